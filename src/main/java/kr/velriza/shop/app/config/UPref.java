/*
 * Wraps one private SharedPreferences file in static typed getters and setters, storing each value
 * under its enum constant's name. Reads fall back to a default: an empty string for strings, false
 * for booleans and the key's own default for ints, floats and longs. Writes use commit, so they
 * block until saved. The enums list the keys the app stores, and onLogout and removeAll clear them
 * in part or in full.
 */
package kr.velriza.shop.app.config;

import android.content.Context;
import android.content.SharedPreferences;

public class UPref {

    private static final String name = "lantevo.shop.memory.GOGO";

    private static final String TAG = UPref.class.getSimpleName();

    /**
     * Drops the auth key, shop name and virtual bank fields; the password goes only when save_pw
     * is false, and other keys such as USER_ID are kept.
     */
    public static void onLogout(Context ctx, boolean save_pw) {
        remove(ctx, StringKey.ATHRKY.name());
        remove(ctx, StringKey.MRHST_NAME.name());
        remove(ctx, StringKey.VIR_BANK_NAME.name());
        remove(ctx, StringKey.VIR_BANK_NUM.name());

        if (!save_pw) {
            remove(ctx, UPref.StringKey.USER_PW.name());
        }
    }


    public static String getString(Context ctx, StringKey key) {
        SharedPreferences pref = getReader(ctx);
        String defVal = "";
        return pref.getString(key.name(), defVal);
    }

    /**
     * Android treats a null value in putString as removal of the key.
     */
    public static void setString(Context ctx, StringKey key, String value) {
        SharedPreferences.Editor ed = getWriter(ctx);
        ed.putString(key.name(), value).commit();
    }

    /**
     * A key stored with another type makes SharedPreferences throw ClassCastException.
     */
    public static int getInt(Context ctx, IntKey key) {
        SharedPreferences pref = getReader(ctx);
        int defVal = key.defaultVal;
        return pref.getInt(key.name(), defVal);
    }

    /**
     * value must not be null, since putInt unboxes it.
     */
    public static void setInt(Context ctx, IntKey key, Integer value) {
        SharedPreferences.Editor ed = getWriter(ctx);
        ed.putInt(key.name(), value).commit();
    }

    public static boolean getBool(Context ctx, BoolKey key) {
        SharedPreferences pref = getReader(ctx);
        boolean defVal = false;
        return pref.getBoolean(key.name(), defVal);
    }

    public static void setBool(Context ctx, BoolKey key, boolean value) {
        SharedPreferences.Editor ed = getWriter(ctx);
        ed.putBoolean(key.name(), value).commit();
    }

    public static float getFloat(Context ctx, FloatKey key) {
        SharedPreferences pref = getReader(ctx);
        float defVal = key.dVal;
        return pref.getFloat(key.name(), defVal);
    }

    public static void setFloat(Context ctx, FloatKey key, float value) {
        SharedPreferences.Editor ed = getWriter(ctx);
        ed.putFloat(key.name(), value).commit();
    }

    public static long getLong(Context ctx, LongKey key) {
        SharedPreferences pref = getReader(ctx);
        long defVal = key.dVal;
        return pref.getLong(key.name(), defVal);
    }

    public static void setLong(Context ctx, LongKey key, long value) {
        SharedPreferences.Editor ed = getWriter(ctx);
        ed.putLong(key.name(), value).commit();
    }

    /**
     * Takes the raw key text, so callers pass an enum constant's name().
     */
    public static void remove(Context ctx, String key) {
        SharedPreferences.Editor ed = getWriter(ctx);
        ed.remove(key).commit();
    }

    /**
     * Clears every key in this file, including those onLogout keeps.
     */
    public static void removeAll(Context ctx) {
        SharedPreferences.Editor ed = getWriter(ctx);
        ed.clear().commit();
    }

