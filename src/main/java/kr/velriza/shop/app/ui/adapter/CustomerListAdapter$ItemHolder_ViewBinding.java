/*
 * Binds a customer row holder's root LinearLayout and its five text views to views found by id in
 * the inflated row, and nulls them all in unbind. Utils.findRequiredViewAsType throws if any id is
 * absent or of a different view type, so item_customer_list must define all six. After unbind the
 * holder must not be bound again through this object.
 */
package kr.velriza.shop.app.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.shop.app.R;

/**
 * 고객목록 Item
 */

public class CustomerListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private CustomerListAdapter.ItemHolder target;

  public CustomerListAdapter$ItemHolder_ViewBinding(CustomerListAdapter.ItemHolder target, View source) {
    this.target = target;

    target.layout_main = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layout_main'", LinearLayout.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_tel = Utils.findRequiredViewAsType(source, R.id.txt_tel, "field 'txt_tel'", TextView.class);
    target.txt_addr = Utils.findRequiredViewAsType(source, R.id.txt_addr, "field 'txt_addr'", TextView.class);
    target.txt_street = Utils.findRequiredViewAsType(source, R.id.txt_street, "field 'txt_street'", TextView.class);
    target.txt_right = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txt_right'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerListAdapter.ItemHolder target = this.target;
    // Clearing twice throws because the first unbind already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_main = null;
    target.txt_name = null;
    target.txt_tel = null;
    target.txt_addr = null;
    target.txt_street = null;
    target.txt_right = null;
  }
}
