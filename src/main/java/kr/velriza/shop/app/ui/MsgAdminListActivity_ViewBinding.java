/*
 * Fills MsgAdminListActivity's title bar, EmptyViewRecyclerView and no-data text fields with the
 * views of matching ids under a root view, which defaults to the window's decor view, and nulls
 * them in unbind. A lookup fails, naming the field, if its id is absent or the view's type does
 * not match.
 */
package kr.velriza.shop.app.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.lib.app.ui.view.EmptyViewRecyclerView;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.shop.app.R;

public class MsgAdminListActivity_ViewBinding implements Unbinder {
  private MsgAdminListActivity target;

  public MsgAdminListActivity_ViewBinding(MsgAdminListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MsgAdminListActivity_ViewBinding(MsgAdminListActivity target, View source) {
    this.target = target;

    target.v_titlebar = Utils.findRequiredViewAsType(source, R.id.v_titlebar, "field 'v_titlebar'", TitleBarView.class);
    target.recycler_msg_box = Utils.findRequiredViewAsType(source, R.id.recycler_msg_box, "field 'recycler_msg_box'", EmptyViewRecyclerView.class);
    target.txt_nodata = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txt_nodata'", TextView.class);
  }

  @Override
  public void unbind() {
    MsgAdminListActivity target = this.target;
    // Clearing target before the fields makes unbind one-shot; a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_titlebar = null;
    target.recycler_msg_box = null;
    target.txt_nodata = null;
  }
}
