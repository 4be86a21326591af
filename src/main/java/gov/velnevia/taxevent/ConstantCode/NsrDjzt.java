/*
 * Holds two-digit status code strings as static constants on a final class. Callers compare these
 * with stored codes by value, so equals must be used rather than ==.
 */
package gov.velnevia.taxevent.ConstantCode;

public final class NsrDjzt {

  public static final String CB = "10";
  /**
   * 办定征册
   */
  public static final String BDZC = "25";
  public static final String WLJY = "25";
  /**
   * 停业户
   */
  public static final String TYH = "31";
  /**
   * 非正常户
   */
  public static final String FZCH = "45";
  public static final String KKH = "46";
  /**
   * 失征户
   */
  public static final String SZH = "47";
  /**
   * 挂套户
   */
  public static final String GTH = "48";
  /**
   * 保证户
   */
  public static final String BZH = "49";
  /**
   * 注销户
   */
  public static final String ZXH = "55";
  /**
   * 待征册
   */
  public static final String DZC = "56";
  public static final String PC = "57";
  /**
   * 待注销
   */
  public static final String DZX = "58";
  public static final String YFZWCJ = "61";
  public static final String YCJWSH = "62";



}
