/*
 * Handles a workflow task request by reading seven string parameters from the request map through
 * getMapString. It passes them, with an empty attribute map, to WFgzlRwCl.wfQdBybizLc on the
 * caller's connection and returns that call's map as the response parameters. getMapString turns
 * missing or non-string values into empty strings. validateData returns null.
 */
package gov.velnevia.taxcore.taxblh.workflow.adapter;

import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.event.BaseRequestEvent;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.log.bizlog.BizLogWF;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;

/**
 * <p>Title: 任务流转BLH</p>
 */
public class WFgzlRwClBLH extends BaseBizLogicHandler {

    /**
     * performTask
     *
     * @param req RequestEvent
     * @param conn Connection
     * @return ResponseEvent
     * @throws SQLException
     * @throws TaxBaseBizException
     */
    protected ResponseEvent performTask(RequestEvent req,
                                        Connection conn) throws SQLException,
        TaxBaseBizException {
        BizLogWF.bizDebug("biz-WFgzlRwClBlh");

        BaseRequestEvent baseReqEvent = (BaseRequestEvent) req;
        baseReqEvent.getSessionID();
        baseReqEvent.getChannelType();
        // The deal method is only logged below and selects no branch, so every request takes the
        // same path.
        String handleCode = baseReqEvent.getDealMethod();
        HashMap parammap = baseReqEvent.getReqMapParam();
        BizLogWF.bizDebug("handleCode:" + handleCode);
        // 返回事件
        ResponseEvent res = new ResponseEvent(req.getSessionID(),
                                              req.getChannelType());

        HashMap retMap = null;
	
        // Nothing is added before it is passed on, so the callee always receives an empty
        // attribute map from this handler.
        HashMap extendAttributes = new HashMap();

        // Each value is an empty string, never null, when the key is missing or holds a
        // non-String; for example, an Integer under "wsh" becomes "".
        String swrydm = this.getMapString( parammap, "swrydm");
        String bizLc = this.getMapString(parammap, "bizLc");
        String wsh = this.getMapString(parammap, "wsh");
        String swglm = this.getMapString(parammap, "swglm");
        String nsrmc = this.getMapString(parammap, "nsrmc");
        String swjg_dm = this.getMapString(parammap, "swjg_dm");
        String lclxdm = this.getMapString(parammap, "lclxdm");


	  	retMap = WFgzlRwCl.wfQdBybizLc(conn,bizLc,wsh,swglm,nsrmc, swrydm, swjg_dm, extendAttributes,lclxdm);

        res.setRespMapParam(retMap);
        return res;
    }

    /**
     * 根据Key得到HashMap中相应值
     * @param map HashMap
     * @param key String
     * @return String
     */
    public static String getMapString(HashMap map, String key) {
	  
        // A null map throws NullPointerException here; otherwise a value is returned only when it
        // is a String.
        Object obj = (Object) map.get(key);
        String strValue = "";
	  if(obj == null)
 		 strValue = "";
	  else if (obj instanceof String) {
            strValue = (String) obj;
        } else {
            strValue = "";
        }
        return strValue;

    }


    /**
     * validateData
     *
     * @param req RequestEvent
     * @param conn Connection
     * @return ResponseEvent
     * @throws Exception
     */
    protected ResponseEvent validateData(RequestEvent req,
                                         Connection conn) throws Exception {

        return null;
    }
}
