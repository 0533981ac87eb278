/*
 * Fills an AddressListAdapter.ItemHolder's row container, its two address texts and its right-side
 * action text from the item view, and nulls them again on unbind. Every lookup is required, so
 * each of the four ids must exist in the row layout with the declared type, or binding throws.
 */
package kr.velriza.shop.app.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.shop.app.R;

public class AddressListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private AddressListAdapter.ItemHolder target;

  public AddressListAdapter$ItemHolder_ViewBinding(AddressListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.layout_main = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layout_main'", LinearLayout.class);
    target.txt_addr = Utils.findRequiredViewAsType(source, R.id.txt_addr, "field 'txt_addr'", TextView.class);
    target.txt_street = Utils.findRequiredViewAsType(source, R.id.txt_street, "field 'txt_street'", TextView.class);
    target.txt_right = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txt_right'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressListAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields means a repeated unbind throws
    // IllegalStateException instead of running again.
    this.target = null;

    target.layout_main = null;
    target.txt_addr = null;
    target.txt_street = null;
    target.txt_right = null;
  }
}
