/*
 * Connects the business tables for workflow cases with the workflow engine, which is reached
 * through WFadapter and CSSWorkflow. Every method is static and works on a caller-supplied JDBC
 * Connection. Starting a process follows one fixed path: getLcdyxxByYwdm maps a business flow code
 * and an organ to a process definition and package, the path table gives a path id, the engine
 * starts the instance, WFgzlslxxBPO inserts the instance row, and a first circulation row may
 * follow. WswfQd wraps that path for documents in a fixed order: check the parent's state,
 * generate wsh, start the process unless isWorkFlow is "0", then write the document, parent-child
 * and circulation rows. The remaining helpers compute deadlines from day limits plus holiday days,
 * circulation sequence numbers, organ-code prefixes for the next activity, child-process starts
 * and rollback of a parent process.
 */
package gov.velnevia.taxcore.taxblh.workflow.adapter;

import com.cssnet.workflow.CSSWorkflow;
import com.cssnet.workflow.WorkflowException;
import com.cssnet.workflow.entity.Task;
import com.ctp.core.bpo.QueryBPO;
import com.ctp.core.bpo.QueryCssBPO;
import com.ctp.core.commutils.DateUtils;
import com.ctp.core.commutils.StringUtils;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.log.bizlog.BizLogWF;
import com.ctp.core.utility.dbtime.DBTimeServer;
import com.ctp.core.utility.sequence.SequenceNumCreator;

import gov.velnevia.taxcore.taxblh.workflow.helper.GenWshHelper;
import gov.velnevia.taxcore.taxbpo.workflow.WFSswsjbxxBPO;
import gov.velnevia.taxcore.taxbpo.workflow.WFgzlfzgxBPO;
import gov.velnevia.taxcore.taxbpo.workflow.WFgzllzxxBPO;
import gov.velnevia.taxcore.taxbpo.workflow.WFgzlslxxBPO;
import gov.velnevia.taxevent.workflow.WFgzllzxxVO;
import gov.velnevia.taxevent.workflow.WFgzlslxxVO;
import gov.velnevia.taxevent.workflow.comm.WFSswsjbxxVO;
import gov.velnevia.taxevent.workflow.comm.WFgzlfzgxVO;
import gov.velnevia.taxevent.workflow.comm.WSxxVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sun.jdbc.rowset.CachedRowSet;

/**
 * Keeps no fields, so nothing carries over between calls except what earlier calls wrote through
 * the Connection.
 */
public class WFgzlRwCl {
	/**
	 * Older start path that runs inline SQL. It looks up the definition and reads QSJGBS to choose
	 * whether the path organ comes from the taxpayer (getNsrJgdm) or is swjg_dm. It then finds the
	 * LJ_ID with XY_BJ='1', starts the engine process as swrydm and inserts the instance row.
	 * Returns a map with lcslid, wf_Prodefid and wf_PackagedId. extendAttributes must not be null
	 * because the first log line calls toString on it.
	 */
	public static HashMap wfQdBybizLc(Connection con,String bizLc,String wsh, String swglm, String nsrmc, String swrydm, String swjg_dm, HashMap extendAttributes,String lclxdm) throws TaxBaseBizException, SQLException {
		BizLogWF.bizDebug("工作流启动 bizLc= " + bizLc + "swglm=" + swglm + "swrydm=" + swrydm + "swjg_dm=" + swjg_dm + "extendAttributes=" + extendAttributes.toString());	
		String wf_Prodefid = "";
		String wf_PackagedId = "";
		
		ArrayList<String> sqlParams = new ArrayList();
		CachedRowSet resultSet = null;	
		// getLcdyxxByYwdm always returns three elements, each "" when no row matches, so reading
		// index 0 and 1 is safe; an empty definition id is the only signal that nothing is
		// configured.
		List reList = getLcdyxxByYwdm(con,bizLc, swjg_dm);
		wf_Prodefid = (String)reList.get(0);
		wf_PackagedId = (String)reList.get(1);
		// Error 980021 is thrown before anything has been started or written.
		if ("".equals(wf_Prodefid)) {
			BizLogWF.bizError("该机关swjg_dm="+ swjg_dm +  "没有配置业务流程bizLc= " + bizLc + " 流程无法启动");				 
			throw new TaxBaseBizException("980021");			
		}
		
		//获取流程流接机关！
		String findQsjgbs = "Select * from T_GZL_LJSSJGSZ where SWJG_DM=? and WF_PRODEFID=?";
		String qsjgBS = "";
		String ssSwjgdm = "";
		sqlParams.clear();
        sqlParams.add(swjg_dm);
        sqlParams.add(wf_Prodefid);      
		resultSet = QueryCssBPO.findAll(con, findQsjgbs, sqlParams);	    
	    if(null != resultSet ){
	    	if (resultSet.next()) {
	    		qsjgBS = resultSet.getString("QSJGBS");
	    	}
	    }
		// An empty QSJGBS keeps the caller's organ. Any other value goes to getNsrJgdm, which
		// returns the taxpayer's managing organ only for the marker "DJ" and "" for any other
		// marker.
		if ("".equals(qsjgBS)) {
			BizLogWF.bizInfo("该机关swjg_dm="+ swjg_dm +"bizLc= " + bizLc + " 没有配置\t流程起始机关标识");				 
			ssSwjgdm = swjg_dm;
		}else{
			 ssSwjgdm = getNsrJgdm(con, qsjgBS, swglm);
		}
		
		//--- 获取流程路径
		String lcljID="";
		String wf_bbid="";
		// The path is looked up for ssSwjgdm, so when the taxpayer's organ was chosen above, the
		// path comes from that organ's configuration; swjg_dm is still what gets stored as the
		// accepting organ.
		String findLcLj = "Select LJ_ID from  T_GZL_LJSSJGSZ where SWJG_DM=? and WF_PRODEFID=? and XY_BJ='1'";
		sqlParams.clear();
        sqlParams.add(ssSwjgdm);
        sqlParams.add(wf_Prodefid);    
        resultSet = QueryCssBPO.findAll(con,findLcLj , sqlParams);	   
	    // The start goes ahead whenever the query returns a row set, even an empty one; lcljID
	    // then stays "" and is stored as the path id. Only a null row set reaches the 980022 error
	    // at the end.
	    if(null != resultSet ){
	    	if (resultSet.next()) {
	    		lcljID = resultSet.getString("LJ_ID");
	    	}
	    	BizLogWF.bizInfo("准备启动流程lcljID="+lcljID+"wf_bbid= " + wf_bbid + "  " + "swrydm=" + swrydm + "wf_PackagedId= " + wf_PackagedId + " wf_Prodefid =" + wf_Prodefid+" extendAttributes="+extendAttributes);
	   	 	// -- 启动流程
			String lcslid = WFadapter.startProcess(swrydm, wf_PackagedId,wf_Prodefid, extendAttributes);
			HashMap resMap= new HashMap();
			resMap.put("lcslid", lcslid);
			resMap.put("wf_Prodefid", wf_Prodefid);
			resMap.put("wf_PackagedId", wf_PackagedId);
			 // -- 保存流程实例信息	
			WFgzlslxxVO gzlslxxvo = new WFgzlslxxVO();			
			gzlslxxvo.setLclxdm(lclxdm);
			gzlslxxvo.setLcslh(lcslid);
			gzlslxxvo.setWfprodefid(wf_Prodefid);
			gzlslxxvo.setLjid(lcljID);
			gzlslxxvo.setSlrydm(swrydm);
			gzlslxxvo.setSlswjgdm(swjg_dm);				
			gzlslxxvo.setSwglm(swglm);	
			gzlslxxvo.setWsh(wsh);
			gzlslxxvo.setNsrmc(nsrmc);
			gzlslxxvo.setYwlcdm(bizLc);
			// This variant leaves nsrsbm, bh, ztms, lcdldm, bjbj and the deadline fields unset;
			// wfQdByYwlcdm_Tongyong fills them.
			WFgzlslxxBPO.insert(con, gzlslxxvo);
			return resMap;	    	
	    } 
	    BizLogWF.bizError("该机关swjg_dm="+ swjg_dm +"bizLc= " + wf_Prodefid + " 没有找到路径 不能流转");			
		throw new TaxBaseBizException("980022");		
	}	

	/***
	 * 根据流程实例号获取Ljid
	 * 
	 * @param conn
	 * @param Lcslh
	 * @throws TaxBaseBizException
	 * @throws SQLException
	 */
	public static String getLjidByLcslh(Connection conn, String Lcslh) throws TaxBaseBizException, SQLException {

		// Returns the trimmed LJ_ID from the first row of SQL_GZL_GETLJID_BY_LCSLH, or "" when
		// there is no row.
		String Ljid = "";
		String strSqlkey = "SQL_GZL_GETLJID_BY_LCSLH";
	    ArrayList<String> sqlParams = new ArrayList();	    
	    sqlParams.add(Lcslh);
		CachedRowSet rowset_slxx = QueryBPO.findAll(strSqlkey, conn, sqlParams);
		if(rowset_slxx.next()){
			Ljid = StringUtils.stringTrim(rowset_slxx.getString("LJ_ID"));
		}

		return Ljid;
	}
	
	 /***
     * 根据业务流程代码，获取流程大类代码
     * @param conn
     * @param Ywlcdm
     * @throws SQLException
     */
    public static String getLcdlByYwlcdm(Connection conn, String Ywlcdm) throws SQLException {
    	
    	BizLogWF.bizDebug("根据业务流程代码获取流程大类代码getLcdlByYwlcdm,Ywlcdm="+Ywlcdm); 
        // Returns the trimmed LCXL_DM of the first matching row, or "" for an unmapped flow code;
        // wfQdByYwlcdm_Tongyong stores it as the instance's lcdldm.
        String re = "";
        String strSqlkey = "SQL_GZL_LcdlByYwlcdm";
        ArrayList<String> sqlParams = new ArrayList();
        sqlParams.add(Ywlcdm);
        CachedRowSet rowset = QueryBPO.findAll(strSqlkey, conn, sqlParams);
        if(rowset.next()){
            re =  StringUtils.stringTrim(rowset.getString("LCXL_DM"));
        }
    	BizLogWF.bizDebug("获取流程大类代码="+re); 

        return re;
    }
	
