/*
 * Client-side helper for the "WFgzllcljpzBLH" business handler, bound to one session id. Every
 * method sets dealMethod, fills a parameter map and calls WebDelegateUtil.doWebDelegate. It then
 * reads one key from the response map and casts it. fingzlInfo, findName and savejdxx share the
 * reqParam field, so keys put by one of them stay in the map for the next call on the same
 * instance. getpackage, findgzl and querygzlpkg build a new local map instead, and queryzn sends
 * null. Any response value of another type than the cast makes the method throw
 * ClassCastException.
 */
package gov.velnevia.taxweb.workflow.whwf;

import com.ctp.core.event.ResponseEvent;
import com.ctp.web.WebDelegateUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Every call goes through WebDelegateUtil to WFgzllcljpzBLH with the session id of the officer whose page created it. dealMethod
 * and response are fields overwritten on each call, so an instance keeps per-call state.
 */
public class WFgzllcljpzHand {
	String BLHName = "WFgzllcljpzBLH";
	String channel_type = "web";
	String dealMethod = "";
	/**
	 * Holds the last response, replaced on each call.
	 */
	ResponseEvent response = null;
	/**
	 * Shared by three methods; it is never cleared, so it can hold keys from earlier calls.
	 */
	HashMap reqParam = new HashMap();
	String sessionID;
	
	public WFgzllcljpzHand(String sessionID) {
		this.sessionID = sessionID;
	}
	
	//查询节点信息
	public ArrayList fingzlInfo(String lcdyid,String wfhdid,String swjgdm) {
		dealMethod = "getjdxx";
		reqParam.put("lcdyid", lcdyid);
		reqParam.put("wfhdid", wfhdid);
		reqParam.put("swjgdm", swjgdm);
		ArrayList jdxxjh = new ArrayList();
		// Returns the list under "jdxxjh", or null if that key is absent.
		response = WebDelegateUtil.doWebDelegate(sessionID, BLHName, dealMethod, reqParam);
		jdxxjh = (ArrayList)response.getRespMapParam().get("jdxxjh");
		return jdxxjh;
	}
	//查询人员姓名
	public ArrayList findName(String swjgdm,String gwdm){
		ArrayList nameList = new ArrayList();
		dealMethod = "findName";
		reqParam.put("swjgdm", swjgdm);
		reqParam.put("gwdm", gwdm);
		response = WebDelegateUtil.doWebDelegate(sessionID, BLHName, dealMethod, reqParam);
		// The result is read from "swjggwName".
		nameList = (ArrayList)response.getRespMapParam().get("swjggwName");
		return nameList;
		
	}
	//保存节点信息
	public String savejdxx(String swjgdm,
						String sfqshj,
						String sfxytsjm,
						String wfprodefid,
						String hdid,
						String ywlcdm,
						String swjg_dm,
						String qsjgbs,
						String packageid,
						String zndm,
						String jgjc){
		dealMethod = "savejdxx";
		reqParam.put("swjgdm", swjgdm);
		reqParam.put("sfqshj", sfqshj);
		reqParam.put("sfxytsjm", sfxytsjm);
		reqParam.put("wfprodefid", wfprodefid);
		reqParam.put("hdid", hdid);
		reqParam.put("ywlcdm", ywlcdm);
		reqParam.put("swjg_dm", swjg_dm);
		reqParam.put("qsjgbs", qsjgbs);
		reqParam.put("packageid", packageid);
		reqParam.put("zndm", zndm);
		reqParam.put("jgjc", jgjc);
		response = WebDelegateUtil.doWebDelegate(sessionID, BLHName, dealMethod, reqParam);
		// The result is read from "aa" as a string.
		String aa = (String)response.getRespMapParam().get("aa");
		return aa;
	}
	//获得流程定义对应的包号
	public String getpackage(String wfprodefid){
		dealMethod = "getpkg";
		// This local map hides the field, so only "wfprodefid" is sent.
		HashMap reqParam = new HashMap();
		reqParam.put("wfprodefid", wfprodefid);
		response = WebDelegateUtil.doWebDelegate(sessionID, BLHName, dealMethod, reqParam);
		String wfpackageid = (String)response.getRespMapParam().get("wfpackageid");
		
		return wfpackageid;
	}
	//查询工作流集合
	public ArrayList findgzl(String ywlcdm,String swjgdm){
		dealMethod = "findgzl";
		HashMap reqParam = new HashMap();
		reqParam.put("ywlcdm", ywlcdm);
		reqParam.put("swjgdm", swjgdm);
		response = WebDelegateUtil.doWebDelegate(sessionID, BLHName, dealMethod, reqParam);
		ArrayList wfjh = (ArrayList)response.getRespMapParam().get("wfjh");
		return wfjh;
	}
	//查询zn集合
	public HashMap queryzn(){
		dealMethod = "queryzn";
		// No parameters are sent for this method.
		response = WebDelegateUtil.doWebDelegate(sessionID, BLHName, dealMethod, null);
		HashMap znjh = (HashMap)response.getRespMapParam().get("znjh");
		return znjh;
	}
	//查询工作流的包信息
	public ArrayList querygzlpkg(String ywlcdm){
		dealMethod = "querygzlpkg";
		HashMap reqParam = new HashMap();
		reqParam.put("ywlcdm", ywlcdm);
		response = WebDelegateUtil.doWebDelegate(sessionID, BLHName, dealMethod, reqParam);
		// The package rows are read from the key "date".
		ArrayList date = (ArrayList)response.getRespMapParam().get("date");
		return date;
	}
}
