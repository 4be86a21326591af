package gov.velnevia.taxevent.workflow.comm;

import com.ctp.core.bpo.CssBaseBpoVO;

public class WFzlnrxgjlVO  extends CssBaseBpoVO{

	/**
	 * Status keys carry underscores that the fields lack: WF_HDID, WF_ID and XGJL_XH.
	 */
	private String wfhdid;
	private String wfid;
	private String xghnr;
	private String xgjlxh;
	private String xgqnr;
	private String xgsx;
	
	public String getWfhdid() {
		return wfhdid;
	}
	public String getWfid() {
		return wfid;
	}
	public String getXghnr() {
		return xghnr;
	}
	public String getXgjlxh() {
		return xgjlxh;
	}
	public String getXgqnr() {
		return xgqnr;
	}
	public String getXgsx() {
		return xgsx;
	}
	/**
	 * @param wfhdid The wf_hdid to set.
	 */
	public void setWfhdid(String wfhdid) {
		status.put("WF_HDID", wfhdid);
		this.wfhdid = wfhdid;
	}
	/**
	 * @param wfid The wf_id to set.
	 */
	public void setWfid(String wfid) {
		status.put("WF_ID", wfid);
		this.wfid = wfid;
	}
	/**
	 * @param xghnr The xghnr to set.
	 */
	public void setXghnr(String xghnr) {
		status.put("XGHNR", xghnr);
		this.xghnr = xghnr;
	}
	/**
	 * @param xgjlxh The xgjl_xh to set.
	 */
	public void setXgjlxh(String xgjlxh) {
		// The value is parsed with no empty check, so "123" is stored as 123L. Null, "" or
		// non-numeric text throws NumberFormatException and leaves the field unchanged.
		status.put("XGJL_XH", new Long(xgjlxh));
		this.xgjlxh = xgjlxh;
	}
	/**
	 * @param xgqnr The xgqnr to set.
	 */
	public void setXgqnr(String xgqnr) {
		status.put("XGQNR", xgqnr);
		this.xgqnr = xgqnr;
	}
	/**
	 * @param xgsx The xgsx to set.
	 */
	public void setXgsx(String xgsx) {
		status.put("XGSX", xgsx);
		this.xgsx = xgsx;
	}

}
