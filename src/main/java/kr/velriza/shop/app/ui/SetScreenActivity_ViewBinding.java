/*
 * Binds SetScreenActivity's title bar and three dropdown fields to views found by id, and clears
 * those fields again when unbind is called.
 */
package kr.velriza.shop.app.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.lib.app.ui.view.DropdownParentView;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.shop.app.R;

public class SetScreenActivity_ViewBinding implements Unbinder {
    private SetScreenActivity target;

    public SetScreenActivity_ViewBinding(SetScreenActivity target) {
        // With no explicit root, the window's decor view is searched, so setContentView must
        // already have run.
        this(target, target.getWindow().getDecorView());
    }

    public SetScreenActivity_ViewBinding(SetScreenActivity target, View source) {
        this.target = target;

        // Each lookup needs the id to exist and to be of the given class; the quoted field name is
        // used in the error when it is not.
        target.v_titlebar = Utils.findRequiredViewAsType(source, R.id.v_titlebar, "field 'v_titlebar'", TitleBarView.class);
        target.v_select_time = Utils.findRequiredViewAsType(source, R.id.v_select_time, "field 'v_select_time'", DropdownParentView.class);
        target.v_select_mode = Utils.findRequiredViewAsType(source, R.id.v_select_mode, "field 'v_select_mode'", DropdownParentView.class);
        target.v_select_addr = Utils.findRequiredViewAsType(source, R.id.v_select_addr, "field 'v_select_addr'", DropdownParentView.class);
    }

    @Override
    public void unbind() {
        SetScreenActivity target = this.target;
        // A second unbind fails here, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.v_titlebar = null;

        target.v_select_time = null;
        target.v_select_mode = null;
        target.v_select_addr = null;
    }
}
