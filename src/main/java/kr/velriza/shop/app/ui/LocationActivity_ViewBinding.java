/*
 * Fills LocationActivity's title bar and map container fields with the views of matching ids under
 * a root view, which defaults to the window's decor view, and clears those fields in unbind. A
 * lookup fails, naming the field, if its id is missing or the view has a different type.
 */
package kr.velriza.shop.app.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.shop.app.R;

public class LocationActivity_ViewBinding implements Unbinder {
  private LocationActivity target;

  public LocationActivity_ViewBinding(LocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LocationActivity_ViewBinding(LocationActivity target, View source) {
    this.target = target;

    target.v_titlebar = Utils.findRequiredViewAsType(source, R.id.v_titlebar, "field 'v_titlebar'", TitleBarView.class);
    target.v_map = Utils.findRequiredViewAsType(source, R.id.v_map, "field 'v_map'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LocationActivity target = this.target;
    // Clearing target first makes unbind one-shot: a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_titlebar = null;
    target.v_map = null;
  }
}