	/**
	 * 生成文书号，按需启动流程，并保存文书基本信息、父子流程关系及流转信息。
	 * 
	 * @param conn
	 * @param bizLc
	 * @param swglm
	 * @param nsrmc
	 * @param swrydmList
	 * @param swjg_dm
	 * @param extendAttributes
	 * @param xxxxVO
	 * @param swrydm
	 * @return
	 * @throws TaxBaseBizException
	 * @throws SQLException
	 */
	public static HashMap WswfQd(Connection conn,String bizLc, String swglm, String nsrmc, List swrydmList, String swjg_dm, HashMap extendAttributes, WSxxVO xxxxVO,String swrydm) throws TaxBaseBizException, SQLException {
		// Failures are reported through the "error" entry, not thrown. Callers treat the save as
		// done only when "result" is "ok". Every key is preset to "", so steps that were skipped
		// read as empty strings.
		String lcslh = ""; // 流程实例号		
		HashMap resMap = new HashMap();
		resMap.put("error", "");
		resMap.put("result", "");
		resMap.put("lcslh", "");
		resMap.put("wsh", "");
		com.cssnet.workflow.entity.Task task;
		
		BizLogWF.bizDebug("进入WSCommonSavexxxxBLH的performTask方法");		
		// Any value other than "0" takes the workflow path, an empty flag included.
		String isWorkFlow = StringUtils.stringTrim(xxxxVO.getIsWorkFlow()); //工作流标志：	0.不启动工作流；	1：启动工作流
		// 流程定义ID
		String wfProdefID = "";
		if (StringUtils.stringTrim(wfProdefID).equals("")) {				
			// Only the definition id (element 0) is used here; wfQdByYwlcdm_Tongyong fetches the
			// package id again.
			if (!isWorkFlow.equals("0")){
				//--- 获取流程定义信息
				BizLogWF.bizDebug("准备获取流程定义信息,根据ywlcdm="+bizLc+",swjgdm="+swjg_dm);
				List ret_gzl = getLcdyxxByYwdm(conn,bizLc, swjg_dm);							
				wfProdefID = (String)ret_gzl.get(0);
			}else{
				// Without workflow, bizLc itself serves as the definition id, so this branch
				// leaves wfProdefID empty only when bizLc is empty.
				wfProdefID = bizLc; //直接用业务流程代码
			}	
		}
		
		// An empty id gets here only when the workflow is on and no definition is configured;
		// returning now means no number has been generated and no row has been written.
		if (wfProdefID.equals("")){
			resMap.put("error", " 流程定义id为空，不能启动流程，税务机关为"+swjg_dm+",业务流程代码="+bizLc+"没有配置流程！");
			return resMap; // 错误信息
		}
		//---获取文书种类代码
		String wszldm = StringUtils.stringTrim(getWszldmByYwlcdm(conn,bizLc)); //文书种类代码
		String frwxh = StringUtils.stringTrim(xxxxVO.getFrwxh());
		String fhjxh = StringUtils.stringTrim(xxxxVO.getFhjxh());  
		String fsjxh = StringUtils.stringTrim(xxxxVO.getFsjxh());
		// 父子维护在一个方法里
		if(frwxh.length()>0&& fhjxh.length()>0 && fsjxh.length()>0){
			BizLogWF.bizDebug("开始保存父子流程对应,参数frwxh="+frwxh+",fhjxh="+fhjxh+",fsjxh="+fsjxh);
			//获取主流程当前活动
			task = WFadapter.getTasksbyLcsl(frwxh);
			String fhdid_db = "";
			if (task != null) {
				fhdid_db = StringUtils.stringTrim(task.getActivityDefinitionId());
				BizLogWF.bizDebug("根据主流程实例号frwxh="+frwxh+",获取当前主流程活动id="+fhdid_db);
			}else{
				BizLogWF.bizError("根据主流程实例号frwxh="+frwxh+",获取不道主流程活动id");
			}
			// The activity saved with the document (fhjxh) must still be the parent's current
			// activity. A null task leaves fhdid_db as "" and also fails this test, so a parent
			// that has moved on, or cannot be read, stops the save before a number is generated.
			if(!fhjxh.equals(fhdid_db)){
				BizLogWF.bizError("主流程实例号frwxh="+frwxh+",当前状态为="+fhdid_db+",与保存文书的活动id="+fhjxh+"不一致");
				resMap.put("error", "当前主流程状态下，不能新建文书，可能流程已经被推送或回退！");
				return resMap;
			}
		}
		GenWshHelper wshHelper = new GenWshHelper();
		String wsh = ""; //生成文书号
		if(wszldm.equals("")){
			BizLogWF.bizDebug("警告，当前业务流程代码bizLc="+bizLc+"没有维护文书种类代码！");
			wsh = wshHelper.genWsh(swjg_dm, bizLc ,conn);
		}else{
			wsh = wshHelper.genWsh(swjg_dm, wszldm ,conn);
		}
		resMap.put("wsh", wsh); //用于反馈给前台

		BizLogWF.bizDebug("@@@@@@@ 文书号  wsh = " + wsh);
		// An empty number aborts the save before any process is started or any row is written.
		if ("".equals(wsh)) {
			resMap.put("error", "文书号生成为空！"); // 错误信息
			return resMap;
		}
		// The number is written back onto the caller's VO, and later steps, including the
		// circulation row, read it from there.
		xxxxVO.setWsh(wsh);
			
		HashMap resMapQD = null;
		if (!isWorkFlow.equals("0")){
			HashMap otherInfoMap = new HashMap();
			otherInfoMap.put("wsh",wsh);
			otherInfoMap.put("ztms", StringUtils.stringTrim(xxxxVO.getZtms())); //状态描述
			otherInfoMap.put("bh", StringUtils.stringTrim(xxxxVO.getBh())); //编号
			BizLogWF.bizDebug("准备启动流程,bizLc="+bizLc+",swglm="+swglm); 
			// Calls the List overload with lclxdm "1", with otherInfoMap supplying wsh, ztms and
			// bh for the instance row, and with swrydm as the acting user. That overload writes no
			// circulation row; this method writes its own further down.
			resMapQD = wfQdByYwlcdm(conn, bizLc, swglm, nsrmc, swrydmList, swjg_dm, extendAttributes,"1",otherInfoMap,swrydm); // 启动流程
			lcslh = (String)resMapQD.get("lcslid");
			BizLogWF.bizDebug("lcslh:"+lcslh);
			resMap.put("lcslh", lcslh);
		}

		// 写入T_GZL_SSWSJBXX表中
		WFSswsjbxxVO sswsVO = new WFSswsjbxxVO();
		sswsVO.setNsrnbm(swglm);				// 这里的swglm是相对业务系统的说法；对于WF，这里的税务管理码也是纳税人内部码
		// With the workflow on, the row takes the engine instance number and the definition id
		// returned by the start. Without it, rwxh takes the wsh and lcxh the flow code, and that
		// wsh also becomes zlcslh in the parent-child row below.
		if (!isWorkFlow.equals("0")){ //是否启工作流
			sswsVO.setRwxh(lcslh);
			sswsVO.setLcxh((String)resMapQD.get("wf_Prodefid")); // 流程定义id
		}else{
			sswsVO.setRwxh(wsh);
			sswsVO.setLcxh(wfProdefID); // 不启动工作流情况下，流程定义id为业务流程代码
		}
	  
		// A new document starts with circulation and stage sequence "1".
		sswsVO.setLzxh("1");
		sswsVO.setHjxh("1");
		sswsVO.setWsh(wsh);
		sswsVO.setSlrydm(swrydm);
		sswsVO.setSlswjgdm(swjg_dm);
		// The acceptance date comes from the database clock through DBTimeServer, and so do the
		// later blrq values.
		sswsVO.setSlrq(DBTimeServer.getDBTime(conn));
		sswsVO.setAjdjxh(StringUtils.stringTrim(xxxxVO.getAjdjxh()));		
		sswsVO.setAydjxh(StringUtils.stringTrim(xxxxVO.getAydjxh()));
		sswsVO.setSlbj("1"); //受理标记  1:已受理   0：未受理
		sswsVO.setWszldm(wszldm); //文书种类代码
		// Must run after setWsh and before the insert: it parses wsh and fills wsjg, wszg, wswh
		// and wsnh on sswsVO. Its return value is always "" and is ignored here.
		getSswsjbxxOhterInfo(wsh,wszldm,swjg_dm,sswsVO, conn);
		WFSswsjbxxBPO.insert(conn, sswsVO);	//保存文书基本信息！
		
		// The engine's current task for the new instance supplies the activity definition,
		// activity instance, process definition and activity name that are kept on the caller's
		// VO.
		if (!isWorkFlow.equals("0")){
			// 获取流程活动信息
			task = WFadapter.getTasksbyLcsl(lcslh);
			BizLogWF.bizDebug("@@@@@@@ 流程实例  lcslh = " + lcslh);
			// 保存工作流信息给Java对象。流程实例id，流程定义id,活动实例id,活动定义id
			xxxxVO.setLcslh(lcslh);
			xxxxVO.setHdxh(task.getActivityDefinitionId());
			xxxxVO.setHdslh(task.getActId());
			xxxxVO.setLcxh(task.getProcessDefinitionId());
			xxxxVO.setHdname(task.getActName());
		}			
		// gzlfzgx表的维护
		if(frwxh.length()>0&& fhjxh.length()>0 && fsjxh.length()>0){
			WFgzlfzgxVO gzlfzgx= new WFgzlfzgxVO();
			gzlfzgx.setLcslh(frwxh);
			gzlfzgx.setWfhdid(fhjxh);
			gzlfzgx.setYwdyid(fsjxh);
			if (!isWorkFlow.equals("0")){
				gzlfzgx.setZlcslh(lcslh);
			}else{
				gzlfzgx.setZlcslh(wsh);
			}						
			WFgzlfzgxBPO.insert(conn, gzlfzgx);
		}
		
		// Read after the VO was filled from the task, so it is empty only when the workflow is off
		// or the task had no activity definition id.
		String newHdid = StringUtils.stringTrim(xxxxVO.getHdxh());
		// gzl_lzxx表的维护
		if (!isWorkFlow.equals("0")){
			WFgzllzxxVO lzxxVo = new WFgzllzxxVO();
			lzxxVo.setWsh(xxxxVO.getWsh());
			lzxxVo.setLcslh(lcslh);
			String newHdName = StringUtils.stringTrim(xxxxVO.getHdname());
			// 获取活动id
			if (newHdid.equals("") || newHdName.equals("")) {
				task = WFadapter.getTasksbyLcsl(swrydm, lcslh);
				if (task != null) {
					newHdid = task.getActivityDefinitionId();
					newHdName = task.getActName();
					if (xxxxVO.getHdslh().equals("")) {
						xxxxVO.setHdslh(task.getActId());
					}
				}
			}
			lzxxVo.setWfhdid(newHdid); // 活动代码
			lzxxVo.setWfhdmc(newHdName); // 活动名称
			lzxxVo.setBlrq(DBTimeServer.getDBTime(conn));
			lzxxVo.setShspyj(StringUtils.stringTrim(String.valueOf(xxxxVO.getSpyj())));
			lzxxVo.setBlrswjgdm(swjg_dm);
			lzxxVo.setBlrydm(swrydm);
			lzxxVo.setSjlx("01"); // 数据类型：00-普通业务类数据，01拖延流程需要显示的数据，02-拖延环节需要展示的数据，
			// 获取办理人名称、机关名称及部门代码
			getUserOhterInfo(conn, swrydm, swjg_dm, lzxxVo);
			
            lzxxVo.setBlxh(Long.toString(1)); // 首次提交流转信息。办理序号给1

			// Element 1 of the returned list is read as the extended-attribute map of the current
			// activity instance, and its "hjbj" value is copied onto the circulation row.
			List reList = WFadapter.getAtrrisbyLcslActId(xxxxVO.getLcslh(), xxxxVO.getHdslh());
			HashMap kzsx = (HashMap) reList.get(1);
			String hjbj = StringUtils.stringTrim((String) kzsx.get("hjbj"));	
			lzxxVo.setHjbj(hjbj); // 环节标记
			WFgzllzxxBPO.insert(conn, lzxxVo);
			
			
		}
		// Reached only after every insert has succeeded; an exception from any earlier step
		// propagates instead of filling "error".
		resMap.put("result", "ok"); // 提交完成
		return resMap;
		
		
	}	
	 /***
     * 根据业务流程代码，获取文书种类代码
     * @param conn
     * @param ywlcdm
     * @throws SQLException
     */
    protected static String getWszldmByYwlcdm(Connection conn, String ywlcdm)throws SQLException {
    	
    	BizLogWF.bizDebug("WSCommonSavexxxxBLH.getWszldmByYwlcdm,根据业务流程代码获取文书种类代码，ywlcdm="+ywlcdm ); 
         // Returns the trimmed WSZL_DM of the first row, or "" when the flow code has no document
         // kind.
         String ret = "";
         String strSqlkey = "SQL_GZL_GetWszldmByYwlcdm";
         ArrayList<String> sqlParams = new ArrayList();
         sqlParams.add(ywlcdm);
         CachedRowSet rowset = QueryBPO.findAll(strSqlkey, conn, sqlParams);
         if(rowset.next()){
             ret =  StringUtils.stringTrim(rowset.getString("WSZL_DM"));
         }
         BizLogWF.bizDebug("WSCommonSavexxxxBLH.getWszldmByYwlcdm,ywlcdm="+ywlcdm+",获取结果="+ret ); 
         return ret;
     }
    
