/*
 * Connects NoticeDialog to its layout. The constructor fills five TextView fields and attaches
 * debounced listeners to the close and confirm views, which call the dialog's dismissing methods.
 * Those two views are kept so that unbind can remove their listeners. unbind may run only once.
 */
package kr.velriza.shop.app.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.velriza.shop.app.R;

public class NoticeDialog_ViewBinding implements Unbinder {
  private NoticeDialog target;

  private View view2131296482;

  private View view2131296789;

  public NoticeDialog_ViewBinding(NoticeDialog target) {
    // Looks up views from the dialog window's decor view, which holds the content set in the
    // dialog's init.
    this(target, target.getWindow().getDecorView());
  }

  public NoticeDialog_ViewBinding(final NoticeDialog target, View source) {
    this.target = target;

    View view;
    // Although named as an image, img_close is cast to TextView. If the layout's view is not a
    // TextView, the cast throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'img_close' and method 'onClickImgClose'");
    target.img_close = Utils.castView(view, R.id.img_close, "field 'img_close'", TextView.class);
    view2131296482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImgClose();
      }
    });
    // Views used only as fields are looked up and cast in one step, and get no listener.
    target.stc_title = Utils.findRequiredViewAsType(source, R.id.stc_title, "field 'stc_title'", TextView.class);
    target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txt_date'", TextView.class);
    target.txt_notice = Utils.findRequiredViewAsType(source, R.id.txt_notice, "field 'txt_notice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_confirm, "field 'txt_confirm' and method 'onClickTxtConfirm'");
    target.txt_confirm = Utils.castView(view, R.id.txt_confirm, "field 'txt_confirm'", TextView.class);
    view2131296789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    NoticeDialog target = this.target;
    // The target is cleared before the fields, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_close = null;
    target.stc_title = null;
    target.txt_date = null;
    target.txt_notice = null;
    target.txt_confirm = null;

    // Each click listener is removed before its view reference is dropped.
    view2131296482.setOnClickListener(null);
    view2131296482 = null;
    view2131296789.setOnClickListener(null);
    view2131296789 = null;
  }
}
