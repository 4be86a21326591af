/*
 * Builds lists of business-unit entries tied to a workflow instance and returns them in the
 * response map for a pending, handled or iteration view. performTask picks a branch from the
 * request parameter cxbj. For "0" and "1" it calls quaryChildWf, and for "1" it also adds the
 * handling opinion, two attribute maps and the approval history from getSpyjList. Any other value
 * goes to quaryChildWf_yb, which can drop sub-instances named by a pluggable IHideFinishTask class
 * and then works out each entry's current activity and handlers from live workflow tasks. All
 * queries run on the caller's Connection through keyed SQL in QueryBPO.
 */
package gov.velnevia.taxcore.taxblh.workflow.affair;

import com.cssnet.workflow.entity.Task;
import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.bpo.QueryBPO;
import com.ctp.core.commutils.DateUtils;
import com.ctp.core.commutils.StringUtils;
import com.ctp.core.event.BaseRequestEvent;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.log.bizlog.BizLogWF;

import gov.velnevia.taxcore.taxblh.bizcomm.interfc.IHideFinishTask;
import gov.velnevia.taxcore.taxblh.workflow.adapter.WFadapter;
import gov.velnevia.taxcore.taxbpo.workflow.WFgzllzxxBPO;
import gov.velnevia.taxevent.workflow.WFgzllzxxVO;
import gov.velnevia.taxevent.workflow.affair.WFcommonBAVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sun.jdbc.rowset.CachedRowSet;

/**
 * 根据父流程流转迭代当前流程相关业务
 */
public class WFcommonAffairBLH extends BaseBizLogicHandler
{
	
    /**
    *  流转迭代当前流程相关业务
    */
     protected ResponseEvent performTask(RequestEvent req, Connection conn)
     throws SQLException, TaxBaseBizException
    {
		BizLogWF.bizDebug("biz-WFcommonBusinessAffairBLH");
		BaseRequestEvent baseReqEvent = (BaseRequestEvent)req;

		// handleCode is only logged; the branch taken depends on cxbj alone.
		String handleCode = baseReqEvent.getDealMethod(); 
        HashMap parammap = baseReqEvent.getReqMapParam();
		BizLogWF.bizDebug("handleCode"+":"+handleCode);	
		
		ResponseEvent res =  new ResponseEvent(req.getSessionID(),req.getChannelType());
				
		//初始化查询待办、已办
        //区分待办、已办　cxbj 0代办，1已办，其他查询已办业务迭代。
        String cxbj = String.valueOf( parammap.get("cxbj"));
        // String.valueOf turns a missing cxbj into the text "null", which matches neither "0" nor
        // "1" and so takes the quaryChildWf_yb branch.
        if(cxbj.equals("0")||cxbj.equals("1")){
            // The list of WFcommonBAVO entries is stored under "result" for every value of cxbj.
            res.respMapParam.put("result",quaryChildWf(parammap,conn));
            if(cxbj.equals("1")){
            	String yj = "";
            	// Two different request keys are read here: "hdid" feeds the opinion lookup, and
            	// "hdslid" (held in hdslh) feeds the attribute lookup.
            	String lcslh=String.valueOf( parammap.get("lcslh"));
            	String hdid=String.valueOf( parammap.get("hdid"));
            	String hdslh=String.valueOf( parammap.get("hdslid"));
            	// The trimmed handling opinion is looked up by instance number and activity id and
            	// returned as "yj".
            	yj=StringUtils.stringTrim(WFgzllzxxBPO.readClyjByLzxx(lcslh,hdid,conn) );
            	res.getRespMapParam().put("yj",yj);
            	
            	// Index 0 and index 1 of the returned list are cast to HashMap, so the call must
            	// return at least two elements of that type or the cast throws.
            	List reList = WFadapter.getAtrrisbyLcslActId(lcslh, hdslh);
            	res.getRespMapParam().put("lcxgsjMap",(HashMap)reList.get(0));
            	res.getRespMapParam().put("kzsxMap",(HashMap)reList.get(1));
            	//增加获取审批历史
            	ArrayList SpyjList = getSpyjList(lcslh,conn);
            	// getSpyjList wraps its records in a one-element list, so get(0) hands the page
            	// the record list itself.
            	res.getRespMapParam().put("SpyjList",SpyjList.get(0)); 
            	
            	
            }
        }else{
        	
            // The lookup for this branch reads lcdyid, lcslh and hdslid from the same parameter
            // map.
            res.respMapParam.put("result",quaryChildWf_yb(parammap,conn));            	
        }
		return res;
    }
     
