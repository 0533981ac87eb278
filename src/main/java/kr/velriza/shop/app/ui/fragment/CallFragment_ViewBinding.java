/*
 * Binds CallFragment's list, notice, tab, zoom and setting views from a root view passed in by the
 * caller, and wires their clicks to the fragment's handlers. Six tab views share onClickTab and
 * the two zoom views share onClickZoom, each receiving the clicked view so the handler can tell
 * them apart. The sort, lock screen, sound and update views each call their own handler with no
 * argument. Every clickable view is also kept in a field here so unbind can clear the fragment's
 * references, detach all twelve listeners and block a second call.
 */
package kr.velriza.shop.app.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.velriza.lib.app.ui.view.EmptyViewRecyclerView;
import kr.velriza.lib.app.ui.view.IconVTextView;
import kr.velriza.lib.app.ui.view.TwoLineView;
import kr.velriza.shop.app.R;

/**
 * 호출 프래그먼트 뷰 바인딩
 * */
public class CallFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private CallFragment target;

  /**
   * Each of these view fields exists only to let unbind remove its click listener; the fragment's
   * own fields hold the typed views.
   */
  private View v_newView;

  private View v_drivingView;

  private View v_completeView;

  private View v_cancelView;

  private View v_cardView;

  private View v_selfView;

  private View img_zoominView;

  private View img_zoomoutView;

  private View v_sort_timeView;

  private View v_lock_screenView;

  private View v_soundView;

  private View v_updateView;

  /**
   * The caller supplies the root view, so it must already contain every id below, or construction
   * throws at the first missing one.
   */
  public CallFragment_ViewBinding(CallFragment target, View source) {
    this.target = target;

    View view;
    // The list and the two text views are looked up and cast without a click listener.
    target.recycler_call = Utils.findRequiredViewAsType(source, R.id.recycler_call, "field 'recycler_call'", EmptyViewRecyclerView.class);
    target.txt_notice = Utils.findRequiredViewAsType(source, R.id.txt_notice, "field 'txt_notice'", TextView.class);
    target.txt_nodata = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txt_nodata'", TextView.class);
    // The view is looked up once, cast to the tab type for the fragment field, then kept untyped
    // here for the listener.
    view = Utils.findRequiredView(source, R.id.v_new, "field 'v_new' and method 'onClickTab'");
    target.v_new = Utils.castView(view, R.id.v_new, "field 'v_new'", TwoLineView.class);
    v_newView = view;
    // The clicked view is passed through, and it is what lets onClickTab tell this tab from the
    // other five.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTab(p0);
      }
    });
    // Same wiring as the first tab; only the id and the field differ, and the handler again gets
    // the clicked view.
    view = Utils.findRequiredView(source, R.id.v_driving, "field 'v_driving' and method 'onClickTab'");
    target.v_driving = Utils.castView(view, R.id.v_driving, "field 'v_driving'", TwoLineView.class);
    v_drivingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_complete, "field 'v_complete' and method 'onClickTab'");
    target.v_complete = Utils.castView(view, R.id.v_complete, "field 'v_complete'", TwoLineView.class);
    v_completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_cancel, "field 'v_cancel' and method 'onClickTab'");
    target.v_cancel = Utils.castView(view, R.id.v_cancel, "field 'v_cancel'", TwoLineView.class);
    v_cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_card, "field 'v_card' and method 'onClickTab'");
    target.v_card = Utils.castView(view, R.id.v_card, "field 'v_card'", TwoLineView.class);
    v_cardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTab(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_self, "field 'v_self' and method 'onClickTab'");
    target.v_self = Utils.castView(view, R.id.v_self, "field 'v_self'", TwoLineView.class);
    v_selfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTab(p0);
      }
    });
    // Zoom in and zoom out share one handler, which receives the clicked view as its only way to
    // tell them apart.
    view = Utils.findRequiredView(source, R.id.img_zoomin, "field 'img_zoomin' and method 'onClickZoom'");
    target.img_zoomin = Utils.castView(view, R.id.img_zoomin, "field 'img_zoomin'", TextView.class);
    img_zoominView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickZoom(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_zoomout, "field 'img_zoomout' and method 'onClickZoom'");
    target.img_zoomout = Utils.castView(view, R.id.img_zoomout, "field 'img_zoomout'", TextView.class);
    img_zoomoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickZoom(p0);
      }
    });
    // From here on each icon view calls its own handler, which takes no arguments.
    view = Utils.findRequiredView(source, R.id.v_sort_time, "field 'v_sort_time' and method 'onClickSortTime'");
    // These four setting controls are cast to IconVTextView rather than the tab view type.
    target.v_sort_time = Utils.castView(view, R.id.v_sort_time, "field 'v_sort_time'", IconVTextView.class);
    v_sort_timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSortTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_lock_screen, "field 'v_lock_screen' and method 'onClickLockScreen'");
    target.v_lock_screen = Utils.castView(view, R.id.v_lock_screen, "field 'v_lock_screen'", IconVTextView.class);
    v_lock_screenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLockScreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_sound, "field 'v_sound' and method 'onClickSound'");
    target.v_sound = Utils.castView(view, R.id.v_sound, "field 'v_sound'", IconVTextView.class);
    v_soundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSound();
      }
    });
    // The last clickable view; unbind detaches all twelve listeners set up to this point.
    view = Utils.findRequiredView(source, R.id.v_update, "field 'v_update' and method 'onClickAutoUpdate'");
    target.v_update = Utils.castView(view, R.id.v_update, "field 'v_update'", IconVTextView.class);
    v_updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAutoUpdate();
      }
    });
    // These four text views only display and get no listener, so unbind only nulls their fields.
    target.txt_reception_state = Utils.findRequiredViewAsType(source, R.id.txt_reception_state, "field 'txt_reception_state'", TextView.class);
    target.txt_reception_smoothly = Utils.findRequiredViewAsType(source, R.id.txt_reception_smoothly, "field 'txt_reception_smoothly'", TextView.class);
    target.txt_waiting = Utils.findRequiredViewAsType(source, R.id.txt_waiting, "field 'txt_waiting'", TextView.class);
    target.txt_charge_money = Utils.findRequiredViewAsType(source, R.id.txt_charge_money, "field 'txt_charge_money'", TextView.class);
  }

  @Override
  public void unbind() {
    CallFragment target = this.target;
    // A second unbind throws rather than running on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the views; only a new binding fills
    // them again.
    target.recycler_call = null;
    target.txt_notice = null;
    target.txt_nodata = null;
    target.v_new = null;
    target.v_driving = null;
    target.v_complete = null;
    target.v_cancel = null;
    target.v_card = null;
    target.v_self = null;
    target.img_zoomin = null;
    target.img_zoomout = null;
    target.v_sort_time = null;
    target.v_lock_screen = null;
    target.v_sound = null;
    target.v_update = null;
    target.txt_reception_state = null;
    target.txt_reception_smoothly = null;
    target.txt_waiting = null;
    target.txt_charge_money = null;

    // Detaching each listener stops the views from calling the fragment's handlers after
    // unbinding, and nulling the kept view drops this binding's own reference.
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
    img_zoominView.setOnClickListener(null);
    img_zoominView = null;
    img_zoomoutView.setOnClickListener(null);
    img_zoomoutView = null;
    v_sort_timeView.setOnClickListener(null);
    v_sort_timeView = null;
    v_lock_screenView.setOnClickListener(null);
    v_lock_screenView = null;
    v_soundView.setOnClickListener(null);
    v_soundView = null;
    v_updateView.setOnClickListener(null);
    v_updateView = null;
  }
}
