/*
 * Looks up the customer-detail screen's views under a root view, stores them in the activity's
 * fields and attaches the address-search and save click handlers; unbind later undoes all of it.
 * The one-argument constructor uses the activity window's decor view as that root. Every lookup is
 * required, so a layout missing any of these ids fails here, when the binding is built, instead of
 * on first use. unbind may run only once: it clears the activity's view fields and detaches both
 * click listeners.
 */
package kr.velriza.shop.app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.velriza.lib.app.ui.view.InputTxtView;
import kr.velriza.lib.app.ui.view.MoreButtonView;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.shop.app.R;

public class CustomerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards means the bindings are already cleared.
   */
  private CustomerDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener from the address-search view.
   */
  private View view7f09029b;

  private View view7f090241;

  public CustomerDetailActivity_ViewBinding(CustomerDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerDetailActivity_ViewBinding(final CustomerDetailActivity target, View source) {
    this.target = target;

    View view;
    target.v_titlebar = Utils.findRequiredViewAsType(source, R.id.v_titlebar, "field 'v_titlebar'", TitleBarView.class);
    target.v_input_name = Utils.findRequiredViewAsType(source, R.id.v_input_name, "field 'v_input_name'", InputTxtView.class);
    target.v_input_phone = Utils.findRequiredViewAsType(source, R.id.v_input_phone, "field 'v_input_phone'", InputTxtView.class);
    // Found untyped first because the same view serves as the typed field and as the click target.
    view = Utils.findRequiredView(source, R.id.v_search_addr, "field 'v_search_addr' and method 'onClickSearchAddr'");
    target.v_search_addr = Utils.castView(view, R.id.v_search_addr, "field 'v_search_addr'", MoreButtonView.class);
    view7f09029b = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls onClickSearchAddr
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearchAddr();
      }
    });
    target.txt_address = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txt_address'", TextView.class);
    target.edt_input_detail = Utils.findRequiredViewAsType(source, R.id.edt_input_detail, "field 'edt_input_detail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_save, "field 'txt_save' and method 'onClickTxtSave'");
    target.txt_save = Utils.castView(view, R.id.txt_save, "field 'txt_save'", TextView.class);
    view7f090241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtSave();
      }
    });
    target.v_map = Utils.findRequiredViewAsType(source, R.id.v_map, "field 'v_map'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CustomerDetailActivity target = this.target;
    // A second call throws rather than silently nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_titlebar = null;
    target.v_input_name = null;
    target.v_input_phone = null;
    target.v_search_addr = null;
    target.txt_address = null;
    target.edt_input_detail = null;
    target.txt_save = null;
    target.v_map = null;

    // Detaching the listeners drops the anonymous listeners' references to the cleared activity.
    view7f09029b.setOnClickListener(null);
    view7f09029b = null;
    view7f090241.setOnClickListener(null);
    view7f090241 = null;
  }
}
