/*
 * Configures which tax agency handles each step of a workflow process. Steps are grouped under a
 * link id (ljid) that belongs to one owning agency and one process definition. performTask reads
 * dealMethod from the request and runs the matching block. Each block takes string parameters from
 * reqMapParam, reads or writes through static BPO helpers on the shared connection, and puts its
 * results in respMapParam. The main path is savejdxx. It finds the link for an agency and process,
 * then creates, splits or updates it. It writes the per-step row and marks the link complete once
 * every process activity has a step row. New link ids are the current maximum plus one, so these
 * reads and writes must run in order on the same connection.
 */
package gov.velnevia.taxcore.taxblh.workflow.whwf;

import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.bpo.QueryBPO;
import com.ctp.core.bpo.QueryCssBPO;
import com.ctp.core.event.BaseRequestEvent;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.utility.beantool.TabDataToVO;

import gov.velnevia.taxcore.taxblh.workflow.adapter.WFadapter;
import gov.velnevia.taxcore.taxbpo.workflow.WFdmgyswjgBPO;
import gov.velnevia.taxcore.taxbpo.workflow.WFgzlgzldyxxBPO;
import gov.velnevia.taxcore.taxbpo.workflow.WFgzlhjywdyBPO;
import gov.velnevia.taxcore.taxbpo.workflow.WFgzllcljBPO;
import gov.velnevia.taxcore.taxbpo.workflow.WFgzlljssjgszBPO;
import gov.velnevia.taxcore.taxbpo.workflow.WFgzlywlcgzlBPO;
import gov.velnevia.taxcore.taxbpo.workflow.WHdmgyznBPO;
import gov.velnevia.taxcore.taxbpo.xtgl.qxgl.WHswjgBPO;
import gov.velnevia.taxevent.workflow.WFgzllcljVO;
import gov.velnevia.taxevent.workflow.WFgzlljssjgszVO;
import gov.velnevia.taxevent.xtgl.qxgl.WHswjgVO;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.struts.util.LabelValueBean;

import sun.jdbc.rowset.CachedRowSet;

public class WFgzllcljpzBLH extends BaseBizLogicHandler{

