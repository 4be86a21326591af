/*
 * Backs process simulation. performTask tests dealMethod against six values in separate if blocks,
 * and each block fills the response map with its own keys; an unmatched value returns an empty
 * response. "getlct" resolves a process definition, its package and the applying office.
 * "queryHDMC", "savegwjs" and "findGw" take a comma-joined gzldate of package id, definition id
 * and activity id, and use it to read an activity name, to link posts to the activity's role, or
 * to list that role's posts. "fangzhen" runs the stored-procedure check through checkWorkFlow, and
 * "fz_showuser" lists an activity's users through FZ_Getuserlist.
 */
package gov.velnevia.taxcore.taxblh.workflow.whwf;

import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.bpo.QueryBPO;
import com.ctp.core.bpo.QueryCssBPO;
import com.ctp.core.bpo.StoredProcManager;
import com.ctp.core.bpo.StoredProcParamObj;
import com.ctp.core.commutils.StringUtils;
import com.ctp.core.event.BaseRequestEvent;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.log.LogWritter;

import gov.velnevia.taxcore.taxblh.workflow.adapter.WFadapter;
import gov.velnevia.taxcore.taxblh.workflow.adapter.WFgzlRwCl;
import gov.velnevia.taxcore.taxblh.workflow.tasklist.TaskUserListBLH;
import gov.velnevia.taxcore.taxbpo.workflow.WFdmgyswjgBPO;
import gov.velnevia.taxcore.taxbpo.workflow.WFgzlgzldyxxBPO;
import gov.velnevia.taxcore.taxbpo.workflow.WFgzlgzlhdxxBPO;
import gov.velnevia.taxcore.taxbpo.xtgl.qxgl.WHxtgwBPO;
import gov.velnevia.taxcore.taxbpo.xtgl.qxgl.WHxtjsgwBPO;
import gov.velnevia.taxevent.workflow.comm.WFgzlgzlhdxxVO;
import gov.velnevia.taxevent.xtgl.qxgl.WHxtgwVO;
import gov.velnevia.taxevent.xtgl.qxgl.WHxtjsgwVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;

import sun.jdbc.rowset.CachedRowSet;

/**
 * 
 *流程仿真
 */
public class WFgzlfzBLH extends BaseBizLogicHandler {

