/*
 * Handles one workflow step for a document-backed process, with the request's dealMethod choosing
 * the work. "getry" predicts the next activity and builds the next operators, observers and posts,
 * or writes reject/end status and completes the task; "getry_hq" lists users for a role;
 * "submit_hq" starts child processes; "submit" runs checks, updates time limits and completes the
 * task with the chosen users. Before branching, performTask resolves hook class names and the
 * lcxgsj map from stored process data and extension attributes. Soft failures return as
 * "runmessage", "runerror" or the response code.
 */
package gov.velnevia.taxcore.taxblh.workflow.tasklist;

import com.css.workflow.xpdl.elements.Activity;
import com.cssnet.workflow.entity.Parameter;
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
import com.ctp.core.utility.dbtime.DBTimeServer;

import gov.velnevia.taxcore.taxblh.bizcomm.BizCommHelper;
import gov.velnevia.taxcore.taxblh.bizcomm.interfc.ITaskComplete;
import gov.velnevia.taxcore.taxblh.bizcomm.interfc.ITaskSubmit;
import gov.velnevia.taxcore.taxblh.bizcomm.interfc.ITaskUserList;
import gov.velnevia.taxcore.taxblh.workflow.adapter.WFadapter;
import gov.velnevia.taxcore.taxblh.workflow.adapter.WFgzlRwCl;
import gov.velnevia.taxcore.taxblh.workflow.helper.GenWshHelper;
import gov.velnevia.taxcore.taxblh.workflow.helper.WSBaseCtlBPO;
import gov.velnevia.taxcore.taxblh.workflow.helper.WSServerHelper;
import gov.velnevia.taxcore.taxbpo.workflow.WFSswsjbxxBPO;
import gov.velnevia.taxcore.taxbpo.workflow.WFgzllzxxBPO;
import gov.velnevia.taxcore.taxbpo.workflow.WFgzlslxxBPO;
import gov.velnevia.taxevent.workflow.TaskUserVO;
import gov.velnevia.taxevent.workflow.WFgzllzxxVO;
import gov.velnevia.taxevent.workflow.WFgzlslxxVO;
import gov.velnevia.taxevent.workflow.comm.WFSswsjbxxVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sun.jdbc.rowset.CachedRowSet;

/**
 * 获取流程任务参与者，并且根据业务需要流程任务推送、归档、结束等操作 dealMethod 操作标志 ：getry 获取人员，
 * submit 推送，getry_hq 根据角色获取会签人员， submit_hq 启动会签
 */

public class TaskUserListBLH extends BaseBizLogicHandler {

