/* Stand-in for the com.ctp framework's BaseRequestEvent (not served by any registry): the plain
 * request event that the web layer's doWebDelegate builds. */
package com.ctp.core.event;
public class BaseRequestEvent extends RequestEvent {
  public BaseRequestEvent(String bizLHName, String channelType, String sessionID) {super(bizLHName, channelType, sessionID);}
}
