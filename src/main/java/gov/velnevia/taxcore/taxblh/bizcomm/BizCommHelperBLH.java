/*
 * Routes a request by dealMethod to the static BizCommHelper lookups and returns the value in the
 * response map. "getDjhm" and "getXtcs" put their value under "result" and "getGUID" under "guid".
 * Any other dealMethod gives an empty response, and validateData returns null.
 */
package gov.velnevia.taxcore.taxblh.bizcomm;

import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.log.LogWritter;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;

/**
 * 公用的业务助手的BLH
 */
public class BizCommHelperBLH extends BaseBizLogicHandler {

	public BizCommHelperBLH() {
	}

	protected ResponseEvent validateData(RequestEvent req, Connection conn)
			throws Exception {
		return null;
	}

	protected ResponseEvent performTask(RequestEvent req, Connection conn)
			throws SQLException, TaxBaseBizException {
		// The response reuses the request's session id and channel type.
		ResponseEvent res = new ResponseEvent(req.getSessionID(), req
				.getChannelType());
		HashMap param = req.getReqMapParam();
		LogWritter.sysDebug("BizCommHelperBLH dealmethod:"
				+ req.getDealMethod() + " param=" + param);
		LogWritter.sysDebug("param:" + param);

		// 获得单据号码
		if ("getDjhm".equals(req.getDealMethod())) {
			String swjgdm = (String) param.get("swjgdm");
			String wslxid = (String) param.get("wslxid");
			// getDjhm takes wslxid first; any SQLException it raises propagates out of
			// performTask.
			res.getRespMapParam().put("result",
					BizCommHelper.getDjhm(wslxid, swjgdm, conn));
		}

		if ("getGUID".equals(req.getDealMethod())) {
			res.getRespMapParam().put("guid", BizCommHelper.getGUID(conn));
		}

		// 获取系统参数
		if ("getXtcs".equals(req.getDealMethod())) {
			String csbm = (String) param.get("csbm");
			String swjgdm = (String) param.get("swjgdm");
			// A missing trace key gives null, which getXtcs treats as not "0".
			String trace = (String) param.get("trace");

			res.getRespMapParam().put("result",
					BizCommHelper.getXtcs(csbm, swjgdm, trace, conn));
		}

		return res;
	}

}