	/**
	 * Every branch shares the setup done first: request values, hook class names, the lcxgsj map
	 * and the next-activity prediction. The empty lcslh/hdslh guard only runs after the attribute
	 * lookup and restore, so those calls receive the values exactly as sent. An unknown dealMethod
	 * falls through all branches and returns the bare response.
	 */
	protected ResponseEvent performTask(RequestEvent req, Connection conn)
			throws java.sql.SQLException, TaxBaseBizException {
		BaseRequestEvent baseReqEvent = (BaseRequestEvent) req;
		String sessionID = baseReqEvent.getSessionID();
		String channelType = baseReqEvent.getChannelType();
		ResponseEvent baseResEvent = new ResponseEvent(sessionID, channelType);
		String dealMethod = baseReqEvent.getDealMethod();
		BizLogWF.bizDebug("进入TaskUserListBLH.performTask(),dealMethod="
				+ dealMethod);

		String swjgdm = (String) req.getReqMapParam().get("swjgdm");
		String userID = (String) req.getReqMapParam().get("userid");
		String lcid = StringUtils.stringTrim((String) req.getReqMapParam().get(
				"lcid"));
		String lcslh = StringUtils.stringTrim((String) req.getReqMapParam().get(
				"lcslh"));
		String hdslh = StringUtils.stringTrim((String) req.getReqMapParam().get(
				"hdslh"));
		// kzsx and lcxgsj arrive as maps from the caller. kzsx is forwarded unchanged to every
		// hook, while lcxgsj may be replaced below by the stored process data and is then restored
		// before use.
		Map actAttributes = (Map) req.getReqMapParam().get("kzsx");
		Map proAttributes = (Map) req.getReqMapParam().get("lcxgsj");
		String tywszldm = "";
		String btywszldm = "";
		String usualwszldm = "";
		String wszgh = "";
		// Set only in the getry end path. When true, the document already has cl_bj "1", so the
		// end-processing business calls and table writes are skipped on a repeated request.
		boolean bHaveRunZscl = false;

		String nextjs = "";// 下环节推送角色
		BizLogWF.bizDebug("TaskUserListBLH.performTask(),获取人员队列" + ",进入TaskUserListBLH.performTask(),dealMethod=" + dealMethod + ",swjgdm="
						+ swjgdm + ",流程定义id lcid=" + lcid + ",lcslh=" + lcslh
						+ ",hdslh=" + hdslh);
		// 获取流程相关属性
		String tybj = "";
		String clsNamebizTaskUser = ""; // 获取人员列表业务处理类
		String clsNamebizTaskSubmit = ""; // 推送前处理类
		String clsNamebizTaskComplete = ""; // 流程结束前验证类
		String wftsjg = ""; // 路径配置的推送机关级次
		// wftsjg is read from the caller's lcxgsj before the ischangelcxgsj swap below, so it
		// reflects what the request sent, not the stored process data.
		if (proAttributes != null) {
			wftsjg = StringUtils.stringTrim((String) proAttributes.get("wftsjg"));
		}
		BizLogWF.bizDebug("yyyyyyyyyyyyyyy获取流程相关数据wftsjg=" + wftsjg);
		// 获取流程相关数据
		List reList = WFadapter.getAtrrisbyLcslActId(lcslh, hdslh);
		HashMap lcxgsjMap = (HashMap) reList.get(0);
		HashMap hjkzsxMap = (HashMap) reList.get(1);
		BizLogWF.bizDebug("TaskUserListBLH.performTask(),lcslh=" + lcslh
				+ ",hdslh=" + hdslh + ",获取流程相关数据lcxgsjMap=" + lcxgsjMap);
		BizLogWF.bizDebug("TaskUserListBLH.performTask(),lcslh=" + lcslh
				+ ",hdslh=" + hdslh + ",获取扩展属性hjkzsxMap=" + hjkzsxMap);
		// Class names from the process data take priority, and the extension attributes only fill
		// names still empty. For example, TaskSubmitClass "X" in process data and "Y" in extension
		// attributes gives "X".
		if (lcxgsjMap != null) {
			clsNamebizTaskUser = StringUtils.stringTrim((String) lcxgsjMap
					.get("GetUserListClass"));// 获取人员列表业务处理类
			clsNamebizTaskSubmit = StringUtils.stringTrim((String) lcxgsjMap
					.get("TaskSubmitClass"));// 推送前处理类
			clsNamebizTaskComplete = StringUtils.stringTrim((String) lcxgsjMap
					.get("TaskCompleteClass"));// 流程结束前验证类

			BizLogWF.bizDebug("TaskUserListBLH.performTask(),lcslh=" + lcslh
					+ ",hdslh=" + hdslh + ",获取流程相关数据GetUserListClass="
					+ clsNamebizTaskUser + ",TaskSubmitClass="
					+ clsNamebizTaskSubmit + ",TaskCompleteClass="
					+ clsNamebizTaskComplete+",wftsjg="+ wftsjg);
		}
		if (hjkzsxMap != null) {
			if (clsNamebizTaskUser.equals(""))
				clsNamebizTaskUser = StringUtils
						.stringTrim((String) hjkzsxMap
								.get("GetUserListClass"));
			if (clsNamebizTaskSubmit.equals(""))
				clsNamebizTaskSubmit = StringUtils
						.stringTrim((String) hjkzsxMap.get("TaskSubmitClass"));
			if (clsNamebizTaskComplete.equals(""))
				clsNamebizTaskComplete = StringUtils
						.stringTrim((String) hjkzsxMap
								.get("TaskCompleteClass"));
			String ischangelcxgsj = "";
			ischangelcxgsj = StringUtils
					.stringTrim((String) hjkzsxMap.get("ischangelcxgsj"));
			// Only the exact value "0" swaps in the stored process data for the request's lcxgsj;
			// an empty or any other value keeps the caller's map.
			if (ischangelcxgsj.equals("0")) {
				proAttributes = lcxgsjMap;
			}

			tywszldm = StringUtils.stringTrim((String) hjkzsxMap.get("tywszldm"));// 正常结束的文书
			btywszldm = StringUtils.stringTrim((String) hjkzsxMap
					.get("btywszldm"));// 驳回结束的文书
			usualwszldm = StringUtils.stringTrim((String) hjkzsxMap
					.get("usualwszldm"));// 流程每个环节都要生成的文书

			BizLogWF.bizDebug("TaskUserListBLH.performTask(),lcslh=" + lcslh
					+ ",hdslh=" + hdslh + ",获取扩展属性GetUserListClass="
					+ clsNamebizTaskUser + ",TaskSubmitClass="
					+ clsNamebizTaskSubmit + ",TaskCompleteClass="
					+ clsNamebizTaskComplete);
		}

		// 流程属性获取并恢复
		Parameter p = new Parameter();
		// If restoring throws, the error is logged and proAttributes keeps the map chosen above,
		// so the flow continues with unrestored values.
		try {
			proAttributes = p.restorActMapParameters(lcslh, hdslh,
					proAttributes);
		} catch (Exception e) {
			BizLogWF.bizError("TaskUserListBLH.performTask(),获取流程扩张属性出错！",e);
		}

		BizLogWF.bizDebug("TaskUserListBLH.performTask(),准备工作流预判,lcslh=" + lcslh
				+ ",hdslh=" + hdslh);
		// The response then holds only runmessage; no lists or flags are set.
		if ((lcslh.equals("")) || (hdslh.equals(""))) {
			baseResEvent.getRespMapParam().put("runmessage",
					"参数有问题,流程实例号和活动实例号有个为空！");
			return baseResEvent;
		}

		String nextHdID = "";// 下个环节id
		String nextHdName = "";// 下个环节name
		String nextObserverRole = "";// 下个环节参与者

		// 下个环节预判
		List nextActivityDef = WFadapter
				.getNextActivityDef(lcslh, hdslh, proAttributes);

		ArrayList arrayUser = new ArrayList();// 下个环节操作队列
		ArrayList arrayUser_Observer = new ArrayList();// 下个环节知晓人员队列
		ArrayList arrayGW = new ArrayList();// 队列岗位
		// Stays "0" while the flow continues and becomes "1" once a reject or end was processed in
		// getry; it is returned as optionflage.
		String strFlag = "0";
		boolean isend = false;
		if (nextActivityDef == null) {
			isend = true;
		} else {
			if (nextActivityDef.size() == 0) {
				isend = true;
			} else {
				Activity activty = (Activity) nextActivityDef.get(0);
				nextHdID = activty.getId();
				nextHdName = activty.getName();
				// The observer role is a separate extension attribute "zxjs", read for the next
				// activity of this instance. When it is empty, no observer list is built.
				nextObserverRole = WFadapter.getTaskNextActivityExAttrValue(lcslh, hdslh, "zxjs");
				BizLogWF.bizDebug("TaskUserListBLH.performTask(),工作流预判结束,获取下个环节id,nextHdID="
						+ nextHdID);
				BizLogWF.bizDebug("TaskUserListBLH.performTask(),工作流预判结束,获取下个环节参与者,nextObserverRole="
						+ nextObserverRole);

			}
		}
		BizLogWF.bizDebug("TaskUserListBLH.performTask(),工作流预判结束,isend="
				+ isend);

		// 调用窗口自定义获取人员
		if (dealMethod.equals("getry")) {
			String strRuleZs = StringUtils.stringTrim((String) req
					.getReqMapParam().get("rule_zs"));
			String pzbj = StringUtils.stringTrim((String) req.getReqMapParam()
					.get("pzbj"));
			String wsh = StringUtils.stringTrim((String) req.getReqMapParam()
					.get("wsh"));
			String packID = StringUtils.stringTrim((String) req.getReqMapParam()
					.get("packid"));

			String ljid = StringUtils.stringTrim((String) req.getReqMapParam()
					.get("ljid"));

			BizLogWF.bizDebug("TaskUserListBLH.performTask(),推送参数：strRuleZs="
					+ strRuleZs + ",pzbj=" + pzbj + ",wsh=" + wsh + ",ljid="
					+ ljid);

			// When the caller gives no ljid, it is looked up from the instance. It may still be
			// empty, which later selects the default rule or stops the wftsjg strategy.
			if (ljid.equals("")) {
				BizLogWF.bizDebug("TaskUserListBLH.performTask(),根据流程实例号获取路经id,lcslh="
						+ lcslh);
				ljid = WFgzlRwCl.getLjidByLcslh(conn, lcslh);
				BizLogWF.bizDebug("TaskUserListBLH.performTask(),根据流程实例号获取路经id,lcslh="
						+ lcslh + ",获取结果ljid=" + ljid);
			}

			// Reject before end applies only when a next activity exists, rule_zs is "1" and pzbj
			// is "0". The document gets pzbj "2" with clbj/bjbj "1", and the instance gets
			// matching marks through updateGzlSLxxCLXX. strFlag "1" then sends control to end
			// processing instead of the user lookup.
			if ((!isend) && strRuleZs.equals("1") && pzbj.equals("0")) {
				// 规则验证驳回
				if (wsh.length() > 0) {
					WFSswsjbxxVO sswsVO = new WFSswsjbxxVO();
					sswsVO.setWsh(wsh);
					sswsVO.setPzbj("2");
					sswsVO.setClbj("1");
					sswsVO.setBjbj("1");
					// A reject document number is generated only when btywszldm is configured and
					// the document has no WSWH yet, so a repeated request does not allocate a
					// second number. getSswsjbxxOhterInfo then fills wsjg, wszg and wsnh on the
					// same VO, so one update writes everything.
					if (!btywszldm.equals("")) {
						boolean checksave = CheckHaveSaveWSWH(conn, wsh);
						if (!checksave) {
							GenWshHelper gen = new GenWshHelper();
							wszgh = gen.genWszgh(swjgdm, btywszldm, conn);
							gen = null;
							if (wszgh != null && wszgh.length() > 0)
								sswsVO.setWswh(wszgh);
							getSswsjbxxOhterInfo(wsh, btywszldm, swjgdm,
									sswsVO, conn);
						}
					}

					WFSswsjbxxBPO.updtaByPK(conn, wsh, sswsVO);
				}
				WFgzlRwCl.updateGzlSLxxCLXX(conn, lcslh, "2", "1");
				strFlag = "1";
			}
			if ((!isend) && strFlag.equals("0")) {
				BizLogWF.bizDebug("TaskUserListBLH.performTask(),根据packID="
						+ packID + ",流程定义id lcid=" + lcid + ",nextHdID="
						+ nextHdID + ",获取下环节角色");
				// The next role depends on the package, the process definition and the predicted
				// activity; an empty result only matters to the configured strategies, which stop
				// on it.
				nextjs = WFadapter.getCurrentJS(packID, lcid, nextHdID);
				BizLogWF.bizDebug("TaskUserListBLH.performTask(),获取下环节推送角色nextjs="
						+ nextjs);
				// 业务处理
				boolean bizDo = false;
				// The hook class is loaded by name and must have a public no-argument constructor
				// and implement ITaskUserList. Any exception is logged and leaves bizDo false, so
				// the configured strategies run next and may replace a list the hook had already
				// returned.
				if (!clsNamebizTaskUser.equals("")) {
					try {
						// 调用业务接口获取人员
						Object obj = Class.forName(clsNamebizTaskUser)
								.newInstance();
						ITaskUserList bizTaskUserList = (ITaskUserList) obj;
						Map mapInfo = new HashMap();
						mapInfo.put("lcdyid", lcid); // 流程定义id
						mapInfo.put("lcslh", lcslh); // 流程实例号
						mapInfo.put("hdslh", hdslh); // 活动实例号
						mapInfo.put("kzsx", actAttributes); // 扩展属性Map
						mapInfo.put("lcxgsj", proAttributes); // 相关数据Map
						mapInfo.put("nextHdid", nextHdID); // 下个活动id
						mapInfo.put("nextObserverRole", nextObserverRole); // 下个环节参与者，而不是操作者
						mapInfo.put("nextRole", nextjs); // 下个角色
						// 获取操作者
						arrayUser = bizTaskUserList.getTaskUserList(conn,
								mapInfo);
						// 获取知晓人员
						arrayUser_Observer = bizTaskUserList
								.getTaskObserverUserList(conn, mapInfo);
						bizDo = true; // 业务处理
						BizLogWF.bizInfo("TaskUserListBLH.performTask(),获取人员采用：调用业务接口获取，流程定义id="
								+ lcid
								+ ",接口类clsNamebizTaskUser="
								+ clsNamebizTaskUser);
					} catch (Exception e) {
						BizLogWF.bizError("TaskUserListBLH.performTask(),通过接口获取人员出错！"+"获取人员接口类名称="+clsNamebizTaskUser,e);
					}

				}
				// The fallback strategies run in this order. If the request's wftsjg is set, it
				// picks the next organisation together with ljid. Otherwise, with no ljid, the
				// default rule uses the login organisation. Otherwise, the organisation configured
				// on the path for the next activity is used.
				if (!bizDo) {
					if (!wftsjg.equals(""))
					{
						BizLogWF.bizInfo("TaskUserListBLH.performTask(),获取人员列表策略:按业务系统传的机关+路径配置的机关级次，确定推送那个机关获取，wftsjg="+ wftsjg);
						if (ljid.equals("")) {
							baseResEvent.getRespMapParam().put("runmessage",
									"PTWF系统提示，请配置工作流路径规则,并配置机关级次！");
							return baseResEvent;
						}
						if (nextjs.equals("")) {
							baseResEvent.getRespMapParam().put("runmessage",
							"预判获取下个环节角色为空，获取不到人员！");
							return baseResEvent;
						}
						// Each missing input (ljid, nextjs, organisation) returns at once with
						// runmessage, so the response then carries no lists.
						String nextswjg = WFgzlRwCl.getSwjgByLjidpzjc(conn, wftsjg,
								ljid, nextHdID);
						if (nextswjg.equals("")) {
							baseResEvent.getRespMapParam().put("runmessage",",根据路径配置推送机关级次获取不到机关，路径配置有问题！");
							return baseResEvent;
						}
						BizLogWF.bizDebug("@@@@@TaskUserListBLH.performTask(),根据流程路经下个环节的机关下岗位,nextswjg="
								+ nextswjg+",nextjs="+nextjs);
						// getTaskGWListByJGJS always returns exactly one element whose swjgmc
						// holds the joined post names, so emptiness is judged by that text, not by
						// the list size.
						arrayGW = getTaskGWListByJGJS(conn, false, nextswjg, nextjs);

						String gwlist = "";
						if (arrayGW.size() > 0) {
							TaskUserVO aa = (TaskUserVO) arrayGW.get(0);
							gwlist = aa.getSwjgmc();
						}
						if (gwlist.equals("")) {
							baseResEvent.getRespMapParam().put(
									"runmessage",
									"税务机关=" + nextswjg + ",角色代码="
											+ nextjs + "下没有配置岗位！");
							return baseResEvent;
						}

						// Finding no users is only reported in runmessage. The method does not
						// return, so the empty user list and the post list are still sent back.
						arrayUser = getTaskUserList(conn, nextjs, nextswjg, "");
						if ((arrayUser == null) || (arrayUser.size() == 0)) {
							baseResEvent.getRespMapParam().put(
									"runmessage",
									"税务机关=" + nextswjg + ",岗位代码="
											+ gwlist + "下没有配置人员！");
						}
						if (!nextObserverRole.equals("")) {
							arrayUser_Observer = getTaskUserList(conn,
									nextObserverRole, nextswjg, "");
						}
						bizDo = true;
					}
					if (!bizDo) {
						if (ljid.equals("")) {
							// 由系统参数控制是否启用默认规则
							String mrczkg = BizCommHelper.getXtcs("PT005",swjgdm, "1", conn);
							if (null == mrczkg || !("1".equals(mrczkg.trim()))) {
								throw new TaxBaseBizException("PTWF系统提示，请配置工作流路径规则！");
							}
							BizLogWF.bizInfo("将按默认规则操作路径！");
							BizLogWF.bizInfo("TaskUserListBLH.performTask(),获取人员列表策略:按本人机关的上级机关下所有儿子孙子的机关下的有角色的人员，流程定义id="
											+ lcid);
							// 默认方式
							if (nextjs.equals("")) {
								baseResEvent.getRespMapParam().put("runmessage",
										"预判获取下个环节角色为空，获取不到人员！");
								return baseResEvent;
							}

							BizLogWF.bizDebug("TaskUserListBLH.performTask(),根据当前登陆税务机关获取上级机关的所有下级机关的岗位,swjgdm="
											+ swjgdm + ",nextjs=" + nextjs);
							// With isAll true, posts come from the alternative query keyed by the
							// login organisation, and users are read through
							// getTaskUserListByUserID with the same organisation and role.
							arrayGW = getTaskGWListByJGJS(conn, true, swjgdm,
									nextjs);

							String gwlist = "";
							if (arrayGW.size() > 0) {
								TaskUserVO aa = (TaskUserVO) arrayGW.get(0);
								gwlist = aa.getSwjgmc();
							}
							if (gwlist.equals("")) {
								baseResEvent.getRespMapParam().put(
										"runmessage",
										"税务机关=" + swjgdm + ",角色代码="
												+ nextjs + "下没有配置岗位！");
								return baseResEvent;
							}

							arrayUser = getTaskUserListByUserID(conn, swjgdm,
									nextjs);
							if ((arrayUser == null) || (arrayUser.size() == 0)) {
								baseResEvent.getRespMapParam().put("runmessage",
										"税务机关=" + swjgdm + ",岗位=" + gwlist
												+ "下没有配置人员！");
							}
							if (!nextObserverRole.equals("")) {
								arrayUser_Observer = getTaskUserListByUserID(
										conn, swjgdm, nextObserverRole);
							}
						} else {
							BizLogWF.bizInfo("TaskUserListBLH.performTask(),获取人员列表策略:根据流程配置获取人员，流程定义id="
											+ lcid + ",路径id=" + ljid);
							BizLogWF.bizDebug("TaskUserListBLH.performTask(),根据路径id,下环节id，流程实例号，计算下环节税务机关范围,ljid="
											+ ljid
											+ ",nextHdID="
											+ nextHdID
											+ ",lcslh=" + lcslh);
							// The next activity's organisation is computed from the path, the next
							// activity and the instance; an empty result stops with runmessage.
							String nextswjg = WFgzlRwCl.getCurrentHDSwjgByLcslh(
									conn, ljid, nextHdID, lcslh);
							if (nextswjg.equals("")) {
								baseResEvent.getRespMapParam()
										.put(
												"runmessage",
												"根据路经配置，下个环节,税务管理码，没有配置税务机关！");
								return baseResEvent;
							}
							BizLogWF.bizDebug("TaskUserListBLH.performTask(),根据流程路经下个环节的机关下岗位,nextswjg="
											+ nextswjg + ",nextjs=" + nextjs);
							arrayGW = getTaskGWListByJGJS(conn, false, nextswjg,
									nextjs);

							String gwlist = "";
							if (arrayGW.size() > 0) {
								TaskUserVO aa = (TaskUserVO) arrayGW.get(0);
								gwlist = aa.getSwjgmc();
							}
							if (gwlist.equals("")) {
								baseResEvent.getRespMapParam().put(
										"runmessage",
										"税务机关=" + nextswjg + ",角色代码="
												+ nextjs + "下没有配置岗位！");
								return baseResEvent;
							}

							arrayUser = getTaskUserList(conn, nextjs, nextswjg,
									"");
							if ((arrayUser == null) || (arrayUser.size() == 0)) {
								baseResEvent.getRespMapParam().put(
										"runmessage",
										"税务机关=" + nextswjg + ",岗位代码="
												+ gwlist + "下没有配置人员！");
							}
							if (!nextObserverRole.equals("")) {
								arrayUser_Observer = getTaskUserList(conn,
										nextObserverRole, nextswjg, "");
							}

						}

					}
				}

			} else {
				// 结束处理
				if (isend && strFlag.equals("0")) {
					// 规则验证
					bHaveRunZscl = CheckHaveRunZscl(conn, wsh);
					if (!bHaveRunZscl) {
						// pzbj "0" ends as a reject, written the same way as the reject before
						// end. Any other pzbj ends as a pass, recording the approval date from the
						// database clock, plus the approving organisation and user, on both the
						// document and the instance rows.
						if (pzbj.equals("0")) {
							if (wsh.length() > 0) {
								WFSswsjbxxVO sswsVO = new WFSswsjbxxVO();
								sswsVO.setWsh(wsh);
								sswsVO.setPzbj("2");
								sswsVO.setClbj("1");
								sswsVO.setBjbj("1");
								if (!btywszldm.equals("")) {
									boolean checksave = CheckHaveSaveWSWH(conn, wsh);
									if (!checksave) {
										GenWshHelper gen = new GenWshHelper();
										wszgh = gen.genWszgh(swjgdm,
												btywszldm, conn);
										gen = null;
										if (wszgh != null && wszgh.length() > 0)
											sswsVO.setWswh(wszgh);
										getSswsjbxxOhterInfo(wsh, btywszldm,
												swjgdm, sswsVO, conn);
									}
								}
								WFSswsjbxxBPO.updtaByPK(conn, wsh, sswsVO);
							}
							WFgzlRwCl
									.updateGzlSLxxCLXX(conn, lcslh, "2", "1");
						} else {
							if (wsh.length() > 0) {
								WFSswsjbxxVO sswsVO = new WFSswsjbxxVO();
								sswsVO.setWsh(wsh);
								sswsVO.setPzbj("1");
								sswsVO.setClbj("1");
								sswsVO.setBjbj("1");
								sswsVO.setPzrq(DBTimeServer.getDBTime(conn));
								sswsVO.setPzswjgdm(swjgdm);
								sswsVO.setPzswrydm(userID);
								if (!tywszldm.equals("")) {
									boolean checksave = CheckHaveSaveWSWH(conn, wsh);
									if (!checksave) {
										GenWshHelper gen = new GenWshHelper();
										wszgh = gen.genWszgh(swjgdm, tywszldm,
												conn);
										gen = null;
										if (wszgh != null && wszgh.length() > 0)
											sswsVO.setWswh(wszgh);
										getSswsjbxxOhterInfo(wsh, tywszldm,
												swjgdm, sswsVO, conn);
									}
								}
								WFSswsjbxxBPO.updtaByPK(conn, wsh, sswsVO);
							}

							WFgzlslxxVO gzlslxxvo = new WFgzlslxxVO();
							gzlslxxvo.setLcslh(lcslh);
							gzlslxxvo.setBjbj("1");
							gzlslxxvo.setPzbj("1");
							gzlslxxvo.setPzswjgdm(swjgdm);
							gzlslxxvo.setPzrydm(userID);
							gzlslxxvo.setPzrq(DBTimeServer.getDBTime(conn));
							WFgzlslxxBPO.updateByPK(conn, lcslh, gzlslxxvo);
						}
					}
					strFlag = "1";
				}
			}

			// tybj mirrors pzbj: "0" gives "2" and anything else gives "1". The document's
			// business controller, chosen by lcid, runs only when wsh is set and the document was
			// not already processed.
			if (strFlag.equals("1")) {
				// 业务接口
				if (pzbj.equals("0")) {
					tybj = "2"; // 1,通过；2驳回
				} else {
					tybj = "1";
				}
				boolean bb = true;
				if (wsh.length() > 0 && !bHaveRunZscl) {
					BizLogWF.bizDebug("TaskUserListBLH.performTask(),根据流程定义id获取业务CtlBPO,lcid="
							+ lcid);
					WSBaseCtlBPO BaseCtlBPO = WSServerHelper
							.generateCtlBPO(lcid);
					// A false result sets the response code and blocks completion through bb, yet
					// exeuteTaskBc below still runs.
					bb = BaseCtlBPO.exeuteRefuseTask(wsh, tybj, conn);
					if (!bb)
						baseResEvent.setRepCode("执行文书业务结束任务方法失败!");

					Map mapInfo = new HashMap();
					mapInfo.put("lcdyid", lcid); // 流程定义id
					mapInfo.put("lcslh", lcslh); // 流程实例号
					mapInfo.put("hdslh", hdslh); // 活动实例号
					mapInfo.put("kzsx", actAttributes); // 扩展属性Map
					mapInfo.put("lcxgsj", proAttributes); // 相关数据Map
					mapInfo.put("userID", userID); // 操作人员userID
					mapInfo.put("tybj", tybj); // 通过驳回标记
					mapInfo.put("swjgdm", swjgdm); // 机关代码
					BaseCtlBPO.exeuteTaskBc(wsh, mapInfo, conn);
				}
				try {
					// The completion hook can veto. VALIDATE_PASS "false" blocks completion, with
					// SHOW_MSG as the response code; any other value, including a missing one,
					// passes. An exception, including one from a null result map, also blocks.
					if (!clsNamebizTaskComplete.equals("")) {
								Object objTaskComplete = Class.forName(
										clsNamebizTaskComplete).newInstance();
								ITaskComplete bizTaskComplete = (ITaskComplete) objTaskComplete;
								Map mapInfo = new HashMap();
								mapInfo.put("lcdyid", lcid); // 流程定义id
								mapInfo.put("lcslh", lcslh); // 流程实例号
								mapInfo.put("hdslh", hdslh); // 活动实例号
								mapInfo.put("kzsx", actAttributes); // 扩展属性Map
								mapInfo.put("lcxgsj", proAttributes); // 相关数据Map
								mapInfo.put("userID", userID); // 操作人员的用户ID
								mapInfo.put("swjgdm", swjgdm); // 税务机关代码
								Map reMap = bizTaskComplete
										.TaskSubmitCompleteBefore(conn, mapInfo);
								String sflagComplete = StringUtils
										.stringTrim((String) reMap
												.get("VALIDATE_PASS"));
								String sflagMessage = StringUtils
										.stringTrim((String) reMap
												.get("SHOW_MSG"));
								if (sflagComplete.equals("false")) {
									bb = false;
									baseResEvent.setRepCode(sflagMessage);
								}

					}
				} catch (Exception e) {
					bb = false;
					baseResEvent.setRepCode("流程结束前,执行业务接口失败!");
					BizLogWF.bizError("TaskUserListBLH.performTask(),流程结束前,执行业务接口失败!接口类名称="+clsNamebizTaskComplete,e);
				}

				// When allowed, the per-step document number is generated if configured and
				// absent. The task is then completed with proAttributes passed as both attribute
				// maps.
				if (bb) {
					if (!usualwszldm.equals("") && wsh.length() > 0) {
						boolean checksave = CheckHaveSaveWSWH(conn, wsh);
						if (!checksave) {
							WFSswsjbxxVO sswsVO = new WFSswsjbxxVO();
							GenWshHelper gen = new GenWshHelper();
							wszgh = gen.genWszgh(swjgdm, usualwszldm, conn);
							gen = null;
							if (wszgh != null && wszgh.length() > 0)
								sswsVO.setWswh(wszgh);
							getSswsjbxxOhterInfo(wsh, usualwszldm, swjgdm,
									sswsVO, conn);
							WFSswsjbxxBPO.updtaByPK(conn, wsh, sswsVO);
						}
					}
					boolean resutl = WFadapter.completeTask(userID, "", lcslh,
							hdslh, proAttributes, proAttributes);
					if (!resutl) {
						baseResEvent.setRepCode("结束流程失败!");
					}
				}

			}
			// These keys are set for every getry request that reaches here; after a reject or end,
			// the user, observer and post lists stay empty.
			baseResEvent.getRespMapParam().put("optionflage", strFlag);// 0继续推送，1已做结束处理
			baseResEvent.getRespMapParam().put("RYList", arrayUser);// 获取下环节操作信息
			baseResEvent.getRespMapParam().put("RYList_Observer",
					arrayUser_Observer);// 获取下环节知晓信息
			baseResEvent.getRespMapParam().put("GWList", arrayGW);// 获取下环节岗位信息
			baseResEvent.getRespMapParam().put("nextHdName", nextHdName);// 下个环节名称

		}
		// 根据角色获取所有会签人员
		else if (dealMethod.equals("getry_hq")) {
			// Users for the countersign role come from the activity's "sonhqjs" attribute and the
			// login organisation; only RYList is returned.
			String hqjs = StringUtils.stringTrim((String) actAttributes
					.get("sonhqjs"));// 获取会签角色
			BizLogWF.bizDebug("TaskUserListBLH.performTask(),获取会签角色，扩展属性hqjs="
					+ hqjs);
			arrayUser = getTaskUserListByUserID(conn, swjgdm, hqjs);

			baseResEvent.getRespMapParam().put("RYList", arrayUser);// 获取下环节操作信息

		}
		// 启动会签
		else if (dealMethod.equals("submit_hq")) {
			// rylist is split on ";" into user ids. The child package and definition ids come from
			// proAttributes, and the attribute name "sonprocessids" is passed along with them.
			String strUser = (String) req.getReqMapParam().get("rylist");
			ArrayList listUser = stringToArrayList(strUser);
			String proAttr = "sonprocessids";
			String hqPackID = StringUtils.stringTrim((String) proAttributes
					.get("sonpackid"));// 获取会签的packID,父流程属性
			String hqLcdyid = StringUtils.stringTrim((String) proAttributes
					.get("sonlcdyid"));// 获取会签的流程定义id,父流程属性
			WFgzlRwCl.startSonProcesses(conn, userID, listUser, proAttr, lcslh,
					hdslh, hqPackID, hqLcdyid);

		} else if (dealMethod.equals("submit")) {
			String strRuleZs = StringUtils.stringTrim((String) req
					.getReqMapParam().get("rule_zs"));
			String pzbj = StringUtils.stringTrim((String) req.getReqMapParam()
					.get("pzbj"));
			String wsh = StringUtils.stringTrim((String) req.getReqMapParam()
					.get("wsh"));
			// rylist holds operators and rylistGCZ holds observers, both ";"-separated.
			String strUser = StringUtils.stringTrim((String) req
					.getReqMapParam().get("rylist"));
			String strUserGCZ = StringUtils.stringTrim((String) req
					.getReqMapParam().get("rylistGCZ"));
			ArrayList listUser = stringToArrayList(strUser);
			ArrayList listUserGCZ = stringToArrayList(strUserGCZ);
			boolean reBizSubmit = true;
			// The pre-submit hook receives the parsed user list and can veto with VALIDATE_PASS
			// "false". A veto or any exception puts runerror in the response and returns before
			// any table is written.
			try {
				if (!clsNamebizTaskSubmit.equals("")) {
							// 推送前调用业务接口
							Object objTaskSubmit = Class.forName(
									clsNamebizTaskSubmit).newInstance();
							ITaskSubmit bizTaskSubmit = (ITaskSubmit) objTaskSubmit;
							Map mapInfo = new HashMap();
							mapInfo.put("lcdyid", lcid); // 流程定义id
							mapInfo.put("lcslh", lcslh); // 流程实例号
							mapInfo.put("hdslh", hdslh); // 活动实例号
							mapInfo.put("kzsx", actAttributes); // 扩展属性Map
							mapInfo.put("lcxgsj", proAttributes); // 相关数据Map
							mapInfo.put("rylist", listUser); // 前台选择的推送人员
							mapInfo.put("nextHdid", nextHdID); // 下个活动id
							mapInfo.put("userID", userID); // 操作人员的用户ID
							mapInfo.put("swjgdm", swjgdm); // 税务机关代码
							mapInfo.put("wsh", wsh); // 文书号
							Map reMap = bizTaskSubmit.TaskSubmitBefore(conn,
									mapInfo);
							String sflagSubmit = StringUtils
									.stringTrim((String) reMap
											.get("VALIDATE_PASS"));
							String sflagMessage = StringUtils
									.stringTrim((String) reMap.get("SHOW_MSG"));

							if (sflagSubmit.equals("false")) {
								reBizSubmit = false;
								baseResEvent.getRespMapParam().put("runerror",
										sflagMessage);
							}

				}
			} catch (Exception e) {
				reBizSubmit = false;
				baseResEvent.getRespMapParam().put("runerror", "流程推送前,执行业务接口失败!");
				BizLogWF.bizError("TaskUserListBLH.performTask(),流程推送前,执行业务接口失败!接口类名称="+clsNamebizTaskSubmit,e);
			}
			if (!reBizSubmit) {
				return baseResEvent;
			}
			// rule_zs "2" ends the flow while submitting. The document and instance rows are
			// written as in getry's end path, but without the cl_bj check and without the
			// completion hook.
			if (strRuleZs.equals("2")) {
				if (pzbj.equals("0")) {
					tybj = "2";
					if (wsh.length() > 0) {
						WFSswsjbxxVO sswsVO = new WFSswsjbxxVO();
						sswsVO.setWsh(wsh);
						sswsVO.setPzbj("2");
						sswsVO.setClbj("1");
						sswsVO.setBjbj("1");
						if (!btywszldm.equals("")) {
							boolean checksave = CheckHaveSaveWSWH(conn, wsh);
							if (!checksave) {
								GenWshHelper gen = new GenWshHelper();
								wszgh = gen.genWszgh(swjgdm, btywszldm, conn);
								gen = null;
								if (wszgh != null && wszgh.length() > 0)
									sswsVO.setWswh(wszgh);
								getSswsjbxxOhterInfo(wsh, btywszldm, swjgdm,
										sswsVO, conn);
							}
						}
						WFSswsjbxxBPO.updtaByPK(conn, wsh, sswsVO);
					}
					WFgzlRwCl.updateGzlSLxxCLXX(conn, lcslh, "2", "1");
					strFlag = "1";// 驳回结束
				} else {
					tybj = "1";
					if (wsh.length() > 0) {
						WFSswsjbxxVO sswsVO = new WFSswsjbxxVO();
						sswsVO.setWsh(wsh);
						sswsVO.setPzbj("1");
						sswsVO.setClbj("1");
						sswsVO.setBjbj("1");
						sswsVO.setPzrq(DBTimeServer.getDBTime(conn));
						sswsVO.setPzswjgdm(swjgdm);
						sswsVO.setPzswrydm(userID);
						if (!tywszldm.equals("")) {
							boolean checksave = CheckHaveSaveWSWH(conn, wsh);
							if (!checksave) {
								GenWshHelper gen = new GenWshHelper();
								wszgh = gen.genWszgh(swjgdm, tywszldm, conn);
								gen = null;
								if (wszgh != null && wszgh.length() > 0)
									sswsVO.setWswh(wszgh);
								getSswsjbxxOhterInfo(wsh, tywszldm, swjgdm,
										sswsVO, conn);
							}
						}
						WFSswsjbxxBPO.updtaByPK(conn, wsh, sswsVO);
					}

					WFgzlslxxVO gzlslxxvo = new WFgzlslxxVO();
					gzlslxxvo.setLcslh(lcslh);
					gzlslxxvo.setBjbj("1");
					gzlslxxvo.setPzbj("1");
					gzlslxxvo.setPzswjgdm(swjgdm);
					gzlslxxvo.setPzrydm(userID);
					gzlslxxvo.setPzrq(DBTimeServer.getDBTime(conn));
					WFgzlslxxBPO.updateByPK(conn, lcslh, gzlslxxvo);
				}
				if (wsh.length() > 0) {
					BizLogWF.bizDebug("TaskUserListBLH.performTask(),根据流程定义id获取业务CtlBPO,lcid="
							+ lcid);
					WSBaseCtlBPO BaseCtlBPO = WSServerHelper
							.generateCtlBPO(lcid);
					// Unlike getry, a failure here returns at once with runerror, so time limits
					// are not updated and the task is not completed.
					reBizSubmit = BaseCtlBPO.exeuteRefuseTask(wsh, tybj, conn);
					if (!reBizSubmit) {
						baseResEvent.getRespMapParam().put("runerror",
								"执行文书业务结束任务方法失败!");
						return baseResEvent;
					}
					Map mapInfo = new HashMap();
					mapInfo.put("lcdyid", lcid); // 流程定义id
					mapInfo.put("lcslh", lcslh); // 流程实例号
					mapInfo.put("hdslh", hdslh); // 活动实例号
					mapInfo.put("kzsx", actAttributes); // 扩展属性Map
					mapInfo.put("lcxgsj", proAttributes); // 相关数据Map
					mapInfo.put("userID", userID); // 操作人员的用户ID
					mapInfo.put("tybj", tybj); // 通过驳回标记
					BaseCtlBPO.exeuteTaskBc(wsh, mapInfo, conn);
				}
			}
			// 获取该环节的限时时间
			List retDqXssj = WFgzlRwCl.getGzlHjXssjByLcslh(conn, lcslh);
			String strDqHjxssj = StringUtils.stringTrim((String) retDqXssj
					.get(1));
			// 更新流转信息
			WFgzllzxxVO lzxxVo = new WFgzllzxxVO();
			String max_blxh = WFgzlRwCl.getLzxxMaxBlxhByLcslh(conn, lcslh);
			lzxxVo.setStr_hjxssj(strDqHjxssj);
			WFgzllzxxBPO.updateByPK(conn, lcslh, max_blxh, lzxxVo);

			java.util.Calendar dt_hjxssj = null;
			BizLogWF.bizDebug("流程推送,准备根据机关swjg_dm=" + swjgdm + ",wf_Prodefid= "
					+ lcid + ",nextHdID=" + nextHdID + " 获取环节限时时间.");
			java.util.List retXssj = WFgzlRwCl.getGzlHjXssj(conn, swjgdm, lcid,
					nextHdID);
			// The next step's limit is computed only when the lookup returns exactly two elements
			// and element 1 is non-blank; getLimitDate receives a copy of the database time.
			// Otherwise dt_hjxssj stays null, and that null is what the instance VO carries.
			if (retXssj.size() == 2) {
				String strHjxssj = StringUtils.stringTrim((String) retXssj
						.get(1));
				java.util.Calendar db_today = DBTimeServer.getDBTime(conn);
				if (!strHjxssj.equals("")) {
					dt_hjxssj = WFgzlRwCl.getLimitDate(conn, (Calendar) db_today
							.clone(), strHjxssj);
					BizLogWF.bizDebug("环节限时时间="
							+ DateUtils
									.toDateTimeStr(dt_hjxssj));
				}
			}

			WFgzlslxxVO gzlslxxvo = new WFgzlslxxVO();
			gzlslxxvo.setLcslh(lcslh);
			gzlslxxvo.setDqhjxssj(dt_hjxssj);
			// 更新流程限时时间
			WFgzlslxxBPO.updateByPK(conn, lcslh, gzlslxxvo);

			// proAttributes is passed both as the next activity's settings and as the values
			// changed after this activity, so both receive the same restored map.
			Task task = new Task();
			task.setUserId(userID);// 用户ID
			task.setNextUserIds(listUser);// 下个环节操作人员
			task.setCopyToUsers(listUserGCZ);// 下个环节知晓人员
			task.setProcessId(lcslh);// 流程实例号
			task.setActId(hdslh);// 活动实例号
			task.setActExtendAttributes(proAttributes);// 下个环节参数设置
			task.setExtendAttributes(proAttributes);// 当前活动完成后改变下个活动的参数值

			// Uses the same per-step numbering as getry: only when usualwszldm is configured, wsh
			// is set and no WSWH exists yet.
			if (!usualwszldm.equals("") && wsh.length() > 0) {
				boolean checksave = CheckHaveSaveWSWH(conn, wsh);
				if (!checksave) {
					WFSswsjbxxVO sswsVO = new WFSswsjbxxVO();
					GenWshHelper gen = new GenWshHelper();
					wszgh = gen.genWszgh(swjgdm, usualwszldm, conn);
					gen = null;
					if (wszgh != null && wszgh.length() > 0)
						sswsVO.setWswh(wszgh);
					getSswsjbxxOhterInfo(wsh, usualwszldm, swjgdm, sswsVO, conn);
					WFSswsjbxxBPO.updtaByPK(conn, wsh, sswsVO);
				}
			}
			// After a successful completion, the business controller's after-submit step runs for
			// the document; a failed completion only sets the response code.
			boolean resutl = WFadapter.completeTask(task);// 调用框架
			if (!resutl) {
				baseResEvent.setRepCode("流程推送失败!");
			} else {
				if (wsh.length() > 0) {
					// 流程推送后执行业务接口，做辅助工作
					Map mapInfo = new HashMap();
					mapInfo.put("lcslh", lcslh); // 流程实例号
					mapInfo.put("kzsx", actAttributes); // 扩展属性Map
					mapInfo.put("lcxgsj", proAttributes); // 相关数据Map
					mapInfo.put("userID", userID); // 操作人员的用户ID
					WSBaseCtlBPO BaseCtlBPO = WSServerHelper
							.generateCtlBPO(lcid);
					BaseCtlBPO.exeuteTaskSubmitOfter(wsh, mapInfo, conn);
				}
			}

		}

		return baseResEvent;
	}

