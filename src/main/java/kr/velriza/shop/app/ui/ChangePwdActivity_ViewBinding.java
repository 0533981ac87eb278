/*
 * Connects ChangePwdActivity's annotated fields and confirm-click method to the views in its
 * layout. The constructor looks up each required view by id, assigns it to the activity's field
 * and attaches a debouncing click listener to the confirm button. unbind reverses this: it nulls
 * the fields and detaches the listener, and it can run only once.
 */
package kr.velriza.shop.app.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.shop.app.R;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  private View txtConfirmView;

  /**
   * With only the activity given, the window's decor view is the root used for every lookup.
   */
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.v_titlebar = Utils.findRequiredViewAsType(source, R.id.v_titlebar, "field 'v_titlebar'", TitleBarView.class);
    target.edt_current_pw = Utils.findRequiredViewAsType(source, R.id.edt_current_pw, "field 'edt_current_pw'", EditText.class);
    target.edt_new_pw = Utils.findRequiredViewAsType(source, R.id.edt_new_pw, "field 'edt_new_pw'", EditText.class);
    target.edt_new_pw_confirm = Utils.findRequiredViewAsType(source, R.id.edt_new_pw_confirm, "field 'edt_new_pw_confirm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_confirm, "method 'onClickTxtConfirm'");
    // Kept so that unbind can remove the click listener later.
    txtConfirmView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap sends one password change
    // request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePwdActivity target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_titlebar = null;
    target.edt_current_pw = null;
    target.edt_new_pw = null;
    target.edt_new_pw_confirm = null;

    // Detaching the listener stops the view from calling back into the activity after the binding
    // is cleared.
    txtConfirmView.setOnClickListener(null);
    txtConfirmView = null;
  }
}
