/*
 * Response event returning an orgTreeStr string and an untyped xjdws list; both stay null until
 * set, and the setter stores the list reference itself, so the caller and this event share one
 * list.
 */
package gov.velnevia.taxevent.orgtree;

import com.ctp.core.event.ResponseEvent;

import java.util.List;

public class OrgTreeResEvent extends ResponseEvent {
	private String orgTreeStr;
	private List xjdws;

	public OrgTreeResEvent(String sessionID, String channelType) {
		super(sessionID, channelType);
	}

	public String getOrgTreeStr() {
		return orgTreeStr;
	}

	public void setOrgTreeStr(String orgTreeStr) {
		this.orgTreeStr = orgTreeStr;
	}

	public List getXjdws() {
		return xjdws;
	}

	public void setXjdws(List xjdws) {
		this.xjdws = xjdws;
	}
}
