/*
 * Static helpers for the workflow web layer; no state is kept between calls. Three getters and the
 * getRECEIPTTYPE pair fetch a WSObject from ApplicationContext.singleton() under the config name
 * "ctp.cfg.wsxlxx" and return one trimmed string field of it. getSwjgdm and getSwrydm copy the
 * rows of a WEBCodeCache rowset into lists of VOs. The remaining calls build a request event that
 * names a business handler and a deal method, send it through BizDelegate.delegate, and accept the
 * answer only when its response code is "0", throwing an Exception otherwise.
 */
package gov.velnevia.taxweb.workflow.comm;

import com.ctp.core.bizdelegate.BizDelegate;
import com.ctp.core.codecache.WEBCodeCache;
import com.ctp.core.commutils.StringUtils;
import com.ctp.core.config.ApplicationContext;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.log.LogWritter;
import com.ctp.core.taxevent.swgl.ws.comm.WSObject;

import gov.velnevia.taxevent.workflow.comm.WFWszlLcxhVO;
import gov.velnevia.taxevent.workflow.comm.WFswjgVO;
import gov.velnevia.taxevent.workflow.comm.WFswryVO;
import gov.velnevia.taxevent.workflow.comm.WSgetListReqEvent;
import gov.velnevia.taxevent.workflow.comm.WSgetListResEvent;
import gov.velnevia.taxevent.workflow.comm.WsSswsjbxxVO;
import gov.velnevia.taxevent.workflow.wf03.WorkFlowQdReqEvent;
import gov.velnevia.taxevent.workflow.wf03.WorkFlowQdResEvent;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import sun.jdbc.rowset.CachedRowSet;

/**
 * 工作流WEB层公用类
 * 
 */
public class WFWebHelper {

	/**
	 * 根据lcxh取得配置文件Lcdyid
	 * 对应的actionPath路径
	 * @param lcdyid
	 * @return
	 */
	public static String getBizActionPath(String lcdyid) {
		// The key goes through StringUtils.stringTrim before the lookup, as in the next two
		// getters, while both getRECEIPTTYPE overloads pass their keys exactly as given.
		lcdyid = StringUtils.stringTrim(lcdyid);
		ApplicationContext AppHelper = ApplicationContext.singleton();
		WSObject wsObj = (WSObject) AppHelper.getValue("ctp.cfg.wsxlxx", lcdyid);
		String BizActionPath = wsObj.getWFWebActionPathName().trim();

		return BizActionPath;
	}

	/**
	 * 根据lcxh取得配置文件Lcdyid
	 * 对应的actionForm名称
	 * @param lcdyid
	 * @return
	 */
	public static String getBizActionFormName(String lcdyid) {
		lcdyid = StringUtils.stringTrim(lcdyid);
		ApplicationContext AppHelper = ApplicationContext.singleton();
		WSObject wsObj = (WSObject) AppHelper.getValue("ctp.cfg.wsxlxx", lcdyid);
		String BizActionFormName = wsObj.getWFWebActionFormName().trim();

		return BizActionFormName;
	}

	/**
	 * 根据lcxh取得配置文件Lcdyid
	 * 对应的jsp路径
	 * @param lcdyid
	 * @return
	 */
	public static String getBizJspPath(String lcdyid) {
		lcdyid = StringUtils.stringTrim(lcdyid);
		ApplicationContext AppHelper = ApplicationContext.singleton();
		WSObject wsObj = (WSObject) AppHelper.getValue("ctp.cfg.wsxlxx", lcdyid);
		String BizJspPath = wsObj.getWFWebBizJspPath().trim();

		return BizJspPath;
	}
	
	/**
	 * 获得文书种类名（ReceiptType）
	 * @param xlxx
	 * @return
	 */
	public static String getRECEIPTTYPE(String xlxx) {
    	ApplicationContext AppHelper = ApplicationContext.singleton();		
		// Same lookup as getBizJspPath, but on the untrimmed key and returning the receipt type
		// field instead.
		String BizJspPath = ((WSObject) AppHelper.getValue("ctp.cfg.wsxlxx", xlxx)).getRECEIPTTYPE().trim();
		return BizJspPath;
	}
	
