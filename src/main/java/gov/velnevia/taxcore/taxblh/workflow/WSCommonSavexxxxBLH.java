/*
 * Saves a tax document, either creating it or updating it, inside the caller's transaction
 * connection. For a new document it generates the document number, optionally starts a workflow
 * process, and inserts the basic document row. It then inserts the parent/child link, the first
 * circulation row and the attachment list. For an existing document it writes or revises a
 * circulation row, replaces the attachments and records field-level changes against the stored
 * version. The isWorkFlow value "0" switches every step to a path without the workflow engine,
 * where the document number is used in place of the process instance number. The data itself is
 * persisted by a control BPO chosen from the process definition id, and a failed save is reported
 * as error 43041.
 */
package gov.velnevia.taxcore.taxblh.workflow;

import com.cssnet.workflow.entity.Task;
import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.bpo.QueryBPO;
import com.ctp.core.commutils.StringUtils;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.log.bizlog.BizLogWF;
import com.ctp.core.utility.dbtime.DBTimeServer;
import com.ctp.core.utility.sequence.SequenceNumCreator;

import gov.velnevia.taxcore.taxblh.workflow.adapter.WFadapter;
import gov.velnevia.taxcore.taxblh.workflow.adapter.WFgzlRwCl;
import gov.velnevia.taxcore.taxblh.workflow.helper.CompareVO;
import gov.velnevia.taxcore.taxblh.workflow.helper.GenWshHelper;
import gov.velnevia.taxcore.taxblh.workflow.helper.WSBaseCtlBPO;
import gov.velnevia.taxcore.taxblh.workflow.helper.WSServerHelper;
import gov.velnevia.taxcore.taxbpo.workflow.WFSswsjbxxBPO;
import gov.velnevia.taxcore.taxbpo.workflow.WFgzlflzlclBPO;
import gov.velnevia.taxcore.taxbpo.workflow.WFgzlfzgxBPO;
import gov.velnevia.taxcore.taxbpo.workflow.WFgzllzxxBPO;
import gov.velnevia.taxcore.taxbpo.workflow.WFzlnrxgjlBPO;
import gov.velnevia.taxevent.workflow.WFgzlflzlclVO;
import gov.velnevia.taxevent.workflow.WFgzllzxxVO;
import gov.velnevia.taxevent.workflow.comm.DifferentVO;
import gov.velnevia.taxevent.workflow.comm.WFSswsjbxxVO;
import gov.velnevia.taxevent.workflow.comm.WFgzlfzgxVO;
import gov.velnevia.taxevent.workflow.comm.WFzlnrxgjlVO;
import gov.velnevia.taxevent.workflow.comm.WSsavexxxxReqEvent;
import gov.velnevia.taxevent.workflow.comm.WSsavexxxxResEvent;
import gov.velnevia.taxevent.workflow.comm.WSxxVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import sun.jdbc.rowset.CachedRowSet;

public class WSCommonSavexxxxBLH extends BaseBizLogicHandler
{
	/**
	 * Passed as the process type argument when wfQdByYwlcdm starts a workflow for a new document.
	 */
	String LCLXDM = "1";
	/**
	 * 附件资料记录表主键序列名称
	 */
	private static final String SEQUENCE_NAME = "SQ_GZL_FLZLCL";

	/*
	 * (non Javadoc)
	 * 
	 * @see com.ctp.core.blh.BaseBizLogicHandler#validateData(com.ctp.core.event.RequestEvent,
	 *      java.sql.Connection)
	 */
	protected ResponseEvent validateData(RequestEvent req, Connection conn) throws Exception
	{

		// No checks are made here: the response always carries code "0", so every request goes on
		// to performTask.
		ResponseEvent res = new ResponseEvent("", "");
		res.setRepCode("0");
		return res;
	}

