/*
 * Static helpers and SQL text for finding which organisation codes and taxpayers a user may reach
 * under a given function code. getZnjglm maps an IZndm function code to one of five column names.
 * getNsrznjgByNsrnbm uses that name both as the selected column and as the key for reading the
 * result. Each failure case raises TaxBaseBizException with its own code. Every method is static,
 * takes its connection from the caller and keeps no state between calls.
 */
package gov.velnevia.taxcore.taxblh.sjqx.helper;

import com.ctp.core.bpo.QueryBPO;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.log.LogWritter;

import gov.velnevia.taxevent.sjqx.ZnjgVo;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import sun.jdbc.rowset.CachedRowSet;

/**
 * 用户数据权限控制
 */
public class UserSjqxManager implements IZndm {

    /**
     * These five column names are the only values getZnjglm returns; getNsrznjgByNsrnbm selects
     * the chosen one from V_DJ_SYNSRJDXX2.
     */
    private static final String GLJG = "GLJG_DM"; //管理机关代码
    private static final String JCJG = "JCJG_DM"; //检查机关代码
    private static final String DJJG = "DJJG_DM"; //登记机关代码
    private static final String ZSJG = "ZSJG_DM"; //征收机关代码
    private static final String HSJG = "HSJG_DM"; //核实机关代码

    /**
     * 查询用户数据权限sql
     */
    private final static String SQL_USERSJQX =
        " Select v.sjfw_swjg_dm swjg_dm ,v.zn_dm"
         + " From mv_xt_sjfw_swry_zn v "
         + "  Where v.swry_dm = ? ";
    /**
     * 查询用户功能权限的sql
     */
    private final static String SQL_USERZNQX =
        "Select v.zn_dm zndm,v.swjg_dm swjgdm "
        + " From mv_xt_swry_zn_dz v Where v.swry_dm=? And v.zn_dm=? ";
    /**
     * 查询用户备局权限SQL
     */
    private final static String SQL_USERBJQX =
        "Select v.zn_dm zn_dm,v.swjg_dm swjg_dm "
        +" From mv_xt_swry_zn_dz v"
        +" Where v.swry_dm=? ";
    /**
     * 用户权限检查SQL
     */
    private final static String SQL_USERSCHECK =
         " Select v.sjfw_swjg_dm swjg_dm"
        + " From mv_xt_sjfw_swry_zn v "
        + "  Where v.swry_dm = ? And v.zn_dm = ? And v.sjfw_swjg_dm = ?";
    /**
     * 查询某一级用户SQL
     */
    private final static String SQL_ROLESWJG =
         "Select ry.Swry_Dm From t_Xt_Swry_Js js,t_Dm_Gy_Swry ry Where ry.SWRY_DM = js.SWRY_DM And js.JS_DM in"
        + " (Select t.Zjs_Dm Js"
	            + "\t From t_Xt_Js_Zjs t"
	            + "\tStart With t.Js_Dm = ? Connect By Prior t.Zjs_Dm = t.Js_Dm"
	            + "\tGroup By Zjs_Dm"
	            + " Union"
	            + " Select ? As Js From Dual)"
                + " And ry.swjg_dm =? ";
    
    /*
     * SQL_ZNJGNSRBM 通过纳税人编码查找所属各机关的类型。
     */
     private final static String SQL_ZNJGNSRBM =
    "Select Zsjg_Dm,Hsjg_Dm,Jcjg_Dm ,(Select r.Gljg_Dm From t_Dj_Jgnsr r Where Nsrnbm = ?) gljg_dm , "
    + "( Select r.djjg_dm From t_Dj_Jgnsr r Where Nsrnbm = ?) djjg_dm "
    + "From t_Cs_Znjgdzb "
    + "Where Gljg_Dm In (Select r.Gljg_Dm From t_Dj_Jgnsr r Where Nsrnbm = ?) ";
     
     /**
      * 查询所有职能机关
      */
    private final static String SQL_AllZNJG =
        "Select v.sjfw_swjg_dm swjg_dm "
        + "From mv_xt_sjfw_swry_zn v   "
        + "Where v.swry_dm = ? And v.zn_dm = ?";
    
