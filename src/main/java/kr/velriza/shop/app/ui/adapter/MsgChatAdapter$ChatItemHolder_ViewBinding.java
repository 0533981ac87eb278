/*
 * Binds the single ChatView field of MsgChatAdapter.ChatItemHolder from the item view by
 * R.id.v_chat, throwing if it is missing or of another type. unbind clears that field and throws
 * on a second call because the target is already null.
 */
package kr.velriza.shop.app.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.lib.app.ui.view.ChatView;
import kr.velriza.shop.app.R;

// Generated code from Butter Knife. Do not modify!
public class MsgChatAdapter$ChatItemHolder_ViewBinding implements Unbinder {
  private MsgChatAdapter.ChatItemHolder target;

  public MsgChatAdapter$ChatItemHolder_ViewBinding(MsgChatAdapter.ChatItemHolder target,
      View source) {
    this.target = target;

    target.v_chat = Utils.findRequiredViewAsType(source, R.id.v_chat, "field 'v_chat'", ChatView.class);
  }

  @Override
  public void unbind() {
    MsgChatAdapter.ChatItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_chat = null;
  }
}
