/*
 * Shows and edits one business process record through the back-end handler WFywlcwhBLH.
 * performTask first passes the form's package and process ids to the page as request attributes,
 * then acts on the handle code. queryywlcxx loads the record by ywlcdm and copies its fields onto
 * the form; updateywlcxx sends the form's five fields back and turns the result into a message.
 * Any other handle code makes no call and returns null.
 */
package gov.velnevia.taxweb.workflow.whwf;

import com.ctp.core.event.ResponseEvent;
import com.ctp.web.GeneralAction;

import gov.velnevia.taxevent.workflow.WFdmgzlywlcVO;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;

public class WFalllctAction extends GeneralAction {
	
	
	private String userID;
	private String BLH="WFywlcwhBLH";
	private String channelType = "WEB";
	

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
		String sessionID = getEJBSessionId(userIndr);
		
		//强制转化formbean
		WFalllctForm form=(WFalllctForm)actionform;
		ResponseEvent baseresevent=null;
        String wfpackageid = form.getPkgdm();
        String wfprodefid = form.getLcdm();
        String dealMethod = form.getHandleCode();//方法代码
        
		// Both ids reach the page only when neither holds the text "null"; otherwise neither
		// attribute is set.
		if (!"null".equals(wfpackageid) && !"null".equals(wfprodefid)) {
			request.setAttribute("wfpackageid", wfpackageid);
			request.setAttribute("wfprodefid", wfprodefid);

		} else {
		    String aa = "right";
			
		}
        
        // dealMethod must be non-null here because equals is called on it, and the same holds for
        // the update branch below.
        if (dealMethod.equals("queryywlcxx")) {
        	
        	String ywlcdm = form.getYwlcdm();
			HashMap map = new HashMap();
			map.put("ywlcdm",ywlcdm);
			baseresevent = doWebDelegate(sessionID, BLH, dealMethod, map);

			// The response must hold a vo entry for this code, and its fields replace whatever the
			// form showed before.
			WFdmgzlywlcVO vo = (WFdmgzlywlcVO)baseresevent.getRespMapParam().get("vo");
			
			form.setYwlcdm(vo.getYwlcdm());
			form.setYwlcmc (vo.getYwlcmc());
			form.setLclxdm (vo.getLclxdm());
			form.setLcxldm (vo.getLcxldm());
			form.setWszldm (vo.getWszldm());

		}
		
		
	if (dealMethod.equals("updateywlcxx")) {
			
    
			String ywlcdm= form.getYwlcdm();
			String ywlcmc= form.getYwlcmc();
			String lclxdm= form.getLclxdm();
			String lcxldm= form.getLcxldm();
			String wszldm= form.getWszldm();
			
		
			HashMap map = new HashMap();
			
			map.put("ywlcdm",ywlcdm );
			map.put("ywlcmc",ywlcmc );
			map.put("lclxdm",lclxdm );
			map.put("lcxldm",lcxldm );
			map.put("wszldm",wszldm );
		
			
			
			baseresevent = doWebDelegate(sessionID, BLH, dealMethod, map);
			// String.valueOf turns a missing jg into the text "null". Only a returned value of 1
			// gives the success message; anything else, a missing value included, gives the
			// failure message.
			String jg= String.valueOf(baseresevent.getRespMapParam().get("jg"));
		
			if(jg!=null){
				if(jg.equals("1")){
					form.setErrormsg("更新成功");
				}else{
					form.setErrormsg("更新失败");
				}
			}

		}
		

		return baseresevent;
	}

}