	 /**
     * 获取流转信息表中的用户信息，机关信息
     * @param conn
     * @param rydm
     * @param swjg
     * @param lzxxVo
     * @throws SQLException
     */
    protected static void getUserOhterInfo(Connection conn, String rydm,String swjg, WFgzllzxxVO lzxxVo)    	
    		throws SQLException {
        // Fills the handler's name from SQL_GZL_GetSwryMC; the name field stays unset when no row
        // matches.
        String strSqlkey = "SQL_GZL_GetSwryMC";
        ArrayList<String> sqlParams = new ArrayList();
        sqlParams.add(rydm);
        CachedRowSet rowset = QueryBPO.findAll(strSqlkey, conn,sqlParams);
        if(rowset.next()){
        	lzxxVo.setBlrymc(StringUtils.stringTrim(rowset.getString("MC")));
        }
        
        // The organ query also returns SJSWJG_DM, which becomes the handler's department code;
        // getSwjgdmByBmdm reads the same column through the same keyed query.
        strSqlkey = "SQL_GZL_GetSwjgMC";
        sqlParams.clear();;
        sqlParams.add(swjg);
        rowset = QueryBPO.findAll(strSqlkey, conn,sqlParams);
        if(rowset.next()){
        	lzxxVo.setBlrswjgmc(StringUtils.stringTrim(rowset.getString("MC")));
        	lzxxVo.setBlbmdm(StringUtils.stringTrim(rowset.getString("SJSWJG_DM")));  
        }        
    }
    
	/**
	 * 获取文书机关、文书字轨、文书文号、文书年号，写入文书基本信息对象
	 * @param wsh 文书号
	 * @param wszldm 文书种类代码
	 * @param swjgdm 税务机关代码
	 * @param tempWsjbxx
	 * @param conn
	 * @throws TaxBaseBizException
	 * @throws SQLException
	 */
	public static String getSswsjbxxOhterInfo(String wsh, String wszldm, String swjgdm, WFSswsjbxxVO tempWsjbxx,Connection conn)
			throws TaxBaseBizException, SQLException {
    	BizLogWF.bizDebug("WFgzlRwCl.getWsjbxx--begin,参数wsh="+wsh+",wszldm="+wszldm+",swjgdm="); 		
        // wsjg and wszg stay null when their lookups find no row, and that null is what gets set
        // on the VO.
        String wsjg =null;
        String wszg =null;
        String wsnh ="";
        // Both queries select the current database year as wsnh, so the year comes from whichever
        // of the two lookups finds a row first.
        String strSql1 = "Select aa.wsjg,to_char(Sysdate,'yyyy') wsnh From t_Dm_Gy_Swjg aa Where aa.swjg_dm=?";
        BizLogWF.bizDebug("获取文书机关,strSql1="+strSql1+",swjgdm="+swjgdm); 
        ArrayList<String> sqlParams = new ArrayList();
        sqlParams.add(swjgdm);
        CachedRowSet rowset = QueryBPO.findAll(conn, strSql1,sqlParams);
        if (rowset.next()){
        	 wsjg = StringUtils.stringTrim(rowset.getString("wsjg"));
        	 wsnh  = StringUtils.stringTrim(rowset.getString("wsnh"));
        }
        
        String strSql2 = "Select bb.wszg,to_char(Sysdate,'yyyy') wsnh From t_Dm_Gy_Wszl bb Where bb.swwszl_dm=?" ;    	
    	BizLogWF.bizDebug("获取文书字轨,strSql2="+strSql2+",wszldm="+wszldm); 
    	sqlParams.clear();
        sqlParams.add(wszldm);
        rowset = QueryBPO.findAll(conn, strSql2,sqlParams);          	
        if (rowset.next()){
        	wszg = StringUtils.stringTrim(rowset.getString("wszg"));
        	if (wsnh.equals("")){
        		wsnh  = StringUtils.stringTrim(rowset.getString("wsnh"));
        	}
        }    	        
        // wsh must be at least 13 characters long, or substring throws. The characters from index
        // 13 on must be digits, and parseLong drops leading zeros: a suffix "000123" gives wswh
        // "123", and a wsh of exactly 13 characters gives "0".
        String wshwhStr = wsh.substring(13);         
        long zgwsh = 0;
        if (null != wshwhStr && wshwhStr.length() > 0){
        	 zgwsh = Long.parseLong(wshwhStr);
        }
        tempWsjbxx.setWsjg(wsjg);
        tempWsjbxx.setWszg(wszg);
        tempWsjbxx.setWswh(String.valueOf(zgwsh));
        tempWsjbxx.setWsnh(wsnh);
        BizLogWF.bizDebug("WFgzlRwCl.getWsjbxx--end,参数wsh="+wsh+",wszldm="+wszldm+",swjgdm=");		      
        
        BizLogWF.bizDebug("获取结果:wsjg="+wsjg +",wszg="+ wszg +",zgwsh="+String.valueOf(zgwsh) +",wsnh="+wsnh); 		
        return "";
	}
	
	/***
	 * 根据业务流程代码启动流程。
	 * 
	 * @param con
	 * @param bizLc
	 * @param swglm
	 * @param nsrmc
	 * @param swrydm
	 * @param swjg_dm
	 * @param extendAttributes
	 * @param lclxdm  //---流程类型 利于系统管理员进行人工干预 1- 一户一流程，2-一人一流程，3-一流程一流程，保存ljid字段，扩展用
	 * @param otherInfo
	 * @return
	 * @throws TaxBaseBizException
	 * @throws SQLException
	 */
	public static HashMap wfQdByYwlcdm(Connection con, String bizLc, String swglm, String nsrmc, String swrydm, String swjg_dm, HashMap extendAttributes,String lclxdm,HashMap otherInfo) throws TaxBaseBizException, SQLException { 
		// Wraps the single user in a list and starts the process without a circulation row; swrydm
		// serves both as the assignee list and as the user stored on the instance.
		HashMap re = new HashMap();
		List listRY = new ArrayList();
		listRY.add(swrydm);	
		re = wfQdByYwlcdm_Tongyong(con,bizLc, swglm,nsrmc,listRY, swjg_dm, extendAttributes,lclxdm, otherInfo,swrydm,false,"");
		return re;
	}
	
	/***
	 * 根据业务流程代码启动流程。该接口需要对流程指定人保存一份文书流转信息
	 * 
	 * @param con
	 * @param bizLc
	 * @param swglm
	 * @param nsrmc
	 * @param swrydm
	 * @param swjg_dm
	 * @param extendAttributes
	 * @param lclxdm  //---流程类型 利于系统管理员进行人工干预 1- 一户一流程，2-一人一流程，3-一流程一流程，保存ljid字段，扩展用
	 * @param otherInfo
	 * @param clyj 保存文书流转信息需要的办理意见
	 * @return
	 * @throws TaxBaseBizException
	 * @throws SQLException
	 */
	public static HashMap wfQdByYwlcdm(Connection con, String bizLc, String swglm, String nsrmc, String swrydm, String swjg_dm, HashMap extendAttributes,String lclxdm,HashMap otherInfo, String clyj) throws TaxBaseBizException, SQLException { 
		// Same as the other single-user start, except that it passes isSaveYJ as true, so a first
		// circulation row is written with clyj as the opinion.
		HashMap re = new HashMap();
		List listRY = new ArrayList();
		listRY.add(swrydm);	
		re = wfQdByYwlcdm_Tongyong(con,bizLc, swglm,nsrmc,listRY, swjg_dm, extendAttributes,lclxdm, otherInfo,swrydm,true,clyj);
		return re;
	}
	
	/***
	 * 根据业务流程代码启动流程。
	 * 
	 * @param con
	 * @param bizLc
	 * @param swglm
	 * @param nsrmc
	 * @param swrydm
	 * @param swjg_dm
	 * @param extendAttributes
	 * @param lclxdm  //---流程类型 利于系统管理员进行人工干预 1- 一户一流程，2-一人一流程，3-一流程一流程，保存ljid字段，扩展用
	 * @param otherInfo
	 * @param czry
	 * @return
	 * @throws TaxBaseBizException
	 * @throws SQLException
	 */
	public static HashMap wfQdByYwlcdm(Connection con, String bizLc, String swglm, String nsrmc, List swrydm, String swjg_dm, HashMap extendAttributes,String lclxdm,HashMap otherInfo,String czry) throws TaxBaseBizException, SQLException { 
		// Hands the assignee list to the engine and records czry as the user on the instance; no
		// circulation row is written.
		HashMap resMap = new HashMap();
		resMap = wfQdByYwlcdm_Tongyong(con,bizLc, swglm,nsrmc,swrydm, swjg_dm, extendAttributes,lclxdm, otherInfo,czry,false,"");
		return resMap;
	}
	
