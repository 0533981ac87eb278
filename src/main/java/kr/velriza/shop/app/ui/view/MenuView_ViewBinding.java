/*
 * Connects a MenuView to its inflated layout. The constructor finds each child view by id under
 * the source view, casts it into the matching MenuView field, and attaches a debouncing click
 * listener that calls the matching MenuView handler. The per-view fields keep those clickable
 * views so that unbind can detach each listener. unbind then nulls the MenuView fields and these
 * references, and it may be called only once.
 */
package kr.velriza.shop.app.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.velriza.lib.app.ui.view.MenuTxtView;
import kr.velriza.shop.app.R;

public class MenuView_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind call is detected.
   */
  private MenuView target;

  /**
   * Each of these holds a view that got a click listener, so unbind can remove that listener later
   * without looking the view up again.
   */
  private View linearLayoutClickView;
  private View txtNameClickView;
  private View imgCloseClickView;
  private View txtLogoutClickView;
  private View deliveryClickView;
  private View customerClickView;
  private View savedClickView;
  private View cardClickView;
  private View messageClickView;
  private View noticeClickView;
  private View prevCallClickView;
  private View settingClickView;
  private View yogiyoClickView;
  private View cardChargeClickView;
  private View customerCenterClickView;

  /**
   * Uses the target as the search root, because MenuView inflates its layout into itself.
   */
  public MenuView_ViewBinding(MenuView target) {
    this(target, target);
  }

  /**
   * Each required view is looked up in order; the first id that is missing from source, or whose
   * view has the wrong class, throws and stops the rest of the binding.
   */
  public MenuView_ViewBinding(final MenuView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error message.
    view = Utils.findRequiredView(source, R.id.linearLayout, "field 'linearLayout' and method 'onClickLinearLayout'");
    // castView checks that the found view is an instance of the given class and throws, quoting
    // the description, if it is not.
    target.linearLayout = Utils.castView(view, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    linearLayoutClickView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself, so a quick double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLinearLayout();
      }
    });
    // img_profile has no click handler, so it is found and cast in one call and no separate
    // reference is kept for unbind.
    target.img_profile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'img_profile'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txt_name, "field 'txt_name' and method 'onClickTxtName'");
    target.txt_name = Utils.castView(view, R.id.txt_name, "field 'txt_name'", TextView.class);
    txtNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtName();
      }
    });
    // The close view is cast to TextView, so the layout view with this id must be a TextView or a
    // subclass of it.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'img_close' and method 'onClickImgClose'");
    target.img_close = Utils.castView(view, R.id.img_close, "field 'img_close'", TextView.class);
    imgCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so the listener can see the close view's id.
        target.onClickImgClose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_logout, "field 'txt_logout' and method 'onClickTxtLogout'");
    target.txt_logout = Utils.castView(view, R.id.txt_logout, "field 'txt_logout'", TextView.class);
    txtLogoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtLogout(p0);
      }
    });
    // This row and the eight rows that follow are each bound to their own field but all call
    // onClickMenu with the view that was clicked.
    view = Utils.findRequiredView(source, R.id.v_delivery, "field 'v_delivery' and method 'onClickMenu'");
    target.v_delivery = Utils.castView(view, R.id.v_delivery, "field 'v_delivery'", MenuTxtView.class);
    deliveryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_customer, "field 'v_customer' and method 'onClickMenu'");
    target.v_customer = Utils.castView(view, R.id.v_customer, "field 'v_customer'", MenuTxtView.class);
    customerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_saved, "field 'v_saved' and method 'onClickMenu'");
    target.v_saved = Utils.castView(view, R.id.v_saved, "field 'v_saved'", MenuTxtView.class);
    savedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_card, "field 'v_card' and method 'onClickMenu'");
    target.v_card = Utils.castView(view, R.id.v_card, "field 'v_card'", MenuTxtView.class);
    cardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_message, "field 'v_message' and method 'onClickMenu'");
    target.v_message = Utils.castView(view, R.id.v_message, "field 'v_message'", MenuTxtView.class);
    messageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_notice, "field 'v_notice' and method 'onClickMenu'");
    target.v_notice = Utils.castView(view, R.id.v_notice, "field 'v_notice'", MenuTxtView.class);
    noticeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_prev_call, "field 'v_prev_call' and method 'onClickMenu'");
    target.v_prev_call = Utils.castView(view, R.id.v_prev_call, "field 'v_prev_call'", MenuTxtView.class);
    prevCallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_setting, "field 'v_setting' and method 'onClickMenu'");
    target.v_setting = Utils.castView(view, R.id.v_setting, "field 'v_setting'", MenuTxtView.class);
    settingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_yogiyo, "field 'v_yogiyo' and method 'onClickMenu'");
    target.v_yogiyo = Utils.castView(view, R.id.v_yogiyo, "field 'v_yogiyo'", MenuTxtView.class);
    yogiyoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenu(p0);
      }
    });
    // Unlike the other rows, card charge calls a handler that takes no view and opens the payment
    // form inside MenuView itself.
    view = Utils.findRequiredView(source, R.id.v_card_charge, "field 'v_card_charge' and method 'onClickCardCharge'");
    target.v_card_charge = Utils.castView(view, R.id.v_card_charge, "field 'v_card_charge'", MenuTxtView.class);
    cardChargeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCardCharge();
      }
    });
    // txt_customer_center gets only a click listener and no MenuView field, so its description
    // names just the method.
    view = Utils.findRequiredView(source, R.id.txt_customer_center, "method 'onClickCustomerCenter'");
    customerCenterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCustomerCenter();
      }
    });
  }

  /**
   * After this the MenuView fields are null, so any later MenuView method that uses them, such as
   * setHomeMenu, would throw a NullPointerException.
   */
  @Override
  public void unbind() {
    MenuView target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the guard holds even if a later step throws.
    this.target = null;

    // All fifteen bound fields are reset to null; txt_customer_center has no field to reset.
    target.linearLayout = null;
    target.img_profile = null;
    target.txt_name = null;
    target.img_close = null;
    target.txt_logout = null;
    target.v_delivery = null;
    target.v_customer = null;
    target.v_saved = null;
    target.v_card = null;
    target.v_message = null;
    target.v_notice = null;
    target.v_prev_call = null;
    target.v_setting = null;
    target.v_yogiyo = null;
    target.v_card_charge = null;

    // Removing each listener also drops its reference to the MenuView, which stays captured in the
    // anonymous listener for as long as the view holds it.
    linearLayoutClickView.setOnClickListener(null);
    linearLayoutClickView = null;
    txtNameClickView.setOnClickListener(null);
    txtNameClickView = null;
    imgCloseClickView.setOnClickListener(null);
    imgCloseClickView = null;
    txtLogoutClickView.setOnClickListener(null);
    txtLogoutClickView = null;
    deliveryClickView.setOnClickListener(null);
    deliveryClickView = null;
    customerClickView.setOnClickListener(null);
    customerClickView = null;
    savedClickView.setOnClickListener(null);
    savedClickView = null;
    cardClickView.setOnClickListener(null);
    cardClickView = null;
    messageClickView.setOnClickListener(null);
    messageClickView = null;
    noticeClickView.setOnClickListener(null);
    noticeClickView = null;
    prevCallClickView.setOnClickListener(null);
    prevCallClickView = null;
    settingClickView.setOnClickListener(null);
    settingClickView = null;
    yogiyoClickView.setOnClickListener(null);
    yogiyoClickView = null;
    cardChargeClickView.setOnClickListener(null);
    cardChargeClickView = null;
    customerCenterClickView.setOnClickListener(null);
    customerCenterClickView = null;
  }
}