	/**
	 * Each branch has its own if, and the method names differ, so at most one branch runs; an
	 * unknown dealMethod returns an empty response. A null dealMethod passes the first two checks,
	 * which call equals on the literal, but throws at the findLjid check.
	 */
	@Override
	protected ResponseEvent performTask(RequestEvent req, Connection conn)
			throws SQLException, TaxBaseBizException {

		BaseRequestEvent baseReqEvent = (BaseRequestEvent) req;
		String sessionID = baseReqEvent.getSessionID();
		String channelType = baseReqEvent.getChannelType();
		String dealMethod = baseReqEvent.getDealMethod();

		// The response carries the request's session id and channel type, so the reply goes back
		// to the same caller.
		ResponseEvent baseResEvent = new ResponseEvent (sessionID,channelType);
		// vo (step row) and vo1 (link row) are mutated across several steps of savejdxx. The
		// completion update at its end sends vo1 with only ljid, wfprodefid, ljsfpq and qsjgbs set
		// there, on top of whatever earlier steps left in it.
		WFgzllcljVO vo = new WFgzllcljVO();
		WFgzlljssjgszVO vo1 = new WFgzlljssjgszVO();
		
		// Status returned by savejdxx as "right" or "worry". It stays "" when nothing is written,
		// for example when the link insert fails or a same-agency step is unchanged.
		String aa = "";
		
		/**
		 * 添加机构
		 * 
		 **/
		if("addswjg".equals(dealMethod)){
			String swjgs = (String)baseReqEvent.reqMapParam.get("swjgs");
			String qsjgbs = (String)baseReqEvent.reqMapParam.get("qsjgbs");
			String qnsrjgbj = (String)baseReqEvent.reqMapParam.get("qnsrjgbj");
			String ywlcdm = (String)baseReqEvent.reqMapParam.get("ywlcdm");
			String swjgdm = (String) baseReqEvent.reqMapParam.get("jgdm");

			// The business process code goes in as findWHJgTree's parentnode; only the joined
			// names of agencies that were already linked come back.
			HashMap returnmap = findWHJgTree(ywlcdm ,swjgdm,qsjgbs,swjgs,qnsrjgbj,conn);
			baseResEvent.respMapParam.put("message", returnmap.get("message"));
		}
		
		/**
		 * 初始化流程流程定义界面
		 * 
		 **/
		if("load".equals(dealMethod)){
			String swjgdm = (String) baseReqEvent.reqMapParam.get("swjgdm");
			// Keeps the first five characters and appends six zeros, so "12345678901" becomes
			// "12345000000". A code shorter than five characters makes substring throw.
			swjgdm = swjgdm.substring(0,5).concat("000000");
				
			String swjgmc = WHswjgBPO.getSwjgmc(swjgdm, conn);	
			baseResEvent.respMapParam.put("jgdm", swjgdm);	
			baseResEvent.respMapParam.put("jgmc", swjgmc);	
		}		
		
		/**
		 * 根据参数ID获取流程链接的ID
		 * 
		 */
		if(dealMethod.equals("findLjid"))  {

			 String lcdyid = (String)baseReqEvent.getReqMapParam().get("lcdyid");
			 // The link ids come back as one string with a comma after each id.
			 baseResEvent.getRespMapParam().put("ljid",findlcdyid(conn,lcdyid )) ;


		}
		
		/**
		 * 根据流程链接ID和环节ID获取待办事项信息(遍历环节)
		 * 
		 */
		if(dealMethod.equals("getjdxx")){

			String lcdyid = (String)baseReqEvent.getReqMapParam().get("lcdyid");
			String wfhdid = (String)baseReqEvent.getReqMapParam().get("wfhdid");
			String swjgdm = (String)baseReqEvent.getReqMapParam().get("swjgdm");
			String ljid = WFgzlljssjgszBPO.queryljid(conn, swjgdm, lcdyid);
			// Passing "1" as xybj limits the result to usable rows; savejdxx sets xybj to "0" on
			// rows it retires.
			ArrayList jdxxjh = fingzlInfo(conn,ljid ,wfhdid,"1") ;
			String swjgmc = "";
			// The first element is treated as an agency code. The page then reads the appended
			// values by position: that agency's name (or ""), zndm, jgjc, and the request agency's
			// name.
			if( jdxxjh!=null&&jdxxjh.size()>0){
				swjgmc = WFdmgyswjgBPO.queryswjgmc(conn, (String)jdxxjh.get(0));
			}
			jdxxjh.add(swjgmc);
			WFgzllcljVO lcljvo = WFgzllcljBPO.queryByPK(conn, ljid, wfhdid);
			if(lcljvo==null){
				lcljvo = new WFgzllcljVO();
			}
			String zndm = lcljvo.getZndm();
			String jgjc = lcljvo.getJgjc();
			// null, empty and the literal text "null" are all sent as "", so the two positions
			// always exist.
			if(zndm!=null&&!"".equals(zndm)&&!"null".equals(zndm)){
				jdxxjh.add(zndm);
			}else{
				jdxxjh.add("");
			}
			if(jgjc!=null&&!"".equals(jgjc)&&!"null".equals(jgjc)){
				jdxxjh.add(jgjc);
			}else{
				jdxxjh.add("");
			}
			String swjg_mc = WHswjgBPO.getSwjgmc(swjgdm, conn);
			jdxxjh.add(swjg_mc);			
			baseResEvent.getRespMapParam().put("jdxxjh",jdxxjh) ;
		}		

		
		
		
		
		/**
		 * 初始化时根据操作员机关岗位获取对应的机关岗位名称
		 * 
		 **/
		if (dealMethod.equals("findName")) {
			String swjgdm = (String) baseReqEvent.getReqMapParam().get("swjgdm");
			String gwdm = (String) baseReqEvent.getReqMapParam().get("gwdm");

			baseResEvent.getRespMapParam().put("swjggwName", findName(conn, swjgdm, gwdm));
		}
		
		/**
		 * 根据业务流程代码获取该业务流程对应的工作流代码，与该业务流程
		 * 的所属机关对应的流程链接已定义的所有机关代码，默认取第一条机关代码所属的流程链接相关参数
		 * 
		 **/
		if(dealMethod.equals("findgzl"))  {
		   	ArrayList wfjh = new ArrayList();

		   	String ywlcdm = (String)baseReqEvent.getReqMapParam().get("ywlcdm");
		   	String swjgdm = (String)baseReqEvent.getReqMapParam().get("swjgdm");
		   	ArrayList sqlParams = new ArrayList();
	    	sqlParams.add(ywlcdm);
	    	sqlParams.add("1");
	    	sqlParams.add(swjgdm);	    	
	    	String key = "SQL_GET_WFPRODEFID";
	    	
	    	CachedRowSet rowset = QueryCssBPO.findAll(key, conn, sqlParams);
	    	String wfprodefid = "";
	    	// Only the first row is used. With no row, wfprodefid stays "" and is passed to the
	    	// package, link and activity lookups.
	    	if(rowset.next()){
	    		wfprodefid = rowset.getString("WF_PRODEFID");
	    	}
		   	
	    	String wfpackageid = WFgzlgzldyxxBPO.findpackage(conn, wfprodefid);
			String ljid = WFgzlljssjgszBPO.queryljid(conn, swjgdm, wfprodefid);
			String wfhdidswjg = WFgzllcljBPO.QWfhdidSwjgdm(conn, ljid, wfprodefid);
			// The page reads wfjh by position: package id, process id, step/agency string, qsjgbs,
			// joined activity ids when the process has any, and the agency name when one is found.
			wfjh.add(wfpackageid);
			wfjh.add(wfprodefid);
			wfjh.add(wfhdidswjg);
			
			String qsjgbs = WFgzlljssjgszBPO.queryqsjgbs(conn, ljid);
			wfjh.add(qsjgbs);
			//添加获取工作流所有环节的环节ID拼串
			String allwfhdid = "";
			ArrayList allhdid = (ArrayList) WFadapter.getWFActivitiesFromProcess(wfpackageid,wfprodefid);
			//获取了工作流所有环节的环节ID
			if(allhdid != null && !allhdid.isEmpty()){
				String hdidjh = "";
				for (int i=0;i<allhdid.size();i++){
				   hdidjh = hdidjh+allhdid.get(i) + ",";
				}
				// Drops the trailing comma, so ["A","B"] gives "A,B".
				allwfhdid = hdidjh.substring(0,hdidjh.length()-1);
				wfjh.add(allwfhdid);
			}
		 
		 String key1 = "SQL_PT_GET_SWJG";
		 ArrayList newsqlParams = new ArrayList();
		 newsqlParams.add(ywlcdm);
		 newsqlParams.add(wfprodefid);
		 newsqlParams.add("1");
		 newsqlParams.add(swjgdm);	    	

		 
		 // Same parameters as the first query, with wfprodefid inserted second; only the first
		 // row's agency is named.
		 CachedRowSet rowset1 = QueryCssBPO.findAll(key1, conn, newsqlParams);
		 
		 if(rowset1.next())
		{
			String newswjgdm = rowset1.getString("SWJG_DM");
			String swjgmc = WFdmgyswjgBPO.queryswjgmc(conn,newswjgdm);
			wfjh.add(swjgmc);		
		}
		 baseResEvent.getRespMapParam().put("wfjh", wfjh) ;
		}
		
		/**
		 * 根据工作流包id和流程定义id获取流程链接下机关的请示环节id和前序环节机关标记
		 * 
		 */
		if(dealMethod.equals("queryqshjid"))  {
		   
			String wfpackageid = (String)baseReqEvent.getReqMapParam().get("wfpackageid");
			String wfprodefid = (String)baseReqEvent.getReqMapParam().get("wfprodefid");
			String ljid = (String)baseReqEvent.reqMapParam.get("ljid");
			WFgzlljssjgszVO gzllvo = WFgzlljssjgszBPO.queryByPK(conn, ljid);
			// The first activity id of the process, taken from the workflow engine through
			// WFadapter.
			String qshjid = WFadapter.getWFFirstActID(wfpackageid, wfprodefid);
		   
			baseResEvent.getRespMapParam().put("qshjid", qshjid) ;
			baseResEvent.getRespMapParam().put("qnsrjgbj", gzllvo.getQnsrjgbj()) ;
		    String wfhdidswjg = WFgzllcljBPO.QWfhdidSwjgdm(conn, ljid, wfprodefid);
			baseResEvent.getRespMapParam().put("wfhdidswjg", wfhdidswjg);
			
		}
		
		/**
		 * 保存待办信息，覆盖流程链接中机关，流程中环节参数
		 * 
		 **/
    
		if (dealMethod.equals("savejdxx")) {
        	
        	// swjgdm is the agency assigned to this step and goes into the step row. swjg_dm is
        	// the agency that owns the link and is used to look the link up.
        	String swjgdm = (String) baseReqEvent.getReqMapParam().get("swjgdm");
        	String sfqshj = (String) baseReqEvent.getReqMapParam().get("sfqshj");
        	String sfxytsjm = (String) baseReqEvent.getReqMapParam().get("sfxytsjm");
        	String wfprodefid = (String) baseReqEvent.getReqMapParam().get("wfprodefid");
        	String hdid = (String)baseReqEvent.getReqMapParam().get("hdid");
        	String ywlcdm = (String)baseReqEvent.getReqMapParam().get("ywlcdm");
        	String swjg_dm = (String)baseReqEvent.getReqMapParam().get("swjg_dm");
    		String qsjgbs = (String)baseReqEvent.getReqMapParam().get("qsjgbs");
        	String packageid = (String)baseReqEvent.getReqMapParam().get("packageid");
        	String zndm = (String)baseReqEvent.getReqMapParam().get("zndm");
        	String jgjc= (String)baseReqEvent.getReqMapParam().get("jgjc");
    		String tongyongljid = "";
        	boolean result = false;
        	//若存在本环节个机关覆盖下定义，进行更新，若不存在，进行插入
        	ArrayList ljssjgsz = WFgzlljssjgszBPO.queryssjg(conn, swjg_dm, wfprodefid, "1");
        	// The result is read by position: index 0 is the link id ("" when no link exists) and
        	// index 1 is the qsjgbs stored on that link.
        	String ljidjh=(String) ljssjgsz.get(0);
        	String ysjgbs = (String) ljssjgsz.get(1);
        	// There are four cases. With no link, create a link and a step row. If a step row
        	// exists for another agency, split the link. If it exists for the same agency, update
        	// it in place. If the link exists but has no step row, refresh the link and insert the
        	// step.
        	if(ljidjh.equals("")){
        		//插t_gzl_ljssjgsz表
        		vo1.setSwjgdm(swjg_dm);
        		vo1.setWfprodefid(wfprodefid);
        		vo1.setQsjgbs(qsjgbs);
        		vo1.setLjsfpq("0");vo1.setXybj("1");
        		long ljid=0;
        		//先获取最大流程链接ID
        		String maxljid=WFgzlljssjgszBPO.maxljid(conn);
        		// An empty maximum means the table is empty and the id starts at 1; otherwise "41"
        		// gives 42. BigDecimal accepts the numeric text, and longValue drops any fraction.
        		if(maxljid.equals("")){
        			vo1.setLjid("1");
        			ljid =1;
        		}
        		else{
        			BigDecimal ljidh = new BigDecimal(maxljid);
        			ljid = ljidh.longValue()+1;
        			vo1.setLjid(String.valueOf(ljid));
        		}
        		//插入前，若t_gzl_ljssjgsz中存在主键重复的记录应该先删除
        		WFgzlljssjgszBPO.deleteByPK(conn, String.valueOf(ljid));
       		boolean result1 =  WFgzlljssjgszBPO.insert(conn, vo1);
       		// If the link insert fails, nothing else is written, result stays false and aa stays
       		// "".
       		if(result1){
       			String lj_id = vo1.getLjid();
       			vo.setLjid(lj_id);
       			vo.setSwjgdm(swjgdm);
       			vo.setSfqshd(sfqshj);
       			vo.setSftsjm(sfxytsjm);
       			vo.setXybj("1");
       			vo.setWfprodefid(wfprodefid);
       			vo.setWfhdid(hdid);
       			vo.setZndm(zndm);
       			vo.setJgjc(jgjc);
				//插入前，若存在主键重复的记录应该先删除
				WFgzllcljBPO.deleteByPK(conn, lj_id, hdid);
       		 result = WFgzllcljBPO.insert(conn, vo);
       		if(result){
    				aa="right";
    				tongyongljid = lj_id;
			}else{
				aa="worry";
				
			}
       		}
        		
        	}else{
        		//若返回的ljid对应的swjgdm不是同一个，分两步
        		//1.产生新的ljid创建出同一个流程对照出来一个新流程,把原有的修改为xybj标识为0
				HashMap jilu = WFgzllcljBPO.queryjl(conn, ljidjh, hdid);
	    		String Wswjgdm = (String) jilu.get("swjgdm");
	    		String Wsfxytsjm = (String) jilu.get("sfxytsjm");
	    		String Wsfqshj = (String) jilu.get("sfqshj");
	    		String Wzndm = (String) jilu.get("zndm");
	    		String Wjgjc = (String) jilu.get("jgjc");
				if(Wswjgdm!=null&&!Wswjgdm.equals("")){
					// A different agency splits the link. The old link and its rows get xybj "0",
					// keeping their values. A copy of the link gets id max+1 and the new qsjgbs.
					// This step is written under the new id with the new values, then every other
					// step of the old link is copied across.
					if(!Wswjgdm.equals(swjgdm)){
					//原流程链接置为不可用
					vo1 = WFgzlljssjgszBPO.queryvo(conn,ljidjh);
					vo1.setXybj("0");
					vo1.setLjid(ljidjh);
					boolean resultljssjgsz = WFgzlljssjgszBPO.update(conn, ljidjh, vo1);
					String newmaxljid ="";
					boolean resultljssjgsz1 = false;
					if(resultljssjgsz){
						String newmaxljid1 = WFgzlljssjgszBPO.maxljid(conn);
						// The old link row is still in the table, so a maximum exists here. An
						// empty string would make BigDecimal throw NumberFormatException.
						BigDecimal newmaxljid2 = new BigDecimal(newmaxljid1);
						long newmaxljid3 = newmaxljid2.longValue()+1;
						newmaxljid = String.valueOf(newmaxljid3);
						vo1.setLjid(newmaxljid);
						vo1.setXybj("1");
						vo1.setQsjgbs(qsjgbs);
						//插入前，若t_gzl_ljssjgsz中存在主键重复的记录应该先删除
		        		WFgzlljssjgszBPO.deleteByPK(conn, newmaxljid);
						resultljssjgsz1 = WFgzlljssjgszBPO.insert(conn, vo1);
					}
					if(resultljssjgsz1){
						//xybj标识改为0，并更新原ljid中本环节内容
						vo.setLjid(ljidjh);
						vo.setWfprodefid(wfprodefid);
						vo.setWfhdid(hdid);
						vo.setSwjgdm(Wswjgdm);
						vo.setSftsjm(Wsfxytsjm);
						vo.setXybj("0");
						vo.setSfqshd(Wsfqshj);
						vo.setZndm(Wzndm);
						vo.setJgjc(Wjgjc);
						aa=WFgzllcljBPO.updatejl(conn, ljidjh ,hdid , vo);
					}
					//将本环节内容保存到新的ljid中
					if(aa=="right"){
					vo.setLjid(newmaxljid);
					vo.setSwjgdm(swjgdm);
        			vo.setSfqshd(sfqshj);
        			vo.setSftsjm(sfxytsjm);
        			vo.setXybj("1");
	        		vo.setWfprodefid(wfprodefid);
	        		vo.setWfhdid(hdid);
	        		vo.setZndm(zndm);
	        		vo.setJgjc(jgjc);
	        		//插入前，若存在主键重复的记录应该先删除
					WFgzllcljBPO.deleteByPK(conn, newmaxljid, hdid);
					tongyongljid = newmaxljid;
					result = WFgzllcljBPO.insert(conn, vo);
						if(result){
		    				aa="right";	
						}else{
								aa="worry";
								
						}
					//判断是否有其他环节需要插入新的ljid中
					if(aa=="right"){
						// Lists every step id configured under the old link, so the other steps
						// move to the new link with it.
						ArrayList allhdid = WFgzllcljBPO.queryypzhdid(conn, ljidjh);
						if(!allhdid.equals(null)){
								for (int i=0;i<allhdid.size();i++){
									// The current step was already inserted under the new id
									// above, so it is skipped here.
									if(!allhdid.get(i).equals(hdid)){
									   WFgzllcljVO lcljvo = WFgzllcljBPO.queryByPK(conn, ljidjh,(String) allhdid.get(i));
									   WFgzllcljVO newvo = new WFgzllcljVO();
									   // The copy is taken before xybj is set to "0" on lcljvo, so
									   // setting that flag does not change the copy.
									   TabDataToVO.VoValueCopy(newvo,lcljvo);
									   lcljvo.setXybj("0");
									   aa = WFgzllcljBPO.updatejl(conn, ljidjh , (String) allhdid.get(i), lcljvo);
									   if(aa=="right"){
										  
										  newvo.setLjid(newmaxljid);
										  // result ends up as the outcome of the last copied
										  // insert, and that decides whether the completion check
										  // below runs.
										  result = WFgzllcljBPO.insert(conn, newvo);
										  
										  
									   }
									}
								}
							}
				         }
			        }
				}else{
					// With the same agency, the row is rewritten only when sfxytsjm, zndm or jgjc
					// differ. If all three match, nothing is written, result stays false and the
					// completion check is skipped.
					if(!Wsfxytsjm.equals(sfxytsjm)||
							!Wzndm.equals(zndm)||
							!Wjgjc.equals(jgjc)){
					//若本环节机关一致，更新同一个流程链接中该环节内容
					vo = WFgzllcljBPO.queryByPK(conn, ljidjh, hdid);
					vo.setZndm(zndm);
					vo.setJgjc(jgjc);
					vo.setSftsjm(sfxytsjm);
					result = WFgzllcljBPO.updtaByPK(conn, ljidjh, hdid, vo);
					tongyongljid = ljidjh;
					if(result){
						aa="right";	
					}else{
							aa="worry";
							
					}
					}
				}				
				}else{//可能先前定义下机关，是不存在ljid，和机关的
					// Starts true, so when qsjgbs is unchanged the step row is inserted without
					// touching the link.
					boolean result4 = true;
					if(!qsjgbs.equals(ysjgbs)){
						vo1.setLjid(ljidjh);
						vo1.setQsjgbs(qsjgbs);
						vo1.setLjsfpq("0");
						vo1.setSwjgdm(swjg_dm);
						vo1.setWfprodefid(wfprodefid);
						 // This link update is addressed by owning agency and process id, not by
						 // ljid.
						 result4 = WFgzlljssjgszBPO.updtaByPK(conn, swjg_dm, wfprodefid, vo1);	
					}

					if(result4){
	        			vo.setLjid(ljidjh);
	        			vo.setSwjgdm(swjgdm);
	        			vo.setSfqshd(sfqshj);
	        			vo.setSftsjm(sfxytsjm);
	        			vo.setXybj("1");
		        		vo.setWfprodefid(wfprodefid);
		        		vo.setWfhdid(hdid);
		        		vo.setZndm(zndm);
		        		vo.setJgjc(jgjc);
		        		WFgzllcljBPO.deleteByPK(conn, ljidjh, hdid);
		        		 result = WFgzllcljBPO.insert(conn, vo);

		        		if(result){
		    				aa="right";
		    				tongyongljid = ljidjh;
						}else{
							aa="worry";
							
						}
					}
				}
        	
        	}
        	//若流程所有环节均已配置，标记流程链接已配齐
        	
        	if(result){
        		
        		// The link counts as complete when the number of step rows under tongyongljid
        		// equals the number of process activities. For example, with 5 activities and 5
        		// configured steps, ljsfpq becomes "1".
        		ArrayList allwfhdid =(ArrayList) WFadapter.getWFActivitiesFromProcess(packageid,wfprodefid);
        		int i = WFgzllcljBPO.queryhdid(conn,tongyongljid);
        		if(allwfhdid.size()==i){
        			vo1.setLjid(tongyongljid);
    				vo1.setWfprodefid(wfprodefid);   	
    				vo1.setLjsfpq("1");
    				vo1.setQsjgbs(qsjgbs);
    				// Selects the link to update by owning agency, process id and "1".
    				result = WFgzlljssjgszBPO.updtasfpq(conn, swjg_dm, wfprodefid, "1", vo1);
    				if(result){
        				aa="right";
    				}else{
    							aa="worry";
    						}        			
        		}

				}
        	baseResEvent.getRespMapParam().put("aa", aa) ;
        }
		

		
			/**
			 * 根据流程定义id查询工作流package
			 * 
			 */
			if(dealMethod.equals("getpkg"))  {

				String wfprodefid = (String)baseReqEvent.getReqMapParam().get("wfprodefid");
				String wfpackageid = WFgzlgzldyxxBPO.findpackage(conn, wfprodefid);
				baseResEvent.getRespMapParam().put("wfpackageid",wfpackageid);
			}
			
			/**
			 * 查询职能信息
			 * 
			 **/
			if(dealMethod.equals("queryzn"))  {
			   	// The code "0" with its fixed label is appended to the lists from queryAllzn. The
			   	// two lists are then zipped into a code-to-name map, driven by zndm's size; a
			   	// repeated code keeps its last name.
			   	HashMap znjh1 = WHdmgyznBPO.queryAllzn(conn);
			   	HashMap znjh = new HashMap();
			   	
			   	//在集合最后加入操作员机关职能的数据
			   	ArrayList zndm = (ArrayList) znjh1.get("zndm");
			   	zndm.add("0");
			   	ArrayList znmc = (ArrayList) znjh1.get("znmc");
			   	znmc.add("操作员机关职能");
			   	
			   	for(int i=0; i<zndm.size(); i++){			   		
			   		znjh.put((String)zndm.get(i),(String)znmc.get(i));
			   	}			   	
   	
			    baseResEvent.getRespMapParam().put("znjh", znjh);			    
			}			
			
			/**
			 * 初始化流程流程定义界面new
			 * 
			 **/
			if("getall".equals(dealMethod)){
				String swjgdm = (String) baseReqEvent.reqMapParam.get("swjg_dm");
				String ljid=(String) baseReqEvent.reqMapParam.get("ljid");
				String swjgmc = WHswjgBPO.getSwjgmc(swjgdm, conn);	
				String wfprodefid=(String) baseReqEvent.reqMapParam.get("wfprodefid");
				// Loads the link row so its qnsrjgbj and qsjgbs can be shown next to the function
				// map and the jgjc dropdown.
				WFgzlljssjgszVO gzllvo = WFgzlljssjgszBPO.queryByPK(conn,ljid);	
				HashMap znjh = WHdmgyznBPO.queryAllzn(conn);//职能信息
			    ArrayList jgjc = getAlljgjc(conn);
				baseResEvent.getRespMapParam().put("znjh", znjh);
				baseResEvent.respMapParam.put("jgjc", jgjc);
				baseResEvent.respMapParam.put("qnsrjgbj", gzllvo.getQnsrjgbj());
				baseResEvent.respMapParam.put("qsjgbs", gzllvo.getQsjgbs());
				baseResEvent.respMapParam.put("swjg_mc", swjgmc);
			}	
			//根据业务流程查询工作流包等
			if(dealMethod.equals("querygzlpkg"))  {
				// The list is read by position: process id, package id, the sfbz value, and the
				// joined activity ids when the process has any.
				ArrayList date = new ArrayList();
				String ywlcdm = (String)baseReqEvent.getReqMapParam().get("ywlcdm");
				String wfprodefid = WFgzlywlcgzlBPO.querypro(conn, ywlcdm);
				String wfpackageid = WFgzlgzldyxxBPO.findpackage(conn, wfprodefid);
				String sfbzjh = WFgzlhjywdyBPO.querysfbz(conn, wfprodefid);
				date.add(wfprodefid);
				date.add(wfpackageid);
				date.add(sfbzjh);
				//添加获取工作流所有环节的环节ID拼串
				String allwfhdid = "";
				ArrayList allhdid = (ArrayList) WFadapter.getWFActivitiesFromProcess(wfpackageid,wfprodefid);
				//获取了工作流所有环节的环节ID
				if(allhdid != null && !allhdid.isEmpty()){
					String hdidjh = "";
					for (int i=0;i<allhdid.size();i++){
					   hdidjh = hdidjh+allhdid.get(i) + ",";
					}
					// Same join as in findgzl: "A,B,"→"A,B".
					allwfhdid = hdidjh.substring(0,hdidjh.length()-1);
					date.add(allwfhdid);
				}
				baseResEvent.getRespMapParam().put("date", date);
			}
			
			/**
			 * 删除一个流程中本环节相关机关的信息
			 * 
			 **/
	        if ("delswjg".equals(dealMethod)) {
	        	
	        	String swjgs = (String)baseReqEvent.reqMapParam.get("swjgs");
	        	// Each trimmed piece that does not start with "swjg" is treated as a link id. Its
	        	// link row is deleted first, then all its step rows, so " 12,swjg01,15" removes
	        	// links 12 and 15.
	        	String[] str = swjgs.split(",");
	        	int length = (str == null ? 0 : str.length);
	        	String temp = null;
	        	for(int i=0; i<length; i++){
	        		temp = str[i];
	        		if( !temp.trim().startsWith("swjg") ){
	        			WFgzlljssjgszBPO.deleteByPK(conn, temp.trim());
	        			WFgzllcljBPO.deleteByPKLJID(conn, temp.trim());
	        		}
	        	}
	        }
			
		return baseResEvent;
	}

