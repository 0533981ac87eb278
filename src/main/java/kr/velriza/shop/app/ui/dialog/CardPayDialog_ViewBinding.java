/*
 * Connects a CardPayDialog to its layout. The constructor looks up the card, divide and close
 * views, stores the first two in the dialog's fields, and routes each view's clicks through a
 * debouncing listener to the matching dialog handler. unbind reverses this by clearing the
 * dialog's fields and the listeners, and it may run only once.
 */
package kr.velriza.shop.app.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.velriza.lib.app.ui.view.IconTextView;
import kr.velriza.shop.app.R;

public class CardPayDialog_ViewBinding implements Unbinder {
    private CardPayDialog target;

    private View vPayCardView;
    private View vPayDivideView;
    private View imgCloseView;

    public CardPayDialog_ViewBinding(CardPayDialog target) {
        // Uses the dialog window's decor view as the search root, so the content view must already
        // be set when this runs.
        this(target, target.getWindow()
                .getDecorView());
    }

    public CardPayDialog_ViewBinding(final CardPayDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.v_pay_card, "field 'v_pay_card' and method 'onClickCard'");
        target.v_pay_card = Utils.castView(view, R.id.v_pay_card, "field 'v_pay_card'", IconTextView.class);
        vPayCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCard();
            }
        });
        view = Utils.findRequiredView(source, R.id.v_pay_divide, "field 'v_pay_divide' and method 'onClickDivide'");
        target.v_pay_divide = Utils.castView(view, R.id.v_pay_divide, "field 'v_pay_divide'", IconTextView.class);
        vPayDivideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDivide();
            }
        });
        // The close view is needed only for its click, so no dialog field receives it.
        view = Utils.findRequiredView(source, R.id.img_close, "method 'onClickClose'");
        imgCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickClose();
            }
        });
    }

    @Override
    public void unbind() {
        CardPayDialog target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.v_pay_card = null;
        target.v_pay_divide = null;

        vPayCardView.setOnClickListener(null);
        vPayCardView = null;
        vPayDivideView.setOnClickListener(null);
        vPayDivideView = null;
        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
    }
}
