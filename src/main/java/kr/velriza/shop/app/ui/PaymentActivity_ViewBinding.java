/*
 * Connects the payment screen's layout to PaymentActivity, for a divided-payment panel and a
 * single-payment panel. The constructor looks up each view by id under a root view and casts it to
 * the expected widget type. It stores the view in the activity's field, and for buttons attaches a
 * listener that calls the matching activity method. Views that carry a listener are also kept in
 * this object's own fields so that unbind can detach them. unbind nulls every field it set,
 * removes every listener, and may run only once.
 */
package kr.velriza.shop.app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.velriza.lib.app.ui.view.BotLineTextView;
import kr.velriza.lib.app.ui.view.InputTxtView;
import kr.velriza.lib.app.ui.view.WonTextView;
import kr.velriza.shop.app.R;

public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  /**
   * Only views with click listeners are tracked here; views that are only assigned to activity
   * fields need no listener removal in unbind.
   */
  private View viewDivisionAdd;

  private View viewDivisionOk;

  private View viewSingleBilling;

  private View viewSingleCancel;

  private View viewSingleClose;

  private View viewDivisionClose;

  /**
   * Searches from the window's decor view, so the activity must have set its content view before
   * this runs, or the required lookups fail.
   */
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is "required": ButterKnife reports a missing id or wrong widget type as an error
   * that quotes the description string, instead of leaving a null field.
   */
  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    target.layout_division_pay = Utils.findRequiredViewAsType(source, R.id.layout_division_pay, "field 'layout_division_pay'", ConstraintLayout.class);
    target.txt_division_total = Utils.findRequiredViewAsType(source, R.id.txt_division_total, "field 'txt_division_total'", WonTextView.class);
    target.txt_division_title = Utils.findRequiredViewAsType(source, R.id.txt_division_title, "field 'txt_division_title'", TextView.class);
    // Looked up untyped first because the same view serves two roles: it is cast for the field and
    // kept as a plain View for the listener.
    view = Utils.findRequiredView(source, R.id.txt_division_add, "field 'txt_division_add' and method 'onClickDivisionAdd'");
    target.txt_division_add = Utils.castView(view, R.id.txt_division_add, "field 'txt_division_add'", TextView.class);
    viewDivisionAdd = view;
    // The debouncing listener drops a tap that arrives while an earlier tap is still pending, so a
    // quick double tap calls onClickDivisionAdd once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDivisionAdd();
      }
    });
    target.layout_division = Utils.findRequiredViewAsType(source, R.id.layout_division, "field 'layout_division'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_division_ok, "field 'txt_division_ok' and method 'onClickDivisionOk'");
    target.txt_division_ok = Utils.castView(view, R.id.txt_division_ok, "field 'txt_division_ok'", TextView.class);
    viewDivisionOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDivisionOk();
      }
    });
    target.layout_single_pay = Utils.findRequiredViewAsType(source, R.id.layout_single_pay, "field 'layout_single_pay'", ConstraintLayout.class);
    target.txt_single_title = Utils.findRequiredViewAsType(source, R.id.txt_single_title, "field 'txt_single_title'", TextView.class);
    target.v_business_num = Utils.findRequiredViewAsType(source, R.id.v_business_num, "field 'v_business_num'", BotLineTextView.class);
    target.v_pay = Utils.findRequiredViewAsType(source, R.id.v_pay, "field 'v_pay'", InputTxtView.class);
    target.v_installment = Utils.findRequiredViewAsType(source, R.id.v_installment, "field 'v_installment'", InputTxtView.class);
    target.v_approve_num = Utils.findRequiredViewAsType(source, R.id.v_approve_num, "field 'v_approve_num'", BotLineTextView.class);
    target.v_approve_date = Utils.findRequiredViewAsType(source, R.id.v_approve_date, "field 'v_approve_date'", BotLineTextView.class);
    // The description names 'onClickbilling' exactly as the activity spells it; the listener below
    // calls that method directly.
    view = Utils.findRequiredView(source, R.id.txt_single_billing, "field 'txt_single_billing' and method 'onClickbilling'");
    target.txt_single_billing = Utils.castView(view, R.id.txt_single_billing, "field 'txt_single_billing'", TextView.class);
    viewSingleBilling = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickbilling();
      }
    });
    // The close icon has no activity field, so it is only kept locally for listener removal.
    view = Utils.findRequiredView(source, R.id.img_single_close, "method 'onClickClose'");
    viewSingleClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    // The close icon, this cancel text and the division close icon all call the same onClickClose,
    // so one handler closes either panel.
    view = Utils.findRequiredView(source, R.id.txt_single_cancel, "method 'onClickClose'");
    viewSingleCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_division_close, "method 'onClickClose'");
    viewDivisionClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentActivity target = this.target;
    // A second unbind finds target already null and throws, which catches double teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it holds no views after teardown.
    target.layout_division_pay = null;
    target.txt_division_total = null;
    target.txt_division_title = null;
    target.txt_division_add = null;
    target.layout_division = null;
    target.txt_division_ok = null;
    target.layout_single_pay = null;
    target.txt_single_title = null;
    target.v_business_num = null;
    target.v_pay = null;
    target.v_installment = null;
    target.v_approve_num = null;
    target.v_approve_date = null;
    target.txt_single_billing = null;

    // Each anonymous listener captures target, so removing it breaks the view-to-activity
    // reference; the stored view fields are nulled afterwards for the same reason.
    viewDivisionAdd.setOnClickListener(null);
    viewDivisionAdd = null;
    viewDivisionOk.setOnClickListener(null);
    viewDivisionOk = null;
    viewSingleBilling.setOnClickListener(null);
    viewSingleBilling = null;
    viewSingleClose.setOnClickListener(null);
    viewSingleClose = null;
    viewSingleCancel.setOnClickListener(null);
    viewSingleCancel = null;
    viewDivisionClose.setOnClickListener(null);
    viewDivisionClose = null;
  }
}
