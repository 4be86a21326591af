/*
 * A response event that carries a row set, the WHmenuVOList, a map, the xtfllist list and a gndm
 * code back to the caller, each set by whoever builds the reply.
 */
package gov.velnevia.taxevent.xtgl.qxgl;

import com.ctp.core.event.ResponseEvent;

import java.util.ArrayList;
import java.util.HashMap;

import sun.jdbc.rowset.CachedRowSet;

public class WHmenuResEvent extends ResponseEvent {
	private CachedRowSet crs;
	
	/**
	 * This list starts empty, so getWHmenuVOList returns a non-null list unless a caller sets
	 * null; map, xtfllist and crs start as null.
	 */
	private ArrayList WHmenuVOList = new ArrayList();
	
	private HashMap map = null;
	
	private ArrayList xtfllist;
	
	private String gndm = null;
	
	
	
	public ArrayList getWHmenuVOList() {
		return WHmenuVOList;
	}

	
	public void setWHmenuVOList(ArrayList menuVOList) {
		WHmenuVOList = menuVOList;
	}

	
	public String getGndm() {
		return gndm;
	}

	
	public void setGndm(String gndm) {
		this.gndm = gndm;
	}

	/**
	 * Takes sessionID before channelType, the reverse of the order WHmenuReqEvent uses when it
	 * passes them to its parent.
	 */
	public WHmenuResEvent(String sessionID, String channelType) {
		super(sessionID, channelType);
	}

	
	public HashMap getMap() {
		return map;
	}

	
	public void setMap(HashMap map) {
		this.map = map;
	}
	
	
	public ArrayList getXtfllist() {
		return xtfllist;
	}

	
	public void setXtfllist(ArrayList xtfllist) {
		this.xtfllist = xtfllist;
	}

	
	public CachedRowSet getCrs() {
		return crs;
	}

	
	public void setCrs(CachedRowSet crs) {
		this.crs = crs;
	}

	

}
