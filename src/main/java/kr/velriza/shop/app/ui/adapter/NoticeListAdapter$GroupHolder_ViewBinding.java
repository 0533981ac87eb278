/*
 * Binds the TwoLineView field of NoticeListAdapter.GroupHolder from the row view by
 * R.id.v_notice_group, throwing if it is missing or not a TwoLineView. unbind nulls that field and
 * clears target, so a second unbind call throws IllegalStateException.
 */
package kr.velriza.shop.app.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.lib.app.ui.view.TwoLineView;
import kr.velriza.shop.app.R;

// Generated code from Butter Knife. Do not modify!
public class NoticeListAdapter$GroupHolder_ViewBinding implements Unbinder {
  private NoticeListAdapter.GroupHolder target;

  public NoticeListAdapter$GroupHolder_ViewBinding(NoticeListAdapter.GroupHolder target,
      View source) {
    this.target = target;

    target.v_notice_group = Utils.findRequiredViewAsType(source, R.id.v_notice_group, "field 'v_notice_group'", TwoLineView.class);
  }

  @Override
  public void unbind() {
    NoticeListAdapter.GroupHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_notice_group = null;
  }
}
