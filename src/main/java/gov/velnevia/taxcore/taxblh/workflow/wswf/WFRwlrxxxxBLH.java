/*
 * Serves workflow document requests by branching on the request's deal method. The branches read
 * the opinion history, the first-step status and the document-category lists; load the current
 * document with its opinion, approval flag and attribute maps; send a task back or abort a
 * process; void a document; fetch a non-workflow document number and completion counts; and redo a
 * process from a chosen step. Send-back and redo both look up an optional hook class name, first
 * in the process attribute map and then in the activity attribute map. They instantiate it by
 * reflection and let its VALIDATE_PASS result stop the engine call. Results go back in the
 * response parameter map, or in a WSgetxxxxResEvent for the document read, and reads use named SQL
 * keys on the caller's connection.
 */
package gov.velnevia.taxcore.taxblh.workflow.wswf;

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

import gov.velnevia.taxcore.taxblh.bizcomm.interfc.ITaskReDo;
import gov.velnevia.taxcore.taxblh.bizcomm.interfc.ITaskSendBack;
import gov.velnevia.taxcore.taxblh.workflow.adapter.WFadapter;
import gov.velnevia.taxcore.taxblh.workflow.adapter.WFgzlRwCl;
import gov.velnevia.taxcore.taxblh.workflow.helper.WSBaseCtlBPO;
import gov.velnevia.taxcore.taxblh.workflow.helper.WSServerHelper;
import gov.velnevia.taxcore.taxbpo.workflow.WFSswsjbxxBPO;
import gov.velnevia.taxcore.taxbpo.workflow.WFgzllzxxBPO;
import gov.velnevia.taxcore.taxbpo.workflow.WFgzlslxxBPO;
import gov.velnevia.taxevent.workflow.WFgzlflzlVO;
import gov.velnevia.taxevent.workflow.WFgzllzxxVO;
import gov.velnevia.taxevent.workflow.WFgzlslxxVO;
import gov.velnevia.taxevent.workflow.comm.WFSswsjbxxVO;
import gov.velnevia.taxevent.workflow.comm.WSgetxxxxResEvent;
import gov.velnevia.taxevent.workflow.comm.WSxxVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sun.jdbc.rowset.CachedRowSet;

/**
 * <p>
 * Title:
 * 任务流入信息读取
 * </p>
 * <p>
 * Description:
 * dealMethod：init 根据流程实例号获取处理意见、是否第一环节及单证分类信息
 * getXXXX：获取当前文书信息
 * </p>
 */
public class WFRwlrxxxxBLH extends BaseBizLogicHandler {
	
