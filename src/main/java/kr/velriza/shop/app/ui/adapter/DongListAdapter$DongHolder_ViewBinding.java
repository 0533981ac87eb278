/*
 * Binds the three text views of an address result row to views found by id in the inflated row,
 * and nulls them in unbind. A missing or mistyped id makes Utils.findRequiredViewAsType throw, so
 * item_dong_list must hold all three.
 */
package kr.velriza.shop.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.shop.app.R;

/**
 * 주소검색 주소항목 Item
 */

public class DongListAdapter$DongHolder_ViewBinding implements Unbinder {
  private DongListAdapter.DongHolder target;

  public DongListAdapter$DongHolder_ViewBinding(DongListAdapter.DongHolder target, View source) {
    this.target = target;

    target.txt_addr = Utils.findRequiredViewAsType(source, R.id.txt_addr, "field 'txt_addr'", TextView.class);
    target.txt_detail = Utils.findRequiredViewAsType(source, R.id.txt_detail, "field 'txt_detail'", TextView.class);
    target.txt_right = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txt_right'", TextView.class);
  }

  @Override
  public void unbind() {
    DongListAdapter.DongHolder target = this.target;
    // After the first unbind target is null, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_addr = null;
    target.txt_detail = null;
    target.txt_right = null;
  }
}
