/* Stand-in for the com.ctp framework's RequestEvent (not served by any registry): the request that
 * BizDelegate hands to a business handler: the handler's name, channel, session, sub-operation
 * (dealMethod), function code and a free parameter map. */
package com.ctp.core.event;
import java.util.HashMap;
public class RequestEvent implements java.io.Serializable {
  private String bizLHName;   // name of the BLH to run, e.g. "DycsglBLH"
  private String channelType; // "web" / "WEB" / "GUI" / "CHANEL_WEB" (free text, never interpreted by callers)
  private String sessionID;
  private String dealMethod;  // sub-operation selector read by the BLH
  private String gndm;        // function code (only GetTreeServlet sets it; Get*BLH read it)
  public HashMap reqMapParam = new HashMap();   // accessed directly as a field from other packages
  public RequestEvent() {}
  public RequestEvent(String bizLHName, String channelType, String sessionID) {
    this.bizLHName = bizLHName; this.channelType = channelType; this.sessionID = sessionID; }
  public String getBizLHName(){return bizLHName;}
  public void setBizLHName(String s){bizLHName = s;}
  public String getChannelType(){return channelType;}
  public void setChannelType(String s){channelType = s;}
  public String getSessionID(){return sessionID;}
  public String getDealMethod(){return dealMethod;}
  public void setDealMethod(String s){dealMethod = s;}
  public String getGndm(){return gndm;}
  public void setGndm(String s){gndm = s;}
  public HashMap getReqMapParam(){return reqMapParam;}
  public void setReqMapParam(HashMap m){reqMapParam = m;}
}