	/***
	 * 根据业务流程代码启动流程，保存流程实例信息，按需保存流转信息。
	 * 
	 * @param con
	 * @param bizLc
	 * @param swglm
	 * @param nsrmc
	 * @param swrydm
	 * @param swjg_dm
	 * @param extendAttributes
	 * @param lclxdm  //---流程类型 利于系统管理员进行人工干预 1- 一户一流程，2-一人一流程，3-一流程一流程，保存ljid字段，扩展用
	 * @param otherInfo
	 * @param czry
	 * @param isSaveYJ
	 * @param clyj
	 * @return
	 * @throws TaxBaseBizException
	 * @throws SQLException
	 */
	public static HashMap wfQdByYwlcdm_Tongyong(Connection con, String bizLc, String swglm, String nsrmc, List swrydm, String swjg_dm, 
			HashMap extendAttributes,String lclxdm,HashMap otherInfo,String czry,boolean isSaveYJ,String clyj) throws TaxBaseBizException, SQLException {
		
		// Shared start path: definition lookup, path lookup, engine start, first activity and
		// deadlines, instance insert, then an optional first circulation row. Throws 980021 when
		// no definition is configured and 980022 when the path query returns no row set.
		// extendAttributes and otherInfo must be non-null because both are dereferenced.
		BizLogWF.bizDebug("工作流启动 bizLc= " + bizLc + "swglm=" + swglm + "swrydm=" + swrydm + "swjg_dm=" + swjg_dm + "extendAttributes=" + extendAttributes.toString());	
		String wf_Prodefid = "";
		String wf_PackagedId = "";
		
		ArrayList<String> sqlParams = new ArrayList();
		CachedRowSet resultSet = null;	
		List reList = getLcdyxxByYwdm(con,bizLc, swjg_dm);
		wf_Prodefid = (String)reList.get(0);
		wf_PackagedId = (String)reList.get(1);
		if ("".equals(wf_Prodefid)) {
			BizLogWF.bizError("该机关swjg_dm="+ swjg_dm +  "没有配置业务流程bizLc= " + bizLc + " 流程无法启动");				 
			throw new TaxBaseBizException("980021");			
		}
		
		//获取流程流接机关！
		String findQsjgbs = "SQL_GZL_GET_LJSSJGSZ";
		String qsjgBS = "";
		String ssSwjgdm = "";
		sqlParams.clear();
        sqlParams.add(swjg_dm);
        sqlParams.add(wf_Prodefid);      
		resultSet = QueryCssBPO.findAll(findQsjgbs, con, sqlParams);	    
	    if(null != resultSet ){
	    	if (resultSet.next()) {
	    		qsjgBS = resultSet.getString("QSJGBS");
	    	}
	    }
		// Both branches set ssSwjgdm to swjg_dm, so here the path lookup always uses the caller's
		// organ and QSJGBS affects only the log.
		if ("".equals(qsjgBS)) {
			BizLogWF.bizInfo("该机关swjg_dm="+ swjg_dm +"bizLc= " + bizLc + " 没有配置\t流程起始机关标识");				 
			ssSwjgdm = swjg_dm;
		}else{
			 ssSwjgdm = swjg_dm;
		} 
		
		//--- 获取流程路径
		String lcljID="";
		String findLcLj = "SQL_GZL_GET_LCLJ";
		sqlParams.clear();
        sqlParams.add(ssSwjgdm);
        sqlParams.add(wf_Prodefid);    
        resultSet = QueryCssBPO.findAll(findLcLj ,con, sqlParams);	  
        BizLogWF.bizInfo("准备启动流程 获取lcljID SQL_GZL_GET_LCLJ sqlParams="+sqlParams);
	    // As in wfQdBybizLc, a non-null but empty row set still starts the process, with an empty
	    // path id.
	    if(null != resultSet ){
	    	if (resultSet.next()) {
	    		lcljID = resultSet.getString("LJ_ID");
	    	}
	    	// The flow category is fetched before the start so that it can be stored on the
	    	// instance row.
	    	String LcdlDM = getLcdlByYwlcdm(con,bizLc);
	    	BizLogWF.bizInfo("准备启动流程 lcljID="+lcljID+",swrydm="+swrydm + "wf_PackagedId= " + wf_PackagedId + " wf_Prodefid =" + wf_Prodefid+" extendAttributes="+extendAttributes);
	   	 	// -- 启动流程
	    	BizLogWF.bizDebug("准备启动工作流...");
			// swrydm is the assignee list given to the engine; czry is the acting user recorded on
			// the rows written below.
			String lcslid = WFadapter.startProcess(swrydm, wf_PackagedId,wf_Prodefid, extendAttributes);
			BizLogWF.bizDebug("mmmmmmmmmmmmmmmmmmm,lcslh="+lcslid);
			// 获取流程首个活动
			String newHdid ="";
			String newHdName ="";			
			com.cssnet.workflow.entity.Task task;
			// 获取活动id
			task = WFadapter.getFirstActDef(wf_PackagedId,wf_Prodefid);
			if (task != null) {
				newHdid = task.getActivityDefinitionId();
				newHdName = task.getActName();				 
			}			
			
			Calendar dt_lcxssj = null;
			Calendar dt_hjxssj = null;			
			BizLogWF.bizDebug("准备根据机关swjg_dm="+ swjg_dm + ",wf_Prodefid= " + wf_Prodefid+",newHdid="+newHdid+" 获取流程限时时间，环节限时时间.");
			// The returned list always has two entries, the process limit and then the stage
			// limit, each "" when not configured. A non-empty entry must be an integer day count,
			// because getLimitDate parses it.
			List retXssj  = getGzlHjXssj(con,swjg_dm,wf_Prodefid,newHdid);
			if(retXssj.size()==2){
				String strLcxssj = StringUtils.stringTrim((String)retXssj.get(0)); 
				String strHjxssj = StringUtils.stringTrim((String)retXssj.get(1)); 
				BizLogWF.bizDebug("wf_Prodefid= " + wf_Prodefid+",newHdid="+newHdid+" 获取流程限时时间="+strLcxssj+"，环节限时时间="+strHjxssj);
				Calendar db_today = DBTimeServer.getDBTime(con); //系统当前时间
				if(!strLcxssj.equals("")){ //流程限时时间
					BizLogWF.bizDebug("根据节假日表计算流程限时时间");
					// getLimitDate moves forward and returns the same Calendar it receives, so
					// each call gets its own clone of db_today. With one shared instance, the
					// stage deadline would start from the already-advanced process deadline.
					dt_lcxssj = getLimitDate(con,(Calendar)db_today.clone(),strLcxssj);
					BizLogWF.bizDebug("流程限时时间="+DateUtils.toDateTimeStr(dt_lcxssj));
				}
				if(!strHjxssj.equals("")){ //环节限时时间
					BizLogWF.bizDebug("根据节假日表计算环节限时时间");
					dt_hjxssj = getLimitDate(con,(Calendar)db_today.clone(),strHjxssj);
					BizLogWF.bizDebug("环节限时时间="+DateUtils.toDateTimeStr(dt_hjxssj));
				}
			}
			
			
			HashMap resMap= new HashMap();
			resMap.put("lcslid", lcslid);
			resMap.put("wf_Prodefid", wf_Prodefid);
			resMap.put("wf_PackagedId", wf_PackagedId);
			 // -- 保存流程实例信息	
			WFgzlslxxVO gzlslxxvo = new WFgzlslxxVO();			
			gzlslxxvo.setLclxdm(lclxdm);
			gzlslxxvo.setLcslh(lcslid);
			gzlslxxvo.setWfprodefid(wf_Prodefid);
			gzlslxxvo.setLjid(lcljID);
			gzlslxxvo.setSlrydm(czry);
			gzlslxxvo.setSlswjgdm(swjg_dm);				
			gzlslxxvo.setSwglm(swglm);			
			// nsrsbm comes from the taxpayer table by swglm and is "" when no taxpayer row
			// matches.
			String nsrsbm = getNsbsbmBySwglm(con,swglm);
			gzlslxxvo.setNsrsbm(nsrsbm);
			gzlslxxvo.setNsrmc(nsrmc);
			gzlslxxvo.setYwlcdm(bizLc);
			gzlslxxvo.setWsh(StringUtils.stringTrim((String) otherInfo.get("wsh"))); //文书号
			gzlslxxvo.setBh(StringUtils.stringTrim((String) otherInfo.get("bh")));  //编号
			gzlslxxvo.setZtms(StringUtils.stringTrim((String) otherInfo.get("ztms"))); // 状态描述
			gzlslxxvo.setLcdldm(LcdlDM); // 流程大类代码
			// Each new instance starts with bjbj "0"; updateGzlSLxxCLXX later writes bjbj, pzbj
			// and pzrq by instance number.
			gzlslxxvo.setBjbj("0"); // 办结标记 0-工作流还在流转 ，1-工作流已经处理
			if(dt_lcxssj != null){ //流程限时时间
				gzlslxxvo.setDqlcxssj(dt_lcxssj);
			}
			if(dt_hjxssj !=null){ //环节限时时间
				gzlslxxvo.setDqhjxssj(dt_hjxssj);
			}
			WFgzlslxxBPO.insert(con, gzlslxxvo);
			
			// Only the overload that takes clyj sets isSaveYJ. This row has no wsh and no organ or
			// handler names, unlike the row WswfQd writes.
			if(isSaveYJ){
				WFgzllzxxVO lzxxVo = new WFgzllzxxVO();
				lzxxVo.setWsh("");
				lzxxVo.setLcslh(lcslid);
				lzxxVo.setWfhdid(newHdid); // 活动代码
				lzxxVo.setWfhdmc(newHdName); // 活动名称
				lzxxVo.setBlrq(DBTimeServer.getDBTime(con));
				lzxxVo.setShspyj(clyj); //保存流转信息需要的办理意见
				lzxxVo.setBlrydm(czry); 	
				lzxxVo.setSjlx("01"); // 数据类型：00-普通业务类数据，01拖延流程需要显示的数据，02-拖延环节需要展示的数据，
				
				lzxxVo.setBlxh(Long.toString(1)); // 首次提交流转信息。办理序号给1				
				WFgzllzxxBPO.insert(con, lzxxVo);
			}
			return resMap;			
	    } 
	    // Reached only when the path query returns null.
	    BizLogWF.bizError("该机关swjg_dm="+ swjg_dm +",wf_Prodefid= " + wf_Prodefid+" 没有找到路径 不能流转");			
		throw new TaxBaseBizException("980022");	
	}
	
	/**
	 * 根据机关、流程定义id、环节id获取流程限时时间及环节限时时间
	 * @param con
	 * @param swjg_dm
	 * @param wf_Prodefid
	 * @param wf_hdid
	 * @return
	 */
	public static List getGzlHjXssj(Connection con, String swjg_dm, String wf_Prodefid,String wf_hdid) throws SQLException{
		BizLogWF.bizDebug("根据机关,流程定义id,环节id获取工作流整体的限时时间，及环节的限时时间,WFgzlRwCl.getGzlHjXssj(),swjg_dm="+swjg_dm+",wf_Prodefid="+wf_Prodefid+",wf_hdid="+wf_hdid);			
		// Returns [lcxssj, hjxssj]. The stage limit is looked up only when the process-level query
		// gave a lcxh, because the stage query is keyed by that lcxh and the activity id.
		List reList = new ArrayList();
		String lcxh = "";
		String lcxssj = "";
		String hjxssj = "";
		
		String findWflc = "SQL_WF_GET_GZLXSSJ";
		 CachedRowSet resultSet = null;	        
		 ArrayList<String> sqlParams = new ArrayList();
		    sqlParams.add(wf_Prodefid.trim());
		    sqlParams.add(swjg_dm.trim());
			resultSet = QueryCssBPO.findAll(findWflc,con, sqlParams);
		    if(null != resultSet )	    {
		    	if (resultSet.next()) {
		    		lcxh = resultSet.getString("lcxh");
		    		lcxssj = StringUtils.stringTrim(resultSet.getString("xssj"));
		    	}
		    }
		    
		    if(!lcxh.equals("")){
				findWflc = "SQL_WF_GET_GZLHJXSSJ";
				sqlParams.clear();
			    sqlParams.add(lcxh.trim());
			    sqlParams.add(wf_hdid.trim());
				resultSet =QueryCssBPO.findAll(findWflc, con,sqlParams);
			    if(null != resultSet ){
			    	if (resultSet.next()) {
			    		hjxssj = StringUtils.stringTrim(resultSet.getString("xssj"));
			    	}
			    } 
		    }
		    BizLogWF.bizDebug("根据机关,流程定义id,环节id获取工作流整体的限时时间，及环节的限时时间,WFgzlRwCl.getGzlHjXssj(),获取结果lcxssj="+lcxssj+",hjxssj="+hjxssj);
		    reList.add(lcxssj);
		    reList.add(hjxssj);
		    return reList; 	   
	}
	
	/**
	 * 获取当前流程实例限时时间
	 * @param con
	 * @param lcslh
	 * @return
	 */
	public static List getGzlHjXssjByLcslh(Connection con,String lcslh) throws SQLException{
		BizLogWF.bizDebug("获取当前流程限时时间,环节限时时间,WFgzlRwCl.getGzlHjXssjByLcslh(),lcslh="+lcslh); 		
		// Returns [dqlcxssj, dqhjxssj] as stored on the instance row, trimmed, or two "" when the
		// instance has no row.
		List reList = new ArrayList();
		
		String lcxssj = "";
		String hjxssj = "";				
			String findWflc = "SQL_WF_GET_HJXSSJ_BYLCSLH";
			 CachedRowSet resultSet = null;	        
			 ArrayList<String> sqlParams = new ArrayList();
			    sqlParams.add(lcslh.trim());
				resultSet =QueryCssBPO.findAll(findWflc, con,sqlParams);
			    if(null != resultSet ){
			    	if (resultSet.next()) {
			    		lcxssj = StringUtils.stringTrim(resultSet.getString("dqlcxssj"));
			    		hjxssj = StringUtils.stringTrim(resultSet.getString("dqhjxssj"));
			    	}
			    }
		    
		    BizLogWF.bizDebug("获取当前流程限时时间,环节限时时间,获取结果lcxssj="+lcxssj+",hjxssj="+hjxssj);
		    reList.add(lcxssj);
		    reList.add(hjxssj);
		    return reList; 	   
	}
	
	/**
	 * 获取当前流程实例流转信息最大办理序号
	 * @param con
	 * @param lcslh
	 * @return
	 */
	public static String getLzxxMaxBlxhByLcslh(Connection con,String lcslh) throws SQLException{
		BizLogWF.bizDebug("获取当前流程最大办事序号,WFgzlRwCl.getLzxxMaxBlxhByLcslh(),lcslh="+lcslh); 		
		
		String blxh = "";		
		// Reads the highest BL_XH recorded for the instance, as a trimmed string; callers parse it
		// themselves.
		String sqlstr = "select max(BL_XH) blxh from T_GZL_LZXX where LCSLH=?";		
		 CachedRowSet resultSet = null;	    
		 ArrayList<String> sqlParams = new ArrayList();
		 sqlParams.add(lcslh.trim());
		 resultSet =QueryCssBPO.findAll(con,sqlstr,sqlParams);
		 if(null != resultSet ){
			 if (resultSet.next()) {
		    		blxh = StringUtils.stringTrim(resultSet.getString("blxh"));
		    	}
		 }
			    	
		 BizLogWF.bizDebug("获取当前流程最大办事序号,WFgzlRwCl.getLzxxMaxBlxhByLcslh(),lcslh="+lcslh+",结果:blxh="+blxh); 
		 return blxh;	   
	}
	
