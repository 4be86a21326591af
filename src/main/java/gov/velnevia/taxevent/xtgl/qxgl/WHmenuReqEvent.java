/*
 * A request event whose constructor passes its three identifiers to RequestEvent. The other
 * members are plain holders that a caller fills before sending: a WHmenuVO, the deleteGndm list,
 * SQL text, a path, a parameter, swrydm and swjgdm.
 */
package gov.velnevia.taxevent.xtgl.qxgl;

import com.ctp.core.event.RequestEvent;

import java.util.ArrayList;

public class WHmenuReqEvent extends RequestEvent {

	private String strSql;
	private String path;
	/**
	 * The field has the same name as its type WHmenuVO, so in setWHmenuVO the bare name means this
	 * field, not the class.
	 */
	private WHmenuVO WHmenuVO = null;
	/**
	 * A raw ArrayList with no element type, which stays null until setDeleteGndm is called.
	 */
	private ArrayList deleteGndm = null;
	private String swrydm = null;
	private String swjgdm = null;
	private String param;
	
	public String getSwrydm() {
		return swrydm;
	}

	
	public void setSwrydm(String swrydm) {
		this.swrydm = swrydm;
	}

	
	public WHmenuVO getWHmenuVO() {
		return WHmenuVO;
	}

	
	public void setWHmenuVO(WHmenuVO menuVO) {
		WHmenuVO = menuVO;
	}

	
	public ArrayList getDeleteGndm() {
		return deleteGndm;
	}

	
	public void setDeleteGndm(ArrayList deleteGndm) {
		this.deleteGndm = deleteGndm;
	}

	public WHmenuReqEvent(String bizLHName, String channelType, String sessionID) {
		super(bizLHName, channelType, sessionID);
	}

	public String getSwjgdm() {
		return swjgdm;
	}

	public void setSwjgdm(String swjgdm) {
		this.swjgdm = swjgdm;
	}

	public String getStrSql() {
		return strSql;
	}

	public void setStrSql(String strSql) {
		this.strSql = strSql;
	}

	public String getParam() {
		return param;
	}

	public void setParam(String param) {
		this.param = param;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

}
