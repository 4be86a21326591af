/*
 * Handles a print-template request. When dealMethod is "savePosition", it parses a position string
 * of item coordinates into TaoDaVO objects and prints them to the console. In every case it then
 * renders template "test1" through TDPrint with three fixed items and returns the HTML under key
 * "taoda" in the request's own parameter map.
 */
package gov.velnevia.taxcore.taxblh.print;

import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;

import gov.velnevia.taxevent.print.TaoDaVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;

public class PrintTestBLH extends BaseBizLogicHandler {

	protected ResponseEvent performTask(RequestEvent req, Connection conn) throws
			SQLException, TaxBaseBizException {
		
		String projectName = "test1";
		
		HashMap param = req.getReqMapParam();
		
		String dealMethod = req.getDealMethod();
		System.out.println("dealMethod:"+dealMethod);
		// dealMethod must be non-null, since equals is called on it.
		if(dealMethod.equals("savePosition")){
			String position= (String)param.get("position");
			System.out.println("position:"+position);
			// Expects "name,x,y" entries separated by semicolons; "xm1,10px,20px;xm2,30px,40px"
			// becomes "xm1,10,20" and "xm2,30,40". An entry with fewer than three comma parts
			// throws ArrayIndexOutOfBoundsException.
			String[] elements = position.replaceAll("px","").split(";");
			for(int i=0;i<elements.length;i++){
				String[] xm = elements[i].split(",");
				TaoDaVO vo = new TaoDaVO();
				vo.setHzb(xm[1]);
				vo.setZzb(xm[2]);
				System.out.println("xm0:"+xm[0]+"xm1"+xm[1]+"xm2"+xm[2]);
			}
			
			
		}
		
		// The TDPrint constructor loads the template from the database, so the connection must be
		// open here.
		TDPrint td = new TDPrint(projectName,conn);
		td.addElement("xm1","示例单位");
		td.addElement("xm2","2008年4月11日");
		td.addElement("xm3","车船使用税");
		String content = td.getContent();
		// The request's map is put into the response unchanged apart from this added entry.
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