	/*
	 * (non Javadoc)
	 * 
	 * @see com.ctp.core.blh.BaseBizLogicHandler#performTask(com.ctp.core.event.RequestEvent,
	 *      java.sql.Connection)
	 */
	protected ResponseEvent performTask(RequestEvent req, Connection conn) throws TaxBaseBizException,
		SQLException
	{
		BizLogWF.bizDebug("进入WSCommonSavexxxxBLH的performTask方法");
		// Receives the document returned by saveWSxxxx; a null result is treated as a failed save.
		WSxxVO ret = null;
		long rwxh = 0;
		String swglm = "";
		String lcslh = "";
		String wszgh = ""; //税收文书字号
		WSsavexxxxReqEvent savexxxxReq = (WSsavexxxxReqEvent) req;
		WSxxVO xxxxVO = ((WSsavexxxxReqEvent) req).getWSxx();
		xxxxVO.setSpyj(StringUtils.stringTrim(xxxxVO.getSpyj()));

		boolean isNew = ((WSsavexxxxReqEvent) req).getIsNew();
		BizLogWF.bizDebug("@@@@@@@  isNew = " + isNew);
		// Only the value "0" selects the path without the workflow engine; any other value,
		// including an empty one after trimming, takes the workflow path.
		String isWorkFlow = StringUtils.stringTrim(xxxxVO.getIsWorkFlow());
		String xlxx = ((WSsavexxxxReqEvent) req).getXlxx();

		//前台传递的参数可能没有值，需要单独取
		String wfProdefID = ((WSsavexxxxReqEvent) req).getWfprodefid();

		//如果前台没有传，那么去查参数
		if (StringUtils.stringTrim(wfProdefID).equals("")){
			
			if( !isWorkFlow.equals("0") ){
				BizLogWF.bizDebug("准备获取流程定义信息,根据ywlcdm="+xlxx+",swjgdm="+ savexxxxReq.getSwjgdm());
				List ret_gzl = WFgzlRwCl.getLcdyxxByYwdm(conn, xlxx, savexxxxReq.getSwjgdm());
				// The first element of the lookup result is the process definition id; an empty
				// result list makes get(0) throw.
				wfProdefID = (String) ret_gzl.get(0);
			}else{
				// Without workflow the business process code itself serves as the definition id,
				// so the control BPO and the lcxh column are keyed by xlxx.
				wfProdefID = xlxx ;
			}
			
		}

		
		ResponseEvent res = new WSsavexxxxResEvent(req.getSessionID(), req.getChannelType());
		// Resolved before either branch because the update branch also uses this BPO to read back
		// the stored document before comparing it.
		WSBaseCtlBPO BaseCtlBPO = WSServerHelper.generateCtlBPO(wfProdefID);

		swglm = StringUtils.stringTrim(xxxxVO.getSwglm());

		// 文书信息生成同工作流发送一起:如果是新增模式，则工作流发送到下一节点之后，
		// 需要进行如下操作：
		// 产生文书号；
		// 在下一节点的文书基本信息中插入当前文书数据
		if (isNew)
		{
			// Empty when no document kind code is configured for xlxx; number generation then
			// falls back to xlxx below.
			String wszldm = StringUtils.stringTrim(getWszldmByYwlcdm(conn, xlxx));
			String userId = savexxxxReq.getSwrydm();
			HashMap resMap = null; // 流程信息的hashmap，目的是为了避免当前节点的后续节点有多个节点的情况
			// 定义一个map,包含的信息 是当前节点的所有属性，之和权限控制有关
			HashMap extendAttributes = new HashMap();

			String frwxh = StringUtils.stringTrim(xxxxVO.getFrwxh());
			String fhjxh = StringUtils.stringTrim(xxxxVO.getFhjxh());
			String fsjxh = StringUtils.stringTrim(xxxxVO.getFsjxh());
			//如果是工作流弹出页面，根据任务序号（工作流实例id），根据hdslh取得当前活动name
			//根据父子文书信息 把地址传到下来
			if (frwxh.length() > 0 && fhjxh.length() > 0 && fsjxh.length() > 0){
				BizLogWF.bizDebug("开始保存父子流程对应,参数frwxh="+frwxh+",fhjxh="+fhjxh+",fsjxh="+fsjxh);
				Task task = WFadapter.getTasksbyLcsl(frwxh);
				String fhdid_db = "";
				if (task != null)
				{
					fhdid_db = StringUtils.stringTrim(task.getActivityDefinitionId());
					BizLogWF.bizDebug("根据主流程实例号frwxh=" + frwxh + ",获取当前主流程活动id=" + fhdid_db);
				}
				else
				{						
					BizLogWF.bizError("根据主流程实例号frwxh=" + frwxh + ",获取不到主流程活动id");
				}
				// If the parent task cannot be found, fhdid_db stays "" while fhjxh is non-empty,
				// so a missing parent task always refuses the save.
				if (!fhjxh.equals(fhdid_db)){
					BizLogWF.bizError("主流程实例号frwxh="+frwxh+",当前状态为="+fhdid_db+",与保存文书的活动id="+fhjxh+"不一致");
					// The refusal travels in the response code and returns before any number is
					// generated or any row is written.
					res.setRepCode("当前主流程状态下，不能新建文书，可能流程已经被推送或回退！");
					return res;
				}
			}

			GenWshHelper wshHelper = new GenWshHelper();
			String wsh = ""; // 生成的文书号，取得之后放到增加的对象中

			if (wszldm.equals("")){
				BizLogWF.bizDebug("警告，当前业务流程代码xlxx="+xlxx+"没有维护文书种类代码！");
				wsh = GenWshHelper.genWsh(savexxxxReq.getSwjgdm(), xlxx, conn);
			}else{
				wsh = GenWshHelper.genWsh(savexxxxReq.getSwjgdm(), wszldm, conn); // 根据登陆用户获取生成文书方法
			}

			BizLogWF.bizDebug("@@@@@@@ 文书号  wsh = " + wsh);

			// Written back so that the saved VO, the basic document row and the circulation row
			// all carry the same number.
			xxxxVO.setWsh(wsh);

			// 开始启动工作流，根据lcsl返回文书号
			if (!isWorkFlow.equals("0")){
				// Carries wsh and ztms, plus bh taken from bh, else from ajdjxh; bh is left out
				// when both are empty.
				HashMap otherInfoMap = new HashMap();
				otherInfoMap.put("wsh", wsh);
				otherInfoMap.put("ztms", StringUtils.stringTrim(xxxxVO.getZtms()));
	
				if (!StringUtils.stringTrim(xxxxVO.getBh()).equals("")){
					otherInfoMap.put("bh", StringUtils.stringTrim(xxxxVO.getBh()));
				}else if (!StringUtils.stringTrim(xxxxVO.getAjdjxh()).equals("")){
					otherInfoMap.put("bh", StringUtils.stringTrim(xxxxVO.getAjdjxh()));
				}
				BizLogWF.bizDebug("准备启动流程,xlxx=" + xlxx +",swglm="+swglm);
				// resMap supplies the new instance id under "lcslid" and the definition id under
				// "wf_Prodefid", both read below.
				resMap = WFgzlRwCl.wfQdByYwlcdm(conn, xlxx, swglm, xxxxVO.getNsrmc(), savexxxxReq.getSwrydm(), savexxxxReq.getSwjgdm(), extendAttributes, this.LCLXDM, otherInfoMap);
				lcslh = (String) resMap.get("lcslid");
				BizLogWF.bizDebug("lcslh:" + lcslh);
			}

			// 当前文书插入文书信息表
			WFSswsjbxxVO sswsVO = new WFSswsjbxxVO();
			sswsVO.setNsrnbm(swglm);
			// rwxh holds the process instance number with workflow and the document number without
			// it; lcxh holds the started process's definition id or wfProdefID.
			if (!isWorkFlow.equals("0")){
				sswsVO.setRwxh(lcslh);
				sswsVO.setLcxh((String) resMap.get("wf_Prodefid"));
			}else{
				sswsVO.setRwxh(wsh);
				sswsVO.setLcxh(wfProdefID);
				
				// Only documents without workflow get a document character number; wswh stays
				// unset when the generator returns null or an empty string.
				wszgh = GenWshHelper.genWszgh(savexxxxReq.getSwjgdm(), wszldm, conn); // 根据登陆用户获取生成文书方法
				if(wszgh != null && wszgh.length() > 0){
					sswsVO.setWswh(wszgh);
				}
			}
			
			// A new document always starts at circulation step 1 and link step 1, marked accepted
			// with slbj "1".
			sswsVO.setLzxh("1");
			sswsVO.setHjxh("1");
			sswsVO.setWsh(wsh);
			sswsVO.setSlrydm(savexxxxReq.getSwrydm());
			sswsVO.setSlswjgdm(savexxxxReq.getSwjgdm());

			sswsVO.setSlrq(DBTimeServer.getDBTime(conn));
			sswsVO.setAjdjxh(StringUtils.stringTrim(xxxxVO.getAjdjxh()));
			sswsVO.setAydjxh(StringUtils.stringTrim(xxxxVO.getAydjxh()));
			sswsVO.setSlbj("1");
			sswsVO.setWszldm(wszldm);
			
			// 增加几个字段，文书机关，文书字，文书年号，规则：1、按照文书种类代码编写，它记录了文书种类代码与文书字、文书机关的对照关系；
			// 2、根据当前机构的code和文种关系的code划分找最大级次机关，例如：当前机构：江苏国税盐城盐都，有盐城市国税局、盐城市盐都区地税局,则12是国税，但是通常是盐都国税，盐都地税
			// 技术上进行处理，最坏情况就采用行政区划的code找最大级次机关
			
			if (isWorkFlow.equals("0")){
				// Fills wsjg, wszg and wsnh on sswsVO before the insert; the returned string is
				// ignored.
				WSCommonSavexxxxBLH.getSswsjbxxOhterInfo(wsh, wszldm, savexxxxReq.getSwjgdm(), sswsVO, conn);
			}
			WFSswsjbxxBPO.insert(conn, sswsVO);
			
			//赋值工作流信息到前台
			if (!isWorkFlow.equals("0")){
				// The current task for the user supplies instance, activity definition, activity
				// instance, definition id and activity name to the VO returned to the front end.
				Task task = WFadapter.getTasksbyLcsl(savexxxxReq.getSwrydm(), lcslh);
				xxxxVO.setLcslh(lcslh);
				xxxxVO.setHdxh(task.getActivityDefinitionId());
				xxxxVO.setHdslh(task.getActId());
				xxxxVO.setLcxh(task.getProcessDefinitionId());
				xxxxVO.setHdname(task.getActName()); // 增加活动名称--为打印文件的命名用
			}
			
			//不管什么流程，只要是启动流程（例如第一次保存或保存提交），那么把当前流程的父子流程关系保存到文书父子关系
			if (frwxh.length() > 0 && fhjxh.length() > 0 && fsjxh.length() > 0){
				WFgzlfzgxVO gzlfzgx = new WFgzlfzgxVO();				
				gzlfzgx.setLcslh(frwxh);
				gzlfzgx.setWfhdid(fhjxh);
				gzlfzgx.setYwdyid(fsjxh);
				if (!isWorkFlow.equals("0")){
					gzlfzgx.setZlcslh(lcslh);
				}else{
					// Without workflow the child instance is recorded as wsh, matching the rwxh
					// value used above.
					gzlfzgx.setZlcslh(wsh);
				}
				WFgzlfzgxBPO.insert(conn, gzlfzgx);
			}
			
						
			// 保存Lzxx表：
			String newHdid = StringUtils.stringTrim(xxxxVO.getHdxh());
			// Because the VO was just filled from the task, newHdid is normally set already; the
			// task is fetched again only when the id or name is still empty.
			if (!isWorkFlow.equals("0")){
				WFgzllzxxVO lzxxVo = new WFgzllzxxVO();
				lzxxVo.setWsh(xxxxVO.getWsh());
				lzxxVo.setLcslh(lcslh);
				String newHdName = StringUtils.stringTrim(xxxxVO.getHdname());
				if (newHdid.equals("") || newHdName.equals("")){
					// 开始替换成工作流取当前任务代码					
					Task task = WFadapter.getTasksbyLcsl(userId, lcslh);
					if (task != null){
						newHdid = task.getActivityDefinitionId();
						newHdName = task.getActName(); // 增加活动名称--为打印文件的命名用
						if(xxxxVO.getHdslh().equals(""))
						xxxxVO.setHdslh(task.getActId());
					}
				}
				lzxxVo.setWfhdid(newHdid);
				lzxxVo.setWfhdmc(newHdName);
				lzxxVo.setBlrq(DBTimeServer.getDBTime(conn));
				lzxxVo.setShspyj(String.valueOf(xxxxVO.getSpyj()));
				
				String IsSavePage = StringUtils.stringTrim(xxxxVO.getIsSavePage());
				if (IsSavePage.equals("1")){
					// The page content is stored only when isSavePage is "1", encoded with the
					// platform default charset.
					lzxxVo.setClxxByte(xxxxVO.getClxx().getBytes());
				}
				lzxxVo.setBlrswjgdm(xxxxVO.getSlswjgdm());
				lzxxVo.setBlrydm(xxxxVO.getLrrydm());

				// 设置当前办理人的信息
				lzxxVo.setSjlx("01");
				getUserOhterInfo(conn, xxxxVO.getLrrydm(), xxxxVO.getSlswjgdm(), lzxxVo);

				lzxxVo.setBlxh(Long.toString(1));

				// 增加办理序号当前办理序号 = 当前的办理与上一个节点的办理序号，根据当前的活动编码取：
				List reList = WFadapter.getAtrrisbyLcslActId(xxxxVO.getLcslh(), xxxxVO.getHdslh());
				// getAtrrisbyLcslActId returns a list whose element 0 is the process variable map
				// and element 1 the extended attribute map; hjbj comes from the latter.
				HashMap kzsx = (HashMap) reList.get(1);
				String hjbj = StringUtils.stringTrim((String) kzsx.get("hjbj"));
				lzxxVo.setHjbj(hjbj);

				WFgzllzxxBPO.insert(conn, lzxxVo);
			}
			
			
			String isFirstHdid = xxxxVO.getIsFirstHdid();
			// Attachments are saved only when isFirstHdid is "1". The code and count lists are
			// ';'-separated and paired by index, and split with limit 0 drops trailing empties.
			// For example, "A;;B" with "1;;2" stores A with 1 and B with 2, skipping the empty
			// middle code. The instance's existing attachment rows are deleted first, so the list
			// replaces them.
			if (isFirstHdid.equals("1")){ // 如果是弹出保存的话则要保存附件资料
				String strGzlflzlbh = xxxxVO.getLsgzlflzlbh();
				String strGzlflzlfs = xxxxVO.getLsgzlflzlfs();
				String[] Gzlflzlbh = strGzlflzlbh.split("[;]", 0);
				String[] Gzlflzlfs = strGzlflzlfs.split("[;]", 0);
				
				// 保存附件资料，过程变量:lcslh、wfhdid、wfprodefid、ywlcdm、Gzlflzlbh、String Gzlflzlmc、 Gzlflzlxh
				// 、Gzlflzlfs、
				
				WFgzlflzlclBPO.deleteByLcslh(conn, lcslh);
				for (int i = 0; i < Gzlflzlbh.length; i++){
					WFgzlflzlclVO flzlclVO = new WFgzlflzlclVO();
					if (!Gzlflzlbh[i].equals("")){
						flzlclVO.setLcslh(lcslh);
						flzlclVO.setWfhdid(newHdid);
						flzlclVO.setWfprodefid(wfProdefID);
						flzlclVO.setYwlcdm(xlxx);
						flzlclVO.setFlzldm(Gzlflzlbh[i]);
						// Falls back to a placeholder name when the attachment code is not
						// configured for xlxx.
						flzlclVO.setFlzlmc(getGzlFlzlmc(conn, xlxx, Gzlflzlbh[i]));
						// Each attachment row draws one fresh key from SQ_GZL_FLZLCL.
						flzlclVO.setFlzlxh(SequenceNumCreator.getSequenceNum(SEQUENCE_NAME, 1, conn).get(0).toString()); 
						flzlclVO.setFs(Gzlflzlfs[i]);
						
						WFgzlflzlclBPO.insert(conn, flzlclVO);
					}
				}
			}
		}
		else
		{
			String spyj = String.valueOf(xxxxVO.getSpyj());
			// lzxh must be a numeric string or the Long constructor throws; a value of 1 later
			// suppresses change history.
			Long lzxh = new Long(xxxxVO.getLzxh()); // 留转序号
			String Lcslh = String.valueOf(xxxxVO.getLcslh()); // 流程实例号
			String Hdid = String.valueOf(xxxxVO.getHdxh()); // 活动id

			// 增加到办理信息表
			if (!isWorkFlow.equals("0")){
				WFgzllzxxVO lzxxVo = new WFgzllzxxVO();
				lzxxVo.setWsh(xxxxVO.getWsh());
				lzxxVo.setLcslh(Lcslh);
				String newHdName = StringUtils.stringTrim(xxxxVO.getHdname());
				// Activity id and name fall back to the user's current task only when either is
				// missing.
				if (Hdid.equals("") || newHdName.equals("")){
					String userId = savexxxxReq.getSwrydm();
					
					// 开始替换成工作流取当前任务代码
					Task task = WFadapter.getTasksbyLcsl(userId, Lcslh);
					if (task != null){
						Hdid = task.getActivityDefinitionId();
						newHdName = task.getActName(); // 任务名称
					}
				}
				lzxxVo.setWfhdid(Hdid);
				lzxxVo.setWfhdmc(newHdName);

				lzxxVo.setBlrq(DBTimeServer.getDBTime(conn));
				lzxxVo.setShspyj(spyj);
				String IsSavePage = StringUtils.stringTrim(xxxxVO.getIsSavePage());
				if (IsSavePage.equals("1")){
					lzxxVo.setClxxByte(xxxxVO.getClxx().getBytes());
				}
				lzxxVo.setBlrswjgdm(xxxxVO.getSlswjgdm());
				lzxxVo.setBlrydm(xxxxVO.getLrrydm());
	
				String sjlx = StringUtils.stringTrim(xxxxVO.getSjlx());
				if (!sjlx.equals("")){
					lzxxVo.setSjlx(sjlx);
				}
	
				getUserOhterInfo(conn, xxxxVO.getLrrydm(), xxxxVO.getSlswjgdm(), lzxxVo);
	
				// 办理序号为最新的办理的序号加1，把最大的办理序号的lzxh取出来以便判断，如果文档没变则直接修改当前文档 ，如果变了则新增一个文档
				long max_blxh = 1;
				String max_hdid = "";
				// The named query receives the instance number twice; its first row gives the
				// highest handling number and that row's activity id.
				String strSqlkey = "SQL_GZL_GetLzxxByMaxBlxh";
				ArrayList sqlParams = new ArrayList();
				sqlParams.add(Lcslh);
				sqlParams.add(Lcslh);
				CachedRowSet rowset = QueryBPO.findAll(strSqlkey, conn, sqlParams);
				if (rowset.next())
				{
					BizLogWF.bizDebug("开始操作非启始节点流转信息");	
					BizLogWF.bizDebug("获取数据 BL_XH = "+ rowset.getLong("BL_XH"));					
					BizLogWF.bizDebug("获取数据 WF_HDID = "+ rowset.getString("WF_HDID"));
					max_blxh = rowset.getLong("BL_XH");
					max_hdid = StringUtils.stringTrim(rowset.getString("WF_HDID"));
	
					// A save at the same activity as the latest row revises that row in place; a
					// new activity appends the next number. For example, if the latest row is blxh
					// 3 at activity A, a save at A updates row 3, while a save at B inserts row 4
					// with its hjbj.
					if (max_hdid.equals(Hdid)){
						lzxxVo.setBlxh(String.valueOf(max_blxh));	
						WFgzllzxxBPO.updateByPK(conn, Lcslh, String.valueOf(max_blxh), lzxxVo);
					}else{
						max_blxh = max_blxh + 1;
						lzxxVo.setBlxh(String.valueOf(max_blxh));
						List reList = WFadapter.getAtrrisbyLcslActId(xxxxVO.getLcslh(), xxxxVO.getHdslh());
						HashMap kzsx = (HashMap) reList.get(1);
						String hjbj = StringUtils.stringTrim((String) kzsx.get("hjbj"));
						lzxxVo.setHjbj(hjbj);
						WFgzllzxxBPO.insert(conn, lzxxVo);
					}
				}
				else
				{
					// When the instance has no circulation rows yet, numbering starts at 1.
					lzxxVo.setBlxh(Long.toString(1));
					List reList = WFadapter.getAtrrisbyLcslActId(xxxxVO.getLcslh(), xxxxVO.getHdslh());
					HashMap kzsx = (HashMap) reList.get(1);
					String hjbj = StringUtils.stringTrim((String) kzsx.get("hjbj"));
					lzxxVo.setHjbj(hjbj);
					WFgzllzxxBPO.insert(conn, lzxxVo);
				}
			}
			
			String isFirstHdid = xxxxVO.getIsFirstHdid();
			// Same attachment replacement as for new documents, keyed by the instance number and
			// activity id taken from the VO or task.
			if (isFirstHdid.equals("1")){ // 如果是弹出保存的话则要保存附件资料
				String strGzlflzlbh = xxxxVO.getLsgzlflzlbh();
				String strGzlflzlfs = xxxxVO.getLsgzlflzlfs();
				String[] Gzlflzlbh = strGzlflzlbh.split("[;]", 0);
				String[] Gzlflzlfs = strGzlflzlfs.split("[;]", 0);

				// 保存附件资料，过程变量:lcslh、wfhdid、wfprodefid、ywlcdm、Gzlflzlbh、Gzlflzlmc、 Gzlflzlxh
				// 、Gzlflzlfs、

				WFgzlflzlclBPO.deleteByLcslh(conn, Lcslh);
				for (int i = 0; i < Gzlflzlbh.length; i++){
					WFgzlflzlclVO flzlclVO = new WFgzlflzlclVO();
					if (!Gzlflzlbh[i].equals("")){
						flzlclVO.setLcslh(Lcslh);
						flzlclVO.setWfhdid(Hdid);
						flzlclVO.setWfprodefid(wfProdefID);
						flzlclVO.setYwlcdm(xlxx);
						flzlclVO.setFlzldm(Gzlflzlbh[i]);
						flzlclVO.setFlzlmc(getGzlFlzlmc(conn, xlxx, Gzlflzlbh[i]));
						flzlclVO.setFlzlxh(SequenceNumCreator.getSequenceNum(SEQUENCE_NAME, 1, conn).get(0).toString());
						flzlclVO.setFs(Gzlflzlfs[i]);

						WFgzlflzlclBPO.insert(conn, flzlclVO);
					}
				}
			}

			WSxxVO wsxx = new WSxxVO();
			if(swglm.equals("")){
				swglm = "";
			}
			// Read before saveWSxxxx runs, so wsxx is the previously stored version of the
			// document.
			wsxx = BaseCtlBPO.getWSxxxx(xxxxVO.getWsh(), swglm, conn);
			BizLogWF.bizDebug("wsxxVO:" + wsxx);
			BizLogWF.bizDebug("xxxxVO:"+ xxxxVO);
			// 当前节点与上一个节点进行比较
			if (!isWorkFlow.equals("0")){
				// 当不是第一个节点时，将当前的数据（xxxxVO）与上一版本的数据（wsxxVO）进行比较
				// 如果不相同，则进行提取，保持到数据库中：
				if ("1".equals(String.valueOf(lzxh))){
					// do nothing
				}else{
					// Reached only when lzxh is not 1, since the first step has no earlier version
					// to compare against.
					CompareVO compare = new CompareVO();
					// Each DifferentVO carries a property name with its before and after values.
					ArrayList xgjlList = compare.compare(wsxx, xxxxVO, new WSxxVO());
					BizLogWF.bizDebug("xgjlList:"+xgjlList);
					if (xgjlList.size()> 0){
						for (int loop = 0; loop < xgjlList.size(); loop++) {
							DifferentVO xgjlVO = (DifferentVO) xgjlList.get(loop);
							// 排除流转序号、流程实例号、文书号 
							if (!"lzxh".equals(xgjlVO.getProperty()) 
									&& !"rwxh".equals(xgjlVO.getProperty()) 
									&& !"wsh".equals(xgjlVO.getProperty())) {
								// Each recorded change gets its own key from SQ_T_WF_ZLNRXGJL and
								// is tied to the instance and the activity instance.
								String xgxh = String.valueOf((Object) SequenceNumCreator.getSequenceNum("SQ_T_WF_ZLNRXGJL", conn));
								WFzlnrxgjlVO zlnrxgVO = new WFzlnrxgjlVO();
								zlnrxgVO.setWfid(Lcslh);//gzlrw实例号
								zlnrxgVO.setWfhdid(xxxxVO.getHdslh());
								zlnrxgVO.setXghnr(xgjlVO.getAfter());
								zlnrxgVO.setXgqnr(xgjlVO.getBefore());
								zlnrxgVO.setXgsx(xgjlVO.getProperty());
								zlnrxgVO.setXgjlxh(xgxh);
								WFzlnrxgjlBPO.insert(conn, zlnrxgVO);
							}// end if not same
						}//end for
					}// endif
				}
			}
		}

		// The BPO takes the response's channel and session before saving.
		BaseCtlBPO.setChannelType(res.getChannelType());
		BaseCtlBPO.setSessionID(res.getSessionID());
		// xxxxVO: 来自前台的通用操作信息，包括是否提交、判断当前是否是最后节点

		
		BizLogWF.bizDebug("xxxxVO:"+ xxxxVO);
		
		HashMap lcxgsjMap = xxxxVO.getLcxgsjMap();
		HashMap kzsxMap = xxxxVO.getKzsxMap();
		HashMap lcxgsjMap_NEW = new HashMap();
		HashMap kzsxMap_NEW = new HashMap();
		List reList = new ArrayList();
		if (!isWorkFlow.equals("0")){
			reList = WFadapter.getAtrrisbyLcslActId(xxxxVO.getLcslh(), xxxxVO.getHdslh());
			lcxgsjMap_NEW = (HashMap) reList.get(0);
			kzsxMap_NEW = (HashMap) reList.get(1);
			
			// Front-end entries are put over the engine's values, so on a duplicate key the
			// front-end value wins.
			lcxgsjMap_NEW.putAll(lcxgsjMap);
			kzsxMap_NEW.putAll(kzsxMap);
			
			xxxxVO.setLcxgsjMap(lcxgsjMap_NEW);
			xxxxVO.setKzsxMap(kzsxMap_NEW);
			
			String hdslh = StringUtils.stringTrim(xxxxVO.getHdslh());
			lcslh = xxxxVO.getLcslh();
			String userId = savexxxxReq.getSwrydm();
			// An activity instance still missing at this point is taken from the user's current
			// task.
			if (hdslh.equals("")){
				// 开始替换成工作流取当前任务代码
				Task task = WFadapter.getTasksbyLcsl(userId, lcslh);
				if (task != null){
					hdslh = task.getActId();
					xxxxVO.setHdslh(hdslh);
					
					BizLogWF.bizInfo("获取到任务信息,lcslh="+ lcslh);	
				}else{
					BizLogWF.bizInfo("获取不到任务信息,lcslh="+ lcslh);
				}
			}
			// The final-node flag is set only when an activity instance is known; otherwise
			// isFinalNode keeps the value sent by the front end.
			if (!hdslh.equals("")) { 
				// 判断是否为最后一个节点
				boolean isFinalnode = WFadapter.isFinalNode(xxxxVO.getLcslh(), hdslh, lcxgsjMap_NEW);
				if (isFinalnode){
					xxxxVO.setIsFinalNode("1");
				}else{
					xxxxVO.setIsFinalNode("0");
				}
			}
		}		
		// 保存文书
		try
		{
			// Persists the document data itself, inserting or updating according to isNew.
			ret = BaseCtlBPO.saveWSxxxx(xxxxVO, isNew, conn);
		}
		catch (Exception ee)
		{
			BizLogWF.bizError("文书保存业务数据失败", ee);

			if (isNew)
			{
				// For a new document the workflow adapter is called with "zzlcsl" on the instance
				// started above before the error is raised.
				WFadapter.updateLcsl("zzlcsl", savexxxxReq.getSwrydm(), lcslh);
			}
			// Any failure reaches the caller as error code 43041; the original exception is only
			// logged.
			throw new TaxBaseBizException("43041");
		}

		BizLogWF.bizDebug("保存完毕");
		// A null result is reported with the same error code as a thrown failure.
		if (ret == null)
		{
			((WSsavexxxxResEvent) res).setXxxxVO(null);
			throw new TaxBaseBizException("43041");
		}
		
		// The returned VO carries the merged maps, so the front end sees both engine and front-end
		// entries.
		if (!isWorkFlow.equals("0")){
			// other info
			ret.setLcxgsjMap(lcxgsjMap_NEW);
			ret.setKzsxMap(kzsxMap_NEW);
		}
		((WSsavexxxxResEvent) res).setXxxxVO(ret);
		return res;
	}

