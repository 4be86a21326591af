/*
 * Sends three kinds of request to the WFywlcgzlgxBLH back end on behalf of one session id. save,
 * getgzlxx and queryjl each set the method code, add their arguments to reqParam and call
 * WebDelegateUtil with the stored session id. Each returns one named value from the response: aa,
 * gzlxx or jieguo.
 */
package gov.velnevia.taxweb.workflow.whwf;

import com.ctp.core.event.ResponseEvent;
import com.ctp.web.WebDelegateUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Plain helper, not an Action: calls WFywlcgzlgxBLH through WebDelegateUtil with the session id of
 * the officer whose page created it.
 */
public class WFgetswjg {
	
	String BLHName = "WFywlcgzlgxBLH";
    	
	String channel_type = "web";
			
	String dealMethod  =                    //方法代码
			"";                            
			
	ResponseEvent response = null;
	
	/**
	 * The map belongs to the instance and is never cleared, so each call also sends every key that
	 * earlier calls on the same instance put there. For example, queryjl after getgzlxx also sends
	 * packageid and prodefid.
	 */
	HashMap reqParam = new HashMap();
	
	String sessionID;
	
	public WFgetswjg(String sessionID) {
		this.sessionID = sessionID;
	}
	
	public String save(String swjgdm,String ywlcdm,String wfprodefid){
		
		this.dealMethod = "savegx";
		
		reqParam.put("swjgdm",swjgdm);
		reqParam.put("ywlcdm",ywlcdm);
		reqParam.put("wfprodefid",wfprodefid);
		
		
		this.response = WebDelegateUtil.doWebDelegate(sessionID, this.BLHName, dealMethod, this.reqParam);
		
		String aa=(String)this.response.getRespMapParam().get("aa");
		
		return aa;
		
	}
	
	public ArrayList getgzlxx(String packageid,String prodefid){
		
		this.dealMethod = "getgzlxx";
		
		reqParam.put("packageid",packageid);
		reqParam.put("prodefid",prodefid);
				
		this.response = WebDelegateUtil.doWebDelegate(sessionID, this.BLHName, dealMethod, this.reqParam);
		
		ArrayList gzlxx=(ArrayList)this.response.getRespMapParam().get("gzlxx");
		
		return gzlxx;
		
	}

	public String queryjl(String ywlcdm,String wfprodefid,String swjgdm){
		
		this.dealMethod = "queryjl";
		
		reqParam.put("ywlcdm",ywlcdm);
		reqParam.put("wfprodefid",wfprodefid);
			
		reqParam.put("swjgdm",swjgdm);
		
		
		
		this.response = WebDelegateUtil.doWebDelegate(sessionID, this.BLHName, dealMethod, this.reqParam);
		
		String jieguo=(String)this.response.getRespMapParam().get("jieguo");
		
		return jieguo;
		
	}

	
}
