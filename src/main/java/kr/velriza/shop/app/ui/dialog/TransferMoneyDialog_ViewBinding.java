/*
 * Connects TransferMoneyDialog's fields to views in its window and routes clicks on the close
 * icon, cancel text and request text to the dialog's handlers. The binding keeps each clickable
 * view so that unbind can clear the dialog's fields, detach the listeners and then refuse a second
 * call.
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

public class TransferMoneyDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private TransferMoneyDialog target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View imgCloseView;

  private View txtCancelView;

  private View txtRequestTransferView;

  /**
   * Uses the dialog window's decor view as the lookup root, so the content view must already be
   * set.
   */
  public TransferMoneyDialog_ViewBinding(TransferMoneyDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransferMoneyDialog_ViewBinding(final TransferMoneyDialog target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw, and the text names the field and method so the failure
    // points at the layout.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'img_close' and method 'onClickImgClose'");
    target.img_close = Utils.castView(view, R.id.img_close, "field 'img_close'", TextView.class);
    imgCloseView = view;
    // The debouncing listener filters rapid repeated clicks before calling the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImgClose();
      }
    });
    // Views without a click handler are found and cast in one step.
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.v_target_shop = Utils.findRequiredViewAsType(source, R.id.v_target_shop, "field 'v_target_shop'", BotLineTextView.class);
    target.v_my_saved = Utils.findRequiredViewAsType(source, R.id.v_my_saved, "field 'v_my_saved'", BotLineTextView.class);
    target.v_transferable_amount = Utils.findRequiredViewAsType(source, R.id.v_transferable_amount, "field 'v_transferable_amount'", BotLineTextView.class);
    target.v_transfer_amount = Utils.findRequiredViewAsType(source, R.id.v_transfer_amount, "field 'v_transfer_amount'", InputTxtView.class);
    view = Utils.findRequiredView(source, R.id.txt_cancel, "field 'txt_cancel' and method 'onClickTxtCancel'");
    target.txt_cancel = Utils.castView(view, R.id.txt_cancel, "field 'txt_cancel'", TextView.class);
    txtCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_request_transfer, "field 'txt_request_transfer' and method 'onClickTxtRequestTransfer'");
    target.txt_request_transfer = Utils.castView(view, R.id.txt_request_transfer, "field 'txt_request_transfer'", TextView.class);
    txtRequestTransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtRequestTransfer();
      }
    });
  }

  @Override
  public void unbind() {
    TransferMoneyDialog target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_close = null;
    target.txt_title = null;
    target.v_target_shop = null;
    target.v_my_saved = null;
    target.v_transferable_amount = null;
    target.v_transfer_amount = null;
    target.txt_cancel = null;
    target.txt_request_transfer = null;

    // Removing the listeners stops these views from calling back into the dialog after unbinding.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    txtCancelView.setOnClickListener(null);
    txtCancelView = null;
    txtRequestTransferView.setOnClickListener(null);
    txtRequestTransferView = null;
  }
}