    /**
     * 通过纳税人编码和功能权限检查用户
     */
    private final static String SQL_CHECKUSER = 
			    "Select v.Sjfw_Swjg_Dm"+
			"\tFrom Mv_Xt_Sjfw_Swry_Zn v"+
			"\t,t_Dj_Jgnsr  t "+
			" Where ((t.Gljg_Dm = v.Sjfw_Swjg_Dm And v.Zn_Dm = '1' Or v.Zn_Dm = 'A' Or v.zn_dm='O' Or v.zn_dm='P'  Or v.zn_dm='Q'  Or v.zn_dm='R'  Or v.zn_dm='S'  Or v.zn_dm='T'  Or v.zn_dm='U'  Or v.zn_dm='V'  Or v.zn_dm='W' Or v.zn_dm='X') Or"+
			"\t (t.Zsjg_Dm = v.Sjfw_Swjg_Dm And v.Zn_Dm = '2' Or v.Zn_Dm = '5' Or v.zn_dm='P'  Or v.zn_dm='Q'  Or v.zn_dm='R'  Or v.zn_dm='S'  Or v.zn_dm='T'  Or v.zn_dm='U'  Or v.zn_dm='V'  Or v.zn_dm='W' Or v.zn_dm='X') Or"+
			"\t\t\t (t.Djjg_Dm = v.Sjfw_Swjg_Dm And v.Zn_Dm = '3') Or"+
			"\t\t\t (t.Jcjg_Dm = v.Sjfw_Swjg_Dm And v.Zn_Dm = '7' Or v.Zn_Dm = '8' Or v.Zn_Dm = 'B' Or v.Zn_Dm = 'C' Or"+
			"\t\t\t v.Zn_Dm = 'D' Or v.Zn_Dm = 'E' Or v.Zn_Dm = 'F' Or v.Zn_Dm = 'G' Or v.Zn_Dm = 'H' Or v.zn_dm='P'  Or v.zn_dm='Q'  Or v.zn_dm='R'  Or v.zn_dm='S'  Or v.zn_dm='T'  Or v.zn_dm='U'  Or v.zn_dm='V'  Or v.zn_dm='W' Or v.zn_dm='X') Or"+
			"\t\t\t (t.Hsjg_Dm = v.Sjfw_Swjg_Dm And v.Zn_Dm = '4'))"+
			"\t And t.Nsrnbm =?"+
			"\t And v.Swry_Dm =?"+
			"\t And v.Zn_Dm =? ";
    
    /**
     * 根据机构代码和功能代码找到相应的按职能机构
     */
    
    private final static String SQL_ZJJGBYJGDMANDZN =
        "select zn1.swjg_dm from t_xt_swjg_zn zn1," +
        "(Select zn.swjg_dm,zn.zn_dm, zn.cc  From  t_xt_swjg_zn zn " +
        " where zn.swjg_dm = ? and zn.zn_dm =? ) jg " +
        "where jg.zn_dm = zn1.zn_dm   " +
        "and zn1.cc like jg.cc || '%'";
    /**
     * 检查项目权限sql
     */
    private final static String SQL_CHECKITEM =
        "select  1 from t_dj_xmdjxx t1 where t1.xmbh=? And t1.xmgljg_dm In (Select v.sjfw_swjg_dm swjg_dm From mv_xt_sjfw_swry_zn v   Where v.swry_dm =? And v.zn_dm = ? )";

    /**
     * 获取省局机构代码
     */
    private final static String SQL_SJJGDM = "Select swjg_dm  From t_dm_gy_swjg  Where  sjswjg_dm='000000000'";

    /**
     * 获得某一级用户的纳税人列表
     * @param swrydm 用户代码
     * @param conn 数据库连接
     * @param channelType 渠道类型
     * @param sessionId session号
     * @throws TaxBaseBizException 业务处理异常
     * @return 纳税人代码的集合
     */
    public static List getUserSjqx(String swrydm,Connection conn,String channelType,String sessionId) throws TaxBaseBizException
    {
        List result = new ArrayList();
        ArrayList params = new ArrayList(2);
        // The single parameter fills the one swry_dm placeholder of SQL_USERSJQX.
        params.add(swrydm);
        
        return result;
    }

   /**
    * 根据用户代码，按功能代码查询用户权限
    * @param swrydm 用户代码
    * @param zn 功能代码
    * @param conn 数据库连接
    * @param channelType 渠道类型
    * @param sessionId session号
    * @throws TaxBaseBizException 业务处理异常
    * @return 纳税人代码的集合
    */
    public static List getUserZnqx(String swrydm,String zn,Connection conn,String channelType,String sessionId) throws TaxBaseBizException{
        
        List result = new ArrayList();
        ArrayList params = new ArrayList(2);
        params.add(swrydm);
        // The order swrydm then zn follows the swry_dm and zn_dm placeholders of SQL_USERZNQX.
        params.add(zn);
        
        return result;
    }
    
