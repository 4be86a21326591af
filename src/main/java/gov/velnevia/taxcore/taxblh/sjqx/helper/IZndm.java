/*
 * Single-character function codes that UserSjqxManager compares against; implementing this
 * interface lets it use them unqualified.
 */
package gov.velnevia.taxcore.taxblh.sjqx.helper;

public interface IZndm {
    public static final String GLZN = "1";
    public static final String ZSZN = "2";
    public static final String HSZN = "4";
    public static final String DJZN = "3";
    public static final String PZZN = "5";
    public static final String JHZN = "6";
    public static final String JCZN = "7";
    public static final String QTZN = "0";
    public static final String XTGL = "8"; //系统管理
    public static final String FPZN = "A"; //发票发售专柜功能
}
