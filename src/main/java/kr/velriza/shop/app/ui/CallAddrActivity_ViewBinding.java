/*
 * Wires CallAddrActivity's layout to its fields. The constructor looks up each required view under
 * a root, casts it to the field's type, and attaches debounced click listeners that call the
 * activity's search and voice handlers. The three clickable views are kept so unbind can detach
 * their listeners. Unbind then clears every field and can run only once.
 */
package kr.velriza.shop.app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import kr.velriza.lib.app.ui.view.DropdownParentView;
import kr.velriza.lib.app.ui.view.EmptyViewRecyclerView;
import kr.velriza.lib.app.ui.view.SearchView;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.shop.app.R;

public class CallAddrActivity_ViewBinding implements Unbinder {
  private CallAddrActivity target;

  /**
   * Kept separately from the activity's fields because unbind nulls those first and still needs
   * these views to remove their listeners.
   */
  private View txtSearchAddrView;
  private View txtSearchCusView;
  private View imgVoiceAddrView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public CallAddrActivity_ViewBinding(CallAddrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CallAddrActivity_ViewBinding(final CallAddrActivity target, View source) {
    this.target = target;

    View view;
    target.v_titlebar = Utils.findRequiredViewAsType(source, R.id.v_titlebar, "field 'v_titlebar'", TitleBarView.class);
    // findRequiredView throws if the id is missing under source, and the description string names
    // the field and method in that error; castView then throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.txt_search_addr, "field 'txt_search_addr' and method 'onClickSearchAddr'");
    target.txt_search_addr = Utils.castView(view, R.id.txt_search_addr, "field 'txt_search_addr'", TextView.class);
    txtSearchAddrView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has processed the
    // previous one, so a quick double tap runs onClickSearchAddr once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearchAddr();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_search_cus, "field 'txt_search_cus' and method 'onClickSearchCus'");
    target.txt_search_cus = Utils.castView(view, R.id.txt_search_cus, "field 'txt_search_cus'", TextView.class);
    txtSearchCusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearchCus();
      }
    });
    target.layout_search_addr = Utils.findRequiredViewAsType(source, R.id.layout_search_addr, "field 'layout_search_addr'", ConstraintLayout.class);
    target.v_select_dong = Utils.findRequiredViewAsType(source, R.id.v_select_dong, "field 'v_select_dong'", DropdownParentView.class);
    target.v_search_addr = Utils.findRequiredViewAsType(source, R.id.v_search_addr, "field 'v_search_addr'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.img_voice_addr, "field 'img_voice_addr' and method 'onClickVoiceAddr'");
    // The voice control is bound as a TextView, so the layout's img_voice_addr must be a TextView
    // or a subclass of it.
    target.img_voice_addr = Utils.castView(view, R.id.img_voice_addr, "field 'img_voice_addr'", TextView.class);
    imgVoiceAddrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVoiceAddr();
      }
    });
    target.layout_speech = Utils.findRequiredViewAsType(source, R.id.layout_speech, "field 'layout_speech'", ConstraintLayout.class);
    target.animation_view = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animation_view'", LottieAnimationView.class);
    target.txt_nodata = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txt_nodata'", TextView.class);
    target.recycler_dong = Utils.findRequiredViewAsType(source, R.id.recycler_dong, "field 'recycler_dong'", EmptyViewRecyclerView.class);
    target.recycler_addr = Utils.findRequiredViewAsType(source, R.id.recycler_addr, "field 'recycler_addr'", EmptyViewRecyclerView.class);
    target.recycler_cus = Utils.findRequiredViewAsType(source, R.id.recycler_cus, "field 'recycler_cus'", EmptyViewRecyclerView.class);
  }

  @Override
  public void unbind() {
    CallAddrActivity target = this.target;
    // A second unbind fails here rather than silently, because target was set to null on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_titlebar = null;
    target.txt_search_addr = null;
    target.txt_search_cus = null;
    target.layout_search_addr = null;
    target.v_select_dong = null;
    target.v_search_addr = null;
    target.img_voice_addr = null;
    target.layout_speech = null;
    target.animation_view = null;
    target.txt_nodata = null;
    target.recycler_dong = null;
    target.recycler_addr = null;
    target.recycler_cus = null;

    // Each anonymous listener holds the final target, so it is removed here; otherwise the views
    // would still call into the activity after unbinding.
    txtSearchAddrView.setOnClickListener(null);
    txtSearchAddrView = null;
    txtSearchCusView.setOnClickListener(null);
    txtSearchCusView = null;
    imgVoiceAddrView.setOnClickListener(null);
    imgVoiceAddrView = null;
  }
}
