/*
 * Fills MainActivity's drawer layout, title bar and navigation view fields with the views of
 * matching ids under the given root, using the window's decor view when no root is passed, and
 * nulls them again in unbind. Each lookup fails, naming the field, when its id is missing or the
 * view has another type.
 */
package kr.velriza.shop.app.ui;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;

import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.shop.app.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.layout_drawer = Utils.findRequiredViewAsType(source, R.id.layout_drawer, "field 'layout_drawer'", DrawerLayout.class);
    target.v_titlebar = Utils.findRequiredViewAsType(source, R.id.v_titlebar, "field 'v_titlebar'", TitleBarView.class);
    target.nav_view = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'nav_view'", NavigationView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Once target is cleared, any repeated unbind throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_drawer = null;
    target.v_titlebar = null;
    target.nav_view = null;
  }
}
