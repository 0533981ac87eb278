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

        SoundPlayer player = SoundPlayer.getInstance();
        player.playAlarm(ctx, 7020, SoundPlayer.TYPE_DDING);
        player.playAlarm(ctx, 7020, SoundPlayer.TYPE_DING);
        player.playAlarm(ctx, 7020, SoundPlayer.TYPE_DINGDONG);
        player.playAlarm(ctx, SoundPlayer.TYPE_DINGDONG);

        assertEquals(Arrays.asList(raw(ctx, "call"), raw(ctx, "call7020"), raw(ctx, "alarm3")), played);
    }

    private static DataSource raw(Context ctx, String name) {
        return DataSource.toDataSource(ctx, Uri.parse("android.resource://" + ctx.getPackageName() + "/raw/" + name));
    }
}
