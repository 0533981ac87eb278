/*
 * Binds SetSoundActivity's title bar, nine sound dropdowns and volume SeekBar to views looked up
 * by id, and clears those fields again on unbind. The one-argument constructor searches the
 * activity's decor view, so it depends on the layout already being set. unbind nulls the stored
 * target before clearing each field, so calling it a second time throws instead of running again.
 */
package kr.velriza.shop.app.ui;

import android.view.View;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.lib.app.ui.view.DropdownParentView;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.shop.app.R;

public class SetSoundActivity_ViewBinding implements Unbinder {
    private SetSoundActivity target;

    public SetSoundActivity_ViewBinding(SetSoundActivity target) {
        // Delegates with the decor view as the search root; setContentView has to have run before
        // this.
        this(target, target.getWindow().getDecorView());
    }

    public SetSoundActivity_ViewBinding(SetSoundActivity target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a view of another class makes binding fail,
        // and the quoted field name appears in the message.
        target.v_titlebar = Utils.findRequiredViewAsType(source, R.id.v_titlebar, "field 'v_titlebar'", TitleBarView.class);
        target.v_select_sound_ready = Utils.findRequiredViewAsType(source, R.id.v_select_sound_ready, "field 'v_select_sound_ready'", DropdownParentView.class);
        target.v_select_sound_reserve = Utils.findRequiredViewAsType(source, R.id.v_select_sound_reserve, "field 'v_select_sound_reserve'", DropdownParentView.class);
        target.v_select_sound_delay = Utils.findRequiredViewAsType(source, R.id.v_select_sound_delay, "field 'v_select_sound_delay'", DropdownParentView.class);
        target.v_select_sound_accept = Utils.findRequiredViewAsType(source, R.id.v_select_sound_accept, "field 'v_select_sound_accept'", DropdownParentView.class);
        target.v_select_sound_alloc = Utils.findRequiredViewAsType(source, R.id.v_select_sound_alloc, "field 'v_select_sound_alloc'", DropdownParentView.class);
        target.v_select_sound_run = Utils.findRequiredViewAsType(source, R.id.v_select_sound_run, "field 'v_select_sound_run'", DropdownParentView.class);
        target.v_select_sound_pickup = Utils.findRequiredViewAsType(source, R.id.v_select_sound_pickup, "field 'v_select_sound_pickup'", DropdownParentView.class);
        target.v_select_sound_complete = Utils.findRequiredViewAsType(source, R.id.v_select_sound_complete, "field 'v_select_sound_complete'", DropdownParentView.class);
        target.v_select_sound_cancel = Utils.findRequiredViewAsType(source, R.id.v_select_sound_cancel, "field 'v_select_sound_cancel'", DropdownParentView.class);
        // seek_volumn has to be a SeekBar, because initVolume calls setMax and setProgress on it
        // right after binding.
        target.seek_volumn = Utils.findRequiredViewAsType(source, R.id.seek_volumn, "field 'seek_volumn'", SeekBar.class);
    }

    @Override
    public void unbind() {
        SetSoundActivity target = this.target;
        // The target is checked and cleared before any field is touched, so a repeated call fails
        // at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these lines the activity's fields are null, so any code that reads them after
        // unbind gets null.
        target.v_titlebar = null;

        target.v_select_sound_ready = null;
        target.v_select_sound_reserve = null;
        target.v_select_sound_delay = null;
        target.v_select_sound_accept = null;
        target.v_select_sound_alloc = null;
        target.v_select_sound_run = null;
        target.v_select_sound_pickup = null;
        target.v_select_sound_complete = null;
        target.v_select_sound_cancel = null;

        target.seek_volumn = null;
    }
}
