/*
 * Connects PrevCallActivity's bound fields to views in its layout and the search view's click to
 * onClickImgSearch, and undoes this on unbind. The one-argument constructor uses the activity
 * window's decor view as the root for every lookup. Each lookup requires the view to exist with
 * the stated type, and the quoted string names the field for the failure message. unbind clears
 * every field it set and the click listener, and it refuses to run twice.
 */
package kr.velriza.shop.app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.velriza.lib.app.ui.view.CheckTextView;
import kr.velriza.lib.app.ui.view.EmptyViewRecyclerView;
import kr.velriza.lib.app.ui.view.SelDateView;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.shop.app.R;

public class PrevCallActivity_ViewBinding implements Unbinder {
  private PrevCallActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View imgSearchView;

  public PrevCallActivity_ViewBinding(PrevCallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrevCallActivity_ViewBinding(final PrevCallActivity target, View source) {
    this.target = target;

    View view;
    target.v_titlebar = Utils.findRequiredViewAsType(source, R.id.v_titlebar, "field 'v_titlebar'", TitleBarView.class);
    target.pay_cash = Utils.findRequiredViewAsType(source, R.id.pay_cash, "field 'pay_cash'", CheckTextView.class);
    target.pay_card = Utils.findRequiredViewAsType(source, R.id.pay_card, "field 'pay_card'", CheckTextView.class);
    target.pay_payed = Utils.findRequiredViewAsType(source, R.id.pay_payed, "field 'pay_payed'", CheckTextView.class);
    target.pay_late = Utils.findRequiredViewAsType(source, R.id.pay_late, "field 'pay_late'", CheckTextView.class);
    target.v_state_accept = Utils.findRequiredViewAsType(source, R.id.v_state_accept, "field 'v_state_accept'", CheckTextView.class);
    target.v_state_alloc = Utils.findRequiredViewAsType(source, R.id.v_state_alloc, "field 'v_state_alloc'", CheckTextView.class);
    target.v_state_run = Utils.findRequiredViewAsType(source, R.id.v_state_run, "field 'v_state_run'", CheckTextView.class);
    target.v_state_pickup = Utils.findRequiredViewAsType(source, R.id.v_state_pickup, "field 'v_state_pickup'", CheckTextView.class);
    target.v_state_complete = Utils.findRequiredViewAsType(source, R.id.v_state_complete, "field 'v_state_complete'", CheckTextView.class);
    target.v_state_cancel = Utils.findRequiredViewAsType(source, R.id.v_state_cancel, "field 'v_state_cancel'", CheckTextView.class);
    target.v_state_etc = Utils.findRequiredViewAsType(source, R.id.v_state_etc, "field 'v_state_etc'", CheckTextView.class);
    target.v_start_dt = Utils.findRequiredViewAsType(source, R.id.v_start_dt, "field 'v_start_dt'", SelDateView.class);
    target.fontTextView7 = Utils.findRequiredViewAsType(source, R.id.fontTextView7, "field 'fontTextView7'", TextView.class);
    target.v_end_dt = Utils.findRequiredViewAsType(source, R.id.v_end_dt, "field 'v_end_dt'", SelDateView.class);
    // The view is found once and used both for the img_search field cast and as the click target.
    view = Utils.findRequiredView(source, R.id.img_search, "field 'img_search' and method 'onClickImgSearch'");
    target.img_search = Utils.castView(view, R.id.img_search, "field 'img_search'", TextView.class);
    imgSearchView = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks before passing one
    // click on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickImgSearch();
      }
    });
    target.fontTextView10 = Utils.findRequiredViewAsType(source, R.id.fontTextView10, "field 'fontTextView10'", TextView.class);
    target.fontTextView9 = Utils.findRequiredViewAsType(source, R.id.fontTextView9, "field 'fontTextView9'", TextView.class);
    target.fontTextView11 = Utils.findRequiredViewAsType(source, R.id.fontTextView11, "field 'fontTextView11'", TextView.class);
    target.fontTextView12 = Utils.findRequiredViewAsType(source, R.id.fontTextView12, "field 'fontTextView12'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.recycler_prev = Utils.findRequiredViewAsType(source, R.id.recycler_prev, "field 'recycler_prev'", EmptyViewRecyclerView.class);
    target.txt_nodata = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txt_nodata'", TextView.class);
  }

  @Override
  public void unbind() {
    PrevCallActivity target = this.target;
    // A null target marks a finished unbind, so a second call throws instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so this binding no longer holds the activity.
    this.target = null;

    target.v_titlebar = null;
    target.pay_cash = null;
    target.pay_card = null;
    target.pay_payed = null;
    target.pay_late = null;
    target.v_state_accept = null;
    target.v_state_alloc = null;
    target.v_state_run = null;
    target.v_state_pickup = null;
    target.v_state_complete = null;
    target.v_state_cancel = null;
    target.v_state_etc = null;
    target.v_start_dt = null;
    target.fontTextView7 = null;
    target.v_end_dt = null;
    target.img_search = null;
    target.fontTextView10 = null;
    target.fontTextView9 = null;
    target.fontTextView11 = null;
    target.fontTextView12 = null;
    target.imageView2 = null;
    target.recycler_prev = null;
    target.txt_nodata = null;

    // The anonymous listener captures target, so removing it stops the view from holding the
    // activity after unbind.
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
  }
}
