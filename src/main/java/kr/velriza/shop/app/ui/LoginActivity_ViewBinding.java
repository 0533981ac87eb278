/*
 * Fills LoginActivity's title, id, password, login and version views by id and sends taps on the
 * login and version views to onClickTxtLogin and onClickTxtVersion through debouncing listeners.
 * The two clickable views are also kept in this object, so unbind can still remove their listeners
 * after it has nulled the activity's fields. unbind works once; a second call throws
 * IllegalStateException.
 */
package kr.velriza.shop.app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.velriza.shop.app.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept separately from the target's fields because unbind nulls those first and still needs
   * these views to detach their click listeners.
   */
  private View txtLoginView;

  private View txtVersionView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.edt_id = Utils.findRequiredViewAsType(source, R.id.edt_id, "field 'edt_id'", EditText.class);
    target.edt_pw = Utils.findRequiredViewAsType(source, R.id.edt_pw, "field 'edt_pw'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.txt_login, "field 'txt_login' and method 'onClickTxtLogin'");
    target.txt_login = Utils.castView(view, R.id.txt_login, "field 'txt_login'", TextView.class);
    txtLoginView = view;
    // The debouncing listener ignores taps that come in quick succession, so a rapid double tap
    // does not start two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_version, "field 'txt_version' and method 'onClickTxtVersion'");
    target.txt_version = Utils.castView(view, R.id.txt_version, "field 'txt_version'", TextView.class);
    txtVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtVersion();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_title = null;
    target.edt_id = null;
    target.edt_pw = null;
    target.txt_login = null;
    target.txt_version = null;

    // Removing the listeners drops their references to the activity, so the views no longer call
    // into it after unbinding.
    txtLoginView.setOnClickListener(null);
    txtLoginView = null;
    txtVersionView.setOnClickListener(null);
    txtVersionView = null;
  }
}
