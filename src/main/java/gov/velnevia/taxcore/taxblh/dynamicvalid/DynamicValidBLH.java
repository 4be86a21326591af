/*
 * Looks up the dynamic tag rows for one type code and tax office code and returns them under the
 * response key "res". performTask reads both codes from the request map, passes a built WHERE
 * clause to DynamictagBPO.queryByZdyWhere, and wraps the list in a new ResponseEvent carrying the
 * request's session ID and channel type.
 */
package gov.velnevia.taxcore.taxblh.dynamicvalid;

import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.event.BaseRequestEvent;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.log.bizlog.BizLogDJ;

import gov.velnevia.taxcore.taxbpo.dynamictag.DynamictagBPO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

public class DynamicValidBLH extends BaseBizLogicHandler {

    protected ResponseEvent validateData(RequestEvent req, Connection conn)
            throws Exception {
        return null;
    }

    protected ResponseEvent performTask(RequestEvent req, Connection conn)
            throws SQLException, TaxBaseBizException {
        BizLogDJ.bizDebug(this.getClass().getName()+":BLH---performTask()方法");	
		//强制转换，获得请求对象给业务逻辑处理使用
		BaseRequestEvent baseReqEvent = (BaseRequestEvent)req;
		String sessionID = baseReqEvent.getSessionID();//获得会话ID
		String channelType = baseReqEvent.getChannelType();//获得渠道类型
        // Both keys must be present: get returns null for a missing key, and toString then throws
        // NullPointerException.
        String lxdm = baseReqEvent.getReqMapParam().get("lxdm").toString();
        String swjgdm = baseReqEvent.getReqMapParam().get("swjgdm").toString();
        
	    ResponseEvent baseResEvent = new ResponseEvent(sessionID,channelType);
	    // 条件按字符串拼接，单引号需转义
	    ArrayList resarr = DynamictagBPO.queryByZdyWhere(conn, "YLBH='"+lxdm.replace("'", "''")+"' and '"+swjgdm.replace("'", "''")+"' like SJFW_DM order by SJFW_DM");//业务处理过程
        HashMap resmap = baseResEvent.getRespMapParam();
        resmap.put("res",resarr);
		
        BizLogDJ.bizDebug(this.getClass().getName()+"BLH---performTask()方法结束");
		return baseResEvent;
    }

}