	@Override
	protected ResponseEvent validateData(RequestEvent req, Connection conn)
			throws Exception {
		return null;
	}
	
	//获取jgjc
	private ArrayList getAlljgjc(Connection con) throws SQLException{
		// Builds dropdown options. The first is a placeholder with an empty value, then one entry
		// per row, labelled mc with value jgjc.
		ArrayList list = new ArrayList();
		String sql = "select jgjc,mc from T_DM_GY_SWJGCC";
		ArrayList sqlParams = new ArrayList();
		CachedRowSet crs = QueryCssBPO.findAll(con, sql, sqlParams);
		LabelValueBean lvb = null;
		lvb = new LabelValueBean("请选择", "");
		list.add(lvb);
		// A null row set leaves only the placeholder in the list.
		while(crs!=null && crs.next()){
			String jgjc = crs.getString("jgjc");
			String mc = crs.getString("mc");
			
			lvb = new LabelValueBean(mc,jgjc);
			list.add(lvb);
		}
		return list;
	}
	
    /**
     * 根据流程定义ID查询流程链接ID
     * 
     */
	public String findlcdyid(Connection con,String lcdyid )throws SQLException, TaxBaseBizException{
		// Each id is followed by a comma, so [7, 9] gives "7,9," and no rows give "".
		String ljid="" ;
		ArrayList Ljid = new ArrayList();
		Ljid =WFgzllcljBPO.queryByLcdyid(con, lcdyid);
		for(int i=0;i<Ljid.size();i++){
			ljid += Ljid.get(i) + ",";
		}
		return ljid;
	}