	protected ResponseEvent validateData(RequestEvent req, Connection conn)
			throws Exception {
		return null;
	}

	/**
	 * Fills wsjg, wszg and wsnh on the given VO and always returns "". The first query walks from
	 * swjgdm up through its parent codes and takes the jc configured for the document type at the
	 * largest matching code. When no row is found, jc stays 3.
	 */
	public static String getSswsjbxxOhterInfo(String wsh, String wszldm,
			String swjgdm, WFSswsjbxxVO tempWsjbxx, Connection conn)
			throws TaxBaseBizException, java.sql.SQLException {
		BizLogWF.bizDebug("TaskUserListBLH.getSswsjbxxOhterInfo--begin,参数wsh="
				+ wsh + ",wszldm=" + wszldm + ",swjgdm=");

		String wsjg = null;
		String wszg = null;
		String wsnh = "";
		int iJc = 3;
		String strSql = "Select jc From (Select jc  From t_xt_wszl_jg Where wszl_dm=?"
			+ "\tAnd swjg_dm In(Select swjg_dm From t_Dm_Gy_Swjg Swjg Connect By Prior Swjg.Sjswjg_Dm = Swjg.Swjg_Dm"
			+ "\t  Start With Swjg.Swjg_Dm = ?) Order By swjg_dm Desc) Where Rownum=1";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(wszldm);
		sqlParams.add(swjgdm);
		CachedRowSet rowset = QueryBPO.findAll(conn, strSql, sqlParams);
		if (rowset.next()) {
			iJc = Integer.parseInt(StringUtils.stringTrim(rowset.getString("jc")));
		}
		int iJgjc;
		// The organisation code prefix grows two characters per level: jc 1 gives 3, 2 gives 5, 3
		// gives 7, 4 gives 9 and 5 gives 11. Any other jc is logged and uses 11. For jc 2 and
		// swjgdm "12345678900", the prefix is "12345%".
		if (iJc > 0 && iJc < 6) {
			iJgjc = (iJc - 1) * 2 + 3;
		} else {
			BizLogWF.bizError("机关层次代码配置有问题iJgjc=" + iJc+ "，应该只能在1~5之间。");
			iJgjc = 11;
		}
		// The first organisation whose code starts with the prefix and whose jgjc equals jc
		// supplies wsjg, with the year taken from the database clock.
		String strSql1 = "Select aa.wsjg,to_char(Sysdate,'yyyy') wsnh From t_Dm_Gy_Swjg aa Where aa.swjg_dm like ? and aa.jgjc=?";
		BizLogWF.bizDebug("获取文书机关,strSql1=" + strSql1 + ",swjgdm=" + swjgdm);
		sqlParams.clear();
		String swjgdm_new = swjgdm.substring(0, iJgjc);
		swjgdm_new= swjgdm_new+'%';
		sqlParams.add(swjgdm_new);
		sqlParams.add(String.valueOf(iJc));
		rowset = QueryBPO.findAll(conn, strSql1, sqlParams);
		if (rowset.next()) {
			wsjg = StringUtils.stringTrim(rowset.getString("wsjg"));
			wsnh = StringUtils.stringTrim(rowset.getString("wsnh"));
		}
		String strSql2 = "Select bb.wszg,to_char(Sysdate,'yyyy') wsnh From t_Dm_Gy_Wszl bb Where bb.swwszl_dm=?";
		BizLogWF.bizDebug("获取文书字轨,strSql2=" + strSql2 + ",wszldm="+wszldm);
		sqlParams.clear();
		sqlParams.add(wszldm);
		rowset = QueryBPO.findAll(conn, strSql2, sqlParams);
		// wszg comes from the document type, and this row's year is used only when the
		// organisation query found none. If a query finds no row, wsjg or wszg stay null and are
		// set as null.
		if (rowset.next()) {
			wszg = StringUtils.stringTrim(rowset.getString("wszg"));
			if(wsnh.equals(""))
				wsnh = StringUtils.stringTrim(rowset.getString("wsnh"));
		}
		tempWsjbxx.setWsjg(wsjg);
		tempWsjbxx.setWszg(wszg);
		tempWsjbxx.setWsnh(wsnh);
		BizLogWF.bizDebug("TaskUserListBLH.getSswsjbxxOhterInfo--end,参数wsh="
				+ wsh + ",wszldm=" + wszldm + ",swjgdm=");
		BizLogWF.bizDebug("获取结果:wsjg=" + wsjg + ",wszg=" + wszg + ",wsnh=" + wsnh);
		return "";

	}

