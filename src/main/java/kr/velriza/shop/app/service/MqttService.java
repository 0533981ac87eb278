/*
 * Keeps one MQTT client connection alive inside an Android foreground service and forwards its
 * events to bound components. Callers bind, register listeners and call connect through the
 * binder. Each connect builds the client from stored preferences, optionally sets up TLS from
 * bundled certificate assets, then subscribes to topics derived from the same preferences. Lost or
 * failed connections schedule a retry on a private handler thread every three seconds until a
 * connect succeeds or the binder disconnect cancels it. Incoming payloads are trimmed to their
 * first "{" and passed to every registered listener.
 */
package kr.velriza.shop.app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import androidx.core.app.NotificationCompat;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.SSLSocketFactory;

import kr.velriza.lib.app.network.ssl.SslUtil;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.shop.app.R;
import kr.velriza.shop.app.config.UPref;
import kr.velriza.shop.app.ui.MainActivity;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MqttService extends Service implements MqttCallback {
    private static final String TAG = MqttService.class.getSimpleName();

    /**
     * Copy-on-write so listener loops on the MQTT callback thread can run while the binder adds or
     * removes listeners on another thread without a ConcurrentModificationException.
     */
    private List<MqttListener> listeners = new CopyOnWriteArrayList<>();
    private IBinder binder = new MqttBinder();
    private MqttClient mqttClient;
    /**
     * Shared by every connect attempt, so a socket factory set by an earlier TLS connect stays in
     * place for later ones.
     */
    private MqttConnectOptions conOpts = new MqttConnectOptions();
    private Handler mqttHandler;
    private static final String NOTI_CHANNEL_ID = "kr.brzabara.shop.app.mqtt";

    public MqttService() {
        conOpts.setUserName("apiServer");
        conOpts.setPassword("CHANGE_ME".toCharArray());
        // Retries are driven by delayConnect and the handler instead of the client's own reconnect
        // logic.
        conOpts.setAutomaticReconnect(false);
        HandlerThread mqttThread = new HandlerThread(TAG);      // 재접속은 접속 제한 시간 동안 막히므로 메인 스레드 밖에서 한다
        mqttThread.start();
        // The handler is bound to the background thread's looper, so every scheduled CONNECT and
        // the reconnect it triggers run off the caller's thread.
        mqttHandler = new MqttHandler(this, mqttThread.getLooper());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ULog.d(TAG, "MqttService is created");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disconnect first, then drop any pending CONNECT so no retry reopens the connection after
        // the service is gone.
        disconnect();
        ULog.d(TAG, "MqttService is destoried");
        mqttHandler.removeMessages(WHAT.CONNECT.ordinal());
        // quitSafely lets messages that are already due finish, then ends the handler thread so it
        // does not outlive the service.
        mqttHandler.getLooper().quitSafely();
        stopForeground(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ULog.d(TAG, "intent: " + intent + ", flags: " + flags + ", startId: " + startId);

        Intent notificationIntent = new Intent(this, MainActivity.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_IMMUTABLE is required for PendingIntents on recent Android releases;
        // FLAG_UPDATE_CURRENT refreshes an existing intent with request code 0.
        PendingIntent pendingIntent =
                PendingIntent.getActivities(this, 0, new Intent[] {notificationIntent},
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Notification channels exist only from API 26, and a channel-less notification would not
        // show there.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(NOTI_CHANNEL_ID, getResources().getString(R.string.app_name), importance);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(mChannel);
        }

        // API 27 and up get the status icon; older devices fall back to the launcher icon.
        int smallIcon=0;
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O_MR1)
            smallIcon = R.drawable.status_icon;
        else
            smallIcon = R.mipmap.ic_launcher;

        Notification notification =
                new NotificationCompat.Builder(this, NOTI_CHANNEL_ID)
                        .setContentTitle(getResources().getString(R.string.app_name))
                        .setContentText("앱으로 돌아가기")
                        .setSmallIcon(smallIcon)
                        .setContentIntent(pendingIntent)
                        .build();

        // Notification ID cannot be 0.
        startForeground(1, notification);

        // START_NOT_STICKY: if the system kills the service, it is not recreated until something
        // starts it again.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void connectionLost(Throwable cause) {
        ULog.e(TAG, "connectionLost == cause: " + cause);

        for (MqttListener listener : listeners) {
            listener.onMqttDisconnected();
        }

        delayConnect();
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) throws Exception {
        ULog.d(TAG, "topic: " + topic + ", message: " + message);
        for (MqttListener listener : listeners) {
            String messageText = message.toString();
            if(!message.toString().startsWith("{")) {
                if(messageText.indexOf("{") < 0) {
                    return;
                }
                // Drops any prefix before the JSON body, e.g. "abc{\"a\":1}" becomes "{\"a\":1}";
                // the trim is redone for each listener.
                messageText = messageText.substring(messageText.indexOf("{"), messageText.length());
            }
            listener.onMqttMessageArrived(topic, messageText);
        }
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
        ULog.d(TAG, "token: " + token);
    }

    /**
     * Returns true only when the new client reports connected; every failure path queues a retry
     * via delayConnect before returning false.
     */
    private boolean connect() {
        // Closes and discards any earlier client; listeners get onMqttDisconnected if one existed.
        disconnect();

        final String url = UPref.getString(getApplicationContext(), UPref.StringKey.MQTT_SERVER);
        ULog.w(TAG, "mqtt server:"+url);
        if(url.startsWith("ssl://")){

            InputStream caInputStream = null;
            Reader caCrtFileReader = null;
            InputStream clientCrtStream = null;
            Reader crtFileReader = null;
            InputStream clientKeyStream = null;
            Reader keyFileReader = null;

            try {
                caInputStream = this.getApplicationContext().getResources().getAssets().open("ca.crt", AssetManager.ACCESS_BUFFER);
                caCrtFileReader = new BufferedReader(new InputStreamReader(caInputStream));
                ULog.e(TAG, "1=========> " + caCrtFileReader.ready());

                clientCrtStream = this.getApplicationContext().getResources().getAssets().open("client.crt", AssetManager.ACCESS_BUFFER);
                crtFileReader = new BufferedReader(new InputStreamReader(clientCrtStream));
                ULog.e(TAG, "2=========> " + crtFileReader.ready());

                clientKeyStream = this.getApplicationContext().getResources().getAssets().open("client.key", AssetManager.ACCESS_BUFFER);
                keyFileReader = new BufferedReader(new InputStreamReader(clientKeyStream));
                ULog.e(TAG, "3=========> " + keyFileReader.ready());

                final SSLSocketFactory socketFactory = SslUtil.getSocketFactory(caCrtFileReader, crtFileReader, keyFileReader, "CHANGE_ME");
                conOpts.setSocketFactory(socketFactory);
            }
            catch (Exception e) {
                ULog.e(getClass().getCanonicalName(), "MqttException Occured: TLS/SSL Key file not found", e);
                e.printStackTrace();
            } finally {
                if(caCrtFileReader != null) {
                    try {
                        caCrtFileReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if(crtFileReader != null) {
                    try {
                        crtFileReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if(keyFileReader != null) {
                    try {
                        keyFileReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }


        // Builds the client id from stored values, e.g. ORGNZT_TY 1, MRHST_ID 20, MQTT_ID 3 and
        // USER_ID "u" give "clientId__1_20_3_u".
        final String mqttClientId = String.format("clientId__%d_%d_%d_%s",
                UPref.getLong(this, UPref.LongKey.ORGNZT_TY),
                UPref.getLong(this, UPref.LongKey.MRHST_ID),
                UPref.getInt(this, UPref.IntKey.MQTT_ID),
                UPref.getString(this, UPref.StringKey.USER_ID));

        ULog.d(TAG, "url: " + url + ", mqttClientId: " + mqttClientId);

        try {
            mqttClient = new MqttClient(url, mqttClientId, new MemoryPersistence());
            mqttClient.setCallback(this);
            // Blocking call, so on the handler path it ties up the background thread rather than
            // the caller.
            mqttClient.connect(conOpts);
        } catch (MqttException e) {
            e.printStackTrace();
            delayConnect();
            return false;
        }

        ULog.d(TAG, "mqtt connect");

        if (mqttClient.isConnected()) {
            for (MqttListener listener : listeners) {
                listener.onMqttConnected();
            }
            return true;
        }
        // Connect returned without throwing but the client is not connected, so the same
        // three-second retry applies.
        delayConnect();
        return false;
    }

    /**
     * Returns false without trying when there is no connected client; a subscribe error discards
     * the client through disconnect.
     */
    private boolean subscribe() {
        if (mqttClient == null || !mqttClient.isConnected()) {
            return false;
        }

        try {
            final String[] topics = getTopics();
            ULog.d(TAG, "topics: " + Arrays.toString(topics));
            mqttClient.subscribe(topics);
        } catch (MqttException e) {
            e.printStackTrace();
            disconnect();
            return false;
        }

        ULog.d(TAG, "mqtt subscribe");
        return true;
    }

    /**
     * Silently skipped when not connected; an unsubscribe error is only logged so the following
     * disconnect still runs.
     */
    private void unsubscribe() {
        if (mqttClient == null || !mqttClient.isConnected()) {
            return;
        }

        try {
            mqttClient.unsubscribe(getTopics());
        } catch (MqttException e) {
            e.printStackTrace();
        }

        ULog.d(TAG, "mqtt unsubscribe");
    }

    /**
     * Safe to call with no client; clears the field even if the broker disconnect throws, so a
     * later connect always starts fresh.
     */
    private void disconnect() {
        if (mqttClient == null) {
            return;
        }

        if (mqttClient.isConnected()) {
            try {
                mqttClient.disconnect();
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }

        mqttClient = null;
        ULog.e(TAG, "mqtt disconnect");

        for (MqttListener listener : listeners) {
            listener.onMqttDisconnected();
        }
    }

    /**
     * Returns nine topics: protocol codes 7201 to 7204 on the full merchant path, then 7209 on
     * each path depth from head office down to merchant.
     */
    private String[] getTopics() {
        final long orgnzTyCd = UPref.getLong(this, UPref.LongKey.ORGNZT_TY);

        // M/orgzTy/프로토콜코드/HEDOFC_ID[/ECLL_ID[/BRFFC_ID[/BHF_ID[/MRHST_ID]]]]
        final String[] topics = new String[9];
        topics[0] = String.format("M/%d/%d/%d/%d/%d/%d/%s", orgnzTyCd, 7201,
                UPref.getLong(this, UPref.LongKey.HEDOFC_ID),
                UPref.getLong(this, UPref.LongKey.ECLL_ID),
                UPref.getLong(this, UPref.LongKey.BRFFC_ID),
                UPref.getLong(this, UPref.LongKey.BHF_ID),
                UPref.getLong(this, UPref.LongKey.MRHST_ID));

        topics[1] = String.format("M/%d/%d/%d/%d/%d/%d/%s", orgnzTyCd, 7202,
                UPref.getLong(this, UPref.LongKey.HEDOFC_ID),
                UPref.getLong(this, UPref.LongKey.ECLL_ID),
                UPref.getLong(this, UPref.LongKey.BRFFC_ID),
                UPref.getLong(this, UPref.LongKey.BHF_ID),
                UPref.getLong(this, UPref.LongKey.MRHST_ID));

        topics[2] = String.format("M/%d/%d/%d/%d/%d/%d/%s", orgnzTyCd, 7203,
                UPref.getLong(this, UPref.LongKey.HEDOFC_ID),
                UPref.getLong(this, UPref.LongKey.ECLL_ID),
                UPref.getLong(this, UPref.LongKey.BRFFC_ID),
                UPref.getLong(this, UPref.LongKey.BHF_ID),
                UPref.getLong(this, UPref.LongKey.MRHST_ID));

        topics[3] = String.format("M/%d/%d/%d/%d/%d/%d/%s", orgnzTyCd, 7204,
                UPref.getLong(this, UPref.LongKey.HEDOFC_ID),
                UPref.getLong(this, UPref.LongKey.ECLL_ID),
                UPref.getLong(this, UPref.LongKey.BRFFC_ID),
                UPref.getLong(this, UPref.LongKey.BHF_ID),
                UPref.getLong(this, UPref.LongKey.MRHST_ID));

        // Shortest 7209 topic, e.g. ORGNZT_TY 1 and HEDOFC_ID 10 give "M/1/7209/10"; each next
        // entry appends one more id level.
        topics[4] = String.format("M/%d/%d/%d", orgnzTyCd, 7209,
                UPref.getLong(this, UPref.LongKey.HEDOFC_ID));

        topics[5] = String.format("M/%d/%d/%d/%d", orgnzTyCd, 7209,
                UPref.getLong(this, UPref.LongKey.HEDOFC_ID),
                UPref.getLong(this, UPref.LongKey.ECLL_ID));

        topics[6] = String.format("M/%d/%d/%d/%d/%d", orgnzTyCd, 7209,
                UPref.getLong(this, UPref.LongKey.HEDOFC_ID),
                UPref.getLong(this, UPref.LongKey.ECLL_ID),
                UPref.getLong(this, UPref.LongKey.BRFFC_ID));

        topics[7] = String.format("M/%d/%d/%d/%d/%d/%d", orgnzTyCd, 7209,
                UPref.getLong(this, UPref.LongKey.HEDOFC_ID),
                UPref.getLong(this, UPref.LongKey.ECLL_ID),
                UPref.getLong(this, UPref.LongKey.BRFFC_ID),
                UPref.getLong(this, UPref.LongKey.BHF_ID));

        topics[8] = String.format("M/%d/%d/%d/%d/%d/%d/%s", orgnzTyCd, 7209,
                UPref.getLong(this, UPref.LongKey.HEDOFC_ID),
                UPref.getLong(this, UPref.LongKey.ECLL_ID),
                UPref.getLong(this, UPref.LongKey.BRFFC_ID),
                UPref.getLong(this, UPref.LongKey.BHF_ID),
                UPref.getLong(this, UPref.LongKey.MRHST_ID));

        return topics;
    }

    /**
     * Removing first keeps at most one pending CONNECT, so repeated failures never stack retries.
     */
    private void delayConnect() {
        mqttHandler.removeMessages(WHAT.CONNECT.ordinal());
        mqttHandler.sendEmptyMessageDelayed(WHAT.CONNECT.ordinal(), 3000L);
    }

    /**
     * Runs on the handler thread; the early return skips a retry that fires after another path has
     * already connected.
     */
    private void reconnect() {
        if (mqttClient != null && mqttClient.isConnected()) {
            return;
        }

        if (connect()) {
            subscribe();
        }
    }

    /**
     * Called on whichever thread raised the event: the MQTT client's callback thread, the handler
     * thread or the binder caller's thread.
     */
    public interface MqttListener {
        void onMqttConnected();
        void onMqttDisconnected();
        void onMqttMessageArrived(String topic, String message);
    }

    public class MqttBinder extends Binder {
        public void addListener(MqttListener listener) {
            listeners.add(listener);
            ULog.d(TAG, "listener: " + listener + ", listeners.size: " + listeners.size());
        }

        public void removeListener(MqttListener listener) {
            listeners.remove(listener);
            ULog.d(TAG, "listener: " + listener + ", listeners.size: " + listeners.size());
        }

        /**
         * Runs connect and subscribe on the calling thread, unlike scheduled retries that run on
         * the handler thread.
         */
        public void connect() {
            if (MqttService.this.connect()) {
                MqttService.this.subscribe();
            }
        }

        /**
         * Cancels any pending retry first so the handler cannot reconnect right after this call.
         */
        public void disconnect() {
            mqttHandler.removeMessages(WHAT.CONNECT.ordinal());
            MqttService.this.unsubscribe();
            MqttService.this.disconnect();
        }
    }

    /**
     * Holds the service weakly so queued messages do not keep it alive; messages arriving after it
     * is collected are ignored.
     */
    private static class MqttHandler extends Handler {
        private final WeakReference<MqttService> wRef;

        private MqttHandler(final MqttService service, final Looper looper) {
            super(looper);
            wRef = new WeakReference<MqttService>(service);
        }

        @Override
        public void handleMessage(final Message msg) {
            final MqttService service = wRef.get();

            if (service != null) {
                switch (WHAT.valueOf(msg.what)) {
                    case CONNECT:
                        service.reconnect();
                        break;
                }
            }

            super.handleMessage(msg);
        }
    }

    /**
     * Message codes for the handler; each code travels as its ordinal in Message.what.
     */
    private enum WHAT {
        CONNECT;

        /**
         * Indexes values() by ordinal, so 0 maps to CONNECT and any other number throws.
         */
        static WHAT valueOf(final int i) {
            return WHAT.values()[i];
        }
    }
}