	/**
	 * 根据每个流程链接ID查询本机关所对应出来的环节存在的信息内容
	 * 
	 */
	public ArrayList fingzlInfo(Connection conn,String ljid,String wfhdid,String xybj )throws SQLException, TaxBaseBizException{
		// Passes straight through to queryjdxx; the caller appends more values to the returned
		// list.
		ArrayList jdxxjh = WFgzllcljBPO.queryjdxx(conn,ljid, wfhdid,xybj);
		return jdxxjh;
	}
	/**
	 * 在初始化时创建对应的机关岗位信息
	 * 
	 */
   public ArrayList findName(Connection conn,String swjgdm, String gwdm) 
		throws SQLException, TaxBaseBizException {
		// Returns two entries, the agency's short name from getMcj and the post name. The post
		// name is the MC of the last matching row, or "" when none matches.
		ArrayList nameList = new ArrayList();
		
		WHswjgVO swjgvo = WHswjgBPO.QueryByPK(swjgdm, conn);
		String swjgname =  swjgvo.getMcj();
		String gwname = "";
		String sqlStr = "select * from T_XT_GW where GW_DM=?";
		ArrayList gwParams = new ArrayList();
		gwParams.add(gwdm);
		CachedRowSet rowset = QueryBPO.findAll(conn, sqlStr, gwParams);
		if(rowset != null){
			while(rowset.next()){
				gwname = rowset.getString("MC");
			}
		}
		nameList.add(swjgname);
		nameList.add(gwname);
	
		return nameList;
	}
   