	/**
	 * Splits on ";" and drops entries that are blank after trimming, but keeps non-blank entries
	 * untrimmed: "a; ;b;" gives [a, b], while " c" stays " c".
	 */
	private ArrayList stringToArrayList(String str) {
		ArrayList ret = new ArrayList();
		String[] Users = str.split("[;]");
		int colCount = Users.length;
		for (int i = 0; i < colCount; i++) {
			if (!(Users[i].trim().equals(""))) {
				ret.add(Users[i]);
			}
		}
		return ret;
	}

	/**
	 * CL_BJ is written to both clbj and bjbj; the result is the BPO update's return value.
	 */
	private boolean updateWSCLXX(Connection conn, String wsh, String PZ_BJ,
			String CL_BJ) throws java.sql.SQLException {
		WFSswsjbxxVO sswsVO = new WFSswsjbxxVO();
		sswsVO.setWsh(wsh);
		sswsVO.setPzbj(PZ_BJ);
		sswsVO.setClbj(CL_BJ);
		sswsVO.setBjbj(CL_BJ);
		boolean ret = WFSswsjbxxBPO.updtaByPK(conn, wsh, sswsVO);

		return ret;

	}

	private boolean CheckHaveRunZscl(Connection conn, String wsh)
			throws java.sql.SQLException {
		// Returns true only when the document row exists and its cl_bj trims to "1"; a missing row
		// gives false.
		boolean ret = false;
		String cl_bj = "";
		String strSql1 = "Select cl_bj From t_ws_sswsjbxx Where wsh=?";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(wsh);
		CachedRowSet rowset = QueryBPO.findAll(conn, strSql1, sqlParams);
		if (rowset.next()) {
			cl_bj = StringUtils.stringTrim(rowset.getString("cl_bj"));
		}
		if (cl_bj.equals("1")) {
			ret = true;
		}
		return ret;

	}

