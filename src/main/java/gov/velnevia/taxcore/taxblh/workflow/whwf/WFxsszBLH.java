/*
 * Serves the workflow process-configuration screens: performTask picks one private handler by the
 * request's deal method, and that handler reads inputs from reqMapParam, calls the workflow BPOs
 * on the caller's connection and puts its results into the response's respMapParam. load turns an
 * organisation code into its top-level form and name, add and del create or remove process rows
 * (keyed by lcxh) per swjg code, and update rewrites one such row. showpz gathers a process's
 * name, package, roles and activity list for display, while showhdpz and save read and upsert one
 * activity's settings. An empty or unmatched deal method returns the response with nothing added.
 */
package gov.velnevia.taxcore.taxblh.workflow.whwf;

import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.bpo.QueryCssBPO;
import com.ctp.core.event.BaseRequestEvent;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.log.LogWritter;

import gov.velnevia.taxcore.taxblh.workflow.adapter.WFadapter;
import gov.velnevia.taxcore.taxbpo.workflow.GzlhjxsxzBPO;
import gov.velnevia.taxcore.taxbpo.workflow.GzlxsxzBPO;
import gov.velnevia.taxcore.taxbpo.workflow.WFgzlgzldyxxBPO;
import gov.velnevia.taxcore.taxbpo.xtgl.qxgl.WHswjgBPO;
import gov.velnevia.taxevent.workflow.GzlhjxsxzVO;
import gov.velnevia.taxevent.workflow.GzlxsxzVO;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import sun.jdbc.rowset.CachedRowSet;

public class WFxsszBLH extends BaseBizLogicHandler {

	@Override
	protected ResponseEvent validateData(RequestEvent req, Connection conn)
			throws Exception {
		// Returns null without looking at the request, so no input is checked before performTask
		// runs.
		return null;
	}

