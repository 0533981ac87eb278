/*
 * Plays short notification tones and one looping alarm through Android MediaPlayer, from a lazily
 * created singleton. Each one-shot method builds a new MediaPlayer that releases itself when
 * playback completes, and returns early while the playable flag is off. The looping alarm instead
 * reuses the single held innerPlayer: playAlarmContinuously starts it and sets isPlayingCountinue,
 * and stopAlarm tears it down and clears that flag. The three-argument playAlarm picks its
 * resource from a delivery status through GetWaveFile and the SOUND_ID enum.
 */
package kr.velriza.lib.app.audio;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.IOException;

import kr.velriza.lib.app.R;
import kr.velriza.lib.app.utils.Utils;

//시스템 알림 사운드 재생을 도와주는 클래스
public class SoundPlayer {
	//각 설정에 맞는 사운드를 출력함
	public static final int TYPE_DDING 		= 0;
	public static final int TYPE_DING 		= 1;
	public static final int TYPE_DINGDONG 	= 2;
	private static volatile SoundPlayer uniqueInstance;

	private SoundPlayer() {
	}

	/**
	 * Double-checked locking: the volatile field lets the unlocked first check see a fully built
	 * instance, and the second check inside the lock stops two threads from each creating one.
	 */
	public static SoundPlayer getInstance() {
		if(uniqueInstance == null) {
			synchronized(SoundPlayer.class) {
				if(uniqueInstance == null) {
					uniqueInstance = new SoundPlayer();
				}
			}
		}
		return uniqueInstance;
	}


	/**
	 * Used only by the continuous alarm; null whenever no looping alarm is held.
	 */
	private MediaPlayer innerPlayer = null;
	/**
	 * Gates the three one-shot methods only; playAlarmContinuously does not read it.
	 */
	private boolean isPlayable = true;
	/**
	 * True from playAlarmContinuously until stopAlarm actually stops the player.
	 */
	public boolean isPlayingCountinue = false;
	public float volume;

	public void SetPlayable(boolean isPlayable) {
		this.isPlayable = isPlayable;
	}

    public void setVolume(float _volume) {
        this.volume = _volume;
    }

    // 출려목록을 enum 으로 선언
    private enum SOUND_ID {
		/**
		 * GetWaveFile finds constants by the name "CALL" plus a status number, so renaming a
		 * constant changes which status maps to which sound.
		 */
		CALL(R.raw.call),
        CALL7010(R.raw.call7010),
        CALL7015(R.raw.call7015),
        CALL7020(R.raw.call7020),
        CALL7030(R.raw.call7030),
        CALL7035(R.raw.call7035),
        CALL7080(R.raw.call7080);

		private int rscId;
		
		private SOUND_ID(int rscId) {
			this.rscId = rscId;
		}
		
		public int getResource() {
			return this.rscId;
		}
	}
	
	private int[] soundIdArray = new int[SOUND_ID.values().length];

	// 타입에 맞는 알람음을 한 번 재생
	public void playAlarm(Context context, int type) {
		if(!isPlayable) 
			return;
		int alarmId = R.raw.alarm;
		if(type == TYPE_DING) {
			alarmId = R.raw.alarm2;
		}
		if(type == TYPE_DINGDONG) {
			alarmId = R.raw.alarm3;
		}
		// A fresh player per call lets tones overlap; the completion listener is what releases it.
		MediaPlayer tone = new MediaPlayer();
        try {
            tone.setDataSource(context, Utils.resourceToUri(context, alarmId));
            tone.prepare();
        }
        catch(IOException e) {
            e.printStackTrace();
        }
		
		tone.start();
		tone.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				mp.release();
			}
		});
		tone.setLooping(false);
	}

    // 메세지 수신 알람
    public void playMsgAlarm(Context context) {
        if(isPlayable == false)
            return;
        int alarmId = R.raw.msg;

        MediaPlayer tone = new MediaPlayer();
        try {
            tone.setDataSource(context, Utils.resourceToUri(context, alarmId));
            tone.prepare();
        }
        catch(IOException e) {
            e.printStackTrace();
        }

        tone.start();
        tone.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        tone.setLooping(false);
    }



    // 배달 상태와 타입에 맞는 알람음을 한 번 재생 (TYPE_DDING이면 재생하지 않음)
	public void playAlarm(Context context, int dlvrSttus, int type) {
		if(!isPlayable) 
			return;
		
		// Unlike the two-argument overload, TYPE_DDING plays nothing here.
		if(type == TYPE_DDING) {
			return;
		}
		int alarmId = R.raw.alarm;
		// Both types go through GetWaveFile, but TYPE_DING always gets CALL whatever the status.
		if(type == TYPE_DING) {
			alarmId = GetWaveFile(dlvrSttus, type);
		}
		if(type == TYPE_DINGDONG) {
			alarmId = GetWaveFile(dlvrSttus, type);
		}
		MediaPlayer tone = new MediaPlayer();
        try {
            tone.setDataSource(context, Utils.resourceToUri(context, alarmId));
            tone.prepare();
        }
        catch(IOException e) {
            e.printStackTrace();
        }
		
		tone.start();
		tone.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				mp.release();
			}
		});
		tone.setLooping(false);
	}
	
	public void playAlarmContinuously(Context context) {
		int double_alarm = R.raw.double_alarm;
		
		// reset returns a held player to the idle state so setDataSource can be called again; a
		// second call restarts the loop instead of adding another player.
		if(innerPlayer == null) {
			innerPlayer = new MediaPlayer();
		} else {
			innerPlayer.reset();
		}
        try {
            innerPlayer.setDataSource(context, Utils.resourceToUri(context, double_alarm));
            innerPlayer.prepare();
        }
        catch(IOException e) {
            e.printStackTrace();
        }
		
		innerPlayer.start();
		innerPlayer.setLooping(true);
		
		isPlayingCountinue = true;
	}
	
	/**
	 * Example: dlvrSttus 7015 with TYPE_DINGDONG gives valueOf("CALL7015"), so R.raw.call7015;
	 * 7040 has no constant, valueOf throws, and the catch falls through to CALL.
	 */
	private int GetWaveFile(int dlvrSttus, int type) {
		if(type == TYPE_DING) {
			return SOUND_ID.CALL.getResource();
		} 
		else if(type == TYPE_DINGDONG) {
			try {
				return SOUND_ID.valueOf("CALL" + dlvrSttus).getResource();
			} catch (IllegalArgumentException e) {
				// 상태별 음성이 없는 배달 상태는 기본 호출음
			}
		}
		return SOUND_ID.CALL.getResource();
	}
	
	public void stopAlarm() {
		if(innerPlayer == null)
			return;
		
		// Only a looping or playing player is stopped, released and nulled; otherwise it is kept
		// and the flag is left as is.
		if(innerPlayer.isLooping() || innerPlayer.isPlaying()) {
			innerPlayer.stop();
			innerPlayer.release();
			isPlayingCountinue = false;
			innerPlayer = null;
		}
	}
}