	/**
	 * 功能描述： 通过接口保存文书时用到的一些变量维护到t_Wf_Swsjbxx上 wsh,wszldm,swjgdm,tempWsjbxx
	 */
	public static String getSswsjbxxOhterInfo(String wsh, String wszldm, String swjgdm, WFSswsjbxxVO tempWsjbxx,
			Connection conn) throws TaxBaseBizException, SQLException
	{

		String strSql = "";
		String strSql1 = "";
		String strSql2 = "";

		BizLogWF.bizDebug("WSCommonSavexxxxBLH.getSswsjbxxOhterInfo--begin,参数wsh=" + wsh + ",wszldm=" + wszldm
				+ ",swjgdm=" + swjgdm);

		String wsjg = null; // 文书机关
		String wszg = null; // 文书字
		String wsnh = ""; // 文书年号
		// 根据当前机构查找文种关系表中最大级别的机关：
		int iJc = 3, iJgjc = 11;
		// The subquery walks from swjgdm up through its parent agencies. Among the rows configured
		// for wszldm, it takes the jc of the one whose swjg_dm sorts highest. Oracle applies
		// ROWNUM after the inner ORDER BY. With no row, iJc keeps 3.
		strSql = "Select jc From (Select jc "
				+ " From t_xt_wszl_jg Where wszl_dm=?"
				+ "\tAnd swjg_dm In(Select swjg_dm From t_Dm_Gy_Swjg Swjg Connect By Prior Swjg.Sjswjg_Dm = Swjg.Swjg_Dm"
				+ "\t  Start With Swjg.Swjg_Dm = ?) Order By swjg_dm Desc) Where Rownum=1";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(wszldm);
		sqlParams.add(swjgdm);
		CachedRowSet rowset = QueryBPO.findAll(conn, strSql, sqlParams);
		if (rowset.next())
		{
			// A non-numeric jc makes parseInt throw NumberFormatException.
			iJc = Integer.parseInt(StringUtils.stringTrim(rowset.getString("jc")));
		}

		if (iJc > 0 && iJc < 6)
		{
			// Maps the level to a code prefix length: 1→3, 2→5, 3→7, 4→9, 5→11, so the default
			// level 3 gives 7. Out of range, the length stays 11 while the level is still passed
			// to the query.
			iJgjc = (iJc - 1) * 2 + 3;
		}
		else
		{

			BizLogWF.bizError("机关层次代码配置有问题iJgjc=" + iJc + "，应该只能在1~5之间。");
		}

		// 根据文种关系的code划分找最大级次机关，例如：当前机构：江苏国税盐城盐都，有盐城市国税局、盐城市盐都区地税局,则12是国税，但是通常是盐都国税，盐都地税
		strSql1 = "Select aa.wsjg,to_char(Sysdate,'yyyy') wsnh From t_Dm_Gy_Swjg aa Where aa.swjg_dm like ? and aa.jgjc=?";

		BizLogWF.bizDebug("获取文书机关,strSql1=" + strSql1 + ",swjgdm=" + swjgdm);

		sqlParams.clear();
		// swjgdm must be at least iJgjc characters long or substring throws. For example, level 2
		// keeps the first five characters followed by "%".
		String swjgdm_new = swjgdm.substring(0, iJgjc);
		swjgdm_new = swjgdm_new + "%";
		sqlParams.add(swjgdm_new);
		sqlParams.add(String.valueOf(iJc));
		rowset = QueryBPO.findAll(conn, strSql1, sqlParams);
		if (rowset.next())
		{
			wsjg = StringUtils.stringTrim(rowset.getString("wsjg"));
			// The year comes from the database SYSDATE, not from the application clock.
			wsnh = StringUtils.stringTrim(rowset.getString("wsnh"));
		}

		// 获取文书字
		// 文种
		strSql2 = "Select bb.wszg,to_char(Sysdate,'yyyy') wsnh From t_Dm_Gy_Wszl bb Where bb.swwszl_dm=?";

		BizLogWF.bizDebug("获取文书字轨,strSql2=" + strSql2 + ",wszldm=" + wszldm);

		sqlParams.clear();
		sqlParams.add(wszldm);
		rowset = QueryBPO.findAll(conn, strSql2, sqlParams);
		if (rowset.next())
		{
			wszg = StringUtils.stringTrim(rowset.getString("wszg"));
			// The second query's year is used only when the agency query found no row.
			if (wsnh.equals(""))
				wsnh = StringUtils.stringTrim(rowset.getString("wsnh"));
		}

		// wsjg and wszg stay null when their rows are missing; wsnh stays "" only if both queries
		// found nothing.
		tempWsjbxx.setWsjg(wsjg);
		tempWsjbxx.setWszg(wszg);
		tempWsjbxx.setWsnh(wsnh);

		BizLogWF.bizDebug("WSCommonSavexxxxBLH.getSswsjbxxOhterInfo--end,参数wsh=" + wsh + ",wszldm=" + wszldm
				+ ",swjgdm=" + swjgdm);
		BizLogWF.bizDebug("获取结果:wsjg=" + wsjg + ",wszg=" + wszg + ",wsnh=" + wsnh);

		// Always returns an empty string; results reach the caller only through tempWsjbxx.
		return "";
	}

