/*
 * Fills an AddressDialogAdapter.ItemHolder's row container and its two text fields from the item
 * view, and nulls them on unbind. Each lookup is required, so the row layout must contain all
 * three ids with matching view types.
 */
package kr.velriza.shop.app.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.shop.app.R;

public class AddressDialogAdapter$ItemHolder_ViewBinding implements Unbinder {
  private AddressDialogAdapter.ItemHolder target;

  public AddressDialogAdapter$ItemHolder_ViewBinding(AddressDialogAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.layout_main = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layout_main'", LinearLayout.class);
    target.txt_first = Utils.findRequiredViewAsType(source, R.id.txt_first, "field 'txt_first'", TextView.class);
    target.txt_second = Utils.findRequiredViewAsType(source, R.id.txt_second, "field 'txt_second'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressDialogAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of clearing the fields twice.
    this.target = null;

    target.layout_main = null;
    target.txt_first = null;
    target.txt_second = null;
  }
}
