/*
 * Pairs a session id with a raw HashMap of attributes, both null at first; the setter keeps the
 * given map reference, so changes show through the getter.
 */
package gov.velnevia.taxevent.xtgl.comm;

import com.ctp.core.event.BaseValueObject;

import java.util.HashMap;

public class WHsessionAttrVO extends BaseValueObject {

	public HashMap getSessionAttrs() {
		return sessionAttrs;
	}
	public void setSessionAttrs(HashMap sessionAttrs) {
		this.sessionAttrs = sessionAttrs;
	}
	public String getSessionId() {
		return sessionId;
	}
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
	private String sessionId = null;
	private HashMap sessionAttrs = null;
}
