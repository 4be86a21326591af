/*
 * Serves the post tree pages through the back-end handler WFgzlgwwhBLH. performTask reads the
 * handle code and runs at most one of five branches. Each branch fills the map from the form,
 * calls doWebDelegate with userIndr and copies part of the response back to the form. queryHDMC
 * fetches hdmc for a date, findGw builds a post code list, findclickinfo only calls the back end,
 * savegwjs saves and reports the outcome, and findshowgw builds a select list of matching posts.
 * An unknown code returns null.
 */
package gov.velnevia.taxweb.workflow.whwf;

import com.ctp.core.event.ResponseEvent;
import com.ctp.web.GeneralAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.util.LabelValueBean;

public class WFgwtreeAction extends GeneralAction {
	
	
	private String sessionID = "";
	private String userID;
	private String BLH="WFgzlgwwhBLH";
	private String channelType = "WEB";
	private String dealMethod = null;
	

	protected void beforeRedirect(String userIndr) throws Exception {

	}

	protected void doFormFillment(ActionForm actionForm,
			ResponseEvent resEvn, String userIder) {

	}

	protected void init(String userIndr) throws Exception {

		this.setRedirectPage("success", userIndr);

	}

	protected ResponseEvent performTask(ActionForm actionform,
			HttpServletRequest request, HttpServletResponse respnonse,
			String userIndr) throws Exception {
		

		// 获取操作员信息
		HttpSession session = request.getSession(false);  // 获取session
		Map basicInfo=(Map)session.getAttribute("czrydmInfo"); // 获取信息
		Map czryinfo = (Map) basicInfo.get("czrydmInfo");  // 获取操作员信息
		userID=getCurSwrydm(userIndr);	 //获取该操作员操作员代码
		sessionID = getEJBSessionId(userIndr);
		
		//强制转化formbean
		WFgwtreeForm form=(WFgwtreeForm)actionform;
		ResponseEvent baseresevent=null;
		
		String dealMethod = form.getHandleCode();
		HashMap map = new HashMap();
	
		// dealMethod must be non-null, because equals is called on it here and in the branches
		// that follow.
		if (dealMethod.equals("queryHDMC")) {
			
			String gzldate =form.getGzldate();
			map.put("gzldate",gzldate );
			baseresevent = doWebDelegate(userIndr , BLH, dealMethod, map);
			
			String hdmc=(String)baseresevent.getRespMapParam().get("hdmc");
			form.setHdmc(hdmc);
			
		}
		

        if (dealMethod.equals("findGw")) {
        	
        	String gzldate =form.getGzldate();
        	map.put("gzldate",gzldate );
			baseresevent = doWebDelegate(userIndr , BLH, dealMethod, map);
			
			ArrayList gwdmjh=(ArrayList)baseresevent.getRespMapParam().get("gwdmjh");
			
		
			// Each code is placed in front of the text built so far, so the list comes out
			// reversed with a trailing comma. For [A, B, C] the loop gives "A," then "B,A," then
			// "C,B,A,".
			String gwdmlb="";
			for(int i=0;i<gwdmjh.size();i++){
				
			
			gwdmlb=gwdmjh.get(i)+","+gwdmlb;
			
			}
			form.setGwdm(gwdmlb);
			
			
		}
        
        if (dealMethod.equals("findclickinfo")) {
        	
        	String gwdm =form.getGwdm();
        	map.put("gwdm",gwdm );
			baseresevent = doWebDelegate(userIndr , BLH, dealMethod, map);
					
		}
         
        
        if (dealMethod.equals("savegwjs")) {
        	
        	 String gzldate =form.getGzldate();
         	 String gwdm =form.getGwdm();
        
        	 map.put("gzldate", gzldate);
        	 map.put("gwdm",gwdm);
        	 
			 baseresevent = doWebDelegate(userIndr , BLH, dealMethod, map);
			 
			 // An empty response message counts as success, and any text in it is reported as a
			 // failed save; the message must be non-null.
			 String msg=baseresevent.getReponseMesg();
			 
			 if(msg.equals("")){
				
				 form.setErrormsg("添加成功");
				 
			 }else{
				 
				 form.setErrormsg("添加失败");
				 
			 }
		}
        
        if ("findshowgw".equals(dealMethod)) { // 根据录入信息查询岗位
			String name = form.getName();// 岗位名称
			String value = form.getValue();// 岗位代码
			map.put("name", name);
			map.put("value", value);
			baseresevent = doWebDelegate(userIndr, BLH, dealMethod,
					map);
			
			HashMap swrymap=(HashMap)baseresevent.getRespMapParam().get("searchGwMap");
			// When the response has no searchGwMap, the form's list stays as it was. gwdm and gwmc
			// are read by the same index, so gwmc needs at least as many entries as gwdm.
			if(swrymap!=null){
				ArrayList gwlist= new ArrayList();
				ArrayList gwdm=(ArrayList)swrymap.get("gwdm");
				ArrayList gwmc=(ArrayList)swrymap.get("gwmc");
				
				LabelValueBean lvb=null;
				
				for(int i=0; i<gwdm.size();i++){
					// The label joins code and name with a bar and the value is the code alone:
					// code 001 with name X gives label 001|X and value 001.
					lvb=new LabelValueBean(((String)gwdm.get(i))+ "|"+ ((String)gwmc.get(i)),(String)gwdm.get(i));
					gwlist.add(lvb);
				}
				
				form.setGwlist(gwlist);
				
			}
					
		}
		return baseresevent;
	}

}
