/*
 * Binds and releases the six views of one previous-call list row for
 * PrevCallListAdapter.PrevCallHolder. The constructor looks up each view by id inside the given
 * row view and stores it in the holder's fields; unbind clears those fields and the stored holder,
 * so it can succeed only once.
 */
package kr.velriza.shop.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.shop.app.R;

public class PrevCallListAdapter$PrevCallHolder_ViewBinding implements Unbinder {
  private PrevCallListAdapter.PrevCallHolder target;

  @UiThread
  public PrevCallListAdapter$PrevCallHolder_ViewBinding(PrevCallListAdapter.PrevCallHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found in the row or the view has another
    // type; the quoted field name goes into that error message.
    target.layout_main = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layout_main'", ConstraintLayout.class);
    target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txt_date'", TextView.class);
    target.txt_driver = Utils.findRequiredViewAsType(source, R.id.txt_driver, "field 'txt_driver'", TextView.class);
    target.txt_fee = Utils.findRequiredViewAsType(source, R.id.txt_fee, "field 'txt_fee'", TextView.class);
    target.txt_start = Utils.findRequiredViewAsType(source, R.id.txt_start, "field 'txt_start'", TextView.class);
    target.txt_dest = Utils.findRequiredViewAsType(source, R.id.txt_dest, "field 'txt_dest'", TextView.class);
  }

  @Override
  public void unbind() {
    PrevCallListAdapter.PrevCallHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_main = null;
    target.txt_date = null;
    target.txt_driver = null;
    target.txt_fee = null;
    target.txt_start = null;
    target.txt_dest = null;
  }
}
