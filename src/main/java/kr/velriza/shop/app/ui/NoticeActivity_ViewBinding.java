/*
 * Finds the title bar, the expandable notice list and the empty-state text of NoticeActivity by id
 * and assigns them to the activity's fields; unbind sets those fields back to null. The
 * one-argument constructor searches the activity window's decor view. After one unbind, target is
 * null, so a second call throws IllegalStateException instead of clearing anything.
 */
package kr.velriza.shop.app.ui;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.shop.app.R;

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target, View source) {
    this.target = target;

    target.v_titlebar = Utils.findRequiredViewAsType(source, R.id.v_titlebar, "field 'v_titlebar'", TitleBarView.class);
    target.list_notice = Utils.findRequiredViewAsType(source, R.id.list_notice, "field 'list_notice'", ExpandableListView.class);
    target.txt_nodata = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txt_nodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_titlebar = null;
    target.list_notice = null;
    target.txt_nodata = null;
  }
}
