/*
 * Changes a user's password through the business tier. execute hashes the old and new passwords
 * with encodePassword and sends both, with the user code, in a request event whose deal method is
 * "modify". It then maps the reply code to the "success" or "failed" forward: a null reply or any
 * code other than "0" ends in "failed", where "85816" reports its own message and every other
 * nonzero code reports "01606".
 */
package gov.velnevia.taxweb.login;

import com.ctp.core.bizdelegate.BizDelegate;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.log.LogWritter;

import gov.velnevia.taxevent.xtgl.gygn.WHxgmmReqEvent;

import java.security.MessageDigest;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import weblogic.utils.encoders.BASE64Encoder;

public class ModifyAction  extends Action {

	public ActionForward execute(
			ActionMapping actionMapping,
			ActionForm actionForm,
			HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		ActionErrors _errors=new ActionErrors();
		
		ModifyForm curForm = (ModifyForm) actionForm;
		
        String user=curForm.getUser();  // 用户代码
    	String oldpassword=curForm.getOldpassword();  // 原密码
    	String newpassword=curForm.getNewpassword();  // 新密码
    	String repassword=curForm.getRepassword();  // 确认密码
        
    	LogWritter.sysDebug("user = "+ user);
    	
    	// Both values go through the same hash, so only digests are put on the event; a null field
    	// makes getBytes throw a NullPointerException inside encodePassword.
    	String eoldpassword=encodePassword(oldpassword);   // 原密码的加密码
		String enewpassword=encodePassword(newpassword);   // 新密码的加密码
		/**
		 * 执行密码修改事件
		 */
		String sessionId = "";
    	WHxgmmReqEvent reqevent=new WHxgmmReqEvent("WHxgmmBLH","GUI",sessionId);
    	reqevent.setDealMethod("modify");
    	reqevent.setUserId(user);       
    	reqevent.setOldPassword(eoldpassword);
    	reqevent.setNewPassword(enewpassword);	

	    BizDelegate biz=new BizDelegate(reqevent);
	    ResponseEvent resp=biz.delegate();
	    if (resp == null) {
			return actionMapping.findForward("failed");	    	
	    }
	    
	    if (!resp.getRepCode().equals("0")) {
	    	LogWritter.sysDebug("\u9519\u8bef\u7801 = " + resp.getRepCode());
	    	// "85816" saves its error and returns at once; other nonzero codes fall through to the
	    	// isEmpty check below, which saves the errors and forwards the same way.
	    	if (resp.getRepCode().equals("85816")) {
	    		_errors.add("org.apache.struts.action.GLOBAL_ERROR", new ActionError("85816"));
	    		this.saveErrors(httpServletRequest,_errors);
	    		return actionMapping.findForward("failed");
	    	} else {
	    		_errors.add("org.apache.struts.action.GLOBAL_ERROR", new ActionError("01606"));
	    	}
	    }
	    
	    if (!_errors.isEmpty()){  // 验证出错，直接返回
			this.saveErrors(httpServletRequest,_errors);
			return actionMapping.findForward("failed");	
		}
	    return actionMapping.findForward("success");	
			
		
	}
	
    /**
     * Hashes the password's bytes in the platform default charset with MD5, then Base64-encodes
     * the 16-byte digest, so the same password always yields the same string.
     */
    private String encodePassword(String password) throws Exception
    {
        BASE64Encoder encoder = new BASE64Encoder();
        return encoder.encodeBuffer(MessageDigest.getInstance("MD5").digest(password.getBytes()));
    }
}
