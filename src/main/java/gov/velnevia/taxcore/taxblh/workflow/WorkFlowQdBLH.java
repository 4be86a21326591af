/*
 * Handles one query, "getWszldmByLcxh": it reads the process number from a WorkFlowQdReqEvent and
 * returns the document kind that WSServerHelper gives for it. Any other deal method gets an empty
 * response with no repCode set.
 */
package gov.velnevia.taxcore.taxblh.workflow;

import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.log.LogWritter;

import gov.velnevia.taxcore.taxblh.workflow.helper.WSServerHelper;
import gov.velnevia.taxevent.workflow.wf03.WorkFlowQdReqEvent;
import gov.velnevia.taxevent.workflow.wf03.WorkFlowQdResEvent;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * 工作流启动相关查询. getWszldmByLcxh gives the document kind mapped to a process number
 * (t_xt_wszllcxhdzb); an unmapped number gives a null wszldm.
 */
public class WorkFlowQdBLH extends BaseBizLogicHandler {

	protected ResponseEvent validateData(RequestEvent req, Connection conn) throws Exception {
		return null;
	}

	protected ResponseEvent performTask(RequestEvent req, Connection conn) throws TaxBaseBizException, SQLException {
		LogWritter.sysDebug("进入WorkFlowQdBLH.performTask,DealMethod=" + req.getDealMethod());
		WorkFlowQdResEvent resEvent = new WorkFlowQdResEvent(req.getSessionID(), req.getChannelType());
		if ("getWszldmByLcxh".equals(req.getDealMethod())) {
			String lcxh = ((WorkFlowQdReqEvent) req).getLcxh();
			resEvent.setWszldm(WSServerHelper.getWszldmByLcxh(lcxh, conn));
			// repCode "0" is set even when the lookup gives a null wszldm, so callers must test
			// the value itself.
			resEvent.setRepCode("0");
		}
		return resEvent;
	}
}
