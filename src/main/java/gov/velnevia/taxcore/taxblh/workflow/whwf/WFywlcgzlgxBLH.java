/*
 * Handles the link between a business-process code (ywlcdm), a swjg code and a workflow process
 * definition, dispatching on the deal method. getpro lists the processes of the package named by
 * the first two characters of ywlcdm. savegx stores a link and, when a different one is already
 * stored for the swjg and ywlcdm codes, first sets that row's xybj to "0" and then inserts the new
 * row with xybj "1". queryjl reports whether a keyed query finds a match, and getgzlxx returns a
 * positional list describing one process; each method writes its result under its own key.
 */
package gov.velnevia.taxcore.taxblh.workflow.whwf;

import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.bpo.QueryCssBPO;
import com.ctp.core.event.BaseRequestEvent;
import com.ctp.core.event.BaseResponseEvent;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;

import gov.velnevia.taxcore.taxblh.workflow.adapter.WFadapter;
import gov.velnevia.taxcore.taxbpo.workflow.WFgzlgzldyxxBPO;
import gov.velnevia.taxcore.taxbpo.workflow.WFgzlywlcgzlBPO;
import gov.velnevia.taxevent.workflow.WFgzlywlcgzlVO;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import sun.jdbc.rowset.CachedRowSet;

public class WFywlcgzlgxBLH extends BaseBizLogicHandler{
	
	@Override
	protected ResponseEvent validateData(RequestEvent req, Connection conn)
			throws Exception {
		// Returns null without checking the request before performTask runs.
		return null;
	}

