/*
 * Connects the fields of SavedListActivity to the views in its layout and sends taps on the
 * previous and next month controls to onClickImgCalPre and onClickImgCalNext. It holds the
 * activity and the two clickable views from construction until unbind. unbind clears the fields
 * and detaches the listeners, and a second call to unbind throws.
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

public class SavedListActivity_ViewBinding implements Unbinder {
  /**
   * Not null while bound. unbind clears it first, and that is how a repeated call is detected.
   */
  private SavedListActivity target;

  /**
   * Needed after unbind has dropped the target, so the click listener can still be removed from
   * this view.
   */
  private View imgCalPreView;

  private View imgCalNextView;

  public SavedListActivity_ViewBinding(SavedListActivity target) {
    // Uses the window's decor view as the root, which holds the content view set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public SavedListActivity_ViewBinding(final SavedListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is not found under source. The typed lookup also fails if the
    // view is not of the given class, so a layout change breaks binding at once instead of later.
    target.v_titlebar = Utils.findRequiredViewAsType(source, R.id.v_titlebar, "field 'v_titlebar'", TitleBarView.class);
    target.v_month = Utils.findRequiredViewAsType(source, R.id.v_month, "field 'v_month'", SelDateView.class);
    view = Utils.findRequiredView(source, R.id.img_cal_pre, "field 'img_cal_pre' and method 'onClickImgCalPre'");
    target.img_cal_pre = Utils.castView(view, R.id.img_cal_pre, "field 'img_cal_pre'", TextView.class);
    imgCalPreView = view;
    // Repeated taps in quick succession are debounced, so a double tap shifts the month only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickImgCalPre();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cal_next, "field 'img_cal_next' and method 'onClickImgCalNext'");
    target.img_cal_next = Utils.castView(view, R.id.img_cal_next, "field 'img_cal_next'", TextView.class);
    imgCalNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickImgCalNext();
      }
    });
    target.v_start_blce = Utils.findRequiredViewAsType(source, R.id.v_start_blce, "field 'v_start_blce'", BotLineTextView.class);
    target.v_end_blce = Utils.findRequiredViewAsType(source, R.id.v_end_blce, "field 'v_end_blce'", BotLineTextView.class);
    target.v_call_chrge = Utils.findRequiredViewAsType(source, R.id.v_call_chrge, "field 'v_call_chrge'", BotLineTextView.class);
    target.recycler_saved = Utils.findRequiredViewAsType(source, R.id.recycler_saved, "field 'recycler_saved'", EmptyViewRecyclerView.class);
    target.txt_nodata = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txt_nodata'", TextView.class);
  }

  @Override
  public void unbind() {
    SavedListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null lets the activity drop its references to the views.
    target.v_titlebar = null;
    target.v_month = null;
    target.img_cal_pre = null;
    target.img_cal_next = null;
    target.v_start_blce = null;
    target.v_end_blce = null;
    target.v_call_chrge = null;
    target.recycler_saved = null;
    target.txt_nodata = null;

    // The listeners are removed so these views no longer call back into the released activity.
    imgCalPreView.setOnClickListener(null);
    imgCalPreView = null;
    imgCalNextView.setOnClickListener(null);
    imgCalNextView = null;
  }
}
