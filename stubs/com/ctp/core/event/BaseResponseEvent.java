/* Stand-in for the com.ctp framework's BaseResponseEvent (not served by any registry): a plain
 * response event. */
package com.ctp.core.event;
public class BaseResponseEvent extends ResponseEvent {
  public BaseResponseEvent(String sessionID, String channelType) {super(sessionID, channelType);}
}
