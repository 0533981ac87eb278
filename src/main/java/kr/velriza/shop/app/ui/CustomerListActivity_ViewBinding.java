/*
 * Looks up the customer-list screen's views under a root view, stores them in the activity's
 * fields and wires the voice-address view to onClickVoiceAddr; unbind reverses this. The
 * one-argument constructor uses the activity window's decor view as the root. Every lookup is
 * required, so a layout missing one of these ids fails as soon as the binding is built. unbind may
 * run once only: it clears the activity's view fields and detaches the click listener.
 */
package kr.velriza.shop.app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import kr.velriza.lib.app.ui.view.EmptyViewRecyclerView;
import kr.velriza.lib.app.ui.view.SearchView;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.shop.app.R;

public class CustomerListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private CustomerListActivity target;

  /**
   * Kept so unbind can detach the voice-address click listener.
   */
  private View view7f0900f9;

  public CustomerListActivity_ViewBinding(CustomerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerListActivity_ViewBinding(final CustomerListActivity target, View source) {
    this.target = target;

    View view;
    target.v_titlebar = Utils.findRequiredViewAsType(source, R.id.v_titlebar, "field 'v_titlebar'", TitleBarView.class);
    target.v_search = Utils.findRequiredViewAsType(source, R.id.v_search, "field 'v_search'", SearchView.class);
    // Found untyped once and used as both the typed field and the click target.
    view = Utils.findRequiredView(source, R.id.img_voice_addr, "field 'img_voice_addr' and method 'onClickVoiceAddr'");
    target.img_voice_addr = Utils.castView(view, R.id.img_voice_addr, "field 'img_voice_addr'", TextView.class);
    view7f0900f9 = view;
    // Debouncing drops rapid repeat taps, so one burst starts speech recognition only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVoiceAddr();
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EmptyViewRecyclerView.class);
    target.txt_nodata = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txt_nodata'", TextView.class);
    target.layout_speech = Utils.findRequiredViewAsType(source, R.id.layout_speech, "field 'layout_speech'", ConstraintLayout.class);
    target.animation_view = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animation_view'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    CustomerListActivity target = this.target;
    // A second unbind throws instead of clearing already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_titlebar = null;
    target.v_search = null;
    target.img_voice_addr = null;
    target.recycler = null;
    target.txt_nodata = null;
    target.layout_speech = null;
    target.animation_view = null;

    // Detaching the listener drops its reference to the activity.
    view7f0900f9.setOnClickListener(null);
    view7f0900f9 = null;
  }
}
