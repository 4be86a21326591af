/*
 * Lets a logged-in operator choose a login tax office and a post, and then switches the session to
 * that office. performTask picks its operation from the form's handle code: init loads the offices
 * and posts of the operator, getGwbydljg loads the posts of one office, and gonext re-checks the
 * choice and rewrites the operator info stored in the session. doFormFillment turns the dljglist
 * and gw lists of a ResponseEvent into label/value beans for the form's drop-downs. Every call
 * goes to the LoginDljgBLH handler through doWebDelegate.
 */
package gov.velnevia.taxweb.login;

import com.ctp.core.event.ResponseEvent;
import com.ctp.core.log.LogWritter;
import com.ctp.web.GeneralAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.util.LabelValueBean;

public class LogDljgAction extends GeneralAction {
  public LogDljgAction() {
  }
  /**
   * Session attribute key; its value is a map whose own czrydmInfo entry holds the operator info
   * map.
   */
  public static final String CZRYDM_INFO = "czrydmInfo";
  private String sessionID = "";
  private String BLH="LoginDljgBLH";
  private String channelType="WEB";
  
  
  protected void beforeRedirect(String userIndr) throws Exception {

  }
  protected void doFormFillment(ActionForm actionForm, ResponseEvent resEvn,
                                String userIndr) throws Exception {
    LogDljgForm form = (LogDljgForm)actionForm;
    
    // An init or empty handle code fills both drop-downs, getGwbydljg fills only the post list,
    // and any other value, null included, leaves the form unchanged.
    if("init".equals(form.getHandleCode()) || "".equals(form.getHandleCode())){
    	ArrayList jglist = getSwjgMcList((ArrayList)resEvn.getRespMapParam().get("dljglist"));
    	form.setDljglist(jglist);
    	ArrayList gw = (ArrayList)resEvn.getRespMapParam().get("gw");
    	form.setDljggwlist(getGwMcList(gw));
    	}
    else if("getGwbydljg".equals(form.getHandleCode())){
    	ArrayList gw = (ArrayList)resEvn.getRespMapParam().get("gw");
    	form.setDljggwlist(getGwMcList(gw));
    	}
    
  }
  protected void init(String userIndr) throws Exception {
    setRedirectPage("success", userIndr);
  }


  protected ResponseEvent performTask(ActionForm actionForm,
                                      HttpServletRequest httpServletRequest,
                                      HttpServletResponse httpServletResponse,
                                      String userIndr) throws Exception {
	  LogWritter.sysDebug("LogDljgAction:performTask开始");
    LogDljgForm form = (LogDljgForm)actionForm;
    HttpSession session = httpServletRequest.getSession(false);
    Map basicInfo=(Map)session.getAttribute(CZRYDM_INFO);
    Map czryinfo=(Map) basicInfo.get("czrydmInfo");
    String userID=(String) czryinfo.get("czrydm");
    String dealmethod = form.getHandleCode();
    // An empty handle code is treated as init; a null one matches no branch below, so an empty
    // ResponseEvent is returned.
    if("".equals(form.getHandleCode())){
    	dealmethod = "init";
	}
    LogWritter.sysDebug("dealmethod:"+dealmethod);
    ResponseEvent res = new ResponseEvent();

      //判断是哪个操作
      if ("init".equals(dealmethod)) {//初始化操作;
        HashMap map = new HashMap();
        map.put("dlrydm",userID);
        res = this.doWebDelegate(userIndr, this.BLH,dealmethod, map);
      }else if ("getGwbydljg".equals(dealmethod)){
    	  HashMap map = new HashMap();
          map.put("dlrydm",userID);
          map.put("dljgdm",form.getDljgdm());
          
          res = this.doWebDelegate(userIndr, this.BLH,"getGwbydljg", map);
    	  }
      else if("gonext".equals(dealmethod)) {
    	    String dljg=form.getDljgdm();
    	    // The office code comes from the request, so it is checked against the offices the
    	    // handler lists for this operator before anything is changed.
    	    if(!isDljgOfUser(userIndr, dljg, userID)){
    	    	throw new Exception("当前操作人员无权选择该登录机关:"+dljg);
    	    }
    	  this.setRedirectPage("gonext",userIndr);
    	    
			HashMap map=new HashMap();
			map.put("dljgdm", dljg);
			
			res = this.doWebDelegate(userIndr, this.BLH,dealmethod, map);
			
			// czryinfo is the same map object held inside the session, so these puts update it in
			// place; setAttribute below stores the outer map again.
			czryinfo.put("czryznbjl", res.getRespMapParam().get("znbjl"));
			czryinfo.put("swjgdm", dljg);
			czryinfo.put("czryznfw", res.getRespMapParam().get("znfw"));
			czryinfo.put("swjgmc", res.getRespMapParam().get("dljgmc"));
			
			LogWritter.sysDebug("LogDljgAction.performTask(),获取zndm="+res.getRespMapParam().get("zndm"));
			
			czryinfo.put("zndm", res.getRespMapParam().get("zndm"));
			basicInfo.put(CZRYDM_INFO, czryinfo);
			LogWritter.sysDebug("czryinfo:"+czryinfo);
			session.setAttribute(CZRYDM_INFO, basicInfo);
			
		
		}
      return res;
  }
  /**
   * Runs the init query again for the operator and returns true only if an entry of dljglist is a
   * map whose swjgdm equals dljg; a null code or a null list gives false, and non-map entries are
   * skipped.
   */
  private boolean isDljgOfUser(String userIndr, String dljg, String dlrydm) throws Exception {
	  if(dljg == null){
		  return false;
	  }
	  HashMap map = new HashMap();
	  map.put("dlrydm",dlrydm);
	  ResponseEvent jgRes = this.doWebDelegate(userIndr, this.BLH,"init", map);
	  ArrayList list = (ArrayList)jgRes.getRespMapParam().get("dljglist");
	  if(list == null){
		  return false;
	  }
	  for(int i=0;i<list.size();i++){
		  Object item = list.get(i);
		  if(item instanceof Map && dljg.equals(((Map)item).get("swjgdm"))){
			  return true;
		  }
	  }
	  return false;
  }
  /**
   * Replaces each map in the given list with a LabelValueBean and returns the same list, so the
   * caller's list is changed; for example, a map with mc A and swjgdm 01 becomes label A and value
   * 01.
   */
  private ArrayList getSwjgMcList(ArrayList list){
	  LogWritter.sysDebug("WHSjqxtestAction开始生成税务机关下拉列表");
	  for(int i=0;i<list.size();i++){
	  	HashMap map = (HashMap)list.get(i);
	  	String label =(String)map.get("mc");
	  	String value = (String)map.get("swjgdm");
	  	LabelValueBean lvb = new LabelValueBean(label,value);
	  	list.set(i,lvb);
	  }
	  LogWritter.sysDebug("WHSjqxtestAction生成生成税务机关下拉列表结束");
	  return list;
  }
  /**
   * Same in-place conversion, but the value comes from gwdm; a null list throws at size().
   */
  private ArrayList getGwMcList(ArrayList list){
	  LogWritter.sysDebug("WHSjqxtestAction开始生成岗位下拉列表");
	  for(int i=0;i<list.size();i++){
	  	HashMap map = (HashMap)list.get(i);
	  	String label =(String)map.get("mc");
	  	String value = (String)map.get("gwdm");
	  	LabelValueBean lvb = new LabelValueBean(label,value);
	  	list.set(i,lvb);
	  }
	  LogWritter.sysDebug("WHSjqxtestAction生成生成岗位下拉列表结束");
	  return list;
  }
  
 
 
}