	/**
	 * Each branch reads its own inputs from the request parameter map and returns its own
	 * response. Failures are mostly reported by setting a rep code rather than by throwing, and an
	 * unmatched deal method falls through to a null return.
	 */
	protected ResponseEvent performTask(RequestEvent req, Connection conn) throws SQLException, TaxBaseBizException  {
		BizLogWF.bizDebug("进入WFRwlrxxxxBLH.performTask()");		
		BaseRequestEvent baseReqEvent = (BaseRequestEvent) req;
		String sessionID = baseReqEvent.getSessionID();
    	String channelType = baseReqEvent.getChannelType();
    	//业务处理返回时构造返回事件用
    	ResponseEvent baseResEvent = new ResponseEvent(sessionID, channelType);
    	
		String dealMethod = baseReqEvent.getDealMethod();
		
		BizLogWF.bizDebug("进入WFRwlrxxxxBLH.performTask(),dealMethod="+dealMethod);
		//根据流程实例号获取处理意见
		if (dealMethod.equals("init")) {
			
			//***************1.获取处理意见列表************//
			//lcslh
			String lcslh = StringUtils.stringTrim((String)req.getReqMapParam().get("lcslh"));
			//处理意见列表
			ArrayList SpyjList = getSpyjList(lcslh,conn);
			//返回
			baseResEvent.getRespMapParam().put("SpyjList", SpyjList);
		
			//***************2.是否流程第一环节***********//
			String UserID = (String) req.getReqMapParam().get("czrydm");
			String ywdylx = (String) req.getReqMapParam().get("ywdylx");
			// The default "1" tells the caller the current step is the first without asking the
			// engine whenever lcslh is empty or ywdylx is "5". Otherwise isFirstHdid decides
			// between "1" and "0".
			String isFirstHdid= "1";
			if (!lcslh.equals("")&&! ywdylx.equals("5")) {
				isFirstHdid = isFirstHdid(UserID, lcslh);
			}
			baseResEvent.getRespMapParam().put("isFirstHdid", isFirstHdid);
			
			//***************3.单证列表***********//
			String ywlcdm = (String) req.getReqMapParam().get("ywlcdm");
			// With an empty lcslh, categories are read by business process code alone and sjfs is
			// left empty. Otherwise they are read by instance number and code, and sjfs comes from
			// each row.
			ArrayList FlzlList = new ArrayList();
			if (lcslh.equals("")) {
				//根据业务流程代码获取单证信息
				FlzlList = getFlzlListByYwdydm(ywlcdm,conn);
			} else {
				//根据流程编号以及业务流程代码，获取单证信息
				FlzlList = getFlzlListByLcslh(lcslh,ywlcdm,conn);
			}
			baseResEvent.getRespMapParam().put("FlzlList", FlzlList);
			return baseResEvent;
		}
		//获取当前文书信息
		else if (dealMethod.equals("getXXXX")) {
			//1.获取文书信息
			String wsh = (String) req.getReqMapParam().get("wsh");
			String lcdyid = (String) req.getReqMapParam().get("lcdyid");
			BizLogWF.bizDebug("调用WFRwlrxxxxBLH.performTask方法,wsh"+wsh);
			//返回的文书信息
			WSxxVO wsxx = new WSxxVO();
			// swglm is looked up by document number first because getWSxxxx needs both the number
			// and swglm.
			String swglm = WFgzlslxxBPO.readSwglmByWsh(wsh,conn);
			// The controller BPO is chosen from the process definition ID, so each definition
			// supplies its own document reader.
			WSBaseCtlBPO BaseCtlBPO = WSServerHelper.generateCtlBPO(lcdyid);				
			BaseCtlBPO.setSessionID(req.getSessionID());
			ResponseEvent res = new WSgetxxxxResEvent(req.getSessionID(),req.getChannelType());
			// Any exception from the reader is logged and rethrown as TaxBaseBizException "43040".
			// A null result instead returns res with rep code 43040 and no document attached.
			try {
			    wsxx = BaseCtlBPO.getWSxxxx(wsh,swglm,conn);
			} catch (Exception e) {
				BizLogWF.bizError("读业务获取文书信息时候失败！", e);
			    res.setRepCode("43040");
			    throw new TaxBaseBizException("43040");
			}			
			if (wsxx == null) {
				//返回获取文书失败标记
				res.setRepCode("43040");
				return res;
			}
						
			//获取"处理意见"
			String yj = "";
			String lcslh = (String) req.getReqMapParam().get("lcslh");
			String hdid = (String) req.getReqMapParam().get("hdid");
			String hdslh = (String) req.getReqMapParam().get("hdslh");

			String pzbj ="";
			BizLogWF.bizDebug("读处理意见,WFgzllzxxBPO.readClyjByLzxx,lcslh="+lcslh
					+",hdid="+hdid);
			// The opinion is keyed by process instance number and activity definition ID, and the
			// approval flag below by the instance number alone.
			yj = WFgzllzxxBPO.readClyjByLzxx(lcslh, hdid,conn);
			wsxx.setSpyj(yj);
		
			//获取"批准标记"
			pzbj = WFgzlRwCl.getSpjgByLcslh(lcslh,conn);
			wsxx.setPzbz(pzbj);
			
			//把流程和活动配置的属性传过去
			if(!lcslh.equals("") && !hdslh.equals("")) {
				List reList = WFadapter.getAtrrisbyLcslActId(lcslh, hdslh);
				wsxx.setLcxgsjMap((HashMap)reList.get(0));
				wsxx.setKzsxMap((HashMap)reList.get(1));
			}
			
			((WSgetxxxxResEvent)res).setWsxxv(wsxx);
			return res;			
		}
		//文书回退
		else if (dealMethod.equals("sendback")) {
			String userid = (String) req.getReqMapParam().get("userid");
			String processInstanceId = (String) req.getReqMapParam().get("processInstanceId");
		    String activityInstanceId = (String) req.getReqMapParam().get("activityInstanceId");
		    BizLogWF.bizDebug("准备流程回退WFadapter.sendbackTask(),processInstanceId="+processInstanceId
		    		+",activityInstanceId="+activityInstanceId);
		    
		    //把流程和活动配置的属性取出来
		    List reList = WFadapter.getAtrrisbyLcslActId(processInstanceId, activityInstanceId);
		    // Either map may be null; the null checks below then skip that source for the hook
		    // class name and for isendflow.
		    HashMap lcxgsjMap = (HashMap)reList.get(0);
		    HashMap hjkzsxMap = (HashMap)reList.get(1);
		    
			//-----------------------------------业务逻辑执行开始-------------------------------------------------//
		    String clsNamebizSendBack = "";
			HashMap reMap = new HashMap();
		    boolean sendbackSuccess = true;
		    // The process map wins; the activity map is consulted only when the process map gives
		    // no class name. With neither, no hook runs and the send-back goes ahead.
		    if(lcxgsjMap!=null)
		    	clsNamebizSendBack = StringUtils.stringTrim((String)lcxgsjMap.get("TaskSendBackClass"));
		    if(hjkzsxMap!=null && clsNamebizSendBack.equals(""))
		    	clsNamebizSendBack = StringUtils.stringTrim((String)hjkzsxMap.get("TaskSendBackClass"));
		    
		    try {
			    if(!clsNamebizSendBack.equals("")) {
			    	BizLogWF.bizDebug("准备获取回退业务接口类："+clsNamebizSendBack);
				    // The named class is created through its no-argument constructor and must
				    // implement ITaskSendBack. A failed load, a failed construction or a failed
				    // cast lands in the catch below and marks the send-back as failed.
				    Object ImpObj = Class.forName(clsNamebizSendBack).newInstance();
				    
				    ITaskSendBack bizObj = (ITaskSendBack) ImpObj;
				    Map mapInfo = new HashMap();
					mapInfo.put("lcslh", processInstanceId);
					mapInfo.put("hdslh", activityInstanceId);
					mapInfo.put("kzsx", hjkzsxMap);
					mapInfo.put("lcxgsj", lcxgsjMap);
					mapInfo.put("userID", userid);
					
					BizLogWF.bizDebug("准备执行回退业务接口类："+clsNamebizSendBack+",TaskSendBackBefore方法,lcslh="
							+processInstanceId+",hdslh="+activityInstanceId);
					// The hook receives the instance and activity numbers, both attribute maps and
					// the user ID. Only a trimmed VALIDATE_PASS equal to "false" blocks the
					// send-back, and SHOW_MSG is then copied into the rep code.
					reMap = (HashMap)bizObj.TaskSendBackBefore(conn, mapInfo);
					String sflagComplete = StringUtils.stringTrim((String)reMap.get("VALIDATE_PASS"));
					String sflagMessage = StringUtils.stringTrim((String)reMap.get("SHOW_MSG"));
					if(sflagComplete.equals("false")) {
						BizLogWF.bizError("回退执行回退业务失败接口失败,"+sflagMessage+"!接口类名称="+clsNamebizSendBack);
						baseResEvent.setRepCode("回退执行回退业务失败接口失败,"+sflagMessage);
						sendbackSuccess = false;
					}
			    }
		    }
			catch(Exception e) {
				BizLogWF.bizError("回退执行回退业务失败接口异常!接口类名称="+clsNamebizSendBack,e);
				baseResEvent.setRepCode("回退执行回退业务失败接口异常!");
				sendbackSuccess = false;
			}
			//-----------------------------------业务逻辑执行结束-------------------------------------------------//
		  
			//接口执行成功，进行回退操作，否则流程不回退，发回业务接口的异常信息
			String isendflow ="";
			// An isendflow of "1" in the activity map makes a send-back abort the whole process
			// instead of returning the task. When the hook failed, neither engine call runs and
			// the response carries the hook's message.
			if(hjkzsxMap!=null)
				isendflow = StringUtils.stringTrim((String)hjkzsxMap.get("isendflow"));
			if(sendbackSuccess) {
				if(isendflow.equals("1")) {
					boolean ret = WFadapter.abortProcess(userid, processInstanceId);
					if (!ret)
						baseResEvent.setRepCode("回退配置进行终止流程操作，执行引擎流程终止失败,流程实例号="+processInstanceId);
				}
				else
					WFadapter.sendbackTask(userid, processInstanceId,activityInstanceId);
			}
			return baseResEvent;
		}
		
		else if(dealMethod.equals("getWFProdefID")){
			String swjgdm = (String) req.getReqMapParam().get("swjgdm");
			String ywlcdm = (String) req.getReqMapParam().get("ywlcdm");
			BizLogWF.bizDebug("准备获取流程定义信息,根据ywlcdm="+ywlcdm+",swjgdm="+swjgdm);
			// From the returned list, index 0 is taken as the workflow definition ID and index 2
			// as its name.
			List ret = WFgzlRwCl.getLcdyxxByYwdm(conn,ywlcdm,swjgdm);
            //得到工作流代码
            String wf_Prodefid = (String) ret.get(0);
			String wf_mc       = (String) ret.get(2);
			//返回
            baseResEvent.getRespMapParam().put("wfProdefid",wf_Prodefid);
			baseResEvent.getRespMapParam().put("wfname",wf_mc);
            return baseResEvent;
		}
		else if (dealMethod.equals("destoryWS")) {
			String lcdyid = (String) req.getReqMapParam().get("lcdyid");
			String wsh = (String) req.getReqMapParam().get("wsh");
			String userid = (String) req.getReqMapParam().get("userid");
			String lcslh = (String) req.getReqMapParam().get("lcslh");
			BizLogWF.bizDebug("准备获取BaseCtlBPO,根据lcdyid="+lcdyid);
			// A null controller means no document configuration exists for lcdyid. In that case
			// nothing is voided or aborted, and the rep code says so.
			WSBaseCtlBPO BaseCtlBPO = WSServerHelper.generateCtlBPO(lcdyid);	
			if(BaseCtlBPO!=null) {
				
				//调用业务作废，作废接口
				BaseCtlBPO.destoryWS(wsh,conn);
				if(!wsh.equals("")) {	
					WFSswsjbxxVO vo = new WFSswsjbxxVO();
					//2---审批通过
					vo.setPzbj("2");
					//文书已处理标记
					vo.setClbj("1");
					BizLogWF.bizDebug("准备更新文书基本信息状态，执行FSswsjbxxBPO.updtaByPK,参数wsh="+wsh);
					// The basic document record, keyed by wsh, gets pzbj "2" and clbj "1" on the
					// same connection as the void.
					WFSswsjbxxBPO.updtaByPK(conn,wsh, vo);
				}
				else {
					baseResEvent.setRepCode("文书号为空，不能进行作废,wsh="+wsh);
					return baseResEvent;
				}
				
				//终止流程
				BizLogWF.bizDebug("准备调用引擎流程终止,lcslh="+lcslh);
				// Abort comes last, and a failure only sets the rep code. The void and status
				// update already made on this connection are left as they are by this method.
				boolean ret = WFadapter.abortProcess(userid, lcslh);
				if (!ret)
					baseResEvent.setRepCode("终止流程失败,流程实例号="+lcslh);
				return baseResEvent;
			}
			baseResEvent.setRepCode("根据流程定义ID获取文书配置信息错误,lcdyid="+lcdyid);
			return baseResEvent;
		}
		
		//根据流程实例ID,终止流程
		else if (dealMethod.equals("destoryWorkFlow")) {
			String userid = (String) req.getReqMapParam().get("userid");
			String lcslh = (String) req.getReqMapParam().get("lcslh");
			BizLogWF.bizDebug("准备调用调用引擎流程终止WFadapter.abortProcess,参数userid="+userid
					+",lcslh="+lcslh);
			
			boolean ret = WFadapter.abortProcess(userid, lcslh);
			if (!ret)
				baseResEvent.setRepCode("终止流程失败,流程实例号="+lcslh);
			return baseResEvent;
		}
		//获取非流程的文书号
		else if (dealMethod.equals("getwsh_unwf")) {
			String lcslh = (String) req.getReqMapParam().get("lcslh");
			String hdid = (String) req.getReqMapParam().get("hdid");
			String ywdyid = (String) req.getReqMapParam().get("ywdyid");
			// The lookup below binds only the instance number and keeps the last row found.
			String wsh = getWSHByLcslh_UnWf(conn,lcslh,hdid,ywdyid);
			baseResEvent.respMapParam.put("wsh", wsh);
			return baseResEvent;
		}
		//获取业务单元数目
		else if (dealMethod.equals("getyzxx")) {
			String lcslh = (String) req.getReqMapParam().get("lcslh");
			String hdid = (String) req.getReqMapParam().get("hdid");
			String ywdyid = (String) req.getReqMapParam().get("ywdyid");
			
			// getyzxx always returns two string counts, completed at index 0 and reviewed at index
			// 1, each defaulting to "0".
			List reList = this.getyzxx(conn, lcslh, hdid, ywdyid);
			baseResEvent.respMapParam.put("alreadyCount", reList.get(0));
			baseResEvent.respMapParam.put("alShCount", reList.get(1));
			return baseResEvent;
		}
		else if (dealMethod.equals("chongzuo")) {
			String userid = StringUtils.stringTrim((String)req.getReqMapParam().get("userid"));
			String lcslh = StringUtils.stringTrim((String)req.getReqMapParam().get("lcslh"));
			String lcdyid = StringUtils.stringTrim((String)req.getReqMapParam().get("lcdyid"));
			String packid = StringUtils.stringTrim((String)req.getReqMapParam().get("packid"));
			String wsh = StringUtils.stringTrim((String)req.getReqMapParam().get("wsh"));
			
			String hdslh = StringUtils.stringTrim((String)req.getReqMapParam().get("hdslh"));
		    
			//-----------------------------------业务逻辑执行开始-------------------------------------------------//
			List reList = WFadapter.getAtrrisbyLcslActId(lcslh, hdslh);
			// The hook lookup follows the send-back rule with the TaskReDoClass key, and
			// RedoBefore also receives wsh.
			HashMap lcxgsjMap = (HashMap)reList.get(0);
			HashMap hjkzsxMap = (HashMap)reList.get(1);
		    String clsNamebizRedo = "";
			HashMap reMap = new HashMap();
		    boolean ReDoSuccess = true;
		    if(lcxgsjMap!=null)
		    	clsNamebizRedo = StringUtils.stringTrim((String)lcxgsjMap.get("TaskReDoClass"));
		    if(hjkzsxMap!=null && clsNamebizRedo.equals(""))
		    	clsNamebizRedo = StringUtils.stringTrim((String)hjkzsxMap.get("TaskReDoClass"));
		    
		    try {
			    if(!clsNamebizRedo.equals("")) {
			    	BizLogWF.bizDebug("准备获取重做业务接口类："+clsNamebizRedo);
				    Object ImpObj = Class.forName(clsNamebizRedo).newInstance();
				    
				    ITaskReDo bizObj = (ITaskReDo) ImpObj;
				    Map mapInfo = new HashMap();
					mapInfo.put("lcslh", lcslh);
					mapInfo.put("hdslh", hdslh);
					mapInfo.put("wsh", wsh);
					mapInfo.put("kzsx", hjkzsxMap);
					mapInfo.put("lcxgsj", lcxgsjMap);
					mapInfo.put("userID", userid);
					
					BizLogWF.bizDebug("准备执行重做业务接口类："+clsNamebizRedo+",TaskSendBackBefore方法,lcslh="
							+lcslh+",hdslh="+hdslh);
					// As with send-back, only a trimmed VALIDATE_PASS of "false" stops the redo.
					// An exception while loading or running the hook also stops it.
					reMap = (HashMap)bizObj.RedoBefore(conn, mapInfo);
					String sflagComplete = StringUtils.stringTrim((String)reMap.get("VALIDATE_PASS"));
					String sflagMessage = StringUtils.stringTrim((String)reMap.get("SHOW_MSG"));
					if(sflagComplete.equals("false")) {
						BizLogWF.bizError("重做执行重做业务失败接口失败,"+sflagMessage+"!接口类名称="+clsNamebizRedo);
						baseResEvent.setRepCode("重做执行重做业务失败接口失败,"+sflagMessage);
						ReDoSuccess = false;
					}
			    }
		    }
			catch(Exception e) {
				BizLogWF.bizError("重做执行业务失败接口异常!接口类名称="+clsNamebizRedo,e);
				baseResEvent.setRepCode("重做执行业务失败接口异常!");
				ReDoSuccess = false;
			}
			//-----------------------------------业务逻辑执行结束-------------------------------------------------//
		    if(!ReDoSuccess) 
		    	return baseResEvent;
		    
		    //1.文书已处理状态改为未受理
			WFSswsjbxxVO sswsVO = new WFSswsjbxxVO();
			//---未受理
			sswsVO.setPzbj("0");
			//---文书未处理
			sswsVO.setClbj("0");
			// bjbj is reset with pzbj and clbj, and the approval date, office and staff codes are
			// blanked. The document then no longer shows a prior approval.
			sswsVO.setBjbj("0");
			sswsVO.setStr_pzrq("");
			sswsVO.setPzswjgdm("");
			sswsVO.setPzswrydm("");
			
			WFSswsjbxxBPO.updtaByPK(conn, wsh, sswsVO);
			
			//2.流程实例状态改为未受理
			WFgzlslxxVO gzlslxxvo = new WFgzlslxxVO();
			gzlslxxvo.setLcslh(lcslh);
			//---未批准
			gzlslxxvo.setBjbj("0");
			gzlslxxvo.setPzbj("0");
			gzlslxxvo.setPzswjgdm("");
			gzlslxxvo.setPzrydm("");
			gzlslxxvo.setStr_pzrq("");
			// The process instance record gets the same reset, keyed by lcslh, before the engine
			// is moved. A failed gotoActivity therefore leaves both records already reset.
			WFgzlslxxBPO.updateByPK(conn, lcslh, gzlslxxvo);
			
			//3.回退到配置指定的环节，未配置时回退到第一个环节
			String gotoActId = "";
			String firstHdid = "";
			if(lcxgsjMap!=null)
				firstHdid = StringUtils.stringTrim((String)lcxgsjMap.get("redohdid"));
			if(hjkzsxMap!=null && firstHdid.equals(""))
				firstHdid = StringUtils.stringTrim((String)hjkzsxMap.get("redohdid"));
			
			if(firstHdid.equals("")){
				firstHdid = WFadapter.getWFFirstActID(packid, lcdyid);
				BizLogWF.bizInfo("回退到第一环节="+firstHdid);
			}
			else {
				BizLogWF.bizInfo("重做环节重流程模型配置指定环节,回退到环节="+firstHdid);
			}
			// gotoActivity works with an activity instance number, so the activity definition ID
			// is first translated for this process instance.
			gotoActId = WFadapter.getHdslhByHdid(lcslh, firstHdid);
			boolean ret = WFadapter.gotoActivity(userid, lcslh, "", gotoActId);
			if(!ret) {
				baseResEvent.setRepCode("流程重做失败!");
			}
			return baseResEvent;
		}				
		return null;
	}
	