	private boolean CheckHaveSaveWSWH(Connection conn, String wsh)
			throws java.sql.SQLException {
		// True when the document row has a non-blank WSWH. A missing row gives false, which lets
		// callers generate a number.
		boolean ret = false;
		String WSWH = "";
		String strSql1 = "Select WSWH From t_ws_sswsjbxx Where wsh=?";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(wsh);
		CachedRowSet rowset = QueryBPO.findAll(conn, strSql1, sqlParams);
		if (rowset.next()) {
			WSWH = StringUtils.stringTrim(rowset.getString("WSWH"));
		}
		if (!WSWH.equals("")) {
			ret = true;
		}
		return ret;
	}

	/**
	 * 上级角色下推送，根据角色岗位人员信息
	 * 
	 * @param conn
	 * @param nextjs
	 *            流程推送角色
	 * @param nextswjg
	 *            流程推送机关
	 * @param UserID
	 *            机关下人员（暂时不用）
	 * @return 操作人员队列
	 * @throws TaxBaseBizException
	 * @throws java.sql.SQLException
	 */

	public ArrayList getTaskUserList(Connection conn, String nextjs,
			String nextswjg, String UserID) throws TaxBaseBizException,
			java.sql.SQLException {
		BizLogWF.bizDebug("获取人员列表,进入TaskUserListBLH.getTaskUserList(),,nextjs="
				+ nextjs + ",nextswjg=" + nextswjg);
		ArrayList res = new ArrayList();

		// Rows are merged only when consecutive rows share swry_dm, and codes and names are joined
		// by ";". Rows (p1,A),(p1,B),(p2,C) give p1 with "A;B" and p2 with "C". Non-adjacent rows
		// for the same person become separate entries.
		ArrayList ary = WFgzlRwCl.getXyhjRyListBy(conn, nextjs, nextswjg);
		String swrydm_old = "";
		String swjgdm_old = "";
		String swrymc_old = "";
		String swjgmc_old = "";
		String swrydm = "";
		String swjgdm = "";
		String swrymc = "";
		String swjgmc = "";
		for (int i = 0; i < ary.size(); i++) {
			HashMap jgryMap = (HashMap) ary.get(i);
			swjgdm = jgryMap.get("swjg_dm").toString();
			swrydm = jgryMap.get("swry_dm").toString();
			swrymc = jgryMap.get("swry_mc").toString();
			swjgmc = jgryMap.get("swjg_mc").toString();
			if (swrydm_old.equals("")) {
				swrydm_old = swrydm;
				swjgdm_old = swjgdm;
				swrymc_old = swrymc;
				swjgmc_old = swjgmc;
			} else if (swrydm_old.equals(swrydm)) {
				swjgdm_old = swjgdm_old + ";" + swjgdm;
				swjgmc_old = swjgmc_old + ";" + swjgmc;
			} else {
				TaskUserVO vo = new TaskUserVO();
				vo.setSwjgdm(swjgdm_old);
				vo.setSwrydm(swrydm_old);
				vo.setSwrymc(swrymc_old);
				vo.setSwjgmc(swjgmc_old);
				res.add(vo);
				swrydm_old = swrydm;
				swjgdm_old = swjgdm;
				swrymc_old = swrymc;
				swjgmc_old = swjgmc;
			}
		}
		// Emits the last group; with no rows, the result is empty.
		if (!(swrydm_old.equals(""))) {
			TaskUserVO vo = new TaskUserVO();
			vo.setSwjgdm(swjgdm_old);
			vo.setSwrydm(swrydm_old);
			vo.setSwrymc(swrymc_old);
			vo.setSwjgmc(swjgmc_old);
			res.add(vo);
		}
		BizLogWF.bizDebug("获取人员列表,进入getTaskUserList(),nextjs=" + nextjs
				+ ",nextswjg=" + nextswjg + ";获取不重复人员数＝" + res.size());

		return res;
	}

