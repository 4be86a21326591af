/* Stand-in for the com.ctp framework's ResponseEvent (not served by any registry): a handler's answer.
 * repCode "0" means success; on failure BizDelegate puts the error code there and its text in
 * reponseMesg ("" on success). */
package com.ctp.core.event;
import java.util.HashMap;
public class ResponseEvent implements java.io.Serializable {
  private String sessionID;
  private String channelType;
  private String repCode;            // "0" = success, otherwise an error code / message (set by BizDelegate on failure)
  private String reponseMesg = "";   // "" on success (WFgwtreeAction calls .equals("") on it)
  public HashMap respMapParam = new HashMap();  // accessed directly as a field from other packages
  public ResponseEvent() {}
  public ResponseEvent(String sessionID, String channelType) { this.sessionID = sessionID; this.channelType = channelType; }
  public String getSessionID(){return sessionID;}
  public void setSessionID(String s){sessionID = s;}
  public String getChannelType(){return channelType;}
  public void setChannelType(String s){channelType = s;}
  public String getRepCode(){return repCode;}
  public void setRepCode(String s){repCode = s;}
  public String getReponseMesg(){return reponseMesg;}
  public void setReponseMesg(String s){reponseMesg = s;}
  public HashMap getRespMapParam(){return respMapParam;}
  public void setRespMapParam(HashMap m){respMapParam = m;}
}
