/* Stand-in for the com.ctp framework's CodeHelpResEvent (not served by any registry): the response
 * of the code-help handler, an ArrayList of com.ctp.web.codehelper.CodeHelpValueBean. */
package com.ctp.core.taxevent.codehelper;

import com.ctp.core.event.ResponseEvent;

import java.util.ArrayList;

public class CodeHelpResEvent extends ResponseEvent {
  private ArrayList selectlist = new ArrayList();

  public CodeHelpResEvent(String sessionID, String channelType) {
    super(sessionID, channelType);
  }

  public ArrayList getSelectlist() { return selectlist; }
  public void setSelectlist(ArrayList l) { selectlist = l; }
}
