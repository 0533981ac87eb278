/*
 * Binds YogiyoListActivity's title bar, recycler and no-data text fields by id from a view tree,
 * and clears them again on unbind. The one-argument constructor searches the activity's window
 * decor view, so it must run after setContentView has inflated the layout. Each lookup is
 * required, so a missing id or a wrong view type fails at bind time instead of leaving a null
 * field.
 */
package kr.velriza.shop.app.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.lib.app.ui.view.EmptyViewRecyclerView;
import kr.velriza.lib.app.ui.view.FontTextView;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.shop.app.R;

public class YogiyoListActivity_ViewBinding implements Unbinder {
  private YogiyoListActivity target;

  public YogiyoListActivity_ViewBinding(YogiyoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YogiyoListActivity_ViewBinding(YogiyoListActivity target, View source) {
    this.target = target;

    target.v_titlebar = Utils.findRequiredViewAsType(source, R.id.v_titlebar, "field 'v_titlebar'", TitleBarView.class);
    target.recycler_yogiyo = Utils.findRequiredViewAsType(source, R.id.recycler_yogiyo, "field 'recycler_yogiyo'", EmptyViewRecyclerView.class);
    target.txt_nodata = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txt_nodata'", FontTextView.class);
  }

  @Override
  public void unbind() {
    YogiyoListActivity target = this.target;
    // A second unbind is rejected rather than ignored, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_titlebar = null;
    target.recycler_yogiyo = null;
    target.txt_nodata = null;
  }
}
