/*
 * Looks up each bound view of MsgChatActivity by id and writes it into the activity's matching
 * field, then sets those fields back to null on unbind. The one-argument constructor searches the
 * activity window's decor view. Each lookup carries a description of its field to use in the error
 * raised when the view is missing or of the wrong type.
 */
package kr.velriza.shop.app.ui;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.lib.app.ui.view.ChatSendView;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.shop.app.R;

public class MsgChatActivity_ViewBinding implements Unbinder {
  private MsgChatActivity target;

  @UiThread
  public MsgChatActivity_ViewBinding(MsgChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgChatActivity_ViewBinding(MsgChatActivity target, View source) {
    this.target = target;

    target.layout_main = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layout_main'", ConstraintLayout.class);
    target.v_titlebar = Utils.findRequiredViewAsType(source, R.id.v_titlebar, "field 'v_titlebar'", TitleBarView.class);
    target.list_chat = Utils.findRequiredViewAsType(source, R.id.list_chat, "field 'list_chat'", ListView.class);
    target.v_chat_send = Utils.findRequiredViewAsType(source, R.id.v_chat_send, "field 'v_chat_send'", ChatSendView.class);
    target.txt_nodata = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txt_nodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped before the fields are cleared, so a repeated unbind is caught by the check
    // above and throws IllegalStateException.
    this.target = null;

    target.layout_main = null;
    target.v_titlebar = null;
    target.list_chat = null;
    target.v_chat_send = null;
    target.txt_nodata = null;
  }
}
