/*
 * Binds the five text views of a card list row holder to views looked up by id in the inflated
 * row, and clears them again in unbind. Utils.findRequiredViewAsType throws when a view with that
 * id is missing or has another type, so the row layout must contain every id listed here. The
 * target is held only between construction and unbind.
 */
package kr.velriza.shop.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.shop.app.R;

/**
 * 카드리스트 Item
 */

public class CardListAdapter$SavedHolder_ViewBinding implements Unbinder {
  private CardListAdapter.SavedHolder target;

  public CardListAdapter$SavedHolder_ViewBinding(CardListAdapter.SavedHolder target, View source) {
    this.target = target;

    target.txt_card = Utils.findRequiredViewAsType(source, R.id.txt_card, "field 'txt_card'", TextView.class);
    target.txt_approve_date = Utils.findRequiredViewAsType(source, R.id.txt_approve_date, "field 'txt_approve_date'", TextView.class);
    target.txt_pay_money = Utils.findRequiredViewAsType(source, R.id.txt_pay_money, "field 'txt_pay_money'", TextView.class);
    target.txt_driver = Utils.findRequiredViewAsType(source, R.id.txt_driver, "field 'txt_driver'", TextView.class);
    target.txt_addr = Utils.findRequiredViewAsType(source, R.id.txt_addr, "field 'txt_addr'", TextView.class);
  }

  @Override
  public void unbind() {
    CardListAdapter.SavedHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_card = null;
    target.txt_approve_date = null;
    target.txt_pay_money = null;
    target.txt_driver = null;
    target.txt_addr = null;
  }
}
