/*
 * Fills the ten view fields of a MsgBoxAdapter.viewHolder from an inflated row and later clears
 * them. The constructor resolves each field by its R.id in source and casts it to TextView or
 * Group. Butter Knife's findRequiredViewAsType throws if the id is absent or the view has another
 * type, so the row layout must hold all ten views. unbind nulls the same fields and can run only
 * once per binding.
 */
package kr.velriza.shop.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.shop.app.R;

// Generated code from Butter Knife. Do not modify!
public class MsgBoxAdapter$viewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private MsgBoxAdapter.viewHolder target;

  public MsgBoxAdapter$viewHolder_ViewBinding(MsgBoxAdapter.viewHolder target, View source) {
    this.target = target;

    target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txt_date'", TextView.class);
    target.group_date = Utils.findRequiredViewAsType(source, R.id.group_date, "field 'group_date'", Group.class);
    target.txt_left_name = Utils.findRequiredViewAsType(source, R.id.txt_left_name, "field 'txt_left_name'", TextView.class);
    target.txt_left_date = Utils.findRequiredViewAsType(source, R.id.txt_left_date, "field 'txt_left_date'", TextView.class);
    target.txt_left = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txt_left'", TextView.class);
    target.group_left = Utils.findRequiredViewAsType(source, R.id.group_left, "field 'group_left'", Group.class);
    target.txt_right_name = Utils.findRequiredViewAsType(source, R.id.txt_right_name, "field 'txt_right_name'", TextView.class);
    target.txt_right_date = Utils.findRequiredViewAsType(source, R.id.txt_right_date, "field 'txt_right_date'", TextView.class);
    target.txt_right = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txt_right'", TextView.class);
    target.group_right = Utils.findRequiredViewAsType(source, R.id.group_right, "field 'group_right'", Group.class);
  }

  @Override
  public void unbind() {
    MsgBoxAdapter.viewHolder target = this.target;
    // A second unbind finds target null and throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer references the holder.
    this.target = null;

    target.txt_date = null;
    target.group_date = null;
    target.txt_left_name = null;
    target.txt_left_date = null;
    target.txt_left = null;
    target.group_left = null;
    target.txt_right_name = null;
    target.txt_right_date = null;
    target.txt_right = null;
    target.group_right = null;
  }
}
