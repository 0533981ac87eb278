/*
 * Binds the MessageBoxItemView field of MsgUserAdapter.ItemHolder from the item view by
 * R.id.v_msg_box, throwing if the view is missing or of another type. unbind nulls that field
 * once; calling it again throws, since target is already cleared.
 */
package kr.velriza.shop.app.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.lib.app.ui.view.MessageBoxItemView;
import kr.velriza.shop.app.R;

// Generated code from Butter Knife. Do not modify!
public class MsgUserAdapter$ItemHolder_ViewBinding implements Unbinder {
  private MsgUserAdapter.ItemHolder target;

  public MsgUserAdapter$ItemHolder_ViewBinding(MsgUserAdapter.ItemHolder target, View source) {
    this.target = target;

    target.v_msg_box = Utils.findRequiredViewAsType(source, R.id.v_msg_box, "field 'v_msg_box'", MessageBoxItemView.class);
  }

  @Override
  public void unbind() {
    MsgUserAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_msg_box = null;
  }
}
