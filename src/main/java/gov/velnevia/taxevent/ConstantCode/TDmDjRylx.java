/*
 * Holds two-digit code strings as static constants on a final class, and each name has its own
 * distinct value.
 */
package gov.velnevia.taxevent.ConstantCode;

public final class TDmDjRylx {

  public final static  String  DSZ = "01";

  public final static  String  FDSZ = "02";

  public final static  String  ZJL = "03";          //总经理

  public final static  String  FZJL = "04";         //副总经理

  public final static  String  FR = "05";           //法定代表人

  public final static  String  CWFZR = "06";        //财务负责人

  public final static  String  BSRY = "07";         //办税人员

  public final static  String  HHR = "08";          //合伙人

}
