/*
 * Connects each view field of a CallListAdapter.CallItemHolder to the child with the matching id
 * inside an item view, and later drops those references. The constructor does all eighteen lookups
 * at once, so a layout missing any of these ids fails while the row is being built rather than
 * when a field is first used. After unbind nulls the target, a second unbind throws
 * IllegalStateException, so each binding can be released only once.
 */
package kr.velriza.shop.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.lib.app.ui.view.WonTextView;
import kr.velriza.shop.app.R;

public class CallListAdapter$CallItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It is null after unbind, and that null is how a
   * repeated unbind is detected.
   */
  private CallListAdapter.CallItemHolder target;

  public CallListAdapter$CallItemHolder_ViewBinding(CallListAdapter.CallItemHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. If the view
    // is absent or of another type, ButterKnife throws, and the quoted field name appears in the
    // error message.
    target.layout_item_main = Utils.findRequiredViewAsType(source, R.id.layout_item_main, "field 'layout_item_main'", ConstraintLayout.class);
    target.txt_foodready = Utils.findRequiredViewAsType(source, R.id.txt_foodready, "field 'txt_foodready'", TextView.class);
    target.txt_wait_time = Utils.findRequiredViewAsType(source, R.id.txt_wait_time, "field 'txt_wait_time'", TextView.class);
    target.txt_period_time = Utils.findRequiredViewAsType(source, R.id.txt_period_time, "field 'txt_period_time'", TextView.class);
    target.imt_time = Utils.findRequiredViewAsType(source, R.id.imt_time, "field 'imt_time'", ImageView.class);
    target.img_driver = Utils.findRequiredViewAsType(source, R.id.img_driver, "field 'img_driver'", ImageView.class);
    target.txt_driver = Utils.findRequiredViewAsType(source, R.id.txt_driver, "field 'txt_driver'", TextView.class);
    target.txt_distance = Utils.findRequiredViewAsType(source, R.id.txt_distance, "field 'txt_distance'", TextView.class);
    target.img_distance = Utils.findRequiredViewAsType(source, R.id.img_distance, "field 'img_distance'", ImageView.class);
    target.txt_pay_type = Utils.findRequiredViewAsType(source, R.id.txt_pay_type, "field 'txt_pay_type'", TextView.class);
    target.img_real_arrow = Utils.findRequiredViewAsType(source, R.id.img_real_arrow, "field 'img_real_arrow'", ImageView.class);
    target.txt_pay_real = Utils.findRequiredViewAsType(source, R.id.txt_pay_real, "field 'txt_pay_real'", TextView.class);
    target.v_money = Utils.findRequiredViewAsType(source, R.id.v_money, "field 'v_money'", WonTextView.class);
    target.txt_delivery_pay = Utils.findRequiredViewAsType(source, R.id.txt_delivery_pay, "field 'txt_delivery_pay'", TextView.class);
    target.txt_shop_name = Utils.findRequiredViewAsType(source, R.id.txt_shop_name, "field 'txt_shop_name'", TextView.class);
    target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
    target.txt_customer_name = Utils.findRequiredViewAsType(source, R.id.txt_customer_name, "field 'txt_customer_name'", TextView.class);
    target.txt_addr = Utils.findRequiredViewAsType(source, R.id.txt_addr, "field 'txt_addr'", TextView.class);
  }

  @Override
  public void unbind() {
    CallListAdapter.CallItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above rejects any later unbind call.
    this.target = null;

    // Nulling every field drops the references to the inflated views, even if the holder object
    // itself is still referenced elsewhere.
    target.layout_item_main = null;
    target.txt_foodready = null;
    target.txt_wait_time = null;
    target.txt_period_time = null;
    target.imt_time = null;
    target.img_driver = null;
    target.txt_driver = null;
    target.txt_distance = null;
    target.img_distance = null;
    target.txt_pay_type = null;
    target.img_real_arrow = null;
    target.txt_pay_real = null;
    target.v_money = null;
    target.txt_delivery_pay = null;
    target.txt_shop_name = null;
    target.imageView5 = null;
    target.txt_customer_name = null;
    target.txt_addr = null;
  }
}
