/*
 * Assigns PaymentDialog's seven view fields from the views with matching ids and wires three click
 * targets: the action button to onClickBilling, and both the close icon and the cancel text to
 * onClickClose. The close icon and cancel text are looked up only to attach listeners and have no
 * field in the dialog. This class keeps them so unbind can detach them.
 */
package kr.velriza.shop.app.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.velriza.lib.app.ui.view.BotLineTextView;
import kr.velriza.lib.app.ui.view.InputTxtView;
import kr.velriza.shop.app.R;

public class PaymentDialog_ViewBinding implements Unbinder {
  private PaymentDialog target;

  private View imgCloseView;

  private View txtCancelView;

  private View txtBillingView;

  public PaymentDialog_ViewBinding(PaymentDialog target) {
    // The one-argument form searches the dialog window's decor view, so the content view must
    // already be set, as PaymentDialog.init does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentDialog_ViewBinding(final PaymentDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException with the given field text when the id is missing or
    // the view has another type.
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.v_business_num = Utils.findRequiredViewAsType(source, R.id.v_business_num, "field 'v_business_num'", BotLineTextView.class);
    target.v_pay = Utils.findRequiredViewAsType(source, R.id.v_pay, "field 'v_pay'", InputTxtView.class);
    target.v_installment = Utils.findRequiredViewAsType(source, R.id.v_installment, "field 'v_installment'", InputTxtView.class);
    target.v_approve_num = Utils.findRequiredViewAsType(source, R.id.v_approve_num, "field 'v_approve_num'", BotLineTextView.class);
    target.v_approve_date = Utils.findRequiredViewAsType(source, R.id.v_approve_date, "field 'v_approve_date'", BotLineTextView.class);
    // Found once as a plain View and then cast, because the same view is both stored in
    // txt_billing and given a listener.
    view = Utils.findRequiredView(source, R.id.txt_billing, "field 'txt_billing' and method 'onClickBilling'");
    target.txt_billing = Utils.castView(view, R.id.txt_billing, "field 'txt_billing'", TextView.class);
    txtBillingView = view;
    // DebouncingOnClickListener drops further clicks on any view it wraps until a re-enable task
    // posted to the main thread has run, so a double tap on the button calls billing or cancel
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBilling();
      }
    });
    // The description names only the method because the close icon is bound to no field.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClickClose'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'onClickClose'");
    txtCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentDialog target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_title = null;
    target.v_business_num = null;
    target.v_pay = null;
    target.v_installment = null;
    target.v_approve_num = null;
    target.v_approve_date = null;
    target.txt_billing = null;

    // Clearing the listeners releases the anonymous classes that capture target.
    txtBillingView.setOnClickListener(null);
    txtBillingView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    txtCancelView.setOnClickListener(null);
    txtCancelView = null;
  }
}