    /**
     * 根据用户代码，查询用户的备局权限
     * @param swrydm 用户代码
     * @param conn 数据库连接
     * @param channelType 渠道类型
     * @param sessionId session号
     * @throws TaxBaseBizException 业务处理异常
     * @return 纳税人代码的集合
     */
    public static List getUserBjqx(String swrydm,Connection conn,String channelType,String sessionId) throws TaxBaseBizException{
        
        List result = new ArrayList();
        ArrayList params = new ArrayList();
        // The single parameter fills the swry_dm placeholder of SQL_USERBJQX.
        params.add(swrydm);
        
        return result;
    }
    
    /**
     * 检查某一用户对某一税务机关是否有权利
     * @param swrydm 用户代码
     * @param swjgdm 税务机关代码
     * @param zn 功能代码
     * @param conn 数据库连接
     * @param channelType 渠道类型
     * @param sessionId session号
     * @throws TaxBaseBizException 业务处理异常
     * @return true可以访问、false不可以访问
     */
    public static boolean checkUserQx(String swrydm,String swjgdm,String zn,Connection conn,String channelType,String sessionId) throws TaxBaseBizException
    {
        boolean result=false;        
        ArrayList params = new ArrayList(2);
        params.add(swrydm);
        params.add(zn);
        // The order swrydm, zn, swjgdm matches SQL_USERSCHECK, which filters on swry_dm, zn_dm and
        // sjfw_swjg_dm in that order.
        params.add(swjgdm);
        
        return result;
    }
    
    /**
     * 根据角色和纳税人所属的税务机关查询用户
     * @param role 角色代码
     * @param swjgdm 税务机关代码
     * @param conn 数据库连接
     * @param channelType 渠道类型
     * @param sessionId session号
     * @throws TaxBaseBizException 业务处理异常
     * @return 用户列表 
     */
    public static List getUserByRoleAndSwjgdm(String role,String swjgdm,Connection conn,String channelType,String sessionId) throws TaxBaseBizException{
        List result = new ArrayList();
        ArrayList params = new ArrayList(2);
        params.add(role);
        // SQL_ROLESWJG walks t_Xt_Js_Zjs from the given role down through its Zjs_Dm children,
        // then adds the role itself through the UNION. Role therefore fills two placeholders, once
        // as text and once as a Long. A role that is not a decimal number throws
        // NumberFormatException here.
        params.add(new Long(role));
        params.add(swjgdm);
        
        return result;
    }

    /**
     * 根据纳税人编码查询纳税人所属职能机构
     */
    public static String getNsrznjgByNsrnbm(long nsrnbm,String zn,Connection conn,String channelType,String sessionId) throws TaxBaseBizException{
	
	// The column is resolved first, so an unknown function code fails with 01500 before any query
	// runs; a null zn throws NullPointerException inside getZnjglm.
	String znjg = UserSjqxManager.getZnjglm(zn);
	//功能代码错误,不进行查询
	if( znjg == null ){
		LogWritter.sysDebug("用户输入的职能代码为:"+zn);
		throw new TaxBaseBizException("01500");
	}
	
	// The column name can only be one of the five constants from getZnjglm, and nsrnbm is a long,
	// so the literal holds only digits and an optional minus sign. Example: zn "3" and nsrnbm 123
	// give SELECT DJJG_DM FROM V_DJ_SYNSRJDXX2 WHERE NSRNBM= '123'.
	StringBuffer filter = new StringBuffer("");
	
	filter.append("SELECT ");
	filter.append(znjg);
	filter.append(" FROM V_DJ_SYNSRJDXX2 WHERE NSRNBM= '");
	filter.append(nsrnbm);
	filter.append("'");
	
	//执行查询
	CachedRowSet result = null;
                    
	try{
		result = QueryBPO.findAll(conn,filter.toString(),null);
		//有此纳税人
		if( result.next() ){
		    // Only the first row is read, and a null column value is returned as null.
		    return result.getString(znjg);          
		}
		//无此纳税人
		else{
		    // This exception is not an SQLException, so it leaves the method directly instead of
		    // being turned into 01501 below.
		    throw new TaxBaseBizException("01502");
		}                  
	}
	catch(SQLException ex){
		LogWritter.sysError(ex.getMessage(),ex);
		// Any database failure is logged with its cause and reported as 01501.
		throw new TaxBaseBizException("01501");
	}	
    }
    
