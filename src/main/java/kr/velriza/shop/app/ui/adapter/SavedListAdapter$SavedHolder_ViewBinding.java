/*
 * Binds and releases the six views of one saved-list row for SavedListAdapter.SavedHolder. The
 * constructor finds each view by id in the row view and stores it in the holder; unbind nulls
 * those fields and the stored holder, so a second unbind throws.
 */
package kr.velriza.shop.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.shop.app.R;

public class SavedListAdapter$SavedHolder_ViewBinding implements Unbinder {
  private SavedListAdapter.SavedHolder target;

  @UiThread
  public SavedListAdapter$SavedHolder_ViewBinding(SavedListAdapter.SavedHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout or has another view type, naming
    // the field in the message.
    target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txt_date'", TextView.class);
    target.txt_driver = Utils.findRequiredViewAsType(source, R.id.txt_driver, "field 'txt_driver'", TextView.class);
    target.txt_fee = Utils.findRequiredViewAsType(source, R.id.txt_fee, "field 'txt_fee'", TextView.class);
    target.layout_division = Utils.findRequiredViewAsType(source, R.id.layout_division, "field 'layout_division'", LinearLayout.class);
    target.img_division = Utils.findRequiredViewAsType(source, R.id.img_division, "field 'img_division'", ImageView.class);
    target.txt_addr = Utils.findRequiredViewAsType(source, R.id.txt_addr, "field 'txt_addr'", TextView.class);
  }

  @Override
  public void unbind() {
    SavedListAdapter.SavedHolder target = this.target;
    // Guards against a repeated unbind, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_date = null;
    target.txt_driver = null;
    target.txt_fee = null;
    target.layout_division = null;
    target.img_division = null;
    target.txt_addr = null;
  }
}