    /**
     * Every call opens the same named file in MODE_PRIVATE, so reads see all earlier commits.
     */
    private static SharedPreferences getReader(Context ctx) {
        return ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor getWriter(Context ctx) {
        SharedPreferences p = ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
        return p.edit();
    }


    /**
     * Constant names are the stored keys, so renaming one orphans its saved value; names must also
     * differ from those in the other key enums, as all share one file.
     */
    public enum StringKey {
        USER_ID, USER_PW, ATHRKY,
        ADVERTISE, MAIN_NOTICE,
        MRHST_NAME, VIR_BANK_NAME,
        VIR_BANK_NUM, BANK_NAME, BANK_ACCOUNT,
        MRHST_PRVN, MRHST_SIGUNGU, MRHST_DONG,
        MRHST_LAT, MRHST_LON,
        NOTICE_READ, ADMIN_MSG,
        API_SERVER, MQTT_SERVER,
        MRHST_USER_PHONE, MRHST_USER_ID
    }

    /**
     * The first argument is the value returned before anything is saved, e.g. CFG_FONT_SIZE reads
     * 14 until set.
     */
    public enum IntKey {
        CFG_VERSION_CODE(0, true),
        CFG_FONT_SIZE(14, true),
        CFG_SCR_LOCK(1, true),
        CFG_NOTI_SOUND(1, true),
        CFG_AUTO_UPDATE(1, true),
        CFG_ADD_LIST(0, true),
        CFG_SCR_FLOW(1, true),
        CFG_SCR_TIME(1, true),
        CFG_SCR_MODE(1, true),
        CFG_SCR_ADDRE(0, true),
        CFG_WAVE_7001(2, true),
        CFG_WAVE_7002(2, true),
        CFG_WAVE_7003(2, true),
        CFG_WAVE_7005(2, true),
        CFG_WAVE_7007(2, true),
        CFG_WAVE_7008(2, true),
        CFG_WAVE_7009(2, true),
        CFG_WAVE_7010(2, true),
        CFG_WAVE_7015(2, true),
        CFG_WAVE_7020(2, true),
        CFG_WAVE_7030(2, true),
        CFG_WAVE_7035(2, true),
        CFG_WAVE_7080(2, true),
        CFG_SND_VOLUME(10, true),
        MQTT_ID(0, false),
        PERMISSION_DENY_CNT_READ_PHONE_STATE(0, false),
        PERMISSION_DENY_CNT_WRITE_EXTERNAL_STORAGE(0, false),
        MRHST_SE(1901, false),
        MRHST_CHG_MTHD(0, false),
        MRHST_CANCL_SE(0, false);


        private int defaultVal;
        private boolean resetTgt;

        IntKey(int defaultVal, boolean resetTgt) {
            this.defaultVal = defaultVal;
            this.resetTgt = resetTgt;
        }
    }

    public enum BoolKey {
        IS_CHANGE_DESIGN(false, false);

        private boolean defaultVal;
        private boolean resetTgt;

        private BoolKey(boolean defaultVal, boolean resetTgt) {
            this.defaultVal = defaultVal;
            this.resetTgt = resetTgt;
        }
    }

    /**
     * DSTNC_MGNFC reads 1.0 until a value is saved.
     */
    public enum FloatKey {
        DSTNC_MGNFC(1);

        private float dVal;

        FloatKey(float val) {
            this.dVal = val;
        }

    }

    /**
     * Returns 1 whatever the context holds.
     */
    public static int getSkin(Context ctx) {
        return 1;
    }


    /**
     * The argument is the default read back for a key that was never saved.
     */
    public enum LongKey {
        ORGNZT_TY(1405),
        BHF_ID(0),
        BRFFC_ID(0),
        ECLL_ID(0),
        HEDOFC_ID(0),
        MRHST_ID(0),
        LAST_ADMIN_MSG_TIME(0);

        private long dVal;

        LongKey(long val) {
            this.dVal = val;
        }

    }


}
