/*
 * Builds the minimal login map for a user id: an outer map whose only key, czrydmInfo, holds an
 * inner map whose only key, czrydm, is the id. For example, user A01 yields
 * {czrydmInfo={czrydm=A01}}.
 */
package gov.velnevia.taxweb.login.servlet;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 *           <pre>
 *           功能说明   ：登录成功后根据登陆的用户ID生成基本登录信息。
 *           </pre>
 */
public class CreateLoginInfo{

  public static final String TABLE_SWJG = "T_DM_GY_SWJG";
  public static final String TABLE_SWRY = "T_DM_GY_SWRY";

	/**
	   * 根据登录的用户ID生成操作员信息.
	   */
	  public static Map getLoginInfo(String userid,HttpServletRequest request){
	    Map czrydmInfo = null;
	    Map basicInfo = new HashMap();
	    czrydmInfo = new HashMap();
	    czrydmInfo.put("czrydm",userid);
	    basicInfo.put("czrydmInfo",czrydmInfo);
	    return basicInfo;
	}



	/**
	   * 下级机关的单位代码
	   */
	  private static ArrayList getXjjg(String jgdm) throws SQLException{
		return null;
	}

	  private static ArrayList getJgzn(String jgdm) throws SQLException{
			return null;
	}
}
