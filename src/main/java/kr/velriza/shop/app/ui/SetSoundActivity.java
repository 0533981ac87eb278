/*
 * Lets the user choose an alert sound for each of nine events and set the media volume. initView
 * wires the title bar, then initDropdownView loads one shared list of sound names into every
 * dropdown and restores each saved choice, and then initVolume sets up the volume bar and plays a
 * sample chime. When a dropdown changes, onDropdownSelect saves the index under one or two
 * preference keys and calls PlaySound to preview the choice. The volume bar changes the music
 * stream's volume only when the user lets go of it.
 */
package kr.velriza.shop.app.ui;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Arrays;

import kr.velriza.lib.app.audio.SoundPlayer;
import kr.velriza.lib.app.ui.view.DropdownParentView;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.shop.app.R;
import kr.velriza.shop.app.config.UPref;

public class SetSoundActivity extends AppBaseActivity implements TitleBarView.TitleClickListener, DropdownParentView.OnSelectListener {
    private String TAG = SetSoundActivity.class.getSimpleName();

    private Context mContext;

    @BindView(R.id.v_titlebar)
    TitleBarView v_titlebar;

    @BindView(R.id.v_select_sound_ready)
    DropdownParentView v_select_sound_ready;

    @BindView(R.id.v_select_sound_reserve)
    DropdownParentView v_select_sound_reserve;

    @BindView(R.id.v_select_sound_delay)
    DropdownParentView v_select_sound_delay;

    @BindView(R.id.v_select_sound_accept)
    DropdownParentView v_select_sound_accept;

    @BindView(R.id.v_select_sound_alloc)
    DropdownParentView v_select_sound_alloc;

    @BindView(R.id.v_select_sound_run)
    DropdownParentView v_select_sound_run;

    @BindView(R.id.v_select_sound_pickup)
    DropdownParentView v_select_sound_pickup;

    @BindView(R.id.v_select_sound_complete)
    DropdownParentView v_select_sound_complete;

    @BindView(R.id.v_select_sound_cancel)
    DropdownParentView v_select_sound_cancel;

    @BindView(R.id.seek_volumn)
    SeekBar seek_volumn;