     /**
      * 获得业务系统审批历史
      * @param lcslh 流程实例号
      * @param conn 连接
      * @return 包含业务系统审批历史的List
      * @throws TaxBaseBizException
      * @throws SQLException
      */
     protected ArrayList getSpyjList(String lcslh,Connection conn) 
     throws TaxBaseBizException,SQLException
     {
     	
     	BizLogWF.bizDebug("进入WFRwlrxxxxBLH.getSpyjList,lcslh="+lcslh);
     	ArrayList res = new ArrayList();
     	
     	ArrayList ressplist = new ArrayList();
     	
     	// The statement behind this key takes lcslh as its only bound parameter.
     	String strSqlkey = "SQL_GZL_lzxxhis_bylcslh";
     	ArrayList sqlParams = new ArrayList();
     	sqlParams.add(lcslh);
     	
     	//此处直接查询返回结果到前台
 		CachedRowSet rowset = QueryBPO.findAll(strSqlkey, conn, sqlParams);
 		
 		// Each history row becomes one WFgzllzxxVO, and rows are added in the order the query
 		// returns them.
 		while (rowset.next())
 		{
 		   WFgzllzxxVO vo = new WFgzllzxxVO();
 		   vo.setSjlx(StringUtils.stringTrim( rowset.getString("SJLX")));
 		   vo.setWfhdmc(StringUtils.stringTrim(rowset.getString("WF_HDMC")));
 		   vo.setBlrydm(StringUtils.stringTrim(rowset.getString("BLRY_DM")));
 		   vo.setBlrymc(StringUtils.stringTrim(rowset.getString("BLRY_MC")));
 		   vo.setShspyj(StringUtils.stringTrim(rowset.getString("SHSP_YJ")));			   
 		  // The handling timestamp is converted to text with DateUtils using format code 0.
 		  vo.setStr_blrq(DateUtils.convSqlTimestampToString(rowset.getTimestamp("BL_RQ"),0));
 		   ressplist.add(vo);
 		}//while
     	
 		// The records are wrapped at index 0, so the result always has exactly one element; when
 		// there are no rows that element is an empty list.
 		res.add(0, ressplist);
 		
     	return res;
     	
     }
    