	/**
	 * 
	* @Description: 保存流程父子流程关系
	* @param conn 数据库连接对象
	* @param lcslh 流程实例号
	* @param ReqMapParam 传入的参数，为一hashMap对象
	* @return re 
	* @throws TaxBaseBizException,SQLException
	 */
	public static boolean WFSaveLCFZGX(Connection conn, String lcslh, HashMap ReqMapParam) throws TaxBaseBizException, SQLException {
		// Writes a parent-child row, with lcslh as the child instance, only when flcslh, fhdid and
		// fsjxh in the map are all non-empty; otherwise it returns false without touching the
		// database.
		boolean re = false;String flcslh = "";String fhdid = ""; String fsjxh = ""; 
		flcslh = StringUtils.stringTrim((String)ReqMapParam.get("flcslh"));
		fhdid = StringUtils.stringTrim((String)ReqMapParam.get("fhdid")); 
		fsjxh = StringUtils.stringTrim((String)ReqMapParam.get("fsjxh"));
		
		// 父子维护在一个方法里
		if(flcslh.length()>0&& fhdid.length()>0 && fsjxh.length()>0){
			WFgzlfzgxVO gzlfzgx= new WFgzlfzgxVO();
			gzlfzgx.setLcslh(flcslh);
			gzlfzgx.setWfhdid(fhdid);
			gzlfzgx.setYwdyid(fsjxh);
			gzlfzgx.setZlcslh(lcslh);						
			re = WFgzlfzgxBPO.insert(conn, gzlfzgx);
		}
		return re;
	}
	
	/**
	 * 
	 * @Description: 批准标记、办结标记
	* @param conn 数据库连接对象
	* @param lcslh 流程实例号
	* @param PZ_BJ 批准标记
	* @param CL_BJ 办结标记
	* @return boolean 
	* @throws SQLException
	 */
	public static boolean updateGzlSLxxCLXX(Connection conn, String lcslh, String PZ_BJ, String CL_BJ) throws  SQLException {
		BizLogWF.bizDebug("进入updateGzlSLxxCLXX(),准备更新流程实例信息，参数lcslh="+lcslh+",PZ_BJ="+PZ_BJ+",PZ_BJ="+PZ_BJ);		
		
		// Updates by instance number, and pzrq is set to the database time whatever flags are
		// passed.
		WFgzlslxxVO gzlslxxvo = new WFgzlslxxVO();
		gzlslxxvo.setLcslh(lcslh);
		gzlslxxvo.setBjbj(CL_BJ);
		gzlslxxvo.setPzbj(PZ_BJ);
		gzlslxxvo.setPzrq(DBTimeServer.getDBTime(conn));			
		boolean ret = WFgzlslxxBPO.updateByPK(conn,lcslh,gzlslxxvo);
		
		return ret;
	}
	
	/**
	 * 根据业务流程代码，获取流程定义id、包id及流程名称
	 * @param con
	 * @param bizLc
	 * @param swjg_dm
	 * @throws SQLException
	 */
	public static List getLcdyxxByYwdm(Connection con,String bizLc, String swjg_dm) throws SQLException  {
		// Returns [definition id, package id, name], each "" when no configured row matches; both
		// arguments are trimmed, so neither may be null.
		BizLogWF.bizDebug("获取流程定义id,getLcdyxxByYwdm(),bizLc="+bizLc+",swjg_dm="+swjg_dm);		
		List reList = new ArrayList();
		String wf_Prodefid = "";
		String wf_PackagedId = "";	
		String wf_mc = "";		
		String findWflc = "SQL_WF_GET_WFDY_BY_YWLC";
		 CachedRowSet resultSet = null;	        
		 ArrayList<String> sqlParams = new ArrayList();
		    sqlParams.add(bizLc.trim());
		    sqlParams.add(swjg_dm.trim());
			resultSet = QueryCssBPO.findAll(findWflc, con,sqlParams);
		    if(null != resultSet ){
		    	if (resultSet.next()) {
		    		wf_Prodefid = resultSet.getString("WF_PRODEFID");
		    		wf_PackagedId = resultSet.getString("WF_PACKAGEID");
		    		wf_mc = resultSet.getString("wf_mc");
		    	}
		    } 
		    reList.add(wf_Prodefid);
		    reList.add(wf_PackagedId);
		    reList.add(wf_mc);
		    
		return reList;
	}

	/**
	 * 概述: 根据流程实例号，获取最大办理序号对应的活动id及办理序号
	 * 
	 * @param con
	 * @param lcslh
	 * @return
	 * @throws SQLException
	 */
	public static List getMaxBlxhAndLzxxByLcslh(Connection con,
			String lcslh) throws SQLException {
				
		BizLogWF.bizDebug("获取流转信息中的办理序号,getMaxBlxhAndLzxxByLcslh(),lcslh="+lcslh);		
		List reList = new ArrayList();
		String WF_HDID = "";
		// Defaults are WF_HDID "" and BL_XH "1" for an instance with no circulation row; the keyed
		// query takes lcslh for two placeholders.
		String BL_XH = "1";
		String findWflc = "SQL_GZL_GetLzxxByMaxBlxh";
		CachedRowSet resultSet = null;
		ArrayList<String> sqlParams = new ArrayList();
		sqlParams.add(lcslh.trim());
		sqlParams.add(lcslh.trim());
		resultSet = QueryCssBPO.findAll(findWflc,con, sqlParams);
		if (null != resultSet) {
			if (resultSet.next()) {
				WF_HDID = resultSet.getString("WF_HDID");
				BL_XH = resultSet.getString("BL_XH");
			}
		}
		reList.add(WF_HDID);
		reList.add(BL_XH);

		return reList;
	}
	
	/**
	 * 概述:根据流程实例号，获取对应的办理序号 流程：需要判断，流转信息中当前办理序号是最大的哪一条？
	 * (1) 要是当前正在流转信息条中的活动与该办理序号相同的，则业务操作后，直接更新该办理序号的信息 (2)
	 * 若正在流转信息条中的活动与该办理序号不同的，则业务操作后，需要新建一条流转信息，并取【该办理序号+1】
	 * 
	 * @param con
	 * @param lcslh
	 * @throws SQLException
	 * @throws TaxBaseBizException
	 */
	public static int getMaxBlxhByLcslh(Connection con,
			String lcslh) throws SQLException, TaxBaseBizException {
		// Example: the latest circulation row has WF_HDID "A2" and BL_XH "4". If the engine's
		// current activity is also "A2", the result is 4 and that row is reused. If it is "A3",
		// the result is 5 and a new row is needed. With no circulation row, the result stays 1.
		int blxh = 1;    //提交一般情况下，从1开始
		String hdid = ""; //工作流中活动id
		BizLogWF.bizDebug("获取流转信息中的办理序号,getMaxBlxhByLcslh(),lcslh="+lcslh);		
		List reList = new ArrayList();
		reList = getMaxBlxhAndLzxxByLcslh(con,lcslh);

		// --通过工作流获取当前活动
		List tasks = WFadapter.getCurrentActiveActivitiesByLcslh(lcslh);
		Task task ;
		//一般来说，同个流程实例，同一个活动id不会出现两个状态。
		for(int i = 0; i < tasks.size(); i++){
			task = (Task) tasks.get(i);
			hdid = task.getActivityDefinitionId();
		}

		// Once a WF_HDID is found, BL_XH must be numeric, because it is parsed as an int.
		String retHdid = (String) reList.get(0);
		if (!retHdid.equals("") && retHdid.equals(hdid)) {
			blxh = Integer.parseInt((String) reList.get(1));
		} else if (!retHdid.equals("") && !retHdid.equals(hdid)) {
			blxh = Integer.parseInt((String) reList.get(1)) + 1;
		}

		return blxh;
		 
	}
	
	/**
	 * 根据文书号获取最大办理序号
	 * 
	 * @param con
	 * @param wsh
	 * @throws SQLException
	 * @throws TaxBaseBizException
	 */
	public static int getMaxBlxhByWsh(Connection con, String wsh) throws SQLException, TaxBaseBizException {
		BizLogWF.bizDebug("获取流转信息中的办理序号,getMaxBlxhByWsh(),wsh="+wsh);		
		String lcslh="";
		// lcslh stays "" when no instance row has this wsh, and that "" is passed on to
		// getMaxBlxhByLcslh.
		String strSql1 = "Select lcslh From t_gzl_slxx Where wsh=?";    	
    	BizLogWF.bizDebug("获取文书号获取流程实例号,strSql1="+strSql1+",wsh="+wsh); 
    	ArrayList<String> sqlParams = new ArrayList();
        sqlParams.add(wsh);
        CachedRowSet rowset = QueryBPO.findAll(con, strSql1,sqlParams);
        if (rowset.next()){
        	lcslh = StringUtils.stringTrim(rowset.getString("lcslh"));
        }
        int blxh = getMaxBlxhByLcslh(con,lcslh);
		return blxh;
	}	
	
	/***
	 * 根据文书号，寻找父流程实例号，子流程实例号
	 */
	public static List getFLcslhAndZlcslhByWsh(Connection con, String wsh) throws SQLException {	
		BizLogWF.bizDebug("根据文书号获取父流程实例号及子流程实例号,getFLcslhAndZlcslhByWsh(),wsh="+wsh);		
		List reList = new ArrayList();
		String lcslh = "";
		//1、根据文书号，获取流程实例号
		String sqlKey = "SQL_GZL_GetFLcslhByWsh";
		CachedRowSet resultSet = null;	        
		ArrayList<String> sqlParams = new ArrayList();
		sqlParams.add(wsh.trim());
		resultSet = QueryCssBPO.findAll(sqlKey, con,sqlParams);
		if(null != resultSet ){
				if (resultSet.next()) {
					lcslh = resultSet.getString("LCSLH");
		}				
		}
		reList.add(lcslh);
		
		//2、根据父流程实例号，寻找子流程实例号		
		sqlKey = "SQL_GZL_GetZLcslhByFlcslh";
		resultSet = null;	        
		sqlParams.clear();
		sqlParams.add(lcslh.trim());
		resultSet = QueryCssBPO.findAll(sqlKey, con,sqlParams);
		if(null != resultSet ){
				if (resultSet.next()) {
					// lcslh is reused to hold the child instance number from the first row of the
					// second query.
					lcslh = resultSet.getString("LCSLH");
					reList.add(lcslh);
		}				
		}
		
		return reList;	
	}

	/**
	 * 获得工作流序列的下一个值
	 * 
	 * @param con
	 * @return
	 * @throws TaxBaseBizException
	 * @throws SQLException 
	 */
	public static String getWFsession_id(Connection con) throws TaxBaseBizException, SQLException {
		// Returns the next value of the sequence SQ_T_WF_RW as a String.
		return (String)SequenceNumCreator.getSequenceNum("SQ_T_WF_RW", con);
	}
	
