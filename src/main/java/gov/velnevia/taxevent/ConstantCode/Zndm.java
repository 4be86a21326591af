package gov.velnevia.taxevent.ConstantCode;

/**
 * Function codes are one character long. "6" has no constant, and QT is "0".
 */
public final class Zndm {

  public final static String GL = "1";               //归  类

  public final static String ZS = "2";               //征  收

  public final static String DJ = "3";               //登  记

  public final static String HS = "4";               //回  收

  public final static String PZ = "5";               //凭  证

  public final static String JC = "7";               //检  查

  public final static String QT = "0" ;              //其  它

}