	protected ResponseEvent performTask(
			RequestEvent req, Connection conn) throws java.sql.SQLException,
			com.ctp.core.exception.TaxBaseBizException {
		BaseRequestEvent baseReqEvent = (BaseRequestEvent)req;
		String sessionID = baseReqEvent.getSessionID();  
		String channelType = baseReqEvent.getChannelType();
		/** 处理的方法可能为更多种 */
		String dealMethod = baseReqEvent.getDealMethod();  
		/** 初始化返回对象 */
	    ResponseEvent resevent=new ResponseEvent(sessionID,channelType); 
 
        LogWritter.sysDebug("进入WFgzlfzBLH.performTask(),dealMethod=" + dealMethod);
	    if (dealMethod.equals("getlct"))
        {  
	    	   /** 取出业务流程代码和税务机关代码 */
	           String ywlcdm=String.valueOf(baseReqEvent.getReqMapParam().get("ywlcdm"));	 
			   String swjgdm=String.valueOf(baseReqEvent.getReqMapParam().get("swjgdm"));
			     
			   HashMap date=new HashMap();
			   ArrayList sqlParams = new ArrayList();
			   
			   // The parameter order must match the placeholders of the named query
			   // SQL_GET_WFPRODEFID: process code, then the flag "1", then the office code.
			   sqlParams.add(ywlcdm);
			   sqlParams.add("1");
			   sqlParams.add(swjgdm);
			 				 	
			   
        	   String key="SQL_GET_WFPRODEFID";
        	   CachedRowSet rowset = QueryCssBPO.findAll(key, conn,sqlParams);
               String wfprodefid = "";
               String wfpackageid = "";
        	   // Only the first row is used; when there is no row, wfprodefid stays empty and
        	   // findpackage is still called with it.
        	   if (rowset.next())
               {
        		   wfprodefid = rowset.getString("WF_PRODEFID");       		  
               }
        	   wfpackageid=WFgzlgzldyxxBPO.findpackage(conn,wfprodefid);
        	
        	   String key1="SQL_PT_GET_SWJG";
        	   ArrayList newsqlParams = new ArrayList();
        	   newsqlParams.add(ywlcdm);
        	   newsqlParams.add(wfprodefid);
        	   newsqlParams.add("1");
        	   newsqlParams.add(swjgdm);
        	  
        	   CachedRowSet rowset1=QueryCssBPO.findAll(key1, conn,newsqlParams);
        	   // swjgmc is put into the map only when the office query returns a row, so callers
        	   // must allow for it to be absent.
        	   if (rowset1.next())
               {
        		   String  newswjgdm = rowset1.getString("SWJG_DM"); 
        		   String swjgmc=WFdmgyswjgBPO.queryswjgmc(conn,newswjgdm);
        		   date.put("swjgmc",swjgmc);
               }
        	   
   	           date.put("wfprodefid",wfprodefid);
		       date.put("wfpackageid",wfpackageid);
			   resevent.getRespMapParam().put("date",date);
        }
	    if (dealMethod.equals("queryHDMC"))
        {
	    	//取得活动的名称
	    	 String gzldate=String.valueOf(baseReqEvent.getReqMapParam().get("gzldate"));	
	    	 // gzldate needs at least three comma-separated parts; for "pkg1,def2,act3",
	    	 // wfprodefid is "def2" and wfhdid is "act3", while index 0 is the package id used by
	    	 // the other branches.
	    	 String[] newgzldate=gzldate.split(","); 
			 String wfprodefid=newgzldate[1];
			 String wfhdid=newgzldate[2];
	
			 WFgzlgzlhdxxVO hdxxvo = WFgzlgzlhdxxBPO.queryByPK(conn,wfprodefid,wfhdid);
		     String  hdmc = hdxxvo.getWfactivatedmc();
 			
		     resevent.getRespMapParam().put("hdmc", hdmc);	

	    }
	    
	    if (dealMethod.equals("savegwjs"))
        {
	    	//保存岗位与角色的对应关系
	    	 WHxtjsgwVO vo = new WHxtjsgwVO();
	    	 String gzldate=String.valueOf(baseReqEvent.getReqMapParam().get("gzldate"));	  
	    	 String gwdm=String.valueOf(baseReqEvent.getReqMapParam().get("gwdm"));	
	    	 
	    	 String [] newgzldate=gzldate.split(","); 
	    	 
	         String wfpackageid=newgzldate[0];
	         String wfprodefid=newgzldate[1];
	         String wfhdid=newgzldate[2];
	    	
	         // The role comes from the workflow definition for this package, definition and
	         // activity, not from the request.
	         String jsid = WFadapter.getCurrentJS(wfpackageid,wfprodefid,wfhdid);
	         
      	     String [] gwdmjh=gwdm.split(",");
      	     for (int i=0;i<gwdmjh.length;i++)
      	     {
      	    	WHxtgwVO xtgwvo = WHxtgwBPO.queryByPK(conn, gwdmjh[i]);
	    	    WHxtjsgwVO jsgwvo = WHxtjsgwBPO.queryByPK(conn,jsid , gwdmjh[i]);
	    	    // A link is inserted only for a post code that exists in the post table and is not
	    	    // already tied to this role, so resending the same gwdm list adds no duplicates.
	    	    // One VO is reused across the loop, and each insert overwrites its two fields.
	    	    if (jsgwvo == null && xtgwvo != null)
	    	    {
	    	    	vo.setGwdm(gwdmjh[i]);
	    	    	vo.setJsdm(jsid);
	    	    	WHxtjsgwBPO.insert(conn, vo);
	    	    }
	    	  }  
        }
	    
 
	    if (dealMethod.equals("findGw"))
        {
	    	//查询角色对应的岗位
	    	 String gzldate=String.valueOf(baseReqEvent.getReqMapParam().get("gzldate"));	 
	    	 String [] newgzldate=gzldate.split(","); 
	    	 
	         String wfpackageid=newgzldate[0];
	         String wfprodefid=newgzldate[1];
	         String wfhdid=newgzldate[2];
	    	
	         String jsid = WFadapter.getCurrentJS(wfpackageid,wfprodefid,wfhdid);
	         
	         ArrayList sqlParams=new ArrayList();
   	         ArrayList gwdmjh=new ArrayList();
   	         // Lists every post code linked to the role of the activity; if the role has no posts,
   	         // the list is empty.
   	         String strSql="select GW_DM from t_xt_js_gw where JS_DM=?";
            
   	         sqlParams.add(jsid);
			
   	         CachedRowSet rowset = QueryCssBPO.findAll(conn, strSql, sqlParams);
			
   	         while (rowset.next())
   	         {
        		 gwdmjh.add(rowset.getString("GW_DM"));
   	         }
			
   	         resevent.getRespMapParam().put("gwdmjh",gwdmjh); 
        }
	    
	    if (dealMethod.equals("fangzhen"))
        {  
	    	   /** 取出税务机关代码和流程定义id */
	    	  String  swjgdm=String.valueOf(baseReqEvent.getReqMapParam().get("swjgdm"));	 
			  String  lcdyid=String.valueOf(baseReqEvent.getReqMapParam().get("lcdyid"));
              ArrayList al=checkWorkFlow(swjgdm,lcdyid,conn);
              String hdname="";
              String lshdid="";
              // The procedure's result is read by position, with element 0 as the activity id and
              // element 1 as its name; with fewer than two elements, both are returned as empty
              // strings.
              if(al!=null&&al.size()>1)
              { 
        	    lshdid=StringUtils.stringTrim((String)al.get(0));
        	    hdname=StringUtils.stringTrim((String)al.get(1));
        	  
              }
  			     
              resevent.getRespMapParam().put("hdname", hdname);
			  resevent.getRespMapParam().put("lshdid", lshdid);
        }
            
        if (dealMethod.equals("fz_showuser"))
        {
			
    	     String  swjgdm=String.valueOf(baseReqEvent.getReqMapParam().get("swjgdm"));	 
			 String  lcdyid=String.valueOf(baseReqEvent.getReqMapParam().get("lcdyid"));
			 String  hdid=String.valueOf(baseReqEvent.getReqMapParam().get("hdid"));
	    	 
	    	 ArrayList userlist=FZ_Getuserlist(conn,swjgdm,lcdyid,hdid);
              			 
			 resevent.getRespMapParam().put("userlist", userlist);
        }
            
            
        return resevent;
	}