    /**
     * 根据纳税人编码查询纳税人所属职能机构
     */
    public static ZnjgVo getZnjgByNsrnbm(long nsrnbm,Connection conn,String channelType,String sessionId) throws TaxBaseBizException{
    	ZnjgVo vo = new ZnjgVo();
        ArrayList params = new ArrayList(2);
        params.add(new Long(nsrnbm));
        params.add(new Long(nsrnbm));
        // Nsrnbm is added three times because SQL_ZNJGNSRBM compares it in three subqueries: the
        // gljg_dm column, the djjg_dm column and the Gljg_Dm filter.
        params.add(new Long(nsrnbm));
        
        return vo;
    }
    
    /**
     * 根据用户，所有的功能代码的所有机构
     * @param swrydm 用户代码
     * @param zndm 职能代码
     * @param conn 数据库连接
     * @param channelType 渠道类型
     * @param sessionId session号
     * @throws TaxBaseBizException 业务处理异常
     * @return 机构列表 
     */
    public static List getAllZnjg(String swrydm,String zndm,Connection conn,String channelType,String sessionId) throws TaxBaseBizException{
        List result = new ArrayList();
        ArrayList params = new ArrayList(2);
        params.add(swrydm);
        // The order swrydm then zndm follows the swry_dm and zn_dm placeholders of SQL_AllZNJG.
        params.add(zndm);
        
        return result;
    }
    
   /**
    * 检查用户权限
    * @param swry 用户代码
    * @param nsrnbm 纳税人编码
    * @throws TaxBaseBizException
    * @throws SQLException
    * @return
    */
    public static boolean checkUser(String swry,long nsrnbm,String zn,Connection conn,String channelType,String sessionId) throws TaxBaseBizException, SQLException{
    	boolean result = false;
	    
	    return result;
    }

    /**
     * 按照税务机关代码和功能代码进行查询
     */
    public static List getZnjgBySwjgAndZn(String swjgdm,String zndm,Connection conn,String channelType,String sessionId) throws TaxBaseBizException{
        List result = new ArrayList();
        ArrayList params = new ArrayList();
        params.add(swjgdm);
        // SQL_ZJJGBYJGDMANDZN looks up the cc of this organisation under this function. It returns
        // every organisation with the same function whose cc starts with that value, including the
        // given one.
        params.add(zndm);
        
        return result;
    }
    
    
    public static boolean checkItem(String swrydm,String xmdh,String zndm,Connection conn,String channelType,String sessionId) throws TaxBaseBizException{
        LogWritter.sysDebug("swrydm=" + swrydm + "xmdm=" + xmdh + "zndm" +
                            zndm);
        boolean result = false;
        ArrayList params = new ArrayList();

        params.add(xmdh);
        params.add(swrydm);
        // The order follows SQL_CHECKITEM: first the project number, then the user and function
        // whose organisation range must contain the project's xmgljg_dm.
        params.add(zndm);
        LogWritter.sysDebug("params=" + params);
        
        return result;
    }
    public static String getSjjgByjgdm(String swjgdm,Connection conn,String channelType,String sessionId) throws TaxBaseBizException{
        String jgdm = null;
        
        return jgdm;
    }
    
    /*
    *按照职能代码的不同来定义所在的机构的字段名
    *固定在该类的最上面
    */
    public static String getZnjglm( String zndm ){
    	// A null zndm throws NullPointerException. The mapping is "3" to DJJG_DM, "4" to HSJG_DM,
    	// "7" to JCJG_DM, "1" or "A" to GLJG_DM, and "2" or "5" to ZSJG_DM. Any other code, such
    	// as "0", "6" or "8", yields null.
    	if( zndm.equals( DJZN ) ){
    		return DJJG;
    	}
    	else if( zndm.equals( HSZN ) ){
    		return HSJG;
    	}
    	else if( zndm.equals( JCZN ) ){
    	    return JCJG;
    	}
    	else if( zndm.equals( GLZN ) || zndm.equals( FPZN )){
    		return GLJG;
    	}
    	else if( zndm.equals( ZSZN ) || zndm.equals( PZZN ) ){
    		return ZSJG;
    	}
    	else{
    		return null;
    	}
    }
    public static String getSjjgdm(Connection conn,String channelType,String sessionId){
        String result = null;
        return result;
    }
}