	@Override
	protected ResponseEvent performTask(RequestEvent req, Connection conn)
			throws SQLException, TaxBaseBizException {
		LogWritter.sysDebug(this.getClass().getName()+":BLH---performTask()方法");
		BaseRequestEvent baseReqEvent = (BaseRequestEvent) req;
		String sessionID = baseReqEvent.getSessionID();
		String channelType = baseReqEvent.getChannelType();
		String dealMethod = baseReqEvent.getDealMethod();
		ResponseEvent baseResEvent = new ResponseEvent(sessionID, channelType);
		// An empty deal method returns the bare response, and an unknown one reaches the same
		// result at the end of the chain.
		if (dealMethod.equals("")) {
			return baseResEvent;
		} else if (dealMethod.equals("load")) {
			load(req, conn, baseResEvent);
			LogWritter.sysDebug(this.getClass().getName()+"BLH---performTask()方法结束");
			return baseResEvent;
		} else if (dealMethod.equals("add")) {
			add(req, conn, baseResEvent);
			LogWritter.sysDebug(this.getClass().getName()+"BLH---performTask()方法结束");
			return baseResEvent;
		} else if (dealMethod.equals("del")) {
			del(req, conn, baseResEvent);
			LogWritter.sysDebug(this.getClass().getName()+"BLH---performTask()方法结束");
			return baseResEvent;
		} else if (dealMethod.equals("showpz")) {
			showpz(req, conn, baseResEvent);
			LogWritter.sysDebug(this.getClass().getName()+"BLH---performTask()方法结束");
			return baseResEvent;
		} else if (dealMethod.equals("update")) {
			update(req, conn, baseResEvent);
			LogWritter.sysDebug(this.getClass().getName()+"BLH---performTask()方法结束");
			return baseResEvent;
		} else if (dealMethod.equals("showhdpz")) {
			showhdpz(req, conn, baseResEvent);
			LogWritter.sysDebug(this.getClass().getName()+"BLH---performTask()方法结束");
			return baseResEvent;
		} else if (dealMethod.equals("save")) {
			save(req, conn, baseResEvent);
			LogWritter.sysDebug(this.getClass().getName()+"BLH---performTask()方法结束");
			return baseResEvent;
		}
		return baseResEvent;
	}
	/**
	 * 确定选择机构
	 * @param req
	 * @param conn
	 * @param baseResEvent
	 */
	private void load(RequestEvent req, Connection conn, ResponseEvent baseResEvent)
		throws SQLException{
		
		String swjgdm = (String) req.reqMapParam.get("swjgdm");
		// Keeps the first five characters and pads with six zeros, e.g. "12345678901" becomes
		// "12345000000", and that code is also returned as jgdm. A code shorter than five
		// characters makes substring throw.
		swjgdm=swjgdm.substring(0,5).concat("000000");
		String swjgmc = WHswjgBPO.getSwjgmc(swjgdm, conn);
		
		baseResEvent.respMapParam.put("jgdm", swjgdm);
		baseResEvent.respMapParam.put("jgmc", swjgmc);
		
		LogWritter.sysDebug("调用业务方法load");
	}
	/**
	 * 添加流程
	 * @param req
	 * @param conn
	 * @param baseResEvent
	 * @throws SQLException
	 */
	private void add(RequestEvent req, Connection conn, ResponseEvent baseResEvent)
		throws SQLException{
		
		String nodeid = (String) req.reqMapParam.get("nodeid");         //业务流程dm
		String swjgdms = (String) req.reqMapParam.get("swjgdms");       //多个税务机关
		boolean flag = false;
		
		if(nodeid != null){
			if(swjgdms != null){
				// Drops one trailing comma so "A,B," is handled as "A,B".
				if(swjgdms.endsWith(",")){
					swjgdms=swjgdms.substring(0, swjgdms.length()-1);
				}
				// Yields "" when nodeid has no mapped process, and the check below then skips all
				// inserts.
				String wfprodefid = getWfprodefid(conn,nodeid); 
				String[] jg = swjgdms.split(",");
				if(!"".equals(wfprodefid)&&jg.length>0){
					for(int i=0;i<jg.length;i++){
						// A swjg code that already has a row for this process is skipped, so
						// repeating a request adds no duplicates but leaves flag unchanged; if
						// every code already exists, false is reported.
						GzlxsxzVO vo1 = GzlxsxzBPO.queryByJgAndWfprodefid(conn, jg[i], wfprodefid);
						if(vo1 == null){
							// The maximum is read again before every insert, e.g. a stored maximum
							// of "41" gives the new row lcxh "42".
							String max = GzlxsxzBPO.getMaxxh(conn);
							BigDecimal newmax = new BigDecimal(max);
							//新流程序号取当前最大序号加一
							GzlxsxzVO vo = new GzlxsxzVO();
							vo.setLcxh(String.valueOf(newmax.longValue() + 1));
							vo.setSwjg(jg[i]);
							vo.setXybj("1");
							vo.setWfprodefid(wfprodefid);
							
							flag = GzlxsxzBPO.insert(conn, vo);
							// The first failed insert stops the loop and false is reported, with
							// no undo of rows inserted earlier in this call.
							if(!flag){
								break;
							}
						}
					}
				}
			}
			
		}
		
		baseResEvent.respMapParam.put("flag", flag);
		LogWritter.sysDebug("调用业务方法add");
	}
	/**
	 * 删除流程与机关对应关系
	 * @param req
	 * @param conn
	 * @param baseResEvent
	 * @throws SQLException
	 */
	private void del(RequestEvent req, Connection conn, ResponseEvent baseResEvent)
		throws SQLException{
		String swjgdms = (String) req.reqMapParam.get("swjgdms");   
		boolean flag = false;
			if(swjgdms != null){
				String[] str = swjgdms.split(",");
				for(int i=0;i<str.length;i++){
					String temp = str[i];
					// Entries starting with "swjg" are passed over and each other entry is deleted
					// as an lcxh key, e.g. "swjg12345000000,42" deletes only row 42. If every
					// entry is skipped, false is reported.
					if(!temp.startsWith("swjg")){
						flag = GzlxsxzBPO.deleteByPK(conn, temp);
						if(!flag)
							break;
					}
				}
		}
		baseResEvent.respMapParam.put("flag", flag);
		LogWritter.sysDebug("调用业务方法del");
	}
	/**
	 * 流程栈中配置
	 * @param req
	 * @param conn
	 * @param baseResEvent
	 * @throws SQLException
	 */
	private void showpz(RequestEvent req, Connection conn, ResponseEvent baseResEvent)
		throws SQLException, TaxBaseBizException {
		
		String nodeid = (String) req.reqMapParam.get("nodeid");  //获得机关代码和流程序号
		String ywlcdm = (String) req.reqMapParam.get("ywlcdm");
		
		String swjgdm = "";
		String wfpackageid = "";
		String wfpackageName = "";
		String wfprodefid = "";
		String wfprodefName = "";
		String cyzid = "";
		String cyzmc = "";
		String wfswjgmc = "";
		
		GzlxsxzVO vo = null;
		
		//根据nodeid获得机关代码和流程序号
		if(nodeid != null){
			// Expects "<four-character prefix><swjg code>,<lcxh>", e.g. "swjg12345000000,42" gives
			// lcxh "42". Any other shape leaves lcxh as "", and the lookup below runs with that
			// empty key.
			String[] str = nodeid.split(",");
			String lcxh = "";
			if(str.length == 2){
				if(str[0].length()>4){
					lcxh = str[1];
					swjgdm = str[0].substring(4, str[0].length());
				}
			}
			vo = GzlxsxzBPO.queryByPK(conn, lcxh);
			if(vo != null){
				wfprodefid = vo.getWfprodefid();
				
				wfprodefName = WFgzlgzldyxxBPO.findproname(conn,wfprodefid);
				
				wfpackageid = WFgzlgzldyxxBPO.findpackage(conn,wfprodefid);
				
				//获得流程队列
				wfswjgmc = getShowMessage(conn, lcxh, wfprodefid);
				
				//参与组全部工作组
				ArrayList allpkg = (ArrayList)WFadapter.getAllPackage();
				// Takes the name of the first package whose PID matches; the name stays "" when
				// none does.
				for(int i=0 ; i<allpkg.size() ; i++){
					HashMap pkgmap = (HashMap)allpkg.get(i);
					if(pkgmap.get("PID").equals(wfpackageid)){
						wfpackageName = (String)pkgmap.get("PNAME");
						break;
					}
				}
				
				
				//参与组全部角色
				ArrayList alljs = WFadapter.getJSbylc(wfpackageid, wfprodefid);
				String jsdm = "";
				String jsmc = "";
				if(alljs != null){
					for(int i=0 ; i<alljs.size() ; i++){
						HashMap jsmap = (HashMap)alljs.get(i);
						jsdm = jsdm + jsmap.get("JSDM") + ",";
						jsmc = jsmc + jsmap.get("JSMC") + ",";
					}
					
					// Strips the trailing comma from both joined lists, e.g. roles R1 and R2 give
					// "R1,R2"; an empty role list leaves both values "".
					if(!"".equals(jsdm)){
						cyzid = jsdm.substring(0, jsdm.length()-1);
						cyzmc = jsmc.substring(0, jsmc.length()-1);
					}
				}
			}
		}
		
		baseResEvent.respMapParam.put("cyzid", cyzid);
		baseResEvent.respMapParam.put("cyzmc", cyzmc);
		baseResEvent.respMapParam.put("wfprodefName", wfprodefName);
		baseResEvent.respMapParam.put("wfpackageName", wfpackageName);
		
		// vo is null here when nodeid was missing or no row matched lcxh, and the other values are
		// then "".
		baseResEvent.respMapParam.put("vo", vo);
		baseResEvent.respMapParam.put("wfpackageid", wfpackageid);
		baseResEvent.respMapParam.put("wfprodefid", wfprodefid);
		
		//得到流程队列
		baseResEvent.respMapParam.put("wfswjgmc", wfswjgmc);
		
		LogWritter.sysDebug("调用业务方法del");
	}
	
	
	/**
	 * 修改流程栈中参数
	 * @param req
	 * @param conn
	 * @param baseResEvent
	 * @throws SQLException
	 */
	private void update(RequestEvent req, Connection conn, ResponseEvent baseResEvent)
		throws SQLException{
		
		boolean flag = false; 
		
		GzlxsxzVO vo = (GzlxsxzVO) req.reqMapParam.get("vo"); 
		if(vo != null){
			// The row is chosen by the submitted object's own lcxh; without an object nothing is
			// written and false is reported.
			flag = GzlxsxzBPO.updateByPK(conn, vo.getLcxh(), vo);
		}
		
		baseResEvent.respMapParam.put("flag",flag);
		LogWritter.sysDebug("调用业务方法update");
	}
	/**
	 * 活动小栈配置
	 * @param req
	 * @param conn
	 * @param baseResEvent
	 * @throws SQLException
	 */
	private void showhdpz(RequestEvent req, Connection conn, ResponseEvent baseResEvent)
		throws SQLException{
		
		String lcxh = (String) req.reqMapParam.get("lcxh");    //流程序号
		String hdid = (String) req.reqMapParam.get("hdid");    //活动id
		
		GzlhjxsxzVO hdvo = null;
		
		String wfprodefid = ""; 
		
		if(lcxh != null){
			// When no process row matches, wfprodefid stays "", but the activity is still looked
			// up by lcxh and hdid.
			GzlxsxzVO vo = GzlxsxzBPO.queryByPK(conn, lcxh);
			if(vo != null)
				wfprodefid = vo.getWfprodefid();
			
			hdvo = GzlhjxsxzBPO.queryByPK(conn, lcxh, hdid);
		}
		
		baseResEvent.respMapParam.put("wfprodefid", wfprodefid);
		baseResEvent.respMapParam.put("hdvo", hdvo);
		LogWritter.sysDebug("调用业务方法showhdpz");
	}
	/**
	 * 活动小栈保存
	 * @param req
	 * @param conn
	 * @param baseResEvent
	 * @throws SQLException
	 */
	private void save(RequestEvent req, Connection conn, ResponseEvent baseResEvent)
		throws SQLException{
		
		GzlhjxsxzVO hdvo = (GzlhjxsxzVO)req.reqMapParam.get("vo");
		//判断是该活动名称和活动所在栈的组合是否已存在
		
		boolean flag = false;
		
		if(hdvo!=null){
			// Upsert on the (lcxh, wfhdid) pair: an existing row is overwritten under its own key,
			// otherwise the object is inserted; false is reported when no object was sent.
			GzlhjxsxzVO hdvo2 = GzlhjxsxzBPO.queryByPK(conn, hdvo.getLcxh(), hdvo.getWfhdid());
			if(hdvo2 != null){
				flag = GzlhjxsxzBPO.updateByPK(conn, hdvo2.getLcxh(), hdvo2.getWfhdid(),hdvo);
			}else{
				flag = GzlhjxsxzBPO.insert(conn, hdvo);
			}
		}
		
		baseResEvent.respMapParam.put("flag",flag);
		LogWritter.sysDebug("调用业务方法showhdpz");
	}
	
