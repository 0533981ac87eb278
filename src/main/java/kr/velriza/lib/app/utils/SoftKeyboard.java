/*
 * Detects when the soft keyboard opens or closes by watching global layout passes on a given
 * layout. It compares the window's visible frame height with the root view's height and reports
 * only changes of state to one callback. The constructor starts listening at once, and
 * unRegisterSoftKeyboardCallback must be called to stop it.
 */
package kr.velriza.lib.app.utils;

import android.graphics.Rect;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * 용도: 레이아웃의 보이는 영역 높이로 소프트 키보드가 올라오고 내려가는 것을 알려준다.
 */
public class SoftKeyboard {

    private String TAG = SoftKeyboard.class.getSimpleName();

    private ViewGroup layout;
    private SoftKeyboardChanged mCallback;
    /**
     * Last reported state, so the callback fires once for each change and not on every layout
     * pass.
     */
    private boolean isKeyboardShow = false;

    public interface SoftKeyboardChanged {
        void onSoftKeyboardHide();
        void onSoftKeyboardShow();
    }

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // For example, with a root height of 2000 and a visible height of 1400, 600 px are
            // hidden, which is more than 500, so the keyboard counts as shown. A root height of 0
            // before the first layout always reads as hidden.
            Rect visible = new Rect();
            layout.getWindowVisibleDisplayFrame(visible);
            int rootHeight = layout.getRootView().getHeight();
            // 화면 높이의 1/4 이상 가려지면 키보드가 올라온 것으로 본다.
            boolean show = rootHeight > 0 && rootHeight - visible.height() > rootHeight / 4;
            if (show != isKeyboardShow) {
                isKeyboardShow = show;
                if (mCallback != null) {
                    if (show) mCallback.onSoftKeyboardShow();
                    else mCallback.onSoftKeyboardHide();
                }
            }
        }
    };

    /**
     * The InputMethodManager argument is not stored. Registration starts now, so a callback set
     * later can miss a change that happens before it is set.
     */
    public SoftKeyboard(ViewGroup layout, InputMethodManager im) {
        this.layout = layout;
        layout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void setSoftKeyboardCallback(SoftKeyboardChanged callback) {
        mCallback = callback;
    }

    public void unRegisterSoftKeyboardCallback() {
        // Removes the same listener instance that was added, which stops the callbacks. The
        // callback is also cleared, so a pending layout pass cannot call it.
        layout.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        mCallback = null;
    }
}