	/**
	 * 根据纳税人机关或者税种所在机关
	 * @param con
	 * @param qjsgbs
	 * @param nsrdm
	 * @return
	 * @throws TaxBaseBizException
	 * @throws SQLException
	 */
	public static String getNsrJgdm(Connection con, String qjsgbs, String nsrdm) throws TaxBaseBizException, SQLException  {
		String findQsjgbs = "Select GLJG_DM from T_DJ_JGNSR where  SWGLM =?";
		String swjgdm = "";	
		CachedRowSet resultSet = null;	     
		ArrayList<String> sqlParams = new ArrayList();
		sqlParams.add(nsrdm);
		resultSet = QueryCssBPO.findAll(con, findQsjgbs, sqlParams);
		// Only the first taxpayer row is read, and its GLJG_DM is returned only when qjsgbs is
		// "DJ"; any other marker, or no row, gives "".
		if (null != resultSet && resultSet.next()) {
			if ("DJ".equals(qjsgbs)) swjgdm = resultSet.getString("GLJG_DM");
		}
		return swjgdm;
	}
	
	/**
	 * 获取相应环节的人员列表
	 * @param con
	 * @param jsdm
	 * @param nextswjg
	 * @return 人员列表，每项包含swjg_dm,swry_dm,swry_mc,swjg_mc
	 * @throws TaxBaseBizException
	 * @throws SQLException
	 */
	public static ArrayList getXyhjRyListBy(Connection con, String jsdm, String nextswjg) throws TaxBaseBizException, SQLException {
		BizLogWF.bizDebug("获取人员列表,进入getXyhjRyListBy(),jsdm="+jsdm+",nextswjg="+nextswjg);		
		ArrayList xyryList = new ArrayList();
		ArrayList<String> sqlParams = new ArrayList();
		CachedRowSet resultSet = null;
		String findJgGw = "SQL_WF_GET_XYHJRY";
		sqlParams.clear();
		sqlParams.add(jsdm);
		sqlParams.add(nextswjg);
		resultSet = QueryCssBPO.findAll(findJgGw, con, sqlParams);
		if (null != resultSet) {
			// Adds one map per row, with keys swjg_dm, swry_dm, swry_mc and swjg_mc; a person
			// appearing in several rows appears several times, and an empty list means no row
			// matched jsdm and nextswjg.
			while (resultSet.next()) {
				String swjg = resultSet.getString("swjg_dm");
				String swry_dm = resultSet.getString("swry_dm");
				String rymc = resultSet.getString("swry_mc");
				String swjgmc = resultSet.getString("swjg_mc");
				HashMap jgryMap = new HashMap();
				jgryMap.put("swjg_dm", swjg);
				jgryMap.put("swry_dm", swry_dm);
				jgryMap.put("swry_mc", rymc);
				jgryMap.put("swjg_mc", swjgmc);

				xyryList.add(jgryMap);
			}
		}
		BizLogWF.bizDebug("获取人员列表,进入getXyhjRyListBy(),jsdm="+jsdm+",nextswjg="+nextswjg+";包含重复的人员,获取人员数="+xyryList.size());
		return xyryList;
	}

	/**
	 * 根据路径id，下一活动id获取获取机关
	 * @param con
	 * @param ljid  路径id
	 * @param xyhjid 下一活动id
	 * @return swjg_dm，机关代码
	 * @throws TaxBaseBizException
	 * @throws SQLException
	 */
	public static String getCurrentHDSwjg(Connection con, String ljid, String xyhjid) throws TaxBaseBizException, SQLException {
		String swjg_dm = "";
		BizLogWF.bizDebug("根据路径id，下一活动id获取获取机关,ljid="+ljid+",xyhjid="+xyhjid);
		ArrayList<String> sqlParams = new ArrayList();
		CachedRowSet resultSet = null;	   
		// Returns the swjg_dm configured for this path and next activity, or "" when no row
		// matches.
		String findSwjg = "SQ_WF_GET_RWTS_SWJG";
		sqlParams.add(ljid);
		sqlParams.add(xyhjid);
		resultSet = QueryCssBPO.findAll(findSwjg, con,sqlParams);
	    if(null != resultSet ){    	
	    	if (resultSet.next()) {
	    		swjg_dm = resultSet.getString("swjg_dm");
	    	}
	    }	    
		
		BizLogWF.bizDebug("根据路径id，下一活动id获取获取机关swjg_dm="+swjg_dm);
		return swjg_dm;
	}
	
	
	/**
	 * 根据路径id，下一活动id,流程实例号，计算机关范围
	 * 规则为：根据配置的工作流路径、纳税人所属机关或案件编号确定机关
	 * @param con
	 * @param ljid  路径id
	 * @param xyhjid 下一活动id
	 * @param Lcslh  工作流实例号
	 * @return swjg_dm，机关代码
	 * @throws TaxBaseBizException
	 * @throws SQLException
	 */
	public static String getCurrentHDSwjgByLcslh(Connection con, String ljid, String xyhjid,String Lcslh) throws TaxBaseBizException, SQLException {
		// Chooses the organ for the next activity. The rule comes from qnsrjg_bj on the path's row
		// with xy_bj='1'. Rule "1" reads the organ from a taxpayer column named by bjl, rule "2"
		// takes it from the case linked to the instance, and any other value returns the
		// path-configured code unchanged. Rules "1" and "2" then cut the code to a prefix ending
		// in "%".
		String swjg_dm = "";
		BizLogWF.bizDebug("WFgzlRwCl.getCurrentHDSwjgBySwglm(),根据路径id，下一活动id,流程实例号，计算机关范围,ljid="+ljid+",xyhjid="+xyhjid+",Lcslh="+Lcslh);			
		ArrayList<String> sqlParams = new ArrayList();
		CachedRowSet resultSet = null;
		String zn_dm = "";
		String jgjc ="";
		String bjl ="";
		int iJgjc = 0;
		String Swglm="";
		
		String strSqlsz = "Select qnsrjg_bj From t_gzl_ljssjgsz where lj_id=? and xy_bj='1'";
		String qnsrjg_bj ="";
		sqlParams.add(ljid);
        resultSet = QueryCssBPO.findAll(con,strSqlsz,sqlParams);
        if(null != resultSet && resultSet.next()){
        	  qnsrjg_bj =  StringUtils.stringTrim(resultSet.getString("qnsrjg_bj"));
        }	
       
		BizLogWF.bizDebug("根据路径="+ljid+",下一环节="+xyhjid+",获取职能，机关层级,机关比较列");			 
		// swjg_dm, zn_dm, jgjc and bjl come from one path-and-activity row; swjg_dm is the
		// fallback kept whenever the rule-specific lookup finds nothing.
		String sqlkey = "SQ_WF_GET_LJXX_BY_LJID_HDID";
		sqlParams.clear();
		sqlParams.add(ljid);
		sqlParams.add(xyhjid);
	    resultSet = QueryCssBPO.findAll(sqlkey,con,sqlParams);
	    if(null != resultSet ){    	
	    	if (resultSet.next()) {
	    		swjg_dm = StringUtils.stringTrim(resultSet.getString("swjg_dm"));
	    		zn_dm = StringUtils.stringTrim(resultSet.getString("zn_dm"));
	    		jgjc = StringUtils.stringTrim(resultSet.getString("jgjc"));
	    		bjl = StringUtils.stringTrim(resultSet.getString("bjl"));
	    	}
	    }
	    
	   if(qnsrjg_bj.equals("1")){
		//--按照纳税所属机关规则
	    	BizLogWF.bizDebug("***按照纳税所属机关规则,根据流程实例号获取税务管理码,流程实例号="+Lcslh+",获取Swglm="+Swglm);
	    	String sqlfindSwglm = "Select swglm From t_gzl_slxx Where lcslh=? ";
	    	sqlParams.clear();
			sqlParams.add(Lcslh);		
			BizLogWF.bizDebug("1、根据流程实例号获取税务管理码,lcslh="+Lcslh);
			resultSet = QueryCssBPO.findAll(con, sqlfindSwglm, sqlParams);	    
			if(null != resultSet && resultSet.next())
			{
				Swglm = StringUtils.stringTrim(resultSet.getString("swglm"));
			}
	    	BizLogWF.bizDebug("根据路径id，下一活动id,获取职能代码zn_dm="+ zn_dm +",机关级次jgjc="+jgjc+",比较列bjl="+bjl+",swjg_dm="+swjg_dm);			 
	    	// 比较列作为列名拼入SQL，只接受字母、数字和下划线
	    	if(!bjl.equals("") && !Swglm.equals("") && bjl.matches("\\w+")){ //有比较列，且税务管理码不为空。
	    		BizLogWF.bizDebug("根据纳税人 税务管理码 得到相应税务机关代码\t");					
	    		//根据税务管理码等到相应机关代码	
				String findSql = new StringBuffer().append("select ").append(bjl).append(" from t_dj_jgnsr where swglm=?").toString();				
				sqlParams.clear();
				sqlParams.add(Swglm);
				BizLogWF.bizDebug("获取税务管理码="+Swglm+"机关，sql="+findSql);						
				resultSet = QueryCssBPO.findAll(con, findSql, sqlParams);	
				String strTempSwjg = "";
		        if(null != resultSet && resultSet.next()){  
		        	strTempSwjg = StringUtils.stringTrim(resultSet.getString(bjl));
		        }
		        if(!strTempSwjg.equals("")){
		        	BizLogWF.bizError("不存在税务管理码="+Swglm+"纳税人。将按照路径配置的税务机关");
		        	swjg_dm = strTempSwjg;
		        }
			}else{
				BizLogWF.bizDebug("根据路径id，下一活动id,没有配置职能代码，或职能代码不对。将用路径配置的机关swjg_dm="+swjg_dm);
			}			 			
	   }else if(qnsrjg_bj.equals("2")){
			//-按照案件编号获取机关代码

		   BizLogWF.bizDebug("**********按照案件编号获取机关************");
		   
			// Ajdjh comes from the instance's bh column, which wfQdByYwlcdm_Tongyong fills from
			// the "bh" entry of otherInfo.
			String Ajdjh = "";
			// 获取案件编号
			BizLogWF.bizDebug("1,流程实例号="+Lcslh+",获取案件编号");
	    	String sqlfindSwglm = "Select bh From t_gzl_slxx Where lcslh=? ";
	    	sqlParams.clear();
			sqlParams.add(Lcslh);		
			resultSet = QueryCssBPO.findAll(con, sqlfindSwglm, sqlParams);	    
			if(null != resultSet && resultSet.next())
			{
				Ajdjh = StringUtils.stringTrim(resultSet.getString("bh"));
			}
	    	BizLogWF.bizDebug(" 根据流程实例号="+Lcslh+",获取案件编号="+Ajdjh);
						
			if(!Ajdjh.equals("")){
				BizLogWF.bizDebug("开始根据案件编号获取机关,案件编号="+Ajdjh+",获取机关代码");
	    		// getSwjgByAjbh returns "" when the case is not found or no row has jchj_dm 1, 2
	    		// or 3; the path organ is then kept.
	    		String retSwjg = getSwjgByAjbh(Ajdjh, con);
	    		BizLogWF.bizDebug("根据案件编号获取机关,案件编号="+Ajdjh+",获取机关代码="+retSwjg);
	    		if(!retSwjg.equals("")){
	    			swjg_dm = retSwjg;
	    		}else{
	    			BizLogWF.bizDebug("***按照案件编号获取机关,案件编号="+Lcslh+",获取机关代码为空,按配置的税务机关="+swjg_dm);
	    		}
			}else{
				BizLogWF.bizDebug("案件编号为空,将按照路径配置机关="+swjg_dm);
			}
	   }else{
			if(swjg_dm.equals("")){
				BizLogWF.bizError("***按照路径配置的机关规则,获取机关代码为空!");
			}	
			// This early return skips the prefix step, so the result carries no "%".
			return swjg_dm;
	   }
	   
		// An empty jgjc counts as level 5, an 11-character prefix; jgjc "0" skips the cut entirely
		// and returns the full code without "%".
		if (jgjc.equals("")) {
			iJgjc = 5; //没有配置机关级次，默认为5级。
		} else {
			iJgjc = Integer.parseInt(jgjc);
		}

		if (iJgjc != 0 && !swjg_dm.equals("")) {
			if (swjg_dm.length() > 0) {
				if(iJgjc>0&& iJgjc<6){ //机关级次，没有配置的机关级次不对）
					// For example, level 3 gives (3-1)*2+3 = 7, so "12345678901" becomes
					// "1234567%".
					iJgjc = ((iJgjc - 1) * 2) + 3; //机关级次对应机关代码前缀长度：3，5，7，9，11
				}else{
					BizLogWF.bizError("机关层次代码配置有问题iJgjc="+iJgjc+"，应该只能在1~5之间。");	
					// Levels below 1 (other than 0) and above 5 fall back to the full 11-character
					// length.
					iJgjc = 11;
				}	
				
				// swjg_dm must be at least as long as the prefix, or substring throws
				// StringIndexOutOfBoundsException.
				swjg_dm = swjg_dm.substring(0, iJgjc);
				swjg_dm = new StringBuffer().append(swjg_dm).append("%").toString();
				
			}
			
		} 	
		return swjg_dm;
	}
		
