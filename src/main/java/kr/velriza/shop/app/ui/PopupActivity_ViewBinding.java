/*
 * Connects PopupActivity's layout to its fields. It looks up the title, message, OK and cancel
 * views by id and casts them to TextView. The OK and cancel views get debounced listeners that
 * call onClickOK and onClickCancel. These two views are also kept here so unbind can remove their
 * listeners after clearing the activity's fields.
 */
package kr.velriza.shop.app.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.velriza.shop.app.R;

public class PopupActivity_ViewBinding implements Unbinder {
  private PopupActivity target;

  private View viewTxtOk;

  private View viewTxtCancel;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public PopupActivity_ViewBinding(PopupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PopupActivity_ViewBinding(final PopupActivity target, View source) {
    this.target = target;

    View view;
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_msg = Utils.findRequiredViewAsType(source, R.id.txt_msg, "field 'txt_msg'", TextView.class);
    // OK and cancel exist in every layout even when initView later hides them, so required lookup
    // is correct here.
    view = Utils.findRequiredView(source, R.id.txt_ok, "field 'txt_ok' and method 'onClickOK'");
    target.txt_ok = Utils.castView(view, R.id.txt_ok, "field 'txt_ok'", TextView.class);
    viewTxtOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOK();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_cancel, "field 'txt_cancel' and method 'onClickCancel'");
    target.txt_cancel = Utils.castView(view, R.id.txt_cancel, "field 'txt_cancel'", TextView.class);
    viewTxtCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
  }

  @Override
  public void unbind() {
    // Binding is one-shot: a repeated unbind throws because target is already null.
    PopupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_title = null;
    target.txt_msg = null;
    target.txt_ok = null;
    target.txt_cancel = null;

    // Removing the listeners drops their captured reference to the activity.
    viewTxtOk.setOnClickListener(null);
    viewTxtOk = null;
    viewTxtCancel.setOnClickListener(null);
    viewTxtCancel = null;
  }
}
