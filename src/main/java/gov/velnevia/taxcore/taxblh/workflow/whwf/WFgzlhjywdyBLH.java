/*
 * Handles setup of the business definitions bound to workflow activities, dispatching on
 * dealMethod. "saveall" gives a new record the next number under its process and activity, and
 * "updateall" updates a record by its three-part key. Both report "right" or "worry" under key
 * "aa". Other branches return all workflow definitions, the package of a process definition, or
 * the name of a process series code.
 */
package gov.velnevia.taxcore.taxblh.workflow.whwf;

import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.event.BaseRequestEvent;
import com.ctp.core.event.BaseResponseEvent;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;

import gov.velnevia.taxcore.taxbpo.workflow.WFdmgzllcxlBPO;
import gov.velnevia.taxcore.taxbpo.workflow.WFgzlgzldyxxBPO;
import gov.velnevia.taxcore.taxbpo.workflow.WFgzlhjywdyBPO;
import gov.velnevia.taxevent.workflow.comm.WFdmgzllcxlVO;
import gov.velnevia.taxevent.workflow.comm.WFgzlhjywdyVO;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;

public class WFgzlhjywdyBLH extends BaseBizLogicHandler {

	protected ResponseEvent validateData(RequestEvent req, Connection conn)
			throws Exception {
		return null;
	}

	protected ResponseEvent performTask(RequestEvent req, Connection conn)
			throws TaxBaseBizException, SQLException {
		BaseRequestEvent baseReqEvent = (BaseRequestEvent) req;
		String sessionID = req.getSessionID();
		String channelType = req.getChannelType();
		String dealMethod = req.getDealMethod();
		// Shared by the save and update branches to hold the BPO's success flag.
		boolean result = false;
		ResponseEvent baseResEvent = new BaseResponseEvent(sessionID,
				channelType);
		if (dealMethod.equals("findgzl")) {
			HashMap gzljh = WFgzlgzldyxxBPO.findall(conn);
			baseResEvent.respMapParam.put("gzljh", gzljh);
		}
		if (dealMethod.equals("saveall")) {
			String aa = "";
			// The request must carry a ready-filled VO under "vo"; its process definition and
			// activity id select the number sequence.
			WFgzlhjywdyVO vo = (WFgzlhjywdyVO) baseReqEvent.getReqMapParam()
					.get("vo");
			// 获得最大的ywdyid
			String ywdyid = WFgzlhjywdyBPO.maxywdyid(conn, vo.getWfprodefid(),
					vo.getWfhdid());
			// With no existing record for this process and activity the numbering starts at "1";
			// otherwise the highest id plus one is used, e.g. "12" gives "13".
			if (ywdyid == null) {
				vo.setYwdyid("1");
			} else {						
				BigDecimal ywdyidh = new BigDecimal(ywdyid);
				// longValue drops any fractional part before adding one, so "3.7" gives 4.
				long ywdyid1 = ywdyidh.longValue() + 1;
				//ywdyid为数字则取整 
				vo.setYwdyid(ywdyid1 + "");
			}
			result = WFgzlhjywdyBPO.insert(conn, vo);
			if (result) {
				aa = "right";
			} else {
				aa = "worry";
			}
			baseResEvent.respMapParam.put("aa", aa);
		}
		if (dealMethod.equals("updateall")) {
			String aa = "";
			WFgzlhjywdyVO vo = (WFgzlhjywdyVO) baseReqEvent.getReqMapParam()
					.get("vo");
			// The record is located by the VO's own process definition, activity id and ywdyid, so
			// all three must be set by the caller.
			result = WFgzlhjywdyBPO.updtaByPK(conn, vo.getWfprodefid(), vo
					.getWfhdid(), vo.getYwdyid(), vo);
			if (result) {
				aa = "right";
			} else {
				aa = "worry";
			}
			baseResEvent.respMapParam.put("aa", aa);
		}

		if (dealMethod.equals("getpackage")) {
			String wf_prodefid = (String) baseReqEvent.getReqMapParam().get(
					"wf_prodefid");
			String wf_package = WFgzlgzldyxxBPO.findpackage(conn, wf_prodefid);
			baseResEvent.respMapParam.put("wf_package", wf_package);
		}
		
		if (dealMethod.equals("getlcxlmc")) 
		{
			String lcxldm = (String) baseReqEvent.getReqMapParam().get("lcxldm");
			WFdmgzllcxlVO lcxlvo = WFdmgzllcxlBPO.queryByPK(conn, lcxldm);
			// queryByPK must find the code; the name is read straight from the returned VO.
			String lcxlmc = lcxlvo.getLcxlmc();
			baseResEvent.respMapParam.put("lcxlmc", lcxlmc);
		}
		return baseResEvent;
	}

}