    // -----------------------------------------------------
    // Activity override
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_set_sound);

        mContext = this;

        // Add Butter knife
        ButterKnife.bind(this);

        // Runs after ButterKnife.bind, because every bound field is null before that call.
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    // -------------------------------------------------------------------
    // callback

    @Override
    public void onTitleClick(View view) {
        // Only the menu icon goes back; any other id is ignored.
        switch (view.getId()) {
            case R.id.img_menu:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onDropdownSelect(View view, int index, String title) {
        // Four cases write the same index under two keys, which keeps each pair equal.
        // initDropdownView reads back just one key of each pair (7001, 7009, 7035 and 7080), so
        // the second write is what keeps the other key in step with the choice shown on screen.
        switch (view.getId()) {
            case R.id.v_select_sound_ready:
                UPref.setInt(mContext, UPref.IntKey.CFG_WAVE_7001, index);
                UPref.setInt(mContext, UPref.IntKey.CFG_WAVE_7005, index);
                // The preview uses the 7005 id, while the dropdown itself is restored from
                // CFG_WAVE_7001; after this case both keys hold the same index.
                PlaySound(7005, index);
                break;

            case R.id.v_select_sound_reserve:
                UPref.setInt(mContext, UPref.IntKey.CFG_WAVE_7007, index);
                PlaySound(7007, index);
                break;

            case R.id.v_select_sound_delay:
                UPref.setInt(mContext, UPref.IntKey.CFG_WAVE_7008, index);
                UPref.setInt(mContext, UPref.IntKey.CFG_WAVE_7009, index);
                PlaySound(7009, index);
                break;

            case R.id.v_select_sound_accept:
                UPref.setInt(mContext, UPref.IntKey.CFG_WAVE_7010, index);
                PlaySound(7010, index);
                break;

            case R.id.v_select_sound_alloc:
                UPref.setInt(mContext, UPref.IntKey.CFG_WAVE_7015, index);
                PlaySound(7015, index);
                break;

            case R.id.v_select_sound_run:
                UPref.setInt(mContext, UPref.IntKey.CFG_WAVE_7020, index);
                PlaySound(7020, index);
                break;

            case R.id.v_select_sound_pickup:
                UPref.setInt(mContext, UPref.IntKey.CFG_WAVE_7030, index);
                PlaySound(7030, index);
                break;

            case R.id.v_select_sound_complete:
                UPref.setInt(mContext, UPref.IntKey.CFG_WAVE_7035, index);
                UPref.setInt(mContext, UPref.IntKey.CFG_WAVE_7002, index);
                PlaySound(7035, index);
                break;

            case R.id.v_select_sound_cancel:
                UPref.setInt(mContext, UPref.IntKey.CFG_WAVE_7080, index);
                UPref.setInt(mContext, UPref.IntKey.CFG_WAVE_7003, index);
                PlaySound(7080, index);
                break;
        }
    }



    // ---------------------------------------------------------------------------------------------
    // util function
    private void initTitleBar() {
        v_titlebar.setTitleClickListener(this);
    }

    private void initView() {
        initTitleBar();
        initDropdownView();
        initVolume();
    }

    // ---------------------------------------------------------------------------------------
    // initialize

    private void initDropdownView() {
        // One list instance is handed to all nine dropdowns, so each of them offers the same
        // entries and every saved index is a position in select_audio.
        ArrayList<String> audioList = new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.select_audio)));

        v_select_sound_ready.setDropdownStr(audioList);
        v_select_sound_ready.setOnSelectListener(this);
        v_select_sound_ready.setSelectIndex(UPref.getInt(mContext, UPref.IntKey.CFG_WAVE_7001));

        v_select_sound_reserve.setDropdownStr(audioList);
        v_select_sound_reserve.setOnSelectListener(this);
        v_select_sound_reserve.setSelectIndex(UPref.getInt(mContext, UPref.IntKey.CFG_WAVE_7007));

        v_select_sound_delay.setDropdownStr(audioList);
        v_select_sound_delay.setOnSelectListener(this);
        v_select_sound_delay.setSelectIndex(UPref.getInt(mContext, UPref.IntKey.CFG_WAVE_7009));

        v_select_sound_accept.setDropdownStr(audioList);
        v_select_sound_accept.setOnSelectListener(this);
        v_select_sound_accept.setSelectIndex(UPref.getInt(mContext, UPref.IntKey.CFG_WAVE_7010));

        v_select_sound_alloc.setDropdownStr(audioList);
        v_select_sound_alloc.setOnSelectListener(this);
        v_select_sound_alloc.setSelectIndex(UPref.getInt(mContext, UPref.IntKey.CFG_WAVE_7015));

        v_select_sound_run.setDropdownStr(audioList);
        v_select_sound_run.setOnSelectListener(this);
        v_select_sound_run.setSelectIndex(UPref.getInt(mContext, UPref.IntKey.CFG_WAVE_7020));

        v_select_sound_pickup.setDropdownStr(audioList);
        v_select_sound_pickup.setOnSelectListener(this);
        v_select_sound_pickup.setSelectIndex(UPref.getInt(mContext, UPref.IntKey.CFG_WAVE_7030));

        v_select_sound_complete.setDropdownStr(audioList);
        v_select_sound_complete.setOnSelectListener(this);
        v_select_sound_complete.setSelectIndex(UPref.getInt(mContext, UPref.IntKey.CFG_WAVE_7035));

        v_select_sound_cancel.setDropdownStr(audioList);
        v_select_sound_cancel.setOnSelectListener(this);
        v_select_sound_cancel.setSelectIndex(UPref.getInt(mContext, UPref.IntKey.CFG_WAVE_7080));
    }

    /**
     * Fits the SeekBar to the music stream's own scale: its range runs from 0 to the stream
     * maximum and its position is the current volume, so one step of the bar is one volume step.
     * audioManager is final so that the anonymous listener below can use it.
     */
    private void initVolume() {
        // 볼륨 조절 매니저 생성
        final AudioManager audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC); //최대값 가져오기
        int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC); //현재 값 가져오기

        // SeekBar 속성 설정(최대, 현재값)
        seek_volumn.setMax(maxVolume); //최대값 설정
        // setMax comes first, so the current volume is placed within the stream's range rather
        // than within the bar's default range.
        seek_volumn.setProgress(volume); //현재값 설정

        //SeekBar 이벤트
        seek_volumn.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            // Left empty: dragging alone does not change the volume, only releasing the bar does.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int volume = seekBar.getProgress(); // SeekBar 값 읽어오기
                // Flags 0 sets the volume without showing the system volume panel.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0); //AudioManager 볼륨 설정

                // Plays a chime right after the change, so the user hears the new level.
                SoundPlayer.getInstance().playAlarm(mContext, 7010, SoundPlayer.TYPE_DING);
            }
        });

        // Also plays once each time initVolume runs, that is, on every onCreate of this screen.
        SoundPlayer.getInstance().playAlarm(mContext, 7010, SoundPlayer.TYPE_DING);
    }

    /**
     * Picks which alarm to preview for a dropdown choice. Index 1 always plays the event's own id.
     * Otherwise ids 7008 and 7009 play 7010, other ids below 7009 play 7015, and higher ids play
     * themselves. For example, (7009, 0) plays 7010, (7005, 2) and (7007, 0) play 7015, (7035, 2)
     * plays 7035 and (7005, 1) plays 7005. The dropdown index goes into playAlarm's third
     * argument, the same slot that initVolume fills with SoundPlayer.TYPE_DING.
     */
    private void PlaySound(int audioId, int audioIndex) {
        if (audioIndex == 1)
            SoundPlayer.getInstance().playAlarm(mContext, audioId, audioIndex);
        else if (audioId == 7008 || audioId == 7009)
            SoundPlayer.getInstance().playAlarm(mContext, 7010, audioIndex);
        else if (audioId < 7009)
            SoundPlayer.getInstance().playAlarm(mContext, 7015, audioIndex);
        else
            SoundPlayer.getInstance().playAlarm(mContext, audioId, audioIndex);
    }
}
