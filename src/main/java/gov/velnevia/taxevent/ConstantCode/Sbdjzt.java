/*
 * Keeps status code constants and two maps that are built on first use. ZT_MSG maps each numeric
 * code, plus the NULL, FALSE and ERROR keys, to a message text. KCZ_ZT maps each numeric code to
 * itself, so it can serve as a set of codes. Every getter and reload is synchronized on the class,
 * so a getter cannot return a map that is still being filled.
 */
package gov.velnevia.taxevent.ConstantCode;

import java.util.HashMap;
import java.util.Map;

public final class Sbdjzt {

  /**
   * These three keys are present in ZT_MSG but not in KCZ_ZT.
   */
  public static final String NULL = "NULL";
  public static final String FALSE = "FALSE";
  public static final String ERROR = "ERROR";
  public final static String ZT_25 = "25";
  public final static String ZT_55 = "55";
  public final static String ZT_40 = "40";
  public final static String ZT_47 = "47";
  public final static String ZT_43 = "43";
  public final static String ZT_41 = "41";
  public final static String ZT_49 = "49";
  public final static String ZT_42 = "42";


  private static Map ZT_MSG = null;

  /**
   * Assigns a fresh map instead of clearing the old one, so callers still holding the previous map
   * keep its entries.
   */
  public static synchronized void reloadZT_MSG() {
    ZT_MSG = new HashMap();
    ZT_MSG.put(NULL, "该社保号不存在！");
    ZT_MSG.put(FALSE, "该社保号不在当前的管辖范围内！");
    ZT_MSG.put(ERROR, "该社保号的状态错误！");
    ZT_MSG.put(ZT_25, "该社保户为正常户！");
    ZT_MSG.put(ZT_55, "该社保户为注销户！");
    ZT_MSG.put(ZT_40, "该社保户为非正常户！");
    ZT_MSG.put(ZT_47, "该社保户为失踪企业！");
    ZT_MSG.put(ZT_43, "该社保户为注销企业！");
    ZT_MSG.put(ZT_41, "该社保户为特困企业！");
    ZT_MSG.put(ZT_49, "该社保户为其他非正常缴费企业！");
    ZT_MSG.put(ZT_42, "该社保户为待破产企业！");
  }

  private static Map KCZ_ZT = null;

  public static synchronized void reloadKCZ_ZT() {
    KCZ_ZT = new HashMap();
    KCZ_ZT.put(ZT_25, ZT_25);
    KCZ_ZT.put(ZT_55, ZT_55);
    KCZ_ZT.put(ZT_40, ZT_40);
    KCZ_ZT.put(ZT_47, ZT_47);
    KCZ_ZT.put(ZT_43, ZT_43);
    KCZ_ZT.put(ZT_40, ZT_40);
    KCZ_ZT.put(ZT_41, ZT_41);
    KCZ_ZT.put(ZT_49, ZT_49);
    KCZ_ZT.put(ZT_42, ZT_42);
  }

  /**
   * Builds the map on the first call; later calls return the same instance until a reload replaces
   * it.
   */
  public static synchronized Map getZT_MSG() {
    if (ZT_MSG == null) {
      reloadZT_MSG();
    }
    return ZT_MSG;
  }

  public static synchronized Map getKCZ_ZT() {
    if (KCZ_ZT == null) {
      reloadKCZ_ZT();
    }
    return KCZ_ZT;
  }

}
