package kr.velriza.shop.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "kr.velriza.shop.app.gogo";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "GOGO";
  public static final int VERSION_CODE = 24;
  public static final String VERSION_NAME = "1.0.24.GOGO";
  // Fields from the variant
  public static final String API_SERVER = "https://server.example:18032/";
  public static final String BRAND_NAME = "GOGO";
  public static final String MQTT_SERVER = "tcp://server.example:2584";
  public static final boolean use_crashlytics = true;
}
