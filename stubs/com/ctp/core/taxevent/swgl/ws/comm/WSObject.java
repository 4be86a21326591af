/* Stand-in for the com.ctp framework's WSObject (not served by any registry): the settings of one
 * document series (section ctp.cfg.wsxlxx), filled by ApplicationContext from the lines
 * ctp.cfg.wsxlxx.<key>.<field>. */
package com.ctp.core.taxevent.swgl.ws.comm;

public class WSObject implements java.io.Serializable {
  private String CTLBPOCLASSName;
  private String RECEIPTTYPE;
  private String WFWebActionFormName;
  private String WFWebActionPathName;
  private String WFWebBizJspPath;

  public String getCTLBPOCLASSName() { return CTLBPOCLASSName; }
  public String getRECEIPTTYPE() { return RECEIPTTYPE; }
  public String getWFWebActionFormName() { return WFWebActionFormName; }
  public String getWFWebActionPathName() { return WFWebActionPathName; }
  public String getWFWebBizJspPath() { return WFWebBizJspPath; }

  /** Sets a field by its settings name (the getter's name without "get"). */
  public void setField(String field, String value) {
    if ("CTLBPOCLASSName".equals(field)) CTLBPOCLASSName = value;
    else if ("RECEIPTTYPE".equals(field)) RECEIPTTYPE = value;
    else if ("WFWebActionFormName".equals(field)) WFWebActionFormName = value;
    else if ("WFWebActionPathName".equals(field)) WFWebActionPathName = value;
    else if ("WFWebBizJspPath".equals(field)) WFWebBizJspPath = value;
  }
}