	/**
	 * 机关紧定员角色下推送，获取机关下所有角色的操作人员
	 * 
	 * @param conn
	 * @param swjg
	 *            流程定义可以推送机关
	 * @param js
	 *            流程定义可以推送角色
	 * @return 操作人员队列
	 * @throws TaxBaseBizException
	 * @throws java.sql.SQLException
	 */
	public ArrayList getTaskUserListByUserID(Connection conn, String swjg,
			String js) throws TaxBaseBizException, java.sql.SQLException {
		BizLogWF.bizDebug("获取人员列表,进入getTaskUserListByUserID(),swjg=" + swjg
				+ ",js=" + js);
		ArrayList res = new ArrayList();

		// The named query takes the organisation and then the role twice. Rows are merged by
		// consecutive SWRY_DM exactly as in getTaskUserList.
		String strSqlkey = "SQL_GZL_GET_TASKUSER_BYUSER";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(swjg);
		sqlParams.add(js);
		sqlParams.add(js);
		CachedRowSet rowset = QueryBPO.findAll(strSqlkey, conn, sqlParams);

		String swrydm_old = "";
		String swjgdm_old = "";
		String swrymc_old = "";
		String swjgmc_old = "";
		String swrydm = "";
		String swjgdm = "";
		String swrymc = "";
		String swjgmc = "";

		while (rowset.next()) {
			swjgdm = rowset.getString("SWJG_DM");
			swrydm = rowset.getString("SWRY_DM");
			swrymc = rowset.getString("SWRY_MC");
			swjgmc = rowset.getString("SWJG_MC");
			if (swrydm_old.equals("")) {
				swrydm_old = swrydm;
				swjgdm_old = swjgdm;
				swrymc_old = swrymc;
				swjgmc_old = swjgmc;
			} else if (swrydm_old.equals(swrydm)) {
				swjgdm_old = swjgdm_old + ";" + swjgdm;
				swjgmc_old = swjgmc_old + ";" + swjgmc;
			} else {
				TaskUserVO vo = new TaskUserVO();
				vo.setSwjgdm(swjgdm_old);
				vo.setSwrydm(swrydm_old);
				vo.setSwrymc(swrymc_old);
				vo.setSwjgmc(swjgmc_old);
				res.add(vo);
				swrydm_old = swrydm;
				swjgdm_old = swjgdm;
				swrymc_old = swrymc;
				swjgmc_old = swjgmc;
			}
		}

		if (!(swrydm_old.equals(""))) {
			TaskUserVO vo = new TaskUserVO();
			vo.setSwjgdm(swjgdm_old);
			vo.setSwrydm(swrydm_old);
			vo.setSwrymc(swrymc_old);
			vo.setSwjgmc(swjgmc_old);
			res.add(vo);
		}
		BizLogWF.bizDebug("获取人员列表,进入getTaskUserListByUserID(),swjg=" + swjg
				+ ",js=" + js + ";获取不重复人员数＝" + res.size());

		return res;
	}

