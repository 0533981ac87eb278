/*
 * Connects a DeliveryMenuDialog to its layout. The constructor looks up each required view under a
 * source view, stores it in the dialog's field, and attaches a debounced listener that calls the
 * matching click method on the dialog. The eleven clickable views are also kept here so that
 * unbind can detach their listeners. Build it only after the dialog's content view is set. Call
 * unbind at most once, because a second call throws.
 */
package kr.velriza.shop.app.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.velriza.lib.app.ui.view.IconTextView;
import kr.velriza.shop.app.R;

public class DeliveryMenuDialog_ViewBinding implements Unbinder {
  /**
   * Set only until unbind runs. Null afterward marks the bindings as already cleared.
   */
  private DeliveryMenuDialog target;

  /**
   * Kept only so unbind can remove this view's click listener. The view fields below follow the
   * same pattern.
   */
  private View view2131296910;

  private View view2131296908;

  private View view2131296909;

  private View view2131296884;

  private View view2131296911;

  private View view2131296869;

  private View view2131296942;

  private View view2131296875;

  private View view2131296883;

  private View view2131296893;

  private View view2131296482;

  /**
   * Searches from the dialog window's decor view, so the lookups succeed only once the dialog's
   * content view has been set.
   */
  public DeliveryMenuDialog_ViewBinding(DeliveryMenuDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryMenuDialog_ViewBinding(final DeliveryMenuDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws IllegalStateException with this field
    // description, instead of leaving the field null.
    target.stc_title = Utils.findRequiredViewAsType(source, R.id.stc_title, "field 'stc_title'", TextView.class);
    // The view is both a field and a click target, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.v_order_edit, "field 'v_order_edit' and method 'onClickOrderEdit'");
    target.v_order_edit = Utils.castView(view, R.id.v_order_edit, "field 'v_order_edit'", IconTextView.class);
    view2131296910 = view;
    // The debounced listener ignores a repeat tap that arrives before the first one is handled,
    // then passes the clicked view on to the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOrderEdit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_order_cancel, "field 'v_order_cancel' and method 'onClickOrderCancel'");
    target.v_order_cancel = Utils.castView(view, R.id.v_order_cancel, "field 'v_order_cancel'", IconTextView.class);
    view2131296908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOrderCancel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_order_copy, "field 'v_order_copy' and method 'onClickOrderCopy'");
    target.v_order_copy = Utils.castView(view, R.id.v_order_copy, "field 'v_order_copy'", IconTextView.class);
    view2131296909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOrderCopy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_driver_location, "field 'v_driver_location' and method 'onClickDriverLoc'");
    target.v_driver_location = Utils.castView(view, R.id.v_driver_location, "field 'v_driver_location'", IconTextView.class);
    view2131296884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDriverLoc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_order_receipt, "field 'v_order_receipt' and method 'onClickOrderReceipt'");
    target.v_order_receipt = Utils.castView(view, R.id.v_order_receipt, "field 'v_order_receipt'", IconTextView.class);
    view2131296911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOrderReceipt(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_call_phone, "field 'v_call_phone' and method 'onClickCallPhone'");
    target.v_call_phone = Utils.castView(view, R.id.v_call_phone, "field 'v_call_phone'", IconTextView.class);
    view2131296869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallPhone(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_send_message, "field 'v_send_message' and method 'onClickMessage'");
    target.v_send_message = Utils.castView(view, R.id.v_send_message, "field 'v_send_message'", IconTextView.class);
    view2131296942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMessage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_complete, "field 'v_complete' and method 'onClickComplete'");
    target.v_complete = Utils.castView(view, R.id.v_complete, "field 'v_complete'", IconTextView.class);
    view2131296875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickComplete(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_driver_charge, "field 'v_driver_charge' and method 'onClickDriverCharge'");
    target.v_driver_charge = Utils.castView(view, R.id.v_driver_charge, "field 'v_driver_charge'", IconTextView.class);
    view2131296883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This handler takes no argument, so unlike most of the others the clicked view is not
        // passed on.
        target.onClickDriverCharge();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_food_ready, "field 'v_food_ready' and method 'onClickFoodReady'");
    target.v_food_ready = Utils.castView(view, R.id.v_food_ready, "field 'v_food_ready'", IconTextView.class);
    view2131296893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFoodReady(p0);
      }
    });
    // The close image is bound only for its click and has no dialog field, which is why unbind
    // clears no field for it.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClickImgClose'");
    view2131296482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImgClose();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied and nulled before any clearing, so a repeated unbind call hits the
    // guard and throws.
    DeliveryMenuDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the dialog from holding the views after unbinding.
    target.stc_title = null;
    target.v_order_edit = null;
    target.v_order_cancel = null;
    target.v_order_copy = null;
    target.v_driver_location = null;
    target.v_order_receipt = null;
    target.v_call_phone = null;
    target.v_send_message = null;
    target.v_complete = null;
    target.v_driver_charge = null;
    target.v_food_ready = null;

    // Each listener is removed before its reference is dropped, so a late click can no longer
    // reach the dialog.
    view2131296910.setOnClickListener(null);
    view2131296910 = null;
    view2131296908.setOnClickListener(null);
    view2131296908 = null;
    view2131296909.setOnClickListener(null);
    view2131296909 = null;
    view2131296884.setOnClickListener(null);
    view2131296884 = null;
    view2131296911.setOnClickListener(null);
    view2131296911 = null;
    view2131296869.setOnClickListener(null);
    view2131296869 = null;
    view2131296942.setOnClickListener(null);
    view2131296942 = null;
    view2131296875.setOnClickListener(null);
    view2131296875 = null;
    view2131296883.setOnClickListener(null);
    view2131296883 = null;
    view2131296893.setOnClickListener(null);
    view2131296893 = null;
    view2131296482.setOnClickListener(null);
    view2131296482 = null;
  }
}