	 //运行仿真测试 显示用户列表
	 private ArrayList FZ_Getuserlist(Connection conn,String  swjgdm,String  lcdyid,String  hdid)
			 throws TaxBaseBizException, SQLException {
		  
		  // Looks up the role that handles activity hdid in definition lcdyid, then finds the
		  // users for it. With no role, the list is empty. With no path configured for the office
		  // and definition, users come from swjgdm and the role directly. Otherwise the office
		  // handling the activity along that path is resolved, and its users with the role are
		  // listed, or none if no office is found.
		  LogWritter.sysDebug("进入WFgzlfzBLH.FZ_Getuserlist(),swjgdm=" + swjgdm + ",lcdyid=" + lcdyid + ",hdid=" + hdid);
		  
		  String Ljid="";
		  String js="";
		  ArrayList arrayUser = new ArrayList();
		   

		  ArrayList sqlParams = new ArrayList();
		  String strSqlkey="SQL_GET_GetJS_ByHdid";
			
		  sqlParams.add(lcdyid);
		  sqlParams.add(hdid);
			
		  LogWritter.sysDebug(new StringBuffer().append("WFgzlfzBLH.FZ_Getuserlist(),swjgdm=").append(swjgdm).append(",lcdyid=").append(lcdyid).append(",hdid=").append(hdid).append(";准备获取角色").toString());
		
		  CachedRowSet rowset = QueryBPO.findAll(strSqlkey, conn, sqlParams);
		 
		  if (rowset.next()) {
		   js = StringUtils.stringTrim(rowset.getString("wf_jsdm"));
		  }
		 
		  LogWritter.sysDebug(new StringBuffer().append("WFgzlfzBLH.FZ_Getuserlist(),swjgdm=").append(swjgdm).append(",lcdyid=").append(lcdyid).append(",hdid=").append(hdid).append(";获取角色js=").append(js).toString());
		 
		  // An empty role code skips the path and user lookups, so an empty list is returned.
		  if (!js.equals("")) {
			   
			   LogWritter.sysDebug(new StringBuffer().append("WFgzlfzBLH.FZ_Getuserlist(),swjgdm=").append(swjgdm).append(",lcdyid=").append(lcdyid).append(",hdid=").append(hdid).append(";准备获取路径Ljid").toString());
			   strSqlkey = "SQL_GZL_GET_LCLJ";
			   sqlParams.clear();
			   
			   sqlParams.add(swjgdm);
			   sqlParams.add(lcdyid);
			   
			   rowset = QueryBPO.findAll(strSqlkey, conn, sqlParams);
			   TaskUserListBLH  taskUser=new TaskUserListBLH();
			   
			   if (rowset.next()) {
			    Ljid = StringUtils.stringTrim(rowset.getString("LJ_ID"));
			   }
			   LogWritter.sysDebug(new StringBuffer().append("WFgzlfzBLH.FZ_Getuserlist(),swjgdm=").append(swjgdm).append(",lcdyid=").append(lcdyid).append(",hdid=").append(hdid).append(";获取路径Ljid=").append(Ljid).toString());
			    
			   if (Ljid.equals("")) {
			    arrayUser = taskUser.getTaskUserListByUserID(conn,swjgdm,js);
			   } else {
			    String swjg = WFgzlRwCl.getCurrentHDSwjg(conn, Ljid,hdid);
			    if (!swjg.equals("")) {
			     arrayUser = taskUser.getTaskUserList(conn, js, swjg,
			       "");
			    }
			   }
		   }
		   return arrayUser;
	}