	@Override
	protected ResponseEvent performTask(RequestEvent req, Connection conn)
			throws TaxBaseBizException, SQLException {
		BaseRequestEvent baseReqEvent = (BaseRequestEvent) req;
		String sessionID = req.getSessionID();
		String channelType = req.getChannelType();
		String dealMethod = req.getDealMethod();
		WFgzlywlcgzlVO vo = new WFgzlywlcgzlVO();
		boolean result = false;
		
		ResponseEvent baseResEvent = new BaseResponseEvent(sessionID, channelType);
		if(dealMethod.equals("getpro")){
			
			//得到业务流程代码的前两位
			String ywlcdm = (String)baseReqEvent.getReqMapParam().get("ywlcdm");//业务流程代码
			// The package id is the first two characters, e.g. "AB1201" gives "AB"; a shorter code
			// makes substring throw.
			String pkgid = ywlcdm.substring(0, 2);//代码前两位
			//得到所有的项目id  
			ArrayList allproid = new ArrayList();
			List resList = WFadapter.getWfByPackage(pkgid);
			// A null list from the adapter is put into the response as null, not as an empty list.
			if(resList != null)
				allproid = (ArrayList)resList;
			else 
				allproid = null;
			
			baseResEvent.getRespMapParam().put("allproid", allproid);			
		}else if(dealMethod.equals("savegx")){
			String aa = "";
			String swjgdm = (String)baseReqEvent.getReqMapParam().get("swjgdm");
			String ywlcdm = (String)baseReqEvent.getReqMapParam().get("ywlcdm");
			String wfprodefid = (String)baseReqEvent.getReqMapParam().get("wfprodefid");
			// Read by position as swjg code, ywlcdm, wfprodefid and gxxh of the stored link; an
			// empty first entry means no link exists yet.
			ArrayList date = WFgzlywlcgzlBPO.querysfcz(conn, swjgdm, ywlcdm);
			String Wswjgdm = (String)date.get(0);
			String Wywlcdm = (String)date.get(1);
			String Wwfprodefid = (String)date.get(2);
			String Wgxxh = (String)date.get(3);
			
			if(Wswjgdm.equals("")){
				//判断最大关系序号是否为空
					String gxxh = WFgzlywlcgzlBPO.maxgxxh(conn);
					if(gxxh.equals("")){
						vo.setGxxh("1");
					}else{
						BigDecimal newgxxh = new BigDecimal(gxxh); //获得最大的关系序号
						long newmaxgxxh = newgxxh.longValue()+1;
						vo.setGxxh(String.valueOf(newmaxgxxh));
					}
					vo.setSwjgdm(swjgdm);
					vo.setYwlcdm(ywlcdm);
					vo.setWfprodefid(wfprodefid);
		            vo.setXybj("1");
                    result = WFgzlywlcgzlBPO.insert(conn, vo);
                    if(result){
                    	aa = "right";
	                }else{
	                	aa = "worry";
	                }
			}else{
				// If any of the three values differs, the stored row is rewritten with xybj "0"
				// under its gxxh before the new row goes in; if that rewrite fails, nothing is
				// inserted and aa stays "".
				if(!Wswjgdm.equals(swjgdm) || !Wywlcdm.equals(ywlcdm) || !Wwfprodefid.equals(wfprodefid)){
					WFgzlywlcgzlVO ywlcvo = new WFgzlywlcgzlVO();
					ywlcvo.setSwjgdm(Wswjgdm);
					ywlcvo.setYwlcdm(Wywlcdm);
					ywlcvo.setGxxh(Wgxxh);
					ywlcvo.setWfprodefid(Wwfprodefid);
					ywlcvo.setXybj("0");
					result = WFgzlywlcgzlBPO.updtaByPK(conn, Wgxxh, ywlcvo);
					if(result){
                        String gxxh = WFgzlywlcgzlBPO.maxgxxh(conn);
                        if(gxxh.equals("")){
    						vo.setGxxh("1");
    					}else{
    						BigDecimal newgxxh = new BigDecimal(gxxh); //获得最大的关系序号
    						long newmaxgxxh = newgxxh.longValue()+1;
    						vo.setGxxh(String.valueOf(newmaxgxxh));
    					}
                        vo.setSwjgdm(swjgdm);
                        vo.setYwlcdm(ywlcdm);
                        vo.setWfprodefid(wfprodefid);
                        vo.setXybj("1");
                        result = WFgzlywlcgzlBPO.insert(conn, vo);
                        if(result){
                        	aa = "right";
    	                }else{
    	                	aa = "worry";
    	                }
	                }
				}else{
					// aa is "right" after a successful insert, "worry" after a failed one, and
					// "true" when the stored link already matches all three values.
					aa = "true";
				}
			}
			baseResEvent.getRespMapParam().put("aa", aa);
		}else if(dealMethod.equals("queryjl")){
			String ywlcdm = (String)baseReqEvent.getReqMapParam().get("ywlcdm");
			String wfprodefid = (String)baseReqEvent.getReqMapParam().get("wfprodefid");
			String swjgdm = (String)baseReqEvent.getReqMapParam().get("swjgdm");
			String key = "SQL_PT_WF_PD";
			ArrayList sqlParams = new ArrayList();
			// The order ywlcdm, wfprodefid, swjgdm must match the placeholders of the SQL stored
			// under the key.
			sqlParams.add(ywlcdm);
			sqlParams.add(wfprodefid);
			sqlParams.add(swjgdm);
			String jieguo = "worry";
			CachedRowSet rowset = QueryCssBPO.findAll(key, conn, sqlParams);
			// One row is enough to answer "right"; with none the answer stays "worry".
			if (rowset.next()) {
				jieguo = "right";
			}
			baseResEvent.getRespMapParam().put("jieguo", jieguo);
		}else if(dealMethod.equals("getgzlxx")){
			ArrayList gzlxx = new ArrayList();
			String packageid = (String)baseReqEvent.getReqMapParam().get("packageid");
			String prodefid = (String)baseReqEvent.getReqMapParam().get("prodefid");
			
			//通过prodefid查找所对应的流程
			String proname = WFgzlgzldyxxBPO.findproname(conn, prodefid);
			// gzlxx is read by position: process name, package name, role codes, role names. When
			// no package matches, an empty name is added so the later entries keep their places.
			gzlxx.add(proname);
			
			//通过packageid查找所对应工作组的名称
			ArrayList allpkg = (ArrayList)WFadapter.getAllPackage();
			for(int i=0 ; i<allpkg.size() ; i++){
				HashMap pkgmap = (HashMap)allpkg.get(i);
				if(pkgmap.get("PID").equals(packageid)){
					gzlxx.add(pkgmap.get("PNAME"));
					break;
				}
			}
			if(gzlxx.size() == 1){
				gzlxx.add("");
			}
			
			//通过packageid和prodefid查找该工作组中对应的角色
			ArrayList alljs = WFadapter.getJSbylc(packageid, prodefid);
			String jsdm = "";
			String jsmc = "";
			String newjsdm = "";
			String newjsmc = "";
			if(alljs != null){
				for(int i=0 ; i<alljs.size() ; i++){
					HashMap jsmap = (HashMap)alljs.get(i);
					// Joins role codes and names with commas; the trailing comma is stripped
					// below, so no roles give two empty strings.
					jsdm = jsdm + jsmap.get("JSDM") + ",";
					jsmc = jsmc + jsmap.get("JSMC") + ",";
				}
				
				if(!"".equals(jsdm)){
					newjsdm = jsdm.substring(0, jsdm.length()-1);
					newjsmc = jsmc.substring(0, jsmc.length()-1);
				}
			}
			gzlxx.add(newjsdm);
			gzlxx.add(newjsmc);
			baseResEvent.getRespMapParam().put("gzlxx",gzlxx);
			return baseResEvent;
		}
		
		
		
		return baseResEvent;
	}
}