	/**
	 * Runs the completion query with lcslh, hdid and ywdyid bound in that order, and reads only
	 * the first row's RC and SHC columns. With no row, or a null column, the value stays "0"; for
	 * example, an empty result gives ["0", "0"].
	 */
	private List getyzxx(Connection conn,String lcslh,String hdid,String ywdyid) throws TaxBaseBizException, SQLException {
		BizLogWF.bizDebug(new StringBuffer().append("WFRwlrxxxxBLH.getyzxx(),获取当前业务单元完成情况,lcslh=").append(lcslh)
				.append(",hdid=").append(hdid).append(",ywdyid=").append(ywdyid).toString());
		List ret = new ArrayList();
		String alreadyCount = "0";
		String alShCount = "0";
		String strSqlkey = "SQL_GET_FinishTaskCount_ByYwdyid";//取得该业务单元完成情况
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(lcslh);
		sqlParams.add(hdid);
		sqlParams.add(ywdyid);
		CachedRowSet rowset = QueryBPO.findAll(strSqlkey, conn, sqlParams);
		if(rowset.next()){
			alreadyCount = rowset.getString("RC");			//已经做了
			alShCount = rowset.getString("SHC");			//已经做的审核数
		}
		if(alreadyCount!=null){
			ret.add(0, alreadyCount);
		}
		else{
			ret.add(0, "0");
		}
		if(alShCount!=null){
			ret.add(1, alShCount);
		}
		else
			ret.add(1, "0");
		return ret;
	}
	/**
	 * Takes the user's task on the instance from the engine and gets the package ID for the
	 * instance. It then compares the task's activity definition ID with the first activity of that
	 * package and definition, returning "1" on a match and "0" on a mismatch or when no task comes
	 * back.
	 */
	private String isFirstHdid(String userId,String lcslh) throws TaxBaseBizException {
		BizLogWF.bizDebug("判断当前环节是否第一环节,isFirstHdid()，lcslh="+lcslh+",userId="+userId);
		String ret = "0";
		String hdid = "";
		String lcdyid ="";
		Task task = WFadapter.getTasksbyLcsl(userId, lcslh);
		//当前环节第一环节
		if(task !=null ){
			lcdyid = StringUtils.stringTrim(task.getProcessDefinitionId());
			hdid = StringUtils.stringTrim(task.getActivityDefinitionId());
			BizLogWF.bizDebug("获取到任务信息，hdslh="+lcslh+",lcdyid="+lcdyid+",hdid="
					+hdid);
			
			String PackID =WFadapter.getPackIDbyLcsl(lcslh) ;
			BizLogWF.bizDebug("WfSourceBLH,dealMethod=getLcxx ，PackID="+PackID
					+" lcdyid="+lcdyid);
			String FirstHdid = WFadapter.getWFFirstActID(PackID,lcdyid);
			if(FirstHdid.equals(hdid)){
				ret = "1";
			}
		}
		else {
			BizLogWF.bizDebug("获取到任务信息，task失败，hdslh="+lcslh);
		}
		return ret;
	}
	/**
	 * Binds only Lcslh to the query.
	 */
	protected String getWSHByLcslh_UnWf(Connection conn,String Lcslh, String hdid,String ywdyid) 
	    					throws TaxBaseBizException, SQLException {
		BizLogWF.bizDebug("根据流程实例号获取非流程文书文书号getWSHByLcslh_UnWf(),Lcslh="+Lcslh);

		String strSqlkey = "SQL_GZL_GETWSH_BYLCSLH_UNWF";//取得非流程文书文书号
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(Lcslh);
		CachedRowSet rowset = QueryBPO.findAll(strSqlkey, conn, sqlParams);
		
		//ZLCSLH
		String wsh = "";
		// Every row overwrites wsh, so with several rows the last ZLCSLH wins. With no rows the
		// result is the empty string.
		while (rowset.next()) {
			wsh = rowset.getString("ZLCSLH");
		}
		
		return wsh;
	}
    
