/*
 * Holds the four fields of the password-change page and checks them before the action runs. reset
 * sets all four to null, and validate reports each null or empty field under its own property
 * name. A mismatch between the new and repeated password is reported under "repassword", and
 * validate returns null when nothing is wrong.
 */
package gov.velnevia.taxweb.login;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class ModifyForm extends ActionForm {

	/** 用户代码 */
	private String user; 
	/** 原密码 */
	private String oldpassword; 
	/** 新密码 */
	private String newpassword;
	/** 确认密码 */
	private String repassword;
	
	public ModifyForm() {
		super();
	}
	
	public String getUser() {
		return user;
	}
	public void setUser(String user) {
		this.user = user;
	}
	
	public String getOldpassword() {
		return oldpassword;
	}
	public void setOldpassword(String oldpassword) {
		this.oldpassword = oldpassword;
	}

	public String getNewpassword() {
		return newpassword;
	}
	public void setNewpassword(String newpassword) {
		this.newpassword = newpassword;
	}
	
	public String getRepassword() {
		return repassword;
	}
	public void setRepassword(String repassword) {
		this.repassword = repassword;
	}
	
	public void reset(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
		user=null;				
		oldpassword=null;
		newpassword=null;
		repassword=null;
		return;		
	}
	
	public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
		ActionErrors errors = new ActionErrors();
		if (user == null || user.length() == 0) 
		{  
			errors.add("user", new ActionError("01600"));
		}
		if (oldpassword == null || oldpassword.length() == 0) 
		{  
			errors.add("oldpassword", new ActionError("01601"));
		}
		if (newpassword == null || newpassword.length() == 0) 
		{  
			errors.add("newpassword", new ActionError("01603"));
		}
		if (repassword == null || repassword.length() == 0) 
		{  
			errors.add("repassword", new ActionError("01604"));
		}	
		// An empty but non-null repeat is still compared, so new password "abc" with repeat ""
		// yields both "01604" and "01605" under "repassword".
		if ((repassword != null) && (newpassword != null)) { // 两者都不为NULL时才比较，为空的情况上面已有提示
			if (!repassword.equals(newpassword)) {  // 密码两次输入不一致
				errors.add("repassword", new ActionError("01605"));
			}
		}
		// In Struts, returning null here counts as passing validation, the same as an empty
		// collection.
		if(errors.isEmpty()){
			return null;
		}else{
			return errors;
		}
	}
}
