/*
 * Connects DivisionPayDialog to its layout. The constructor fills four view fields and attaches
 * debounced click listeners to the add, OK and close views, each calling the matching dialog
 * method with no argument. Those three views are kept so that unbind can detach them. unbind must
 * run only once.
 */
package kr.velriza.shop.app.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.velriza.lib.app.ui.view.WonTextView;
import kr.velriza.shop.app.R;

public class DivisionPayDialog_ViewBinding implements Unbinder {
  private DivisionPayDialog target;

  private View view2131296777;

  private View view2131296817;

  private View view2131296482;

  public DivisionPayDialog_ViewBinding(DivisionPayDialog target) {
    // Searches from the window's decor view, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DivisionPayDialog_ViewBinding(final DivisionPayDialog target, View source) {
    this.target = target;

    View view;
    target.txt_price_cnt = Utils.findRequiredViewAsType(source, R.id.txt_price_cnt, "field 'txt_price_cnt'", WonTextView.class);
    view = Utils.findRequiredView(source, R.id.txt_add_division, "field 'txt_add_division' and method 'onClickAddDivision'");
    target.txt_add_division = Utils.castView(view, R.id.txt_add_division, "field 'txt_add_division'", TextView.class);
    view2131296777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddDivision();
      }
    });
    // layout_division is only a field and gets no listener. The dialog fills it with rows itself.
    target.layout_division = Utils.findRequiredViewAsType(source, R.id.layout_division, "field 'layout_division'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_ok, "field 'txt_ok' and method 'onClickOK'");
    target.txt_ok = Utils.castView(view, R.id.txt_ok, "field 'txt_ok'", TextView.class);
    view2131296817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOK();
      }
    });
    // Close is bound only for its click, so unbind clears no field for it.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClickClose'");
    view2131296482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  public void unbind() {
    DivisionPayDialog target = this.target;
    // Nulling the target first makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_price_cnt = null;
    target.txt_add_division = null;
    target.layout_division = null;
    target.txt_ok = null;

    // Listeners are detached before the references are dropped, so no late click reaches the
    // dialog.
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
    view2131296817.setOnClickListener(null);
    view2131296817 = null;
    view2131296482.setOnClickListener(null);
    view2131296482 = null;
  }
}
