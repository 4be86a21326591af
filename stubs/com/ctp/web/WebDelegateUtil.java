/* Stand-in for the com.ctp framework's WebDelegateUtil (not served by any registry): calls a BLH from
 * code that has no action (JSP helper beans), written from its callers. */
package com.ctp.web;

import com.ctp.core.bizdelegate.BizDelegate;
import com.ctp.core.event.BaseRequestEvent;
import com.ctp.core.event.ResponseEvent;

import java.util.HashMap;

public class WebDelegateUtil {

    /** 参数中没有czrydm时取会话标识的第一段(税务人员代码);从不返回null */
    public static ResponseEvent doWebDelegate(String sessionID, String blhName, String dealMethod,
            HashMap reqParam) {
        HashMap map = reqParam == null ? new HashMap() : reqParam;
        if (map.get("czrydm") == null && sessionID != null && !sessionID.equals("")) {
            int i = sessionID.indexOf(';');
            map.put("czrydm", i < 0 ? sessionID : sessionID.substring(0, i));
        }
        BaseRequestEvent req = new BaseRequestEvent(blhName, GeneralAction.CHANNEL, sessionID);
        req.setDealMethod(dealMethod);
        req.setReqMapParam(map);
        ResponseEvent res = BizDelegate.delegate(req);
        if (res == null) {
            res = new ResponseEvent(sessionID, GeneralAction.CHANNEL);
            res.setRepCode("99999");
            res.setReponseMesg(blhName + "没有返回结果");
        }
        return res;
    }
}