    /**迭代子任务节点 业务信息 
    * @param conn 连接
    * @param param 请求参数 
    * HashMap param
    * String lcdyid
    * String lcslh
    * String hdid
    * String cxbj
    * @return ArrayList result
    * List
     * @throws SQLException 
     * @throws TaxBaseBizException 
    */
    private ArrayList quaryChildWf(HashMap param,Connection conn)throws SQLException, TaxBaseBizException{

        ArrayList result = new ArrayList();
        String lcdyid =  String.valueOf(param.get("lcdyid"));
        String lcslh=  String.valueOf(param.get("lcslh"));
        String hdid = String.valueOf(param.get("hdid"));
        String cxbj = String.valueOf(param.get("cxbj")); //0代办
    	CachedRowSet crs = null;
    	
    	//1、根据父流程定义id，查询  流程子任务定义表rwlrydywxx ,获取此父流程 对应的所有子任务流程.
		//2、取子任务流程 id，在流转总信息中获取，对应的流程实例和任务实例列表。
    	//3、 此子任务对应的业务单元。
    	//4、根据业务单元的业务接口，查询相应业务系统信息。
    	
    	ArrayList sqlparams = new ArrayList();
    	// The order in which parameters are added (cxbj, lcdyid, hdid) must match the placeholders
    	// of the statement behind this key.
    	String sqlkey = "SQL_WFCBA_HJYWDY";
		sqlparams.add(cxbj);
    	sqlparams.add(lcdyid);
    	sqlparams.add(hdid);
    	crs = QueryBPO.findAll(sqlkey,conn,sqlparams);

       // A null row set yields an empty result instead of an exception.
       if (crs != null) {
            while (crs.next()) {
            	WFcommonBAVO vo = new WFcommonBAVO();
                //业务对应路径
                String ywdyid=crs.getString("YWDY_ID");
                String ywdymc=crs.getString("YWDY_MC");
                String ywdylj=StringUtils.stringTrim(crs.getString("YWDYLJ"));
                String yxczbj=StringUtils.stringTrim(crs.getString("YXCZBJ"));
                String gqyxcz=StringUtils.stringTrim(crs.getString("GQYXCZ"));
                String ywdylxdm=StringUtils.stringTrim(crs.getString("YWDYLX_DM"));
                String fldm = StringUtils.stringTrim(crs.getString("FL_DM"));
                
                vo.setYwdylj(ywdylj);
                vo.setYwdyid(ywdyid);
                vo.setYwdymc(ywdymc);
                vo.setYxczbj(yxczbj);
                vo.setGqyxcz(gqyxcz);
                // Category codes other than "1" and "2" are folded into "3". For example, "4" or
                // an empty code becomes "3", while "2" is kept.
                if((!fldm.equals("1"))&&(!fldm.equals("2"))){ //对于1:申报、2:受理，页面是需要不同处理的。
					//除1、2以外的分类按3:办理处理
                	vo.setFldm("3");
                }else{
                	vo.setFldm(fldm);
                }
                // The raw column value is stored here, while the branches below test the trimmed
                // copy ywdylxdm.
                vo.setYwdylxdm(crs.getString("YWDYLX_DM"));

                 // A fresh parameter list is made for each row, so the bindings of one lookup
                 // never carry into the next.
                 ArrayList sqlparams2 = new ArrayList();
                 CachedRowSet crs2 =null;
                 
                 // For types "1" and "2" the lookup is keyed by lcslh, hdid and ywdyid. When at
                 // least one row exists, blrymc holds the row count as text; for example, 3 rows
                 // give "3".
                 if(ywdylxdm.equals("1")||ywdylxdm.equals("2")){ //单一实体，只能存在一次。
	                 sqlkey=  "SQL_WFCBA_BA";
	                 sqlparams2.add(lcslh);
	                 sqlparams2.add(hdid);
	                 sqlparams2.add(ywdyid);
	                 crs2 = QueryBPO.findAll(sqlkey,conn,sqlparams2);
	                 if (crs2 != null) {
	                    if(crs2.next()){
	                        if(crs2.size()>0){	
	                        	vo.setBlrymc(String.valueOf(crs2.size()));    
						    }
	                    }
	                 }
                 }else if(ywdylxdm.equals("3")||ywdylxdm.equals("4")
                		 ||ywdylxdm.equals("5")){ //对于多实例的业务系统，需要取出在当前流程中最后那一次实例
                                                  //本批次中，以创建人为标准。
                	 sqlkey= "SQL_GETYB_YWDY_MORE_NOWF";
                	 sqlparams2.add(lcslh);
                	 sqlparams2.add(hdid);
                	 sqlparams2.add(ywdyid);
                	 crs2 = QueryBPO.findAll(sqlkey,conn,sqlparams2);
                	 if(crs2.next()){
     	                if(crs2.size()>0){	
     	                    vo.setBlrymc(String.valueOf(crs2.size()));    
     					}
     	                vo.setZlcslh(StringUtils.stringTrim(crs2.getString("zlcslh")));
     	                vo.setShjgbj("0");
 			         }
                	 // bljgdm is set to "1" for these types whether or not a row was found.
                	 vo.setBljgdm("1");
                 }
                 
                // Types outside "1" to "5" are still added, carrying only the fields set before
                // the branch.
                result.add(vo);
            }
        }
       BizLogWF.bizDebug("=result=:"+result);
        return result;
    }
    
    
    /**根据userid获取用户的姓名.
    *@param conn 连接 
     * @throws SQLException 
    */
    protected String getUserNameByUserID(Connection conn,String rydm) throws SQLException{

    	// The user code rydm is the only bound parameter.
    	String strSqlkey = "SQL_GZL_GetSwryMC";
    	ArrayList sqlParams = new ArrayList();
    	sqlParams.add(rydm);
    	String ret = "";
    	CachedRowSet rowset = QueryBPO.findAll(strSqlkey, conn, sqlParams);
		// Only the first row is read. When there is no match the method returns an empty string,
		// not null.
		if (rowset.next())
		{
			ret = StringUtils.stringTrim(rowset.getString("MC"));
		}
    	return ret;
    }
    