	/**
	 * 根据路径id，下一活动id配置的机关级次，计算机关范围
	 * 
	 * @param con
	 * @param Swglm
	 * @param ljid
	 *            路径id
	 * @param xyhjid
	 *            下一活动id
	 * @return 机关代码前缀加%，无法计算时为空
	 * @throws TaxBaseBizException
	 * @throws SQLException
	 */
	public static String getSwjgByLjidpzjc(Connection con, String Swglm, String ljid, String xyhjid) throws TaxBaseBizException,
			SQLException {
		
		// Returns a prefix of Swglm, not of an organ code, cut to the length set by the path
		// activity's jgjc. Returns "" when there is no path row, no jgjc or a level outside 1 to
		// 5.
		BizLogWF.bizDebug("WFgzlRwCl.getSwjgByLjidpzjc(),根据路径id，下一活动id,计算机关范围,ljid="+ljid+",xyhjid="+xyhjid);			
		ArrayList<String> sqlParams = new ArrayList();
		CachedRowSet resultSet = null;
		String jgjc ="";		
		int iJgjc = 0;

		BizLogWF.bizDebug("2、根据路径="+ljid+"、下一环节="+xyhjid+"得到：机关层级!");
		String sqlkey = "SQ_WF_GET_LJXX_BY_LJID_HDID";
		sqlParams.clear();
		sqlParams.add(ljid);
		sqlParams.add(xyhjid);
	    resultSet = QueryCssBPO.findAll(sqlkey,con,sqlParams);
	    if(null != resultSet ){    	
	    	// A null row set leaves jgjc as "", which returns "" below.
	    	if (!resultSet.next()) {
	    		BizLogWF.bizError("根据路径id，下一活动id,获取不到机关级次");
	    		return "";
	    	}
	    	jgjc = StringUtils.stringTrim(resultSet.getString("jgjc"));
	    }
	    
		BizLogWF.bizDebug("根据路径id，下一活动id,获取机关级次jgjc="+jgjc);			 

		if (jgjc.equals("")) {
			BizLogWF.bizError("根据路径id，下一活动id,没有配置机关级次;");
			return "";
		}

		// jgjc must be an integer string here, or parseInt throws NumberFormatException.
		iJgjc = Integer.parseInt(jgjc);

		// An empty Swglm skips the cut and is returned as "". Example: Swglm "12345678901" at
		// level 2 gives length 5 and "12345%"; a Swglm shorter than that length makes substring
		// throw.
		if(Swglm.length()>0){
			if(iJgjc>0&& iJgjc<6){ //机关级次，没有配置的机关级次不对）
				iJgjc = ((iJgjc - 1) * 2) + 3; //对应如：省局11位，3，5，7，9，11这几种代码配置都有效。
				Swglm = Swglm.substring(0, iJgjc);
				Swglm = new StringBuffer().append(Swglm).append("%").toString();
			}else{
				BizLogWF.bizError("机关层次代码配置有问题iJgjc="+iJgjc+"，应该只能在1~5之间。");
				Swglm = "";
			}									
		}
			
		return Swglm;
	}
	
	/**
	 * Returns the trimmed SJSWJG_DM for organ swjg from SQL_GZL_GetSwjgMC, or "" when no row
	 * matches.
	 */
	public static String getSwjgdmByBmdm(Connection conn, String swjg) throws SQLException{
		String res="";
		String strSqlkey = "SQL_GZL_GetSwjgMC";
        ArrayList<String> sqlParams = new ArrayList();
        sqlParams.add(swjg);
        CachedRowSet rowset = QueryBPO.findAll(strSqlkey, conn,sqlParams);
        if(rowset.next()){
        	res = 	StringUtils.stringTrim(rowset.getString("SJSWJG_DM"));
        }
		return res;
	}
	
	 /**
	 * 
	* @Description：启动子流程
	* @param conn
	* @param userId：用户
	* @param hqUsers 子流程分配用户列表
	* @param proAttr：流程属性值
	* @param zlcslh 父流程实例号
	* @param zhdslh 父流程活动实例号
	* @param hqPackID 子流程包id
	* @param hqLcdyid 子流程定义ID
	* @return：是否启动成功
	* @throws TaxBaseBizException
	 */
	public static boolean startSonProcesses(Connection conn, String userId, List hqUsers, 
			String proAttr, String zlcslh, String zhdslh, String hqPackID, String hqLcdyid) throws TaxBaseBizException {
		// The father Process carries the parent instance and the activity instance that the
		// children belong to; the son Process carries only the package and definition ids for the
		// children the engine creates for hqUsers.
		try {
			com.cssnet.workflow.entity.Process fatherProcess = new com.cssnet.workflow.entity.Process();
			com.cssnet.workflow.entity.Process sonProcess = new com.cssnet.workflow.entity.Process();				
			//父流程
			fatherProcess.setId(zlcslh); //父流程实例号
			fatherProcess.setActId(zhdslh); //包含会签节点id
			//子流程信息
			sonProcess.setPkgid(hqPackID); //子流程包id
			sonProcess.setProDefId(hqLcdyid); //子流程定义id
			//启动会签
			boolean result = CSSWorkflow.getInstance().getProcessService().startSonProcesses(userId, hqUsers, proAttr, "", fatherProcess, sonProcess);
			
			// Rows are written only after the engine reports success; on false, the method returns
			// false without instance rows and without the "beginhq" attribute.
			if (result){ //启动成功,添加子流程实例	
				 HashMap lcxgsj = new HashMap(); 
				 lcxgsj.put("beginhq","1");
				 WFadapter.UpdateProcessExtendAttributes(userId, zlcslh, lcxgsj);

				// The child instance ids are read back from the activity's extended attributes
				// under the key proAttr, as one '#'-separated string.
				Map map = CSSWorkflow.getInstance().getCommonService().getExtendedAttributesFromActivity(zhdslh);
				String sonprocessids = (String) map.get(proAttr);
				// split with limit 0 drops trailing empty strings, so "P1#P2#" gives two ids. A
				// null value for proAttr throws here and surfaces as error 980201.
				String[] sonLcslh_SZ = sonprocessids.split("[#]", 0);
				for (int i = 0; i < sonLcslh_SZ.length; i++) {
					WFgzlslxxVO gzlslxxvo = new WFgzlslxxVO();
					// Child rows get lclxdm "2", the child definition id, an empty wsh and an
					// empty flow code; no parent-child row is written for them here.
					gzlslxxvo.setLclxdm("2");
					gzlslxxvo.setLcslh(sonLcslh_SZ[i]);
					gzlslxxvo.setWfprodefid(hqLcdyid);
					gzlslxxvo.setLjid(hqPackID);
					gzlslxxvo.setWsh("");
					gzlslxxvo.setYwlcdm("");
					gzlslxxvo.setZtms("会签处理");
					
					WFgzlslxxBPO.insert(conn,gzlslxxvo);
				}
			}
	        return result;
	    } catch (WorkflowException e) {
			// A WorkflowException maps to 980200; any other exception, including an SQLException
			// from an insert, maps to 980201. Rows inserted before the failure are not removed
			// here.
			BizLogWF.bizError("980200", e);
			throw new TaxBaseBizException("980200");
	    }catch (Exception e) {
			BizLogWF.bizError("980201", e);
			throw new TaxBaseBizException("980201");
		}
	}
	
	/**
	 * 根据税务管理码，寻找《纳税人识别号》
	 * @throws SQLException 
	 * @throws TaxBaseBizException 
	 */
	public static String getNsbsbmBySwglm(Connection con, String Swglm) throws SQLException, TaxBaseBizException { 
		
		BizLogWF.bizDebug("WFzlRwCl.getNsbsbmBySwglm(),进入获取税务识别码,Swglm="+Swglm);   
		
		// Returns the trimmed nsrsbm of the first taxpayer row for Swglm, or "".
		String nsrsbm = "";
		String strSql1 = "Select nsrsbm From t_dj_jgnsr Where swglm=?";    	
    	ArrayList<String> sqlParams = new ArrayList();
        sqlParams.add(Swglm);
        CachedRowSet rowset = QueryBPO.findAll(con, strSql1,sqlParams);
        if (rowset.next()){
        	nsrsbm = StringUtils.stringTrim(rowset.getString("nsrsbm"));
        }
        
    	BizLogWF.bizDebug("WFzlRwCl.getNsbsbmBySwglm(),完成获取税务识别码,getNsbsbmBySwglm(),Swglm="+Swglm+",获取结果nsrsbm="+nsrsbm);
        
		return nsrsbm;	
	}
	
	/**
	* @Description: 计算从开始日期起限时天数内（顺延后）的节假日总天数
	* @param conn
	* @param startTime
	* @param limit
	* @return
	* @throws SQLException
	* int
	 */
	public static int getHolidaysAll(Connection conn, String startTime,int limit) throws SQLException {
		// Counts holiday days from startTime to startTime+limit and keeps extending the window:
		// each round's count pushes the end out by that many days, and the next round looks only
		// at the newly added days.
		int ret = 0;
		boolean flag = true;
		Calendar rqBegin = DateUtils.parseFormatDate(startTime, 3);
		Calendar rqEnd = DateUtils.parseFormatDate(startTime, 3);
		// A DAY_OF_YEAR past the end of the year rolls into the next year under a lenient
		// Calendar.
		int  day = rqEnd.get(Calendar.DAY_OF_YEAR);
		rqEnd.set(Calendar.DAY_OF_YEAR, day + limit);
		int holiday = 0;
		// Example: limit 10 from day D. Round 1 checks D..D+10 and finds 3, so ret is 3 and the
		// window becomes D+11..D+13. Round 2 finds 1, so ret is 4 and the window is D+14..D+14.
		// Round 3 finds 0, and the loop ends with 4.
		while (flag) {
			holiday = getHolidays(conn, (Calendar) rqBegin.clone(), (Calendar) rqEnd.clone());
			if(holiday > 0){
				ret += holiday;
				// The begin moves to the day after the old end, so days already counted are not
				// counted again.
				rqBegin = (Calendar) rqEnd.clone();
				rqBegin.add(Calendar.DATE, 1);
				rqEnd.add(Calendar.DATE, holiday);
			}else{
				flag = false;
			}
		}
		return ret;
	}
	/***
	 * 计算排期内的节假日天数
	 * rqBegin 排期开始日期, rqEnd 排期结束日期
	 * 
	 * @param conn
	 * @throws SQLException
	 */
	private static int getHolidays(Connection conn, Calendar rqBegin, Calendar rqEnd) throws SQLException {
		int ret = 0;
		// Both ends are formatted with format index 3 and bound to SQL_GZL_GetHolidays in the
		// order start, start, end, end.
		String startTime = DateUtils.toDateStrByFormatIndex(rqBegin, 3);
		String strEnd = DateUtils.toDateStrByFormatIndex(rqEnd, 3);
		String strSqlkey = "SQL_GZL_GetHolidays";
		ArrayList<String> sqlParams = new ArrayList();
		sqlParams.add(startTime);sqlParams.add(startTime);sqlParams.add(strEnd);sqlParams.add(strEnd);
		CachedRowSet rowset = QueryBPO.findAll(strSqlkey, conn, sqlParams);
		String jjr_qsrq="";String jjr_zzrq="";	
		Calendar dt_qsrq;Calendar dt_zzrq;int dd = 0;
		while (rowset.next()) {
			jjr_qsrq = StringUtils.stringTrim(rowset.getString("jjr_qsrq"));
			jjr_zzrq = StringUtils.stringTrim(rowset.getString("jjr_zzrq"));
			dt_qsrq = DateUtils.parseFormatDate(jjr_qsrq,3);
			dt_zzrq = DateUtils.parseFormatDate(jjr_zzrq,3);
			// Each returned range is clipped to the window: a start before rqBegin becomes rqBegin
			// and an end after rqEnd becomes rqEnd, so only days inside the window count.
			if (compareRQ((Calendar)rqBegin.clone(),(Calendar) dt_qsrq.clone()))
            {
                dt_qsrq = rqBegin;
            }
            if (compareRQ((Calendar) dt_zzrq.clone(),(Calendar) rqEnd.clone()))
            {
                dt_zzrq = rqEnd;
            }
            // The count is inclusive, so a range clipped to days 5..7 adds (7-5)+1 = 3.
            int ddm = DateUtils.calendarMinus(dt_zzrq, dt_qsrq);
            dd = ddm + 1;
            ret += dd;
		}
		return ret;
	}

