/*
 * Request event carrying userID, zndm and rootswjg alongside the routing data that its constructor
 * passes to RequestEvent; each of these three fields starts null and is set only through its
 * setter.
 */
package gov.velnevia.taxevent.orgtree;

import com.ctp.core.event.RequestEvent;

public class OrgTreeReqEvent extends RequestEvent {
	private String userID;
	private String zndm;

	private String rootswjg;

	public OrgTreeReqEvent(String bizLHName, String channelType, String sessionID) {
		super(bizLHName, channelType, sessionID);
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public String getZndm() {
		return zndm;
	}

	public void setZndm(String zndm) {
		this.zndm = zndm;
	}

	public String getRootswjg() {
		return rootswjg;
	}

	public void setRootswjg(String rootswjg) {
		this.rootswjg = rootswjg;
	}

}