	/**
	 * 查询与流程实例关联的业务单元下次迭代的定义及实例
	 * 
	 * @param conn 连接
	 * @param param 查询参数
	 * HashMap param
     * String lcdyid  流程定义id
     * String lcslh   流程实例号
     * String hdslid  活动实例id
     *
     * @return ArrayList result 查询结果集
     * List
	 * @throws TaxBaseBizException 
	 * @throws SQLException 
     * 
	 */
	private ArrayList quaryChildWf_yb(HashMap param,Connection conn)
	throws SQLException, TaxBaseBizException
	{
        ArrayList result = new ArrayList();
        String lcdyid =  String.valueOf(param.get("lcdyid"));
        String lcslh=  String.valueOf(param.get("lcslh"));
        String hdslid=  String.valueOf(param.get("hdslid"));
        
        BizLogWF.bizDebug("进入WFcommonAffairBLH.quaryChildWf_yb(),lcdyid="
        		+lcdyid+",lcslh="+lcslh+",hdslid="+hdslid);
        
        // The method uses the same attribute lookup as performTask, with index 0 giving related
        // data and index 1 giving control attributes.
        List reList  = WFadapter.getAtrrisbyLcslActId(lcslh, hdslid);
        HashMap lcxgsjMap =(HashMap)reList.get(0);
        HashMap hjkzsxMap =(HashMap)reList.get(1);
        
        String clsNamebizHideFinishTask="";
        HashMap reMap = new HashMap();
        
        // The class name is taken first from the related-data map, and the control-attribute map
        // is consulted only when that name comes out empty.
        if (lcxgsjMap != null)
        {
        	clsNamebizHideFinishTask = StringUtils.stringTrim((String)lcxgsjMap.get("HideFinishTaskClass"));
        }
        if (hjkzsxMap!=null && clsNamebizHideFinishTask.equals(""))
        {
        	clsNamebizHideFinishTask = StringUtils.stringTrim((String)hjkzsxMap.get("HideFinishTaskClass"));
        }
        
        try
        {
			//挂接业务接口,获取要过滤子任务流程实例号
			if (!clsNamebizHideFinishTask.equals(""))
			{
	        	BizLogWF.bizDebug("准备获取业务接口类,获取过滤子任务流程实例号：类="+clsNamebizHideFinishTask);
				// Reflection requires the named class to have a no-argument constructor and to
				// implement IHideFinishTask, or the cast below fails.
				Object ImpObj = Class.forName(clsNamebizHideFinishTask).newInstance();
				IHideFinishTask  bizObj = (IHideFinishTask)ImpObj;
				Map mapInfo= new HashMap();	
				mapInfo.put("lcdyid",lcdyid);  
				mapInfo.put("lcslh",lcslh);  
				mapInfo.put("hdslh",hdslid);
				mapInfo.put("kzsx",hjkzsxMap);  
				mapInfo.put("lcxgsj",lcxgsjMap);  
	        	BizLogWF.bizDebug("准备执行业务接口类,获取要过滤子任务流程实例号：类="+clsNamebizHideFinishTask+",GetHideFinishTask方法,lcslh="+lcslh+",hdslh="+hdslid);
				// The keys of the returned map are the sub-instance numbers to hide (see the check
				// in the loop below), and VALIDATE_PASS and SHOW_MSG carry the outcome.
				reMap = (HashMap)bizObj.GetHideFinishTask(conn, mapInfo);
	 			String sflagComplete =StringUtils.stringTrim( (String)reMap.get("VALIDATE_PASS"));
	 			String sflagMessage = StringUtils.stringTrim( (String)reMap.get("SHOW_MSG"));
	 			
	 			// A "false" outcome is only logged, and the query below still runs with whatever
	 			// map was returned.
	 			if (sflagComplete.equals("false"))
	 			{
	 				///运行失败，但不影响事务 
					BizLogWF.bizError("获取本环节要要过滤子任务流程实例号,执行业务接口返回false,"+ sflagMessage+ "!接口类名称="+clsNamebizHideFinishTask);
	 			}
			}
			
 		} 
        catch (Exception e)
 		{  
			//中间件运行失败
			BizLogWF.bizError("获取本环节要过滤子任务流程实例号,执行业务接口失败!接口类名称="+clsNamebizHideFinishTask,e);
 		}
        
        
    	CachedRowSet crs = null;
    	
    	//1、根据父流程定义id，查询  流程子任务定义表rwlrydywxx ,获取此父流程 对应的所有子任务流程.
		//2、取子任务流程 id，在流转总信息中获取，对应的流程实例和任务实例列表。
    	//3、 此子任务对应的业务单元。
    	//4、根据业务单元的业务接口，查询相应业务系统信息。
    	
    	ArrayList sqlparams = new ArrayList();
    	// The statement behind this key binds lcdyid and then lcslh.
    	String sqlkey = "SQL_GETYB_YWDY";
		sqlparams.add(lcdyid);  
		sqlparams.add(lcslh);  
		

    	crs = QueryBPO.findAll(sqlkey,conn,sqlparams);

       if (crs != null) {
            while (crs.next()) {
            	WFcommonBAVO vo = new WFcommonBAVO();
            	//判断此业务系统实例号在待过滤列表中里出现
            	String zlcslh=StringUtils.stringTrim(crs.getString("ZLCSLH"));
     			// Any non-null value stored under this sub-instance number removes the row from
     			// the result.
     			Object obj = reMap.get(zlcslh);
     			if(obj!=null)
     			{  //有则跳过，不去执行以下循环。
     				continue;
     			}
     			
            	
                vo.setYwdylj(StringUtils.stringTrim(crs.getString("YWDYLJ")));
                vo.setYwdyid(StringUtils.stringTrim(crs.getString("YWDY_ID")));
                vo.setYwdymc(StringUtils.stringTrim(crs.getString("YWDY_MC")));
                vo.setYxczbj(StringUtils.stringTrim(crs.getString("YXCZBJ")));
                
                vo.setZlcslh(zlcslh);  //申报实例号。
                vo.setLrsj(DateUtils.convSqlTimestampToString(crs.getTimestamp("LR_SJ"),0)); //申报时间
                vo.setWcyxxg(StringUtils.stringTrim(crs.getString("WCYXXG"))); //完成允许修改
                vo.setWcyxzf(StringUtils.stringTrim(crs.getString("WCYXZF"))); //完成允许作废
                vo.setGqyxcz(StringUtils.stringTrim(crs.getString("GQYXCZ"))); //过期允许查询。
                vo.setWcszhdid(StringUtils.stringTrim(crs.getString("wf_hdid"))); //申请时活动id

                String ywdylxdm=StringUtils.stringTrim(crs.getString("YWDYLX_DM"));
                vo.setYwdylxdm(ywdylxdm);  
                // The result flag defaults to "0" and is raised to "1" below only for completed
                // entries of types "1" and "2", or for any entry of type "5".
                vo.setShjgbj("0");
                
                 if(ywdylxdm.equals("1")||ywdylxdm.equals("2")){ //单一实体，只能存在一次。多实例，取最后一次为流程当前实例。
	                // The same sub-instance number is bound three times because the statement
	                // behind this key uses it in three places.
	                String sqlkey2 = "SQL_GETYB_YWDY_MORE";
	               	ArrayList sqlparams2 = new ArrayList();
		            CachedRowSet crs2 =null;
		            sqlparams2.add(zlcslh);  
		            sqlparams2.add(zlcslh);  
		            sqlparams2.add(zlcslh); 
		            crs2 = QueryBPO.findAll(sqlkey2,conn,sqlparams2);
		            if(crs2!=null){
		                if(crs2.next()){
			                // bj_bj "1" marks a completed entry. It then takes its result code
			                // from pz_bj and has its handler fields cleared; otherwise the result
			                // code is "0".
			                if(StringUtils.stringTrim(crs2.getString("bj_bj")).equals("1")){
			                	//当标记为完结状态，则取平帐标记表中受理结果。配置文件中的将用此标记判断。
			                	vo.setBljgdm(StringUtils.stringTrim(crs2.getString("pz_bj")));  
				                vo.setShjgbj("1");
			                }else{
			                	vo.setBljgdm("0");//申报
				                vo.setShjgbj("0");
			                }
			                vo.setZhdid(StringUtils.stringTrim(crs2.getString("wf_hdid"))); 
			                vo.setZhdmc(StringUtils.stringTrim(crs2.getString("wf_hdmc")));
			                if(StringUtils.stringTrim(crs2.getString("bj_bj")).equals("1")){
			                	vo.setBlrydm("");
			                	vo.setBlrymc("");
			                	vo.setBlbmdm("");
			                }else{
			                	vo.setBlrydm(StringUtils.stringTrim(crs2.getString("blry_dm"))); 
			                	vo.setBlrymc(StringUtils.stringTrim(crs2.getString("blry_mc"))); 
			                	vo.setBlbmdm(StringUtils.stringTrim(crs2.getString("blbm_dm"))); 
			                }
		                    
		            		/**多人办理
		                    *	各环节当前办理人的取法：
		                    *	取平帐标记表中的待办人，但如果待办环节和人员不匹配时，要显示流程中当环节环节办理人
		                    *	首先取出在当前业务中，同一个活动ID多人待办的待办人。
		                    *    如果取出的人,不在此环节上，则这些人应该在当前业务下的下一个待办环节。
		                    *    这时代办环节要以"下一个环节"来显示，待办人则应以"下一个环节" + "找到的人"来显示。
		                    */
		                    String zhdid_db = StringUtils.stringTrim(crs2.getString("wf_hdid"));
		                    // These collect comma-prefixed handler codes and names from the live
		                    // tasks, and the leading comma is removed after the loop.
		                    String blrydm = "";
		                    String blrymc ="";
		                    //判明，当处于办结状态时，则不需多人处理，以上已作处理。此处只处理非办结状态。
		                    boolean isYQ = false;
		                    
		                    // Completed entries skip the live-task check, so their handler fields
		                    // stay empty.
		                    if(!StringUtils.stringTrim(crs2.getString("bj_bj")).equals("1")){
			                    List tasks = WFadapter.getCurrentActiveActivitiesByLcslh(zlcslh);
			                    for (int i = 0; i < tasks.size(); i++)
								{
			                    	Task task = (Task)tasks.get(i);
			                    	String zhdid_yq = task.getActivityDefinitionId(); 
			                    	// When the first task sits on the saved activity, the loop
			                    	// stops and the saved handler is kept. After a mismatch, every
			                    	// later task is appended, including ones on the saved
			                    	// activity. For example, with saved activity A and tasks [B by
			                    	// u1, B by u2], the entry shows B and the handlers "u1,u2".
			                    	if(zhdid_db.equals(zhdid_yq)&&isYQ==false){
			                    		//当在工作流中的环节==保存数据中环节，则跳出循环，不再执行此段多人代办处理。
			                    		break;
			                    	}else{
			                    		if(isYQ==false){
			                    			// Only the first mismatching task sets the displayed
			                    			// activity id and name.
			                    			vo.setZhdmc(task.getActName());   //只存最前的一个,因流程会影响到后面环节的，可以认为以后的环节都是一样的。回退账务流程、文档流程。
			                    			vo.setZhdid(zhdid_yq);  
			                    			isYQ=true;
			                    		}
			                    		blrydm = blrydm+','+task.getUserId();
			                    		// When the task user equals the saved handler, the stored
			                    		// name is reused; any other user costs one extra name
			                    		// query.
			                    		if(task.getUserId().equals(StringUtils.stringTrim(crs2.getString("blry_dm")))){
			                    			blrymc = blrymc+','+StringUtils.stringTrim(crs2.getString("blry_mc"));  //待办人姓名
								        }else{
			                    			blrymc = blrymc+","+getUserNameByUserID(conn,task.getUserId());//查询后追加
								        }
			                    	}	
								}//for
		                    }//if
		                    
		            		// The handler fields are overwritten only when a mismatching task was
		            		// found.
		            		if(isYQ==true){
		            			if(blrydm.length()>0){
		            				blrydm = blrydm.substring(1);
		            			}
		            			if(blrymc.length()>0){
		            				blrymc = blrymc.substring(1);
		            			}
		            			vo.setBlrydm(blrydm);            		
				                vo.setBlrymc(blrymc);
		            		}
		            		
		            		
	            		}	
		            }
                 }else if(ywdylxdm.equals("5")){
                	 vo.setShjgbj("1");
                 }
                 
                result.add(vo);
            }
        }
       BizLogWF.bizDebug("=result=:"+result);
        return result;
		
	}

	/* (non-Javadoc)
	 * @see com.ctp.core.blh.BaseBizLogicHandler#validateData(com.ctp.core.event.RequestEvent, java.sql.Connection)
	 */
	protected ResponseEvent validateData(RequestEvent req, Connection conn)
	throws Exception
	{
		// No checks are made here, and the method returns null.
		return null;
	}
}
