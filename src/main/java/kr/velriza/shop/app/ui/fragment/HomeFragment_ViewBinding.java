/*
 * Assigns HomeFragment's twelve view fields from the fragment's inflated view and routes clicks on
 * all six call-count views to onClickCallCount, passing the clicked view so the fragment can
 * switch on its id. Each of the six is also kept in its own field so that unbind can remove its
 * listener after clearing the fragment's fields.
 */
package kr.velriza.shop.app.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.velriza.lib.app.ui.view.TwoLineView;
import kr.velriza.shop.app.R;
import kr.velriza.shop.app.ui.view.SlowViewPager;

/**
 * 홈 프래그먼트 뷰 바인딩
 * */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View v_newView;

  private View v_drivingView;

  private View v_completeView;

  private View v_cancelView;

  private View v_cardView;

  private View v_selfView;

  /**
   * Only this two-argument form exists: source is the view the fragment inflated and passed to
   * ButterKnife.bind, since a fragment has no window of its own to search.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException with the given field text if the id is missing from
    // the layout or the view is of another type.
    target.pager_banner = Utils.findRequiredViewAsType(source, R.id.pager_banner, "field 'pager_banner'", SlowViewPager.class);
    target.txt_notice = Utils.findRequiredViewAsType(source, R.id.txt_notice, "field 'txt_notice'", TextView.class);
    target.txt_balance = Utils.findRequiredViewAsType(source, R.id.txt_balance, "field 'txt_balance'", TextView.class);
    target.txt_delivery_cnt = Utils.findRequiredViewAsType(source, R.id.txt_delivery_cnt, "field 'txt_delivery_cnt'", TextView.class);
    target.txt_delivery_fee = Utils.findRequiredViewAsType(source, R.id.txt_delivery_fee, "field 'txt_delivery_fee'", TextView.class);
    // Found as a plain View and then cast, so the same instance becomes both v_new and the
    // listener host.
    view = Utils.findRequiredView(source, R.id.v_new, "field 'v_new' and method 'onClickCallCount'");
    target.v_new = Utils.castView(view, R.id.v_new, "field 'v_new'", TwoLineView.class);
    v_newView = view;
    // DebouncingOnClickListener drops further clicks on any view it wraps until its posted
    // re-enable task runs on the main thread, so a double tap switches tabs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, whose id onClickCallCount tests.
        target.onClickCallCount(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_driving, "field 'v_driving' and method 'onClickCallCount'");
    target.v_driving = Utils.castView(view, R.id.v_driving, "field 'v_driving'", TwoLineView.class);
    v_drivingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallCount(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_complete, "field 'v_complete' and method 'onClickCallCount'");
    target.v_complete = Utils.castView(view, R.id.v_complete, "field 'v_complete'", TwoLineView.class);
    v_completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallCount(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_cancel, "field 'v_cancel' and method 'onClickCallCount'");
    target.v_cancel = Utils.castView(view, R.id.v_cancel, "field 'v_cancel'", TwoLineView.class);
    v_cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallCount(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_card, "field 'v_card' and method 'onClickCallCount'");
    target.v_card = Utils.castView(view, R.id.v_card, "field 'v_card'", TwoLineView.class);
    v_cardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallCount(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_self, "field 'v_self' and method 'onClickCallCount'");
    target.v_self = Utils.castView(view, R.id.v_self, "field 'v_self'", TwoLineView.class);
    v_selfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallCount(p0);
      }
    });
    target.recycler_notice = Utils.findRequiredViewAsType(source, R.id.recycler_notice, "field 'recycler_notice'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager_banner = null;
    target.txt_notice = null;
    target.txt_balance = null;
    target.txt_delivery_cnt = null;
    target.txt_delivery_fee = null;
    target.v_new = null;
    target.v_driving = null;
    target.v_complete = null;
    target.v_cancel = null;
    target.v_card = null;
    target.v_self = null;
    target.recycler_notice = null;

    // Detaching the six listeners releases the anonymous classes that capture target.
    v_newView.setOnClickListener(null);
    v_newView = null;
    v_drivingView.setOnClickListener(null);
    v_drivingView = null;
    v_completeView.setOnClickListener(null);
    v_completeView = null;
    v_cancelView.setOnClickListener(null);
    v_cancelView = null;
    v_cardView.setOnClickListener(null);
    v_cardView = null;
    v_selfView.setOnClickListener(null);
    v_selfView = null;
  }
}
