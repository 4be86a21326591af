/*
 * Assembles the login information map for a web user in up to two lookup steps: operator details
 * first, then tax office names found through the department code those details carry. getLoginInfo
 * fetches the operator details itself through com.ctp.core.security.CreateLoginInfo.getCzrymc4WEB,
 * while getLoginInfo4Web takes them from the caller. Both then call getSwjgmc4WEB and wrap the
 * merged map under czrydmInfo. The string constants name the keys callers use to read that map.
 */
package gov.velnevia.taxweb.login.servlet;

import com.ctp.core.log.LogWritter;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 *           <pre>
 *           功能说明   ：登录成功后根据登陆的用户ID,来查找与其相关的操作部门和所属机关信息。
 *           </pre>
 */
public class CreateLoginInfo4WEB{

    public static final String CZRY_ZNFW = "czryznfw";//操作人员数据服务范围
    public static final String KTHSFW = "kthsfw";
    public static final String FPGLFW = "fpglfw"; //管理发票的df
    public static final String PZGLFW = "pzglfw"; //管理凭证的df
    public static final String CZRY_ZNBJL = "czryznbjl";

  /******
   *CZRYDM_INFO的值是Map (key是CZRY_INFO的值可从getloginInof中结构自查)
   ******/
  public static final String CZRYDM_INFO = "czrydmInfo";
  public static final String TABLE_SWJG = "T_DM_GY_SWJG";
  public static final String TABLE_SWRY = "T_DM_GY_SWRY";
  /******
     *CZRY_INFO的值是Map (key是CZRY_DM,CZRY_MC,MAP
     ******/
  public static final String CZRY_INFO = "czrydmInfo";
  public static final String CZRY_DM = "czrydm";
  public static final String CZRY_MC = "czrymc";
  public static final String SWJG_MC = "swjgmc";
  public static final String SWJG_DM = "swjgdm";
  public static final String HSJG_DM = "hsjgdm";
  public static final String SYSTEM_VERSION = "currentversion";
  public static final String CZRY_LOGIN_TIME= "currenttime";
  public static final String ZN_DM = "zndm";

  /**
   * 根据登录信息从web接口中获取相关信息
   */
  public static Map getLoginInfo(String userid,HttpServletRequest request){
    Map czrydmInfo = new HashMap();
    Map basicInfo = new HashMap();
    Map temp = null;
    String czbmdm = null;
	try{
	 // The user id goes in first, so a czrydm entry in a later lookup result overwrites it; each
	 // putAll lets a later map replace earlier values for the same key.
	 czrydmInfo.put(CZRY_DM,userid);
	temp = com.ctp.core.security.CreateLoginInfo.getCzrymc4WEB(userid, request);
	if (temp != null){
	   // Only a non-null swbmdm value from the operator lookup triggers the office lookup; without
	   // it the map holds just the id and the operator fields.
	   czbmdm = (String)temp.get("swbmdm");
	   czrydmInfo.putAll(temp);
	   LogWritter.sysInfo("获得操作人员名称和操作部门名称");
	}else
	   LogWritter.sysInfo("无法获得操作人员名称和操作部门名称");
	//获取机构名称和核算机构
	if (czbmdm != null){
	   temp = com.ctp.core.security.CreateLoginInfo.getSwjgmc4WEB(czbmdm, request);
	   if (temp != null){
		   czrydmInfo.putAll(temp);
		   LogWritter.sysInfo("得到操作人员的机关代码、名称和核算机关名称");
		}else
		   LogWritter.sysInfo("无法得到操作人员的机关代码、名称和核算机关名称");
	}

	// Wrapping is the last step inside the try, so an SQLException from either lookup returns an
	// empty basicInfo with no czrydmInfo key at all, rather than a partial result.
	basicInfo.put(CZRYDM_INFO,czrydmInfo);

	}catch(java.sql.SQLException ex){
		LogWritter.sysError(ex.getMessage(),ex);
	}
	return basicInfo;
	}
	/**
	   * 根据传入的操作人员信息获取相关信息
	   */
	  public static Map getLoginInfo4Web(String userid,HashMap czryxxMap,
									  HttpServletRequest request) {
		Map czrydmInfo = new HashMap();
		Map basicInfo = new HashMap();
		Map temp = new HashMap();
		String czbmdm = null;
		try{
		 czrydmInfo.put(CZRY_DM,userid);
			// The caller's map replaces the fresh HashMap; when it is null only the id is kept and
			// the office lookup is skipped.
			temp = czryxxMap;
		   if (temp != null){
			   czbmdm = (String)temp.get("swbmdm");
			   czrydmInfo.putAll(temp);
			   LogWritter.sysInfo("获得操作人员名称和操作部门名称");
			}else
			   LogWritter.sysInfo("无法获得操作人员名称和操作部门名称");
		//获取机构名称和核算机构
		if (czbmdm != null){
		   temp = com.ctp.core.security.CreateLoginInfo.getSwjgmc4WEB(czbmdm, request);
		   if (temp != null){
			   czrydmInfo.putAll(temp);
			   LogWritter.sysInfo("得到操作人员的机关代码、名称和核算机关名称");
			}else
			   LogWritter.sysInfo("无法得到操作人员的机关代码、名称和核算机关名称");
		}
		basicInfo.put(CZRYDM_INFO,czrydmInfo);

		}catch(java.sql.SQLException ex){
			LogWritter.sysError(ex.getMessage(),ex);
		}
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
