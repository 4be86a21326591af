/*
 * Every branch passes the connection, channel type and session ID along with the request fields
 * that job needs. Each branch writes exactly one result field of a new SwryjgfwResEvent. The
 * request must be a SwryjgfwReqEvent, or the cast fails before any dispatch. An unrecognised deal
 * method returns the response with no result field set.
 */
package gov.velnevia.taxcore.taxblh.sjqx;

import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;

import gov.velnevia.taxcore.taxblh.sjqx.helper.UserSjqxManager;
import gov.velnevia.taxevent.sjqx.SwryjgfwReqEvent;
import gov.velnevia.taxevent.sjqx.SwryjgfwResEvent;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * 数据权限: the handler UserSjqxHelper calls. Each deal method hands the request fields to the
 * UserSjqxManager method of the same job and puts its result on the response.
 */
public class userSjqxBLH extends BaseBizLogicHandler {

    protected ResponseEvent validateData(RequestEvent req, Connection conn) throws Exception {
        return null;
    }

    protected ResponseEvent performTask(RequestEvent req, Connection conn) throws TaxBaseBizException, SQLException {
        SwryjgfwReqEvent reqEvent = (SwryjgfwReqEvent) req;
        String ch = req.getChannelType();
        String sid = req.getSessionID();
        SwryjgfwResEvent res = new SwryjgfwResEvent(sid, ch);
        String dealMethod = req.getDealMethod();
        // Putting the literal first means a null deal method falls through every branch and
        // returns the empty response instead of throwing.
        if ("getSjqx".equals(dealMethod)) {
            // "getSjqx", "getZnqxBj" and "getBjqx" all fill sjqxList, so a caller can tell the
            // three results apart only by the deal method it sent.
            res.setSjqxList(UserSjqxManager.getUserSjqx(reqEvent.getSwrydm(), conn, ch, sid));
        } else if ("getZnqxBj".equals(dealMethod)) {
            res.setSjqxList(UserSjqxManager.getUserZnqx(reqEvent.getSwrydm(), reqEvent.getZn(), conn, ch, sid));
        } else if ("getBjqx".equals(dealMethod)) {
            res.setSjqxList(UserSjqxManager.getUserBjqx(reqEvent.getSwrydm(), conn, ch, sid));
        } else if ("checkJgqx".equals(dealMethod)) {
            // "checkJgqx", "checkUser" and "checkItem" all answer through the single ok flag.
            res.setOk(UserSjqxManager.checkUserQx(reqEvent.getSwrydm(), reqEvent.getSwjgdm(), reqEvent.getZn(), conn, ch, sid));
        } else if ("getUser".equals(dealMethod)) {
            res.setUserList(UserSjqxManager.getUserByRoleAndSwjgdm(reqEvent.getJsdm(), reqEvent.getSwjgdm(), conn, ch, sid));
        } else if ("checkUser".equals(dealMethod)) {
            res.setOk(UserSjqxManager.checkUser(reqEvent.getSwrydm(), reqEvent.getNsrnbm(), reqEvent.getZn(), conn, ch, sid));
        } else if ("getZnjgBySwjgAndZn".equals(dealMethod)) {
            // "getZnjgBySwjgAndZn" and "getAllZnjg" both fill znjgList; the first is keyed by
            // office code, the second by officer code, both with zn.
            res.setZnjgList(UserSjqxManager.getZnjgBySwjgAndZn(reqEvent.getSwjgdm(), reqEvent.getZn(), conn, ch, sid));
        } else if ("getSjjgByjgdm".equals(dealMethod)) {
            res.setSjjgmg(UserSjqxManager.getSjjgByjgdm(reqEvent.getSwjgdm(), conn, ch, sid));
        } else if ("getZnjgBYnsrnbm".equals(dealMethod)) {
            // The deal method is matched as "getZnjgBYnsrnbm" with uppercase BY, unlike the
            // manager method's name, so callers must send that exact string.
            res.setZnjgvo(UserSjqxManager.getZnjgByNsrnbm(reqEvent.getNsrnbm(), conn, ch, sid));
        } else if ("getAllZnjg".equals(dealMethod)) {
            res.setZnjgList(UserSjqxManager.getAllZnjg(reqEvent.getSwrydm(), reqEvent.getZn(), conn, ch, sid));
        } else if ("checkItem".equals(dealMethod)) {
            res.setOk(UserSjqxManager.checkItem(reqEvent.getSwrydm(), reqEvent.getXmdh(), reqEvent.getZn(), conn, ch, sid));
        }
        return res;
    }
}
