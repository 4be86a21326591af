/* Stand-in for the com.ctp framework's CodeHelpReqEvent (not served by any registry): the request of
 * the code-help handler (CodeHelpBLH): the code-help settings, the filter values, the mode and the
 * select to run. */
package com.ctp.core.taxevent.codehelper;

import com.ctp.core.event.RequestEvent;
import com.ctp.web.codehelper.CodeHelpObject;

public class CodeHelpReqEvent extends RequestEvent {
  private String confkey;
  private CodeHelpObject confobj;
  private String curentfilter;
  private String filterCodeValue;
  private String filterNameValue;
  private String mode;
  private String sqlstr;

  public CodeHelpReqEvent(String bizLHName, String channelType, String sessionID) {
    super(bizLHName, channelType, sessionID);
  }

  public void setConfkey(String s) { confkey = s; }
  public void setConfobj(CodeHelpObject o) { confobj = o; }
  public void setCurentfilter(String s) { curentfilter = s; }
  public void setFilterCodeValue(String s) { filterCodeValue = s; }
  public void setFilterNameValue(String s) { filterNameValue = s; }
  public void setMode(String s) { mode = s; }
  public String getSqlstr() { return sqlstr; }
  public void setSqlstr(String s) { sqlstr = s; }
}