	/**
	 * Changes and returns db_today itself. strLcxssj must be an integer day count. The result is
	 * today plus the limit plus the holiday days, with the time of day kept; for example, limit
	 * "10" with 4 holiday days gives today + 14 days.
	 */
	public static Calendar getLimitDate(Connection conn,Calendar db_today,String strLcxssj) throws SQLException{
		int iLcxssj=0;
		String today = DateUtils.toDateTimeStr(db_today);
		Calendar dt_lcxssj= db_today; //限时时间
	    iLcxssj = Integer.parseInt(strLcxssj);
	    int iHoliday = getHolidaysAll(conn,today,iLcxssj); //获取从今天起，限时时间内的节假日时间，如：国庆七天，元月三天，这里计算总共节假日时间十天。
	    int day = dt_lcxssj.get(Calendar.DAY_OF_YEAR);
	    dt_lcxssj.set(Calendar.DAY_OF_YEAR, day + iLcxssj+iHoliday);
	    return dt_lcxssj;
	}
	
    /**
     * dt1 是否迟于 dt2，return true--迟于 false--没有迟于
     * @param dt1
     * @param dt2
     * @return
     */
	public static boolean compareRQ(Calendar dt1,Calendar dt2)
    {
		boolean ret = false;
	     // Returns true only when DateUtils.calendarMinus(dt1, dt2) is positive; equal dates give
	     // false, so a holiday range that starts exactly on rqBegin is left as it is.
	     int ddm = DateUtils.calendarMinus(dt1, dt2);
	     if (ddm > 0){
	    	 ret = true;
	     }	    

        return ret;
    }
	
    /**
     * 根据案件编号获取机关代码
     * @param ajbh
     * @param conn
     * @return
     * @throws TaxBaseBizException
     * @throws SQLException
     */
	public static String getSwjgByAjbh(String ajbh,Connection conn) throws TaxBaseBizException, SQLException {
		BizLogWF.bizDebug(new StringBuffer().append(" 根据案件编号=").append(ajbh).append(",获取机关代码!").toString());
		String swjg = "";
		
		CachedRowSet rowset = null;
		ArrayList<String> param = new ArrayList<String>();
		param.add(ajbh);
		// Reads the case's handling-stage code and the three department codes it chooses between.
		String sql = "select t.jchj_dm,t.ssjcbm_dm,t.ajslbm_dm,t.ajzxbm_dm from t_jc_ajk t where t.aj_bh = ?";
		rowset = QueryCssBPO.findAll(conn, sql, param);
		// Every matching row is examined, and the last row with jchj_dm 1, 2 or 3 wins: 1 takes
		// ssjcbm_dm, 2 takes ajslbm_dm and 3 takes ajzxbm_dm; any other code leaves the earlier
		// value.
		while(rowset.next()) {
			if(rowset.getString("jchj_dm")!=null){
				if (rowset.getString("jchj_dm").equals("1")) // 1_所级处理
				{
					swjg = rowset.getString("ssjcbm_dm");
				} else if (rowset.getString("jchj_dm").equals("2")) {
					swjg = rowset.getString("ajslbm_dm");

				} else if (rowset.getString("jchj_dm").equals("3")) {
					swjg = rowset.getString("ajzxbm_dm");
				}	
			}
		}
		BizLogWF.bizDebug(new StringBuffer().append(" 根据案件编号=").append(ajbh).append(",获取机关代码=").append(swjg).toString());

		return swjg;
	}
	
	/**
	 * 
	* @Description: 主流程回退到指定活动
	* @param conn
	* @param userId 操作用户
	* @param noIncludeZlcslh 子流程实例号
	* @param gotoActId 回退到的活动ID
	* @return 错误信息，成功时为空
	* @throws TaxBaseBizException
	* @throws SQLException 
	* String
	 */
	public static String gotoActivity_new(Connection conn,String userId, String noIncludeZlcslh,String gotoActId) throws TaxBaseBizException, SQLException{
		// Moves the parent of child noIncludeZlcslh back to gotoActId. Returns "" on success and a
		// message otherwise. It refuses when the parent cannot be found or when the keyed count
		// reports unfinished children.
		BizLogWF.bizDebug(new StringBuffer().append(" 进入主流程回退方法gotoActivity_new()，userId=").append(userId).append(",子流程实例号=")
				.append(noIncludeZlcslh).append(",gotoActId=").append(gotoActId).toString());
		
		String procId = "";									//获取到主流程实例号
		String actId = "";									//获取到包含会签的主流程活动实例号
		String sError = "";  								// 提示错误信息
		CachedRowSet rowset = null;
		ArrayList<String> param = new ArrayList<String>();
		String sql = "select t.lcslh From t_gzl_gzlfzgx t Where t.zlcslh=?";
		param.add(noIncludeZlcslh);
		rowset = QueryCssBPO.findAll(conn, sql, param);
		if (rowset.next()) {
			procId = StringUtils.stringTrim(rowset.getString("lcslh"));
			if (procId.equals("")){
				 sError = "当前子流程实例号获取不到主流程，不能进行回退！";
				 return sError;
			}
			// The parent's current task supplies the activity instance id that is handed to the
			// engine.
			Task task = WFadapter.getTasksbyLcsl(procId);
			actId = task.getActId();
			
			//获取包含会签的流程的活动id
			BizLogWF.bizDebug(new StringBuffer().append(" 主流程回退方法gotoActivity_new()，userId=")
					.append(userId).append(",子流程实例号=")
					.append(noIncludeZlcslh).append(",gotoActId=").append(gotoActId)
					.append(",获取主流程实例号procId=").append(procId)
					.append(",主流程活动实例号actId=").append(actId).toString());
			// actDefId is recovered from the activity instance id: take the part after the first
			// "_", remove every occurrence of procId, then drop the first character. For "A_P9_N3"
			// with procId "P9", that gives "P9_N3", then "_N3", then "N3". replaceAll treats
			// procId as a regular expression.
			String actDefId = actId.substring(actId.indexOf("_") + 1).replaceAll(procId, "").substring(1);
			
			//判断是否有正在办理的子流程，若有的话，不能回退
			BizLogWF.bizDebug(new StringBuffer().append(" 主流程回退方法gotoActivity_new()，procId=").append(procId)
					.append(",actDefId=").append(actDefId)
					.append(",子流程实例号=").append(noIncludeZlcslh).append(",判断是否有正在办理的子流程！").toString());
			
			// The count query receives the parent instance, the activity definition and this
			// child's number; any positive cc blocks the rollback.
			String sqlkey = "SQL_WF_GET_WBCOUNT_BYLCSLH_HDID";
			param.clear();
			param.add(procId);
			param.add(actDefId);
			param.add(noIncludeZlcslh);
			rowset = QueryCssBPO.findAll(sqlkey, conn, param);
			if (rowset.next()){
				if (rowset.getInt("cc") > 0){
					sError = "当前主流程有未办理的子流程，不能进行回退！";
					return sError;
				} 
			}			

			// A false result from the engine becomes an error message; a true result returns "".
			boolean bb = WFadapter.gotoActivity(userId, procId, actId, gotoActId);
			if (!bb){
				sError = "调用工作流引擎进行回退时候，操作失败！";
			}
			return sError;
		}
		else {
			 sError = "当前子流程实例号获取不到主流程，不能进行回退！";
			 return sError;
		}
	}
	
	/**
	 * 根据环节ID，及流程实例号，获取所在岗位的职能代码
	 * @param Lcslh
	 * @param Hdid
	 * @param conn
	 * @return
	 * @throws TaxBaseBizException
	 * @throws SQLException
	 */
	public static String getZndmByLcslhHdslh(String Lcslh, String Hdid, Connection conn) throws TaxBaseBizException, SQLException {
		BizLogWF.bizDebug(new StringBuffer().append(" 根据流程实例号和活动ID,获取职能代码,Lcslh=").append(Lcslh).append(",Hdid=").append(Hdid).toString());
		
		String lj_id = "";
		String zn_dm = "";	
		
		CachedRowSet rowset = null;
		ArrayList<String> param = new ArrayList<String>();
		param.add(Lcslh);
		// The path id comes from the instance row; an instance without one returns "" before the
		// path query runs.
		String sql = "Select LJ_ID From t_gzl_slxx Where lcslh=?";
		rowset = QueryCssBPO.findAll(conn, sql, param);
		if (rowset.next()) {
			lj_id = StringUtils.stringTrim(rowset.getString("LJ_ID"));
		}
		
		if (lj_id.equals("")){
			return "";
		}
		
		// Uses the same path-and-activity lookup as getCurrentHDSwjgByLcslh, reading only zn_dm.
		String sqlkey = "SQ_WF_GET_LJXX_BY_LJID_HDID";
		param.clear();
		param.add(lj_id);
		param.add(Hdid);
	    rowset = QueryCssBPO.findAll(sqlkey,conn,param);
	    if(rowset.next()) {    	
	    	zn_dm = StringUtils.stringTrim(rowset.getString("zn_dm"));
	    }
	    
	    BizLogWF.bizDebug(new StringBuffer().append(" 根据流程实例号和活动ID,获取职能代码,Lcslh=").append(Lcslh).append(",Hdid=").append(Hdid).append(",获取职能代码=").append(zn_dm).toString());
	   return zn_dm;
	}
	
	/**
	 * 根据流程实例号获取审批结果
	 * @param Lcslh
	 * @param conn
	 * @return
	 */
	public static String getSpjgByLcslh(String Lcslh,Connection conn) throws TaxBaseBizException, SQLException{
		BizLogWF.bizDebug(new StringBuffer().append(" 根据流程实例号,获取审批结果,Lcslh=").append(Lcslh).toString());
		String pzbj = "";
		CachedRowSet rowset = null;		
		ArrayList<String> param = new ArrayList<String>();
		param.add(Lcslh);
		// Returns the trimmed PZ_BJ that updateGzlSLxxCLXX writes, or "" when the instance has no
		// row.
		String sql = "Select PZ_BJ From t_gzl_slxx Where lcslh=?";
		rowset = QueryCssBPO.findAll(conn, sql, param);
		if (rowset.next()) {
			pzbj = StringUtils.stringTrim(rowset.getString("PZ_BJ"));
		}
	    
	    BizLogWF.bizDebug(new StringBuffer().append(" 根据流程实例号和活动ID,获取职能代码,Lcslh=").append(Lcslh).append(",获取审批结果=").append(pzbj).toString());
	   return pzbj;
	}
	
}
