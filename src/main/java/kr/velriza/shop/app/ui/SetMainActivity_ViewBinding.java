/*
 * Connects SetMainActivity's five view fields to the views with matching ids, and sends clicks on
 * the screen and sound rows to onClickSetScreen and onClickSetSound. The two clickable views are
 * also kept in their own fields so that unbind can detach their listeners after nulling the
 * target's fields.
 */
package kr.velriza.shop.app.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.velriza.lib.app.ui.view.DropdownParentView;
import kr.velriza.lib.app.ui.view.MoreButtonView;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.shop.app.R;

public class SetMainActivity_ViewBinding implements Unbinder {
  private SetMainActivity target;

  private View vSetScreenView;

  private View vSetSoundView;

  public SetMainActivity_ViewBinding(SetMainActivity target) {
    // The one-argument form searches the window's decor view, so it finds the views only after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public SetMainActivity_ViewBinding(final SetMainActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws IllegalStateException, naming the field from the given
    // text, when the id is absent or the view has another type.
    target.v_titlebar = Utils.findRequiredViewAsType(source, R.id.v_titlebar, "field 'v_titlebar'", TitleBarView.class);
    view = Utils.findRequiredView(source, R.id.v_set_screen, "field 'v_set_screen' and method 'onClickSetScreen'");
    target.v_set_screen = Utils.castView(view, R.id.v_set_screen, "field 'v_set_screen'", MoreButtonView.class);
    vSetScreenView = view;
    // DebouncingOnClickListener drops further clicks, on this or any other view it wraps, until a
    // re-enable task it posts to the main thread has run. A fast double tap therefore starts one
    // activity, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSetScreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_set_sound, "field 'v_set_sound' and method 'onClickSetSound'");
    target.v_set_sound = Utils.castView(view, R.id.v_set_sound, "field 'v_set_sound'", MoreButtonView.class);
    vSetSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSetSound();
      }
    });
    target.v_select_add_list = Utils.findRequiredViewAsType(source, R.id.v_select_add_list, "field 'v_select_add_list'", DropdownParentView.class);
    target.v_select_toast = Utils.findRequiredViewAsType(source, R.id.v_select_toast, "field 'v_select_toast'", DropdownParentView.class);
  }

  @Override
  public void unbind() {
    SetMainActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_titlebar = null;
    target.v_set_screen = null;
    target.v_set_sound = null;
    target.v_select_add_list = null;
    target.v_select_toast = null;

    // Removing the listeners drops the anonymous classes that hold target.
    vSetScreenView.setOnClickListener(null);
    vSetScreenView = null;
    vSetSoundView.setOnClickListener(null);
    vSetSoundView = null;
  }
}
