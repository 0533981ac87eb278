/*
 * Connects CallRegistActivity's layout to its fields: the start and end points, their address and
 * contact inputs, the after-sign and purchase options, the distance and price displays, and the
 * map container. Six views also get debounced click listeners that forward to the activity's
 * handlers. Those views are remembered so unbind can strip their listeners after clearing every
 * field. Binding happens once per instance, and unbind may run once.
 */
package kr.velriza.shop.app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.velriza.lib.app.ui.view.BotLineTextView;
import kr.velriza.lib.app.ui.view.DropdownParentView;
import kr.velriza.lib.app.ui.view.InputTxtView;
import kr.velriza.lib.app.ui.view.MoreButtonView;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.lib.app.ui.view.TwoLineView;
import kr.velriza.shop.app.R;

public class CallRegistActivity_ViewBinding implements Unbinder {
  private CallRegistActivity target;

  /**
   * One field per clickable view, matching the six listeners set in the constructor; unbind uses
   * them after the activity's own fields have been nulled.
   */
  private View startPointClickView;
  private View endPointClickView;
  private View deliveryReceptionClickView;
  private View selfRegClickView;
  private View searchStClickView;
  private View searchEndClickView;

  /**
   * Searches from the window's decor view, which only contains the form once the activity has set
   * its content view.
   */
  public CallRegistActivity_ViewBinding(CallRegistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CallRegistActivity_ViewBinding(final CallRegistActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with its description string when the id is absent, so a layout
    // missing any of these views fails at bind time rather than on first use.
    target.v_titlebar = Utils.findRequiredViewAsType(source, R.id.v_titlebar, "field 'v_titlebar'", TitleBarView.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    // The start point view is both a field and a click target; a tap runs onClickStartPoint
    // through the debouncing listener, which ignores further clicks until the main thread has
    // handled the previous one.
    view = Utils.findRequiredView(source, R.id.v_start_point, "field 'v_start_point' and method 'onClickStartPoint'");
    target.v_start_point = Utils.castView(view, R.id.v_start_point, "field 'v_start_point'", TwoLineView.class);
    startPointClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStartPoint();
      }
    });
    // The start-side inputs; the block after the end point binds the same four kinds of field for
    // the end side.
    target.v_start_beonji = Utils.findRequiredViewAsType(source, R.id.v_start_beonji, "field 'v_start_beonji'", InputTxtView.class);
    target.v_start_dongho = Utils.findRequiredViewAsType(source, R.id.v_start_dongho, "field 'v_start_dongho'", InputTxtView.class);
    target.v_start_cus_name = Utils.findRequiredViewAsType(source, R.id.v_start_cus_name, "field 'v_start_cus_name'", InputTxtView.class);
    target.v_start_phone = Utils.findRequiredViewAsType(source, R.id.v_start_phone, "field 'v_start_phone'", InputTxtView.class);
    // The handler called here is onclickEndPoint with a lowercase c, unlike the other handlers, so
    // the activity method must keep that exact name.
    view = Utils.findRequiredView(source, R.id.v_end_point, "field 'v_end_point' and method 'onclickEndPoint'");
    target.v_end_point = Utils.castView(view, R.id.v_end_point, "field 'v_end_point'", TwoLineView.class);
    endPointClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickEndPoint();
      }
    });
    target.v_end_beonji = Utils.findRequiredViewAsType(source, R.id.v_end_beonji, "field 'v_end_beonji'", InputTxtView.class);
    target.v_end_dongho = Utils.findRequiredViewAsType(source, R.id.v_end_dongho, "field 'v_end_dongho'", InputTxtView.class);
    target.v_end_cus_name = Utils.findRequiredViewAsType(source, R.id.v_end_cus_name, "field 'v_end_cus_name'", InputTxtView.class);
    target.v_end_phone = Utils.findRequiredViewAsType(source, R.id.v_end_phone, "field 'v_end_phone'", InputTxtView.class);
    // The after-sign checkbox and its dropdown are bound independently; nothing here links their
    // states.
    target.cb_after_asign = Utils.findRequiredViewAsType(source, R.id.cb_after_asign, "field 'cb_after_asign'", CheckBox.class);
    target.v_sel_after_sign = Utils.findRequiredViewAsType(source, R.id.v_sel_after_sign, "field 'v_sel_after_sign'", DropdownParentView.class);
    target.v_way_purchase = Utils.findRequiredViewAsType(source, R.id.v_way_purchase, "field 'v_way_purchase'", DropdownParentView.class);
    // Distance, delivery price and surcharge are bound as BotLineTextView, while food price is
    // bound as an InputTxtView.
    target.v_distance = Utils.findRequiredViewAsType(source, R.id.v_distance, "field 'v_distance'", BotLineTextView.class);
    target.v_food_price = Utils.findRequiredViewAsType(source, R.id.v_food_price, "field 'v_food_price'", InputTxtView.class);
    target.v_delivery_price = Utils.findRequiredViewAsType(source, R.id.v_delivery_price, "field 'v_delivery_price'", BotLineTextView.class);
    target.v_surcharge = Utils.findRequiredViewAsType(source, R.id.v_surcharge, "field 'v_surcharge'", BotLineTextView.class);
    // Two text buttons, one calling onClickDeliveryReception and one onClickSelfReg; each keeps
    // its own view reference for unbinding.
    view = Utils.findRequiredView(source, R.id.txt_delivery_reception, "field 'txt_delivery_reception' and method 'onClickDeliveryReception'");
    target.txt_delivery_reception = Utils.castView(view, R.id.txt_delivery_reception, "field 'txt_delivery_reception'", TextView.class);
    deliveryReceptionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeliveryReception();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_self_reg, "field 'txt_self_reg' and method 'onClickSelfReg'");
    target.txt_self_reg = Utils.castView(view, R.id.txt_self_reg, "field 'txt_self_reg'", TextView.class);
    selfRegClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelfReg();
      }
    });
    // The two MoreButtonView search buttons forward to onClickSearchSt and onClickSearchEnd.
    view = Utils.findRequiredView(source, R.id.v_search_st, "field 'v_search_st' and method 'onClickSearchSt'");
    target.v_search_st = Utils.castView(view, R.id.v_search_st, "field 'v_search_st'", MoreButtonView.class);
    searchStClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearchSt();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_search_end, "field 'v_search_end' and method 'onClickSearchEnd'");
    target.v_search_end = Utils.castView(view, R.id.v_search_end, "field 'v_search_end'", MoreButtonView.class);
    searchEndClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearchEnd();
      }
    });
    target.v_map = Utils.findRequiredViewAsType(source, R.id.v_map, "field 'v_map'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CallRegistActivity target = this.target;
    // A repeat call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity drops its references to these views.
    target.v_titlebar = null;
    target.scroll_view = null;
    target.v_start_point = null;
    target.v_start_beonji = null;
    target.v_start_dongho = null;
    target.v_start_cus_name = null;
    target.v_start_phone = null;
    target.v_end_point = null;
    target.v_end_beonji = null;
    target.v_end_dongho = null;
    target.v_end_cus_name = null;
    target.v_end_phone = null;
    target.cb_after_asign = null;
    target.v_sel_after_sign = null;
    target.v_way_purchase = null;
    target.v_distance = null;
    target.v_food_price = null;
    target.v_delivery_price = null;
    target.v_surcharge = null;
    target.txt_delivery_reception = null;
    target.txt_self_reg = null;
    target.v_search_st = null;
    target.v_search_end = null;
    target.v_map = null;

    // Each anonymous listener captures the activity, so it is removed before the stored view
    // reference is dropped.
    startPointClickView.setOnClickListener(null);
    startPointClickView = null;
    endPointClickView.setOnClickListener(null);
    endPointClickView = null;
    deliveryReceptionClickView.setOnClickListener(null);
    deliveryReceptionClickView = null;
    selfRegClickView.setOnClickListener(null);
    selfRegClickView = null;
    searchStClickView.setOnClickListener(null);
    searchStClickView = null;
    searchEndClickView.setOnClickListener(null);
    searchEndClickView = null;
  }
}
