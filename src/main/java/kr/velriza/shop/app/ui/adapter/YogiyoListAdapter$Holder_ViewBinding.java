/*
 * Binds the date and message views of one YogiyoListAdapter.Holder row and clears them again on
 * unbind. The stored holder is nulled on the first unbind, so a later call throws.
 */
package kr.velriza.shop.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.shop.app.R;

public class YogiyoListAdapter$Holder_ViewBinding implements Unbinder {
  private YogiyoListAdapter.Holder target;

  @UiThread
  public YogiyoListAdapter$Holder_ViewBinding(YogiyoListAdapter.Holder target, View source) {
    this.target = target;

    target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txt_date'", TextView.class);
    target.txt_msg = Utils.findRequiredViewAsType(source, R.id.txt_msg, "field 'txt_msg'", TextView.class);
  }

  @Override
  public void unbind() {
    YogiyoListAdapter.Holder target = this.target;
    // Throws when the first unbind has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_date = null;
    target.txt_msg = null;
  }
}
