/*
 * Logs the operator out: execute hands off to doLogout, which writes a logout record with the
 * operator code, session id and client address. It then removes every session attribute and
 * invalidates the session. It always forwards to success, even when reading the session data or
 * writing the log fails.
 */
package gov.velnevia.taxweb.login;

import com.ctp.core.event.ResponseEvent;
import com.ctp.core.log.LogWritter;
import com.ctp.core.security.WebSessionManager;
import com.ctp.core.utility.JsltSessionManager;

import java.util.Enumeration;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class LogoutAction extends Action {

  
  private String BLHName = "Logout";
  
  protected void beforeRedirect(String userIndr) throws Exception {
    
  }
  protected void doFormFillment(ActionForm actionForm, ResponseEvent resEvn,
                                String userIndr) throws Exception {
                                     
  }

	public ActionForward execute(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		ActionForward actionForward = null;

		String remoteUser = httpServletRequest.getRemoteUser();

		LogWritter.sysDebug("进入loginAction,remoteUser:" + remoteUser);
		
		 actionForward = doLogout(actionMapping, actionForm,
						httpServletRequest, httpServletResponse);

		return actionForward;
	}
	protected  ActionForward doLogout(ActionMapping actionMapping,
		  ActionForm actionForm, HttpServletRequest httpServletRequest,
		  HttpServletResponse httpServletResponse) throws Exception{
		  LogWritter.sysDebug("================进入LogoutAction的performTask方法===================");
      // The id is read from any existing session before getSession() below, which creates a new
      // session if none exists.
      String userIndr = WebSessionManager.getSessionId(httpServletRequest.getSession(false));
      LogoutForm form = (LogoutForm)actionForm;
      HttpSession session = httpServletRequest.getSession();
      try {
        String swrydm = "";
        String ipAddress = httpServletRequest.getRemoteAddr();
        
        Map curSwryInfo = null;
        // Each level of the nested operator map is checked for null, so an empty session logs out
        // with an empty operator code.
        Map basicInfo=(Map)session.getAttribute("czrydmInfo");
        if(null != basicInfo) {
        	curSwryInfo =(Map)basicInfo.get("czrydmInfo");
            if(null != curSwryInfo) {
            	swrydm = (String)curSwryInfo.get("czrydm");
            }
        }
        JsltSessionManager.writeOutLog(swrydm,userIndr,ipAddress);
        if (null != session) {
          // Attributes are removed one by one before invalidate is called.
          Enumeration attributeNames = session.getAttributeNames();
          while (attributeNames.hasMoreElements()) {
            Object key = attributeNames.nextElement();
            session.removeAttribute((String)key);
          }
        }

      } catch (Exception ex) {
        LogWritter.sysError("LogoutAction userIndr= " + userIndr + "退出",ex);
      }
      if (null != session)
			{
				session.invalidate();
			}
      LogWritter.sysDebug("================进入LogoutAction的performTask方法==end =================");
      return actionMapping.findForward("success");
  }
 


  


}