	/**
	 * 获得流程的工作流id
	 * @param conn
	 * @param ywlcdm  业务流程dm
	 * @return
	 * @throws SQLException 
	 */
	private String getWfprodefid(Connection conn, String ywlcdm) throws SQLException{
		
		String sql = "select l.wf_prodefid from T_GZL_YWLC_GZL l where l.ywlc_dm=?";
		ArrayList sqlParams = new ArrayList();
		sqlParams.add(ywlcdm);
		String wf_prodefid = "";
		CachedRowSet crs = QueryCssBPO.findAll(conn, sql, sqlParams);
		// If several rows match, the last one read wins; with none, "" is returned.
		while(crs != null && crs.next()){
			wf_prodefid = crs.getString("wf_prodefid");
		}
		return wf_prodefid;
	}
	/**
	 * 获得流程队列
	 * @param conn
	 * @param lcxh
	 * @param WF_PRODEFID
	 * @return
	 * @throws SQLException
	 */
	private String getShowMessage(Connection conn, String lcxh, String WF_PRODEFID) throws SQLException{
		ArrayList list = GzlhjxsxzBPO.queryBylcxh(conn, lcxh, WF_PRODEFID);
		
		StringBuffer buf = new StringBuffer();
		
		if(list != null && list.size()>0){
			for(int i=0;i<list.size();i++){
				GzlhjxsxzVO vo = (GzlhjxsxzVO)list.get(i);
				// Each activity adds its id, "=", an HTML line break, a time-limit label, its xssj
				// value, a day unit and a comma, so the string keeps a trailing comma; no
				// activities give "".
				buf.append(vo.getWfhdid()).append("=").append("<br>").append("限时时间:").append(vo.getXssj()).append("天").append(",");
			}
		}
		return buf.toString();
	}

}
