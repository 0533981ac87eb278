/*
 * Binds the TextView field of NoticeListAdapter.ChildHolder from the row view by
 * R.id.txt_notice_child, throwing if it is missing or not a TextView. unbind nulls that field once
 * and throws on any later call, because target is set to null first.
 */
package kr.velriza.shop.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.shop.app.R;

// Generated code from Butter Knife. Do not modify!
public class NoticeListAdapter$ChildHolder_ViewBinding implements Unbinder {
  private NoticeListAdapter.ChildHolder target;

  public NoticeListAdapter$ChildHolder_ViewBinding(NoticeListAdapter.ChildHolder target,
      View source) {
    this.target = target;

    target.txt_notice_child = Utils.findRequiredViewAsType(source, R.id.txt_notice_child, "field 'txt_notice_child'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticeListAdapter.ChildHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_notice_child = null;
  }
}