    /**
	 * 根据业务流程代码取得机关的信息
	 * 如果此流程的环节已经定义过某些所属机关，
	 * 那么把这些已经存在的所属机关名称取出来显示出来
	 * 
	 * @param parentnode 业务流程代码
	 * @param swjgdm 当前待审核的机关代码
	 * @param qsjgbs 请示环节机关标识
	 * @param swjgdms 该业务流程中的所属机关
     *
	 */
    private HashMap findWHJgTree(String parentnode,String swjgdm,String qsjgbs, String swjgdms, String qnsrjgbj,
			Connection conn)throws SQLException {

    	

    	
		// Looks up the process id, collects agencies already linked to it, and inserts a fresh
		// usable link row for each requested agency not yet linked. Agencies that were already
		// linked are skipped, and their names come back in the message.
		ArrayList swjglstList = new ArrayList();
		//第一步先找到该swjgdm对应的wfprodefid
    	String key = "SQL_GET_WFPRODEFID";
    	ArrayList sqlParams = new ArrayList();
    	sqlParams.add(parentnode);
    	sqlParams.add("1");
    	sqlParams.add(swjgdm);	    	
    	
    	CachedRowSet rowset = QueryCssBPO.findAll(key, conn, sqlParams);
    	String wfprodefid = "";
    	// With no matching row, wfprodefid stays "" and is used for the lookups and inserts that
    	// follow.
    	if(rowset.next()){
    		wfprodefid = rowset.getString("WF_PRODEFID");		    		
    	}

    	//说明在T_GZL_LJSSJGSZ表里，【业务流程之前的流程已经被定义过】，
    	//那么需要把之前定义过的这一环节的机关名称取出来显示出来，已经定义过的机关是不可以再选中并定义的
    	ArrayList swjglist = new ArrayList();
    	//被定义过的机关代码拼串顺序为“,xxx,xxxx,xxxxxx”，开头有一个逗号，是为了判断改环节是否被定义过
    	String czswjgdm = "";

    		String sql= "select swjg_dm from t_gzl_ljssjgsz where wf_prodefid=?";
    		ArrayList ljParams = new ArrayList();
    		ljParams.add(wfprodefid);
    		CachedRowSet rowset1 = QueryCssBPO.findAll(conn, sql, ljParams);
    		    while (rowset1.next()) {
    		    	swjglist.add(rowset1.getString("SWJG_DM"));
    		    }
    
		//把定义的机关事先都插入到【T_GZL_LJSSJGSZ】表中去，如果表中已存在该机关则跳过，否则插入
		String[] swjg_dm = swjgdms.split(",");
		int length = (swjg_dm == null ? 0 : swjg_dm.length);
    	for(int i=0; i<length; i++){

    		// The maximum is read again on each pass, so successive inserts get 42, then 43 when
    		// the starting maximum is 41. An id is also computed for agencies that are then
    		// skipped, but nothing is inserted for them.
    		String maxljid=WFgzlljssjgszBPO.maxljid(conn);							
    		BigDecimal newmaxljid2 = new BigDecimal(maxljid);
			long newmaxljid3 = newmaxljid2.longValue()+1;
    		WFgzlljssjgszVO vo = new WFgzlljssjgszVO();
    		vo.setLjid(String.valueOf(newmaxljid3));
    		vo.setQsjgbs(qsjgbs);
    		vo.setXybj("1");
    		vo.setQnsrjgbj(qnsrjgbj);
    		vo.setLjsfpq("0");
    		vo.setSwjgdm(swjg_dm[i]);
    		vo.setWfprodefid(wfprodefid);
    		boolean result = false;
    		if(swjglist.size()>0){
    			for(int j=0;j<swjglist.size();j++){
    				// Matches only against codes read before the loop, so a code repeated inside
    				// swjgdms is inserted once for each time it appears.
    				if(swjglist.get(j).equals(swjg_dm[i])){
                        result=true;
                        // Builds a list with a leading comma, such as ",A,B"; splitting it later
                        // gives ["", "A", "B"].
                        czswjgdm = czswjgdm + ","+swjg_dm[i];
                        break;
                    }
    			}
    		}
            if(!result){
        		WFgzlljssjgszBPO.insert(conn, vo);
            }
    		
    	}
    	
    	//如果存在已经被定义过的机关，那么应该把他们的机关名称显示出来。
    	String message = "";
    	if(czswjgdm.length()>0){
    		String[] czswjgdmsz = czswjgdm.split(",");
    		for(int i=0;i<czswjgdmsz.length;i++){
    			if(!"".equals(czswjgdmsz[i])){
    				ArrayList mcParams = new ArrayList();
    				mcParams.add(czswjgdmsz[i]);
    				CachedRowSet rowset2 = QueryCssBPO.findAll(conn, "select mc_j from t_dm_gy_swjg where swjg_dm=?", mcParams);
    				while(rowset2.next()){
    					// Index 0 is the empty piece from the leading comma, so i==1 is the first
    					// real code. ",A,B" yields "nameA,nameB".
    					if(i==1){
    						message = String.valueOf(rowset2.getString("MC_J"));
    					}else{
    						message = message + "," + String.valueOf(rowset2.getString("MC_J"));
    					}
    				}
    			}
    		}
    	}
    	
    	HashMap returnmap = new HashMap();
    	returnmap.put("message", message);

		return returnmap;
	}
  
}
