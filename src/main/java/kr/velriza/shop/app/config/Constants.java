/*
 * Holds the OkHttp logging level, BODY so full request and response bodies get logged, and the
 * MQTT login pair.
 */
package kr.velriza.shop.app.config;

import okhttp3.logging.HttpLoggingInterceptor;

public class Constants {


    public static final HttpLoggingInterceptor.Level apiLogLevel = HttpLoggingInterceptor.Level.BODY;

    public final static String mqtt_accnt = "apiServer";
    public final static String mqtt_pwd = "MQTT_PASSWORD_PLACEHOLDER";


}