    /**
     * 获取当前流程实例号的所有处理意见
     * @param lcslh String
     * @param conn Connection
     * @return ArrayList
     * @throws TaxBaseBizException
     * @throws SQLException
     */
    protected ArrayList getSpyjList(String lcslh, Connection conn) 
    	throws TaxBaseBizException, SQLException {
    	// Builds one WFgzllzxxVO per row of the instance's handling history, in the order the SQL
    	// returns them. Text columns are trimmed and BL_RQ becomes a Calendar; with no rows the
    	// list is empty.
    	BizLogWF.bizDebug("进入WFRwlrxxxxBLH.getSpyjList,lcslh="+lcslh);
    	ArrayList res = new ArrayList();		
		//获取SQL定义
		String strSqlkey = "SQL_GZL_lzxxhis_bylcslh";//取得该流程的处理意见
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(lcslh);
		CachedRowSet rowset = QueryBPO.findAll(strSqlkey, conn, sqlParams);
		if (rowset.size() > 0) {
			// The cursor is put back before the first row so the loop starts from the first
			// record.
			rowset.beforeFirst();
			while (rowset.next()) {
				WFgzllzxxVO vo = new WFgzllzxxVO();
				vo.setSjlx(StringUtils.stringTrim(rowset.getString("SJLX")));
				vo.setWfhdmc(StringUtils.stringTrim(rowset.getString("WF_HDMC")));
				vo.setBlrydm(StringUtils.stringTrim(rowset.getString("BLRY_DM")));
				vo.setBlrymc(StringUtils.stringTrim(rowset.getString("BLRY_MC")));
				vo.setShspyj(StringUtils.stringTrim(rowset.getString("SHSP_YJ")));
				vo.setBlrq(DateUtils.convSqlTimestampToUtilCalendar(rowset.getTimestamp("BL_RQ")));
				res.add(vo);
	        }
		}
		BizLogWF.bizDebug("完成WFRwlrxxxxBLH.getSpyjList,lcslh="+lcslh);
		return res;
    }
    //获取业务流程下所有的单证
    protected ArrayList getFlzlListByYwdydm(String ywlcdm, Connection conn) 
    	throws TaxBaseBizException, SQLException {
    	// Builds one category VO per row for the business process code, with trimmed columns and
    	// sjfs set to the empty string. With no rows the list is empty.
    	BizLogWF.bizDebug("进入WFRwlrxxxxBLH.getFlzlList,ywlcdm="+ywlcdm);
    	ArrayList res = new ArrayList();		
		//获取SQL定义
		String strSqlkey = "SQL_GZL_GET_FLZLLIST_YWLCDM";//根据业务流程代码，获取所有的单证分类
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(ywlcdm);
		CachedRowSet rowset = QueryBPO.findAll(strSqlkey, conn, sqlParams);
		if (rowset.size() > 0) {
			rowset.beforeFirst();
			while (rowset.next()) {
				WFgzlflzlVO vo = new WFgzlflzlVO();
				vo.setFlzldm(StringUtils.stringTrim(rowset.getString("flzl_dm")));
				vo.setFlzlmc(StringUtils.stringTrim(rowset.getString("flzl_mc")));
				vo.setDyfs(StringUtils.stringTrim(rowset.getString("dyfs")));
				vo.setSybj(StringUtils.stringTrim(rowset.getString("sy_bj")));
				vo.setSjfs("");
				res.add(vo);
	        }
		}
		BizLogWF.bizDebug("完成WFRwlrxxxxBLH.getFlzlList,ywlcdm="+ywlcdm);
		return res;
    }
    //根据流程实例号以及业务流程代码获取所有单证分类
    protected ArrayList getFlzlListByLcslh(String lcslh,String ywlcdm, Connection conn) 
    	throws TaxBaseBizException, SQLException {
    	// Same mapping as the lookup by business process code, but lcslh and ywlcdm are bound in
    	// that order and sjfs is read from each row.
    	BizLogWF.bizDebug("进入WFRwlrxxxxBLH.getFlzlList,lcslh="+lcslh+"ywlcdm="+ywlcdm);
    	ArrayList res = new ArrayList();		
		//获取SQL定义
		String strSqlkey = "SQL_GZL_GET_FLZLLIST_LCSLH";//根据流程实例号以及业务流程代码，获取所有的单证分类
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(lcslh);
		sqlParams.add(ywlcdm);
		CachedRowSet rowset = QueryBPO.findAll(strSqlkey, conn, sqlParams);
		if (rowset.size() > 0) {
			rowset.beforeFirst();
			while (rowset.next()) {
				WFgzlflzlVO vo = new WFgzlflzlVO();
				vo.setFlzldm(StringUtils.stringTrim(rowset.getString("flzl_dm")));
				vo.setFlzlmc(StringUtils.stringTrim(rowset.getString("flzl_mc")));
				vo.setDyfs(StringUtils.stringTrim(rowset.getString("dyfs")));
				vo.setSybj(StringUtils.stringTrim(rowset.getString("sy_bj")));
				vo.setSjfs(StringUtils.stringTrim(rowset.getString("sjfs")));
				res.add(vo);
	        }
		}
		BizLogWF.bizDebug("完成WFRwlrxxxxBLH.getFlzlList,lcslh="+lcslh+"ywlcdm="+ywlcdm);
		return res;
    }
	protected ResponseEvent validateData(RequestEvent req, Connection conn)
			throws Exception {
		return null;
	}

}
