/*
 * Handles incoming SMS broadcasts by decoding the PDUs from the intent extras and joining the
 * parts of a multipart message in order. When the combined text contains a fixed keyword, it
 * builds a Yogiyo object from the text and the received time formatted as "yyyy-MM-dd HH:mm:ss".
 * That object is sent through LocalBroadcastManager under Define.YOGIYO_RECEIVE_BROADCAST with the
 * extra key "yogiyo", so only receivers registered in this process for that action get it.
 * Messages without the keyword are ignored.
 */
package kr.velriza.shop.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Date;

import kr.velriza.lib.app.utils.UDate;
import kr.velriza.shop.app.config.Define;
import kr.velriza.shop.app.network.data.Yogiyo;

public class SmsReceiver extends BroadcastReceiver {
    private String TAG = SmsReceiver.class.getSimpleName();
    private static final String SMS_RECEIVED = "android.provider.Telephony.SMS_RECEIVED";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Intents with any other action reach this receiver but are dropped here.
        if (action.equals(SMS_RECEIVED)) {
            Log.d(TAG,"onReceiver() 호출");
            SmsMessage[] message = parseSmsMessage(intent.getExtras());

            // An empty "pdus" array yields no messages, so nothing is sent.
            if (message.length > 0){
                // The sender and the timestamp come from the first part only, since all parts
                // belong to one message.
                String sender = message[0].getOriginatingAddress();

                String contents = message[0].getMessageBody().toString();
                for (int i = 1; i < message.length; i++) {      // 긴 문자는 여러 조각으로 온다
                    contents += message[i].getMessageBody();
                }
                // The time is the first PDU's service-centre timestamp, not the device clock at
                // the moment of receipt.
                Date receivedDate = new Date(message[0].getTimestampMillis());
                if(contents.contains("요기요")) {
                    Log.e(TAG, "Sender :" + sender);
                    Log.e(TAG, "contents : " + contents);
                    Log.e(TAG, "receivedDate : " + receivedDate);

                    Yogiyo yogiyo = new Yogiyo();
                    yogiyo.setDate(UDate.convertStringFromLong(receivedDate.getTime(), "yyyy-MM-dd HH:mm:ss"));
                    yogiyo.setMsg(contents);

                    Intent yogiyoBroadcast = new Intent(Define.YOGIYO_RECEIVE_BROADCAST);
                    yogiyoBroadcast.setPackage(context.getPackageName());
                    // Listeners read the object back under the key "yogiyo".
                    yogiyoBroadcast.putExtra("yogiyo", yogiyo);

                    LocalBroadcastManager.getInstance(context).sendBroadcast(yogiyoBroadcast);
                }
            }
        }
    }

    /**
     * Returns one SmsMessage per PDU, in the order the PDUs appear in the bundle, so the parts can
     * be concatenated directly.
     */
    private SmsMessage[] parseSmsMessage(Bundle _bundle) {

        /**
         * pdus Object 값을 추출하여 SMS Message 를 생성한다.
         */
        Object[] pdusArray = (Object[]) _bundle.get("pdus");
        SmsMessage[] messages = new SmsMessage[pdusArray.length];

        for (int index = 0; index < pdusArray.length; index++) {
            /**
             * API 23 버전부터 SmsMessage 생성시 format String 값이 추가 되었다.
             */
            if (Build.VERSION.SDK_INT >= 23) {

                // The "format" extra, such as "3gpp" or "3gpp2", tells createFromPdu how to decode
                // the bytes, and every part shares it.
                String format = _bundle.getString("format");
                messages[index] = SmsMessage.createFromPdu((byte[]) pdusArray[index], format);

            } else {
                messages[index] = SmsMessage.createFromPdu((byte[]) pdusArray[index]);
            }
        }

        return messages;
    }
}
