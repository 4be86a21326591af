/* Stand-in for the com.ctp framework's DateUtils (not served by any registry): date conversions by
 * format index. The indices the project uses are 0 = "yyyy-MM-dd HH:mm:ss" and 3 = "yyyy-MM-dd". */
package com.ctp.core.commutils;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public class DateUtils {
  private static String pattern(int idx) {
    return idx == 0 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
  }

  /** Whole days a - b, by calendar date, ignoring the time of day. */
  public static int calendarMinus(Calendar a, Calendar b) {
    long da = dayNumber(a);
    long db = dayNumber(b);
    return (int) (da - db);
  }

  private static long dayNumber(Calendar c) {
    Calendar d = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    d.clear();
    d.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    return Math.floorDiv(d.getTimeInMillis(), 86400000L);
  }

  public static Calendar convSqlTimestampToUtilCalendar(Timestamp t) {
    if (t == null) return null;
    Calendar c = Calendar.getInstance();
    c.setTimeInMillis(t.getTime());
    return c;
  }

  public static String convSqlTimestampToString(Timestamp t) {
    return convSqlTimestampToString(t, 0);
  }

  public static String convSqlTimestampToString(Timestamp t, int idx) {
    if (t == null) return "";
    return new SimpleDateFormat(pattern(idx)).format(t);
  }

  /** Parses "yyyy-MM-dd"; null or unparsable text gives null. */
  public static Calendar parseDate(String s) {
    return parseFormatDate(s, 3);
  }

  /** Parses with the index's pattern (trailing text is ignored); null or unparsable text gives null. */
  public static Calendar parseFormatDate(String s, int idx) {
    if (s == null || s.trim().length() == 0) return null;
    try {
      SimpleDateFormat f = new SimpleDateFormat(pattern(idx));
      f.setLenient(false);
      Calendar c = Calendar.getInstance();
      c.setTime(f.parse(s.trim()));
      return c;
    } catch (ParseException e) {
      return null;
    }
  }

  /** "yyyy-MM-dd"; null gives "". */
  public static String toDateStr(Calendar c) {
    return toDateStr(c, 3);
  }

  public static String toDateStr(Calendar c, int idx) {
    if (c == null) return "";
    return new SimpleDateFormat(pattern(idx)).format(c.getTime());
  }

  public static String toDateStrByFormatIndex(Calendar c, int idx) {
    return toDateStr(c, idx);
  }

  /** "yyyy-MM-dd HH:mm:ss"; null gives "". */
  public static String toDateTimeStr(Calendar c) {
    return toDateStr(c, 0);
  }
}
