/*
 * Assigns SearchAddrDialog's close button, search view, address list, no-data text and confirm
 * button from the views with matching ids. Clicks on the close button go to onClickImgClose and
 * clicks on the confirm button go to onClickTxtConfirm. unbind nulls those fields and detaches
 * both listeners.
 */
package kr.velriza.shop.app.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.velriza.lib.app.ui.view.EmptyViewRecyclerView;
import kr.velriza.lib.app.ui.view.SearchView;
import kr.velriza.shop.app.R;

public class SearchAddrDialog_ViewBinding implements Unbinder {
  private SearchAddrDialog target;

  private View viewImgClose;

  private View viewTxtConfirm;

  public SearchAddrDialog_ViewBinding(SearchAddrDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchAddrDialog_ViewBinding(final SearchAddrDialog target, View source) {
    this.target = target;

    View view;
    // The view is found once and then cast to TextView for img_close, so one instance holds both
    // the field and the listener. A missing id or another view type throws IllegalStateException
    // naming the field.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'img_close' and method 'onClickImgClose'");
    target.img_close = Utils.castView(view, R.id.img_close, "field 'img_close'", TextView.class);
    viewImgClose = view;
    // Debounced: a second click that arrives before the listener's posted re-enable task has run
    // on the main thread is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImgClose();
      }
    });
    target.v_search = Utils.findRequiredViewAsType(source, R.id.v_search, "field 'v_search'", SearchView.class);
    target.recycler_addr = Utils.findRequiredViewAsType(source, R.id.recycler_addr, "field 'recycler_addr'", EmptyViewRecyclerView.class);
    target.txt_nodata = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txt_nodata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_confirm, "field 'txt_confirm' and method 'onClickTxtConfirm'");
    target.txt_confirm = Utils.castView(view, R.id.txt_confirm, "field 'txt_confirm'", TextView.class);
    viewTxtConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    SearchAddrDialog target = this.target;
    // Unbinding twice throws because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_close = null;
    target.v_search = null;
    target.recycler_addr = null;
    target.txt_nodata = null;
    target.txt_confirm = null;

    // Removing the listeners releases the anonymous classes that hold target.
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
    viewTxtConfirm.setOnClickListener(null);
    viewTxtConfirm = null;
  }
}
