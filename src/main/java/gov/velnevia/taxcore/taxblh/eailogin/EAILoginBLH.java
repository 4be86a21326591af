/*
 * Answers two kinds of EAI request, chosen by the deal method. For "eaiLogin" it hashes the
 * password with SHAUtil and checks the user through login, either against LDAP or the tax staff
 * table. For any other method it checks whether the given session ID has a row in the user pool
 * table. Success yields code "0" with isok true. Failure yields a fresh response with a null
 * session ID, isok false, and code "00200" for login or "00201" for session.
 */
package gov.velnevia.taxcore.taxblh.eailogin;

import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.bpo.QueryBPO;
import com.ctp.core.config.ApplicationContext;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.utility.LDAPUtils;
import com.ctp.core.utility.SHAUtil;

import gov.velnevia.taxevent.eailogin.EAILoginReqEvent;
import gov.velnevia.taxevent.eailogin.EAILoginResEvent;
import gov.velnevia.taxevent.eailogin.EAISessionReqEvent;
import gov.velnevia.taxevent.eailogin.EAISessionResEvent;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

import sun.jdbc.rowset.CachedRowSet;

public class EAILoginBLH extends BaseBizLogicHandler {

	/**
	 * eaiLogin时校验用户名密码；
	 * 否则检查用户登陆池表中是否存在该会话
	 */
	protected ResponseEvent performTask(RequestEvent req, Connection conn)
			throws TaxBaseBizException, SQLException {
		// A null deal method throws NullPointerException here; any value other than "eaiLogin" is
		// treated as a session check.
		if(req.getDealMethod().equals("eaiLogin")){
			EAILoginReqEvent reqEvent = (EAILoginReqEvent)req;
			EAILoginResEvent resEvent = new EAILoginResEvent(reqEvent.getSessionID(),reqEvent.getChannelType());
			String userid = reqEvent.getUserid();
			String userpwd = reqEvent.getUserpwd();
			
			// login receives only this encrypted form, so both the LDAP branch and the
			// userpassword column are compared against the hash, not the plain text.
			userpwd = SHAUtil.encrypt(userpwd);
			boolean isOk = this.login(userid, userpwd, conn);
			if(isOk == false){
				EAILoginResEvent res = new EAILoginResEvent(null,reqEvent.getChannelType());
				res.setRepCode("00200");
				res.setIsok(false);
				return res;
			}

			resEvent.setIsok(true);
			resEvent.setRepCode("0");
			return resEvent;
		}else{
			boolean result = false;
			// Requests on this branch must be EAISessionReqEvent instances, or the cast throws
			// ClassCastException.
			EAISessionReqEvent reqevent = (EAISessionReqEvent)req;
			String sessionid = reqevent.getSessionId();
		    String sql = "Select 1 From t_xt_dbuserpoolbpo s Where s.sessionid=?";
		    ArrayList sqlParams = new ArrayList();
		    sqlParams.add(sessionid);
		    CachedRowSet rowset = QueryBPO.findAll(conn, sql, sqlParams);
		    if(rowset.next()){
		    	result = true;
		    }
		    EAISessionResEvent resEvent = new EAISessionResEvent(reqevent.getSessionID(),reqevent.getChannelType());
	    	if(result == false){
	    		EAISessionResEvent res = new EAISessionResEvent(null,reqevent.getChannelType());
				res.setRepCode("00201");
				res.setIsok(false);
				return res;
	    	}
	    	resEvent.setIsok(true);
			resEvent.setRepCode("0");
			return resEvent;
		}
		
	}

	protected ResponseEvent validateData(RequestEvent req, Connection conn)
			throws Exception {
		return null;
	}
	
	/**
	 * 校验用户名密码：配置了ldap服务时走ldap认证，否则查询税务人员表
	 * */
	private boolean login(String username,String password,Connection conn) throws TaxBaseBizException, SQLException{
		boolean result=false;
		//取配置文件中ldap服务是否存在
		String isLdapExisted = ApplicationContext.singleton().getValueAsString("ctp.ldap.exists");
		if("1".equals(isLdapExisted)){
			LDAPUtils ldapUtil = LDAPUtils.getInstance();
	        result = ldapUtil.AuthenticateLDAPUser(username,password);
		}
		else {
			String sql = "Select 1 From t_dm_gy_swry ry Where ry.swry_dm=?  And ry.userpassword=?";
	        ArrayList sqlParams = new ArrayList();
	        sqlParams.add(username);
	        sqlParams.add(password);
	        CachedRowSet rowset = QueryBPO.findAll(conn, sql, sqlParams);
	        if(rowset.next()){
	        	result = true;
	        }
		}
		return result;
	}
}
