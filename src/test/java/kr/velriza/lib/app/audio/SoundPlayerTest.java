package kr.velriza.lib.app.audio;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The sound a delivery status plays with the user's sound setting (0 none, 1 ding, 2 voice per status). */
@RunWith(RobolectricTestRunner.class)
public class SoundPlayerTest {

    @Test
    public void statusSoundFollowsTheSetting() {
        final Context ctx = RuntimeEnvironment.getApplication();
        final List<DataSource> played = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource source) {
                played.add(source);
                return new ShadowMediaPlayer.MediaInfo(500, 0);
            }
        });

        ShadowMediaPlayer.setCreateListener((mp, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT));
        SoundPlayer player = SoundPlayer.getInstance();
        player.playAlarm(ctx, 7020, SoundPlayer.TYPE_DDING);
        player.playAlarm(ctx, 7020, SoundPlayer.TYPE_DING);
        player.playAlarm(ctx, 7020, SoundPlayer.TYPE_DINGDONG);
        player.playAlarm(ctx, SoundPlayer.TYPE_DINGDONG);
        player.playAlarm(ctx, 7001, SoundPlayer.TYPE_DINGDONG); // no voice of its own: the call sound
        player.playAlarmContinuously(ctx);
        player.playAlarmContinuously(ctx);
        player.stopAlarm();

        assertEquals(Arrays.asList(raw(ctx, "call"), raw(ctx, "call7020"), raw(ctx, "alarm3"), raw(ctx, "call"),
                raw(ctx, "double_alarm"), raw(ctx, "double_alarm")), played);
    }

    private static DataSource raw(Context ctx, String name) {
        return DataSource.toDataSource(ctx, Uri.parse("android.resource://" + ctx.getPackageName() + "/raw/" + name));
    }
}