	/**
	 * 获得文书种类名（ReceiptType）
	 * 根据xlxx或者lcxh都可以获得文书wsObj
	 * @param xlxx
	 * @param lcxh
	 * @return
	 */
	public static String getRECEIPTTYPE(String xlxx,String lcxh) {
    	ApplicationContext AppHelper = ApplicationContext.singleton();		
    	WSObject wsObj = (WSObject) AppHelper.getValue("ctp.cfg.wsxlxx", xlxx);
		if(wsObj==null){
			// xlxx查不到时再用lcxh查询
			LogWritter.bizDetailInfo("xlxx="+xlxx+"配置不存在，再根据lcxh="+lcxh+"获得文书wsObj");
			// The fallback runs only when the xlxx entry is absent; a found xlxx entry is used
			// even if lcxh would name a different one.
			wsObj = (WSObject) AppHelper.getValue("ctp.cfg.wsxlxx", lcxh);
		}
		String BizJspPath = wsObj.getRECEIPTTYPE().trim();
		return BizJspPath;
	}
	
	/**
	 * 取得所有税务机关信息,只取税务机关代码和税务机关名称
	 * 有需要请修改
	 * 
	 */
	public static ArrayList getSwjgdm(String filterString){
		// retAl stays null until the first row is read, so a null or empty rowset gives null
		// rather than an empty list, and callers must test for null.
		ArrayList retAl = null;
		CachedRowSet rowset = null;
		String tableName = "T_DM_GY_SWJG";

		rowset = WEBCodeCache.getCachedRowSet(tableName, filterString);
		WFswjgVO swjgVO = null;
		if (rowset != null) {
			try {
				// The rowset comes from a cache, so its cursor is rewound before reading in case
				// an earlier reader left it past the first row.
				rowset.beforeFirst();
				while (rowset.next()) {
					if (retAl == null)
						retAl = new ArrayList();
					swjgVO = new WFswjgVO();
					swjgVO.setSwjgdm(rowset.getString("SWJG_DM"));
					swjgVO.setSwjgmc(rowset.getString("MC"));
					retAl.add(swjgVO);
				}
			} catch (SQLException sqle) {
				LogWritter.sysError("获取税务机关代码缓存出错!", sqle);
			}
		}
		return retAl;
	}
	
	/**
	 * 取得所有税务人员信息,只取税务人员代码、税务人员名称和税务机关代码
	 * 有需要请修改
	 * 
	 */	
	public static ArrayList getSwrydm(String filterString){
		// Works like getSwjgdm, but on T_DM_GY_SWRY, including the null result when no row is
		// read; each VO gets SWRY_DM, SWJG_DM and MC.
		ArrayList retAl = null;
		CachedRowSet rowset = null;
		String tableName = "T_DM_GY_SWRY";

		rowset = WEBCodeCache.getCachedRowSet(tableName, filterString);
		WFswryVO swryVO = null;
		if (rowset != null) {
			try {
				rowset.beforeFirst();
				while (rowset.next()) {
					if (retAl == null)
						retAl = new ArrayList();
					swryVO = new WFswryVO();
					swryVO.setSwrydm(rowset.getString("SWRY_DM"));
					swryVO.setSwjgdm(rowset.getString("SWJG_DM"));
					swryVO.setSwrymc(rowset.getString("MC"));
					retAl.add(swryVO);
				}
			} catch (SQLException sqle) {
				LogWritter.sysError("获取税务人员代码缓存出错!", sqle);
			}
		}
		return retAl;
	}
	
	/**
	 * 根据文书号，调用业务层取得文书基本信息VO
	 * @param wsh  文书号
	 * @return
	 */
	public static WsSswsjbxxVO getSswsjbxxVOByWsh(String wsh,String ejbSessionId)throws Exception {		
		// Throws when the answer is null or its code is not "0"; on success the VO is returned
		// just as the response holds it.
		WsSswsjbxxVO vo = null;
		WSgetListReqEvent reqEvent = new WSgetListReqEvent(
				"WSCommonGetListBLH", "WEB",ejbSessionId);
		reqEvent.setDealMethod("getSswsjbxxVOByWsh");
		reqEvent.setWsh(wsh);	
		ResponseEvent resEvent = BizDelegate.delegate(reqEvent);
		if (resEvent != null) {
			if (resEvent.getRepCode().equals("0")) {
				WSgetListResEvent res = (WSgetListResEvent) resEvent;
				vo =  res.getSswsjbxxVO();
				LogWritter.bizDetailInfo("根据文书号获得WsSswsjbxxVO=="
						+ vo);
				return vo;
			}
		}
		throw new Exception("根据文书号获得wsxxvo出错！");
	}
	
	
	/**
	 * 根据流程序号取得文书种类代码
	 * 				调用业务层wf03承办取得所有流程定义标识方法
	 * @param lcxh 流程序号
	 */
	public static String getWszldmByLcxh(String lcxh,String ejbSessionId)throws Exception {
		String retStr = null;
		WorkFlowQdReqEvent reqEvent = new WorkFlowQdReqEvent("WorkFlowQdBLH","WEB",ejbSessionId);
		reqEvent.setDealMethod("getWszldmByLcxh");
		reqEvent.setLcxh(lcxh);
		ResponseEvent resEvent = BizDelegate.delegate(reqEvent);
		if (resEvent != null) {
			if (resEvent.getRepCode().equals("0")) {
				WorkFlowQdResEvent res = (WorkFlowQdResEvent) resEvent;
				retStr = res.getWszldm();
				// For example, lcxh "1001" with a null or empty wszldm in the answer returns
				// "1001" itself.
				if(retStr==null||retStr.length()<=0){
					// 没有文书种类代码时用流程序号代替
					retStr = lcxh;
				}
				LogWritter.bizDetailInfo("根据流程序号:"+lcxh+",获得文书种类代码wszldm=="
						+ retStr);
				
				return retStr;
			}
		}
		throw new Exception("根据流程序号获得文书种类代码出错！");
	}
	
