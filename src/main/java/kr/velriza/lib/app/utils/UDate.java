/*
 * Date helpers built on SimpleDateFormat with the device's default locale and time zone. The
 * Calendar and fixed-pattern formatters all go through convertStringFromLong. The parsing helpers
 * do not throw on a pattern mismatch: convertFormatToFormat returns its input unchanged and
 * getCalendarFromString returns the current time, which getAgeFromString inherits. The diff
 * helpers subtract the second moment from the first and truncate toward zero.
 */
package kr.velriza.lib.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class UDate {
    private static String TAG = UDate.class.getSimpleName();

    //// convertStringFromCalendar
    public static String convertStringFromCalendar(Calendar cal, String format) {
        return convertStringFromLong(cal.getTimeInMillis(), format);
    }

    public static String strCal_YMD(Calendar cal) {
        return strLong_YMD(cal.getTimeInMillis());
    }

    public static String strCal_Y_M_D(Calendar cal) {
        return strLong_Y_M_D(cal.getTimeInMillis());
    }

    public static String strCal_H_M(Calendar cal) {
        return strLong_H_M(cal.getTimeInMillis());
    }

    public static String strCal_full(Calendar cal) {
        return strLong_FULL(cal.getTimeInMillis());
    }

    //// convertStringFromLong
    public static String convertStringFromLong(long lTime, String format) {
        Date date = new Date();
        date.setTime(lTime);
        // A new formatter per call means no formatter state is shared between calls or threads.
        SimpleDateFormat sdfNow = new SimpleDateFormat(format);
        return sdfNow.format(date);
    }

    public static String strLong_YMD(long lTime) {
        return convertStringFromLong(lTime, "yyyyMMdd");
    }

    public static String strLong_Y_M_D(long lTime) {
        return convertStringFromLong(lTime, "yyyy-MM-dd");
    }

    public static String strLong_H_M(long lTime) {
        return convertStringFromLong(lTime, "HH:mm");
    }

    public static String strLong_FULL(long lTime) {
        return convertStringFromLong(lTime, "yyyy-MM-dd HH:mm:ss");
    }

    // StringConvertStringFormat -> 특정 날짜 문자열 포매팅하기 (oldFormat 과 맞지 않으면 그대로 돌려줌)

    public static String convertFormatToFormat(String dateStr, String oldFormat, String newFormat) {

        SimpleDateFormat oSdf = new SimpleDateFormat(oldFormat );
        SimpleDateFormat nSdf = new SimpleDateFormat(newFormat );
        Date date = null;

        try {
            // A string whose leading part matches oldFormat still parses, since parse does not
            // require the whole text to be consumed.
            date = oSdf.parse(dateStr);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date == null ? dateStr : nSdf.format(date);
    }

    //String 형식의 날짜를 Calendar 형식으로 변환하기 (형식과 맞지 않으면 현재 시각)

    public static Calendar getCalendarFromString(String dateStr, String dateFormat) {

        SimpleDateFormat df = new SimpleDateFormat(dateFormat);
        Date date = null;

        try {
            date = df.parse(dateStr);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar cal = Calendar.getInstance();
        if (date != null)
            cal.setTime(date);

        return cal;
    }

    // 나이 구하기
    public static int getAgeFromString(String birthday) {
        // An unparsable birthday yields the current date and so an age of 0.
        Calendar bDay = getCalendarFromString(birthday, "yyyyMMdd");

        int birthYear = bDay.get(Calendar.YEAR);
        int birthMonth = bDay.get(Calendar.MONTH) +1;
        int birthDate = bDay.get(Calendar.DATE);

        Calendar today = Calendar.getInstance();                // 오늘 날짜를 변수에 저장
        int currentYear  = today.get(Calendar.YEAR);
        int currentMonth = today.get(Calendar.MONTH) +1 ;
        int currentDay = today.get(Calendar.DATE);

        // Month*100+day keys compare month first, then day: a birth key of 615 against a current
        // 614 means the birthday is still ahead, so one is subtracted.
        int age = currentYear - birthYear;

        // 올해 생일이 아직 지나지 않았으면 한 살 뺀다
        if (birthMonth * 100 + birthDate > currentMonth * 100 + currentDay)
            age--;

        ULog.d("~~AGE!~~","age : "+age);
        return age;
    }


    //// 날짜 차이 구하기
    /**
     * 날짜 차이 구하기
     */
    public static long diffOfDay(Calendar cal1, Calendar cal2) {
        ULog.d("DiffDay ", convertStringFromLong(cal1.getTimeInMillis(), "yyyyMMdd HH:mm:ss"));
        ULog.d("DiffDay ", convertStringFromLong(cal2.getTimeInMillis(), "yyyyMMdd HH:mm:ss"));

        // 밀리초 단위로 저장
        long lTimeDiff = cal1.getTimeInMillis() - cal2.getTimeInMillis();

        //밀리초 -> 일로 환산
        //   일     시   분    초        밀리 초
        // (24 * 60 * 60 * 1000) -> 86400000
        long lDayDiff = lTimeDiff / 86400000L;

        // Integer division truncates: a 36-hour gap gives 1, or -1 if cal2 is later. Days are
        // counted as 24-hour spans, not calendar days, so two times a minute apart across midnight
        // give 0.
        return lDayDiff;
    }

    public static long diffOfTime(Calendar cal1, Calendar cal2) {

        // Raw milliseconds, positive when cal1 is later.
        return cal1.getTimeInMillis() - cal2.getTimeInMillis();
    }

    public static long diffNowMinute(Long original) {

        ULog.d("diffOfTime ", convertStringFromLong(original, "yyyyMMdd HH:mm:ss"));
        // Whole minutes elapsed since original, truncated: 150000 ms ago gives 2, and a future
        // time gives a negative value.
        long lTimeDiff = Calendar.getInstance().getTimeInMillis() - original;

        return lTimeDiff / 60000;
    }

    public static String getTimeMinute(int time) {
        String result = "";
        // Only values above 60 are split, so 60 gives "60분", while 125 gives hour 2 and minute 5,
        // shown unpadded as "2:5분".
        if (time > 60) {
            int hour = time / 60;
            int minute = time - (hour * 60);
            result = hour + ":" + minute + "분";
        } else {
            result = time + "분";
        }

        return result;
    }
}