	protected String getWszldmByYwlcdm(Connection conn, String ywlcdm) throws SQLException
	{
		BizLogWF.bizDebug("WSCommonSavexxxxBLH.getWszldmByYwlcdm,根据业务流程代码获取文书种类代码，ywlcdm=" + ywlcdm);
		String strSqlkey = "";

		String ret = "";

		strSqlkey = "SQL_GZL_GetWszldmByYwlcdm";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(ywlcdm);
		// Returns the trimmed WSZL_DM of the first row, or "" when the business process code has
		// no mapping.
		CachedRowSet rowset = QueryBPO.findAll(strSqlkey, conn, sqlParams);

		if (rowset.next())
		{
			ret = StringUtils.stringTrim(rowset.getString("WSZL_DM"));
		}

		BizLogWF.bizDebug("WSCommonSavexxxxBLH.getWszldmByYwlcdm,ywlcdm=" + ywlcdm + ",获取结果=" + ret);

		return ret;

	}

	// 取得办理人名称、办理人机关名称及部门代码
	protected void getUserOhterInfo(Connection conn, String rydm, String swjg, WFgzllzxxVO lzxxVo)
			throws SQLException
	{

		String strSqlkey = "";
		CachedRowSet rowset;
		// 根据rydm取swryxxb中的mc
		strSqlkey = "SQL_GZL_GetSwryMC";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(rydm);
		rowset = QueryBPO.findAll(strSqlkey, conn, sqlParams);
		// The person's name is left unset on lzxxVo when no row matches rydm.
		if (rowset.next())
		{
			lzxxVo.setBlrymc(StringUtils.stringTrim(rowset.getString("MC")));
		}

		// 根据机关代码取机构名称（MC）及上级机关代码（SJSWJG_DM）
		strSqlkey = "SQL_GZL_GetSwjgMC";
		sqlParams.clear();
		sqlParams.add(swjg);
		rowset = QueryBPO.findAll(strSqlkey, conn, sqlParams);
		if (rowset.next())
		{
			lzxxVo.setBlrswjgmc(StringUtils.stringTrim(rowset.getString("MC")));
			// The department code is filled with the agency's parent agency code SJSWJG_DM; both
			// fields stay unset when no row matches.
			lzxxVo.setBlbmdm(StringUtils.stringTrim(rowset.getString("SJSWJG_DM")));
		}

	}

	/**
	 * 功能描述：根据附列资料代码获取附列资料名称
	 */
	protected String getGzlFlzlmc(Connection conn, String ywlcdm, String flzldm) throws SQLException
	{
		BizLogWF.bizDebug("WSCommonSavexxxxBLH.getGzlFlzlmc,根据附列资料代码获取附列资料名称，ywlcdm=" + ywlcdm + ",flzldm="
				+ flzldm);

		String strSqlkey = "";

		CachedRowSet rowset;
		strSqlkey = "SQL_GZL_GetFlzlmc_bydm";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(ywlcdm);
		sqlParams.add(flzldm);
		// This default name is returned when no row matches the process code and attachment code.
		String ret = "未定义附件资料名称";
		rowset = QueryBPO.findAll(strSqlkey, conn, sqlParams);
		if (rowset.next())
		{

			ret = StringUtils.stringTrim(rowset.getString("flzl_mc"));
		}

		BizLogWF.bizDebug("WSCommonSavexxxxBLH.getGzlFlzlmc,根据附列资料代码获取附列资料名称，ywlcdm=" + ywlcdm + ",flzldm="
				+ flzldm + ",获取结果=" + ret);

		return ret;
	}
}
