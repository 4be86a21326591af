/*
 * Renders bill template "test1" with three fixed items through TDPrint and returns the resulting
 * HTML under key "taoda" in the request's own parameter map, wrapped in a response with the
 * request's session and channel. validateData does no checking and returns null.
 */
package gov.velnevia.taxcore.taxblh.print;

import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;

public class TDPrintBLH extends BaseBizLogicHandler {

	protected ResponseEvent performTask(RequestEvent req, Connection conn) throws
			SQLException, TaxBaseBizException {
		TDPrint td = new TDPrint("test1",conn);
		// Each item code must exist in the loaded template, or getElement throws.
		td.addElement("xm1","示例单位");
		td.addElement("xm2","2008年4月11日");
		td.addElement("xm3","车船使用税");

		String content = td.getContent();

		HashMap param = req.getReqMapParam();
		// Writing into the request map means the response carries every request parameter plus
		// this HTML.
		param.put("taoda",content);
		ResponseEvent responseEvent = new ResponseEvent(req.getSessionID(), req
				.getChannelType());
		responseEvent.setRespMapParam(param);
		return responseEvent;
	}

	protected ResponseEvent validateData(RequestEvent req, Connection conn) throws
			Exception {
		return null;
	}



}
