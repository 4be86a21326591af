/*
 * Response event for the submit call. It passes the session id and channel type to ResponseEvent
 * and carries the lzxx list, which stays null unless set.
 */
package gov.velnevia.taxevent.workflow.comm;

import com.ctp.core.event.ResponseEvent;

import java.util.ArrayList;

public class WSCommonSumitResEvent extends ResponseEvent {
	public WSCommonSumitResEvent(String sessionID, String channelType) {
		super(sessionID, channelType);
	}

	/**
	 * 流转信息
	 */
	private ArrayList lzxx;

	public ArrayList getLzxx() {
		return lzxx;
	}

	public void setLzxx(ArrayList lzxx) {
		this.lzxx = lzxx;
	}
}
