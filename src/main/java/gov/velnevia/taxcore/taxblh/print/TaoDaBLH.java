/*
 * Handles print-layout requests. performTask reads the session, channel and dealMethod from the
 * request and builds one ResponseEvent. When dealMethod is "updatePosition" it hands the request
 * to updatePosition, which writes each submitted TaoDaVO back through TaoDaBPO.updateByPK on the
 * caller's connection. Every path returns that same response without adding data to it.
 */
package gov.velnevia.taxcore.taxblh.print;

import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.event.BaseRequestEvent;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.log.LogWritter;

import gov.velnevia.taxcore.taxbpo.print.TaoDaBPO;
import gov.velnevia.taxevent.print.TaoDaVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;

/**
 * 套打业务逻辑类
 */
public class TaoDaBLH extends BaseBizLogicHandler {

    protected ResponseEvent validateData(RequestEvent req, Connection conn) throws
        Exception {
        // Returns null for every request without inspecting it.
        return null;
        }

    protected ResponseEvent performTask(RequestEvent req, Connection conn) throws
        SQLException, TaxBaseBizException {
        LogWritter.sysDebug(this.getClass().getName() + ":BLH---performTask()方法");
        //###得到查询条件
        BaseRequestEvent baseReqEvent = (BaseRequestEvent) req;
        String sessionID = baseReqEvent.getSessionID();
        String channelType = baseReqEvent.getChannelType();
        String dealMethod = baseReqEvent.getDealMethod();
        ResponseEvent baseResEvent = new ResponseEvent(sessionID, channelType);
        // An empty dealMethod and any unrecognised one both return the bare response; a null
        // dealMethod throws NullPointerException here.
        if (dealMethod.equals("")) {
            return baseResEvent;
        } else if (dealMethod.equals("updatePosition")) {
           this.updatePosition(req, conn, baseResEvent);
            LogWritter.sysDebug(this.getClass().getName() +
                                "BLH---performTask()方法结束");
            return baseResEvent;
        }
        return baseResEvent;
    }
 private void updatePosition(RequestEvent req, Connection conn,
                                   ResponseEvent baseResEvent) throws
        SQLException {
        LogWritter.sysDebug("调用业务方法updatePosition");
        // Expects the request map entry "taodaList" to be a List of TaoDaVO. A missing entry
        // updates nothing, and an element of any other type throws ClassCastException.
        List taodaList = (List) req.getReqMapParam().get("taodaList");
        if (taodaList != null) {
            TaoDaVO taodavo = null;
            Iterator iterator = taodaList.iterator();
            while (iterator.hasNext()) {
                taodavo = (TaoDaVO) iterator.next();
                // Each VO's PJ_DM and XM_DM select the row, and the VO supplies the new values.
                // Rows are written one at a time in list order, so an SQLException partway through
                // leaves the earlier updates already sent on the connection.
                TaoDaBPO.updateByPK(conn, taodavo.getPjdm(),
                                    taodavo.getXmdm(), taodavo);
            }
        }
    }
}