	/**
	 * Calls P_WF_CHECK_WORKFLOW with the office code and definition id as inputs and two VARCHAR
	 * outputs, and returns the list that StoredProcManager gives back. A null or empty input
	 * raises an SQLException inside the try, but the catch below also catches it. Every failure
	 * therefore reaches the caller as the single message "流程仿真出错！" after its stack trace is
	 * printed.
	 */
	private ArrayList checkWorkFlow(String swjgdm,String lcdyid,Connection con)throws SQLException
	{
	     LogWritter.sysDebug("进入WFgzlfzBLH.checkWorkFlow(),swjgdm=" + swjgdm + ",lcdyid=" + lcdyid);
	    
		 try
	     {
			 if(swjgdm!=null&&swjgdm.length()>0&&lcdyid!=null&&lcdyid.length()>0)
	         {
				 ArrayList params=new ArrayList();
				 params.add(new StoredProcParamObj(1, swjgdm, "In",Types.VARCHAR));
		         params.add(new StoredProcParamObj(2, lcdyid, "In", Types.VARCHAR));
		         params.add(new StoredProcParamObj(3, null, "Out",Types.VARCHAR));
		         params.add(new StoredProcParamObj(4, null, "Out",Types.VARCHAR));
			
		         ArrayList al=(ArrayList)StoredProcManager.callStoreProcess(con, "{call P_WF_CHECK_WORKFLOW(?,?,?,?)}", params);
		         return al;				
	           
	         }
			 else
	         {
		         throw new SQLException("流程仿真的参数税务管理码和流程定义id不能为空！");
	         }
			 
			 
	     }
	     catch(Exception  ex)
	     {
	    	 ex.printStackTrace();
		     throw new SQLException("流程仿真出错！");
	     }
	}
	 
	 

	protected ResponseEvent validateData(RequestEvent req, Connection conn)
			throws Exception {

		return null;
	}

}
