/*
 * Binds the views of a card list screen to the fields of CardListActivity and sends taps on the
 * previous and next calendar controls to its click methods. The constructor finds each view by id
 * under one root view. It keeps the two clickable views so their listeners can be removed later,
 * and unbind reverses every assignment. unbind can run only once per instance.
 */
package kr.velriza.shop.app.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.velriza.lib.app.ui.view.BotLineTextView;
import kr.velriza.lib.app.ui.view.EmptyViewRecyclerView;
import kr.velriza.lib.app.ui.view.SelDateView;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.shop.app.R;

public class CardListActivity_ViewBinding implements Unbinder {
  /**
   * Set only until unbind runs; null afterwards means the bindings have been cleared.
   */
  private CardListActivity target;

  /**
   * Kept so unbind can still detach the click listener after the activity reference is gone.
   */
  private View imgCalNextView;

  private View imgCalPreView;

  public CardListActivity_ViewBinding(CardListActivity target) {
    // Searches the window's decor view, so every bound id must be in the content the activity has
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public CardListActivity_ViewBinding(final CardListActivity target, View source) {
    this.target = target;

    View view;
    target.v_titlebar = Utils.findRequiredViewAsType(source, R.id.v_titlebar, "field 'v_titlebar'", TitleBarView.class);
    target.v_start_dt = Utils.findRequiredViewAsType(source, R.id.v_start_dt, "field 'v_start_dt'", SelDateView.class);
    // Found as a plain View first because it is both assigned to a field and given a listener. The
    // message names both, so a missing id reports which binding failed.
    view = Utils.findRequiredView(source, R.id.img_cal_next, "field 'img_cal_next' and method 'onClickImgCalNext'");
    target.img_cal_next = Utils.castView(view, R.id.img_cal_next, "field 'img_cal_next'", TextView.class);
    imgCalNextView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a fast
    // double tap calls onClickImgCalNext only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImgCalNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cal_pre, "field 'img_cal_pre' and method 'onClickImgCalPre'");
    target.img_cal_pre = Utils.castView(view, R.id.img_cal_pre, "field 'img_cal_pre'", TextView.class);
    imgCalPreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImgCalPre();
      }
    });
    target.v_total_money = Utils.findRequiredViewAsType(source, R.id.v_total_money, "field 'v_total_money'", BotLineTextView.class);
    target.v_over_money = Utils.findRequiredViewAsType(source, R.id.v_over_money, "field 'v_over_money'", BotLineTextView.class);
    target.recycler_card_list = Utils.findRequiredViewAsType(source, R.id.recycler_card_list, "field 'recycler_card_list'", EmptyViewRecyclerView.class);
    target.txt_nodata = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txt_nodata'", TextView.class);
  }

  @Override
  public void unbind() {
    CardListActivity target = this.target;
    // A second call throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_titlebar = null;
    target.v_start_dt = null;
    target.img_cal_next = null;
    target.img_cal_pre = null;
    target.v_total_money = null;
    target.v_over_money = null;
    target.recycler_card_list = null;
    target.txt_nodata = null;

    imgCalNextView.setOnClickListener(null);
    imgCalNextView = null;
    imgCalPreView.setOnClickListener(null);
    imgCalPreView = null;
  }
}
