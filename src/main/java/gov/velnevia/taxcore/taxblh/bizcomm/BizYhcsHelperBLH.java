/*
 * Answers user-parameter lookups: "getYhcs" and "getYhcsz" both call BizCommHelper.getYhcs and put
 * the value under "result". They differ only in the request key that supplies the staff code:
 * "swrydm" for getYhcs and "czrydm" for getYhcsz. Any other dealMethod returns a response with
 * nothing added, and validateData returns null.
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
 * 用户参数的BLH
 */
public class BizYhcsHelperBLH extends BaseBizLogicHandler {

	public BizYhcsHelperBLH() {
	}

	/**
	 * 按dealMethod查询用户参数值，结果放入返回参数result中.
	 * 
	 * @param req
	 *            RequestEvent
	 * @param conn
	 *            Connection
	 * @throws TaxBaseBizException
	 * @throws SQLException
	 * @return ResponseEvent
	 */
	protected ResponseEvent performTask(RequestEvent req, Connection conn)
			throws SQLException, TaxBaseBizException {
		LogWritter.sysDebug("biz:BizYhcsHelperBLH");
		LogWritter.sysDebug("dealmethod:" + req.getDealMethod());
		ResponseEvent res = new ResponseEvent(req.getSessionID(), req
				.getChannelType());
		HashMap param = req.getReqMapParam();
		LogWritter.sysDebug(" BizYhcsHelperBLH --dealMethod("
				+ req.getDealMethod() + " param=" + param);

		// 获得单个参数值
		if ("getYhcs".equals(req.getDealMethod())) {
			String swjgdm = (String) param.get("swjgdm");
			// For getYhcs, the staff code is read from the swrydm key.
			String swrydm = (String) param.get("swrydm");
			String csbm = (String) param.get("csbm");
			// When no parameter row matches, "" is stored under result rather than null.
			res.getRespMapParam().put("result",
					BizCommHelper.getYhcs(csbm, swjgdm, swrydm, conn));
		}

		// 获取当前用户参数值
		if ("getYhcsz".equals(req.getDealMethod())) {
			String swjgdm = (String) param.get("swjgdm");
			// For getYhcsz, the staff code comes from czrydm, the same key SjgzlBLH reads as the
			// operator code.
			String swrydm = (String) param.get("czrydm");
			String csbm = (String) param.get("csbm");
			res.getRespMapParam().put("result",
					BizCommHelper.getYhcs(csbm, swjgdm, swrydm, conn));
		}

		return res;
	}

	/**
	 * Returns null for every request without checking it.
	 */
	protected ResponseEvent validateData(RequestEvent req, Connection conn)
			throws Exception {
		return null;
	}
}
