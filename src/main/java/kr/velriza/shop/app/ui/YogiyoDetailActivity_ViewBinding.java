/*
 * Fills YogiyoDetailActivity's title bar and two text views from the views with matching ids, and
 * sets them back to null on unbind. No click listeners are attached here; title-bar clicks reach
 * the activity through setTitleClickListener.
 */
package kr.velriza.shop.app.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.shop.app.R;

public class YogiyoDetailActivity_ViewBinding implements Unbinder {
  private YogiyoDetailActivity target;

  public YogiyoDetailActivity_ViewBinding(YogiyoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YogiyoDetailActivity_ViewBinding(YogiyoDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing from the
    // layout or the view is of another type.
    target.v_titlebar = Utils.findRequiredViewAsType(source, R.id.v_titlebar, "field 'v_titlebar'", TitleBarView.class);
    target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txt_date'", TextView.class);
    target.txt_msg = Utils.findRequiredViewAsType(source, R.id.txt_msg, "field 'txt_msg'", TextView.class);
  }

  @Override
  public void unbind() {
    YogiyoDetailActivity target = this.target;
    // Calling unbind twice throws because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_titlebar = null;
    target.txt_date = null;
    target.txt_msg = null;
  }
}