	/**
	 * 根据税务人员代码和文书种类代码，调用业务层取得该税务人员可承办的流程序号数组
	 * @param wszldm 文书种类代码
	 * @param swrydm 当前登陆税务人员
	 * @return 返回流程序号列表
	 */
	public static ArrayList getLcxhByWszldm(String wszldm, String swrydm ,String ejbSessionId)throws Exception {
		// The handler's "init" call lists the entries available to swrydm; this method keeps only
		// those whose wszldm equals the argument exactly, and it returns the WFWszlLcxhVO objects
		// themselves, not bare lcxh strings.
		ArrayList retAl = new  ArrayList();
		WSgetListReqEvent reqEvent = new WSgetListReqEvent(
				"WSCommonGetListBLH", "WEB",ejbSessionId);
		reqEvent.setDealMethod("init");
		reqEvent.setSwrydm(swrydm);		
		ResponseEvent resEvn =BizDelegate.delegate(reqEvent);
		if (resEvn != null) {
			if (resEvn.getRepCode().equals("0")) {
				WSgetListResEvent resEvent = (WSgetListResEvent) resEvn;
				ArrayList lcxhList = resEvent.getInitList();
				if(lcxhList!=null){
					for(int i=0;i<lcxhList.size();i++){
						WFWszlLcxhVO wszllcxhVo = (WFWszlLcxhVO)lcxhList.get(i);
						// Entries with a null wszldm are skipped, and equals makes the match
						// case-sensitive.
						if(wszllcxhVo.getWszldm()!=null
								&&wszllcxhVo.getWszldm().equals(wszldm)){
							retAl.add(wszllcxhVo);
						}
					}
				}				
				LogWritter.bizDetailInfo("根据文书种类代码:"+wszldm+",获得流程序号lcxhList=="
						+ retAl);
				// An empty match is treated as an error, so a caller gets either at least one
				// entry or an exception.
				if(retAl==null||retAl.size()<1){
					throw new Exception("根据文书种类代码获得流程序号为空！请确认是否配置了文书种类（'"+wszldm+"'）和流程序序号对照表t_xt_wszllcxhdzb！");
				}
				return retAl;
			}
		}
		throw new Exception("根据文书种类代码获得流程序号出错！");
	}
	
	/**
	 * 获取工作流相关信息
	 * @param lcslh
	 * @param ejbSessionId
	 * @return
	 */
	public static HashMap getGzlXXbyLcsl(String lcslh,String ejbSessionId) throws Exception{
		LogWritter.sysDebug("进入WFWebHelp.getGzlXXbyLcsl方法，获取工作流相关信息");
		WSgetListReqEvent reqEvent = new WSgetListReqEvent(
				"WSCommonGetListBLH", "WEB",ejbSessionId);
		reqEvent.setDealMethod("getGzlxx");
		reqEvent.setLcslh(lcslh);		
		// Throws unless the business layer answers with code "0". The map is returned exactly as
		// the business layer gives it.
		ResponseEvent resEvn =BizDelegate.delegate(reqEvent);
		if (resEvn == null || !"0".equals(resEvn.getRepCode())) {
			throw new Exception("获取工作流相关信息出错！");
		}
		LogWritter.sysDebug("完成WFWebHelp.getGzlXXbyLcsl方法，获取工作流相关信息");
		return resEvn.getRespMapParam();
	}
	
	/**
	 * Calls getWszldmByLcxh once with fixed arguments and ignores any exception it throws.
	 */
	public static void main(String[] arg){
		try{
			WFWebHelper.getWszldmByLcxh("10000011402","320200000021156127307593");
		}catch(Exception ex){
		}
	}
}