	/**
	 * 根据税务机关、角色获取岗位列表
	 * 
	 * @param conn
	 * @param isAll
	 *            是否取上级机关的所有下级机关
	 * @param swjg
	 *            流程定义可以推送机关
	 * @param js
	 *            流程定义可以推送角色
	 * @return 只含一个元素的队列，岗位以“名称(代码)”逗号拼接放在swjgmc中
	 * @throws TaxBaseBizException
	 * @throws java.sql.SQLException
	 */
	protected ArrayList getTaskGWListByJGJS(Connection conn, boolean isAll,
			String swjg, String js) throws TaxBaseBizException,
			java.sql.SQLException {
		BizLogWF.bizDebug("根据税务机关,角色,获取岗位,getTaskGWListByJGJS(),isAll=" + isAll
				+ ",swjg=" + swjg + ",js=" + js);
		ArrayList res = new ArrayList();

		// isAll only switches to the named query SQL_GZL_GET_GW_BYALLJGJS; both queries take the
		// organisation and then the role twice.
		String strSqlkey = "SQL_GZL_GET_GW_BYJGJS";
		if (isAll) {
			strSqlkey = "SQL_GZL_GET_GW_BYALLJGJS";
		}
		BizLogWF.bizDebug("根据税务机关,角色,获取岗位,Sqlkey=" + strSqlkey);
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(swjg);
		sqlParams.add(js);
		sqlParams.add(js);
		CachedRowSet rowset = QueryBPO.findAll(strSqlkey, conn, sqlParams);
		String strList = "";
		// Each row appends ",name(code)", and the leading comma is cut afterwards, so rows
		// (A,01),(B,02) give "A(01),B(02)". With no rows, the single returned element has an empty
		// swjgmc.
		while (rowset.next()) {
			strList = strList + "," + StringUtils.stringTrim(rowset.getString("MC")) + "("
					+ StringUtils.stringTrim(rowset.getString("GW_DM")) + ")";
		}
		if (strList.length() > 0) {
			strList = strList.substring(1, strList.length());
		}

		TaskUserVO vo = new TaskUserVO();
		vo.setSwjgmc(strList);
		res.add(vo);
		BizLogWF.bizDebug("根据税务机关,角色,获取岗位,getTaskGWListByJGJS(),isAll=" + isAll
				+ ",swjg=" + swjg + ",js=" + js + "获取岗位为strList=" + strList);

		return res;
	}

}
