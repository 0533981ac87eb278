/*
 * Binds the single TwoLineView of a home notice row, found by id in the inflated row, and nulls it
 * in unbind. Utils.findRequiredViewAsType throws if item_home_notice lacks that id or it is not a
 * TwoLineView.
 */
package kr.velriza.shop.app.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.lib.app.ui.view.TwoLineView;
import kr.velriza.shop.app.R;

/**
 * 메인 공지사항 Item
 */

public class HomeNoticeListAdapter$SavedHolder_ViewBinding implements Unbinder {
  private HomeNoticeListAdapter.SavedHolder target;

  public HomeNoticeListAdapter$SavedHolder_ViewBinding(HomeNoticeListAdapter.SavedHolder target,
      View source) {
    this.target = target;

    target.v_notice_group = Utils.findRequiredViewAsType(source, R.id.v_notice_group, "field 'v_notice_group'", TwoLineView.class);
  }

  @Override
  public void unbind() {
    HomeNoticeListAdapter.SavedHolder target = this.target;
    // A repeated unbind throws since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_notice_group = null;
  }
}
