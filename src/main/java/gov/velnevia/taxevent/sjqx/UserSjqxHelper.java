/*
 * Static wrappers around a single request cycle. Each builds a SwryjgfwReqEvent addressed to the
 * userSjqxBLH handler, sets a dealMethod name and the fields that method takes, passes the event
 * to BizDelegate, and returns one member of the SwryjgfwResEvent it gets back. The response object
 * and the ArrayList or false default created before delegating are both overwritten by the
 * delegate result. The return value is therefore whatever the response holds, null included. No
 * state is shared between calls, and no method catches the declared TaxBaseSystemException.
 */
package gov.velnevia.taxevent.sjqx;

import com.ctp.core.bizdelegate.BizDelegate;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.exception.TaxBaseSystemException;
import com.ctp.core.log.LogWritter;

import gov.velnevia.taxcore.taxblh.sjqx.helper.UserSjqxManager;

import java.util.ArrayList;
import java.util.List;

public class UserSjqxHelper {
    /**
     * Every request built here names this handler and differs only in its dealMethod string and in
     * which fields are set.
     */
    private static final String BLH = "userSjqxBLH";

    /**
     * Sends only swrydm under dealMethod getSjqx and returns the response's sjqxList, which is
     * null if the handler set none.
     */
    public static List getSjqx(String swrydm, String channelType,
                               String sessionId) throws TaxBaseSystemException {
        SwryjgfwReqEvent req = new SwryjgfwReqEvent(BLH, channelType, sessionId);
        req.setDealMethod("getSjqx");
        req.setSwrydm(swrydm);
        List sjqxList = new ArrayList();
        SwryjgfwResEvent res = new SwryjgfwResEvent(sessionId, channelType);
        BizDelegate biz = new BizDelegate(req);
        // The cast needs the delegate to return a SwryjgfwResEvent; any other object type throws
        // ClassCastException here.
        res = (SwryjgfwResEvent) biz.delegate();
        sjqxList = res.getSjqxList();
        return sjqxList;
    }

    /**
     * Works like getSjqx but also sends zn and uses dealMethod getZnqxBj; the result is still read
     * from sjqxList.
     */
    public static List getZnqx(String swrydm, String zn, String channelType,
                               String sessionId) throws TaxBaseSystemException {
        SwryjgfwReqEvent req = new SwryjgfwReqEvent(BLH, channelType, sessionId);
        req.setDealMethod("getZnqxBj");
        req.setSwrydm(swrydm);
        req.setZn(zn);
        List sjqxList = new ArrayList();
        SwryjgfwResEvent res = new SwryjgfwResEvent(sessionId, channelType);
        BizDelegate biz = new BizDelegate(req);
        res = (SwryjgfwResEvent) biz.delegate();
        sjqxList = res.getSjqxList();
        return sjqxList;
    }

    /**
     * Sends swrydm under dealMethod getBjqx and reads the same sjqxList field as getSjqx and
     * getZnqx, so the three results differ only in what the handler puts there.
     */
    public static List getBjqx(String swrydm, String channelType,
                               String sessionId) throws
        TaxBaseSystemException { //查询经办落实链接中别局主管税种
        SwryjgfwReqEvent req = new SwryjgfwReqEvent(BLH, channelType, sessionId);
        req.setDealMethod("getBjqx");
        req.setSwrydm(swrydm);
        List sjqxList = new ArrayList();
        SwryjgfwResEvent res = new SwryjgfwResEvent(sessionId, channelType);
        BizDelegate biz = new BizDelegate(req);
        res = (SwryjgfwResEvent) biz.delegate();
        sjqxList = res.getSjqxList();
        return sjqxList;
    }

    /**
     * Sends swrydm, swjgdm and zn under checkJgqx and returns the response flag, which is false
     * when the handler never sets it.
     */
    public static boolean checkJgqx(String swrydm, String swjgdm, String zn,
                                    String channelType, String sessionId) throws
        TaxBaseSystemException {
        SwryjgfwReqEvent req = new SwryjgfwReqEvent(BLH, channelType, sessionId);
        req.setDealMethod("checkJgqx");
        req.setSwrydm(swrydm);
        req.setSwjgdm(swjgdm);
        req.setZn(zn);
        boolean isOk = false;
        SwryjgfwResEvent res = new SwryjgfwResEvent(sessionId, channelType);
        BizDelegate biz = new BizDelegate(req);
        res = (SwryjgfwResEvent) biz.delegate();
        isOk = res.isOk();
        return isOk;
    }

    /**
     * The role argument is sent in the jsdm field, and the list is read from userList, not
     * sjqxList, despite the local variable's name.
     */
    public static List getUserByRoleAndSwjgdm(String role, String swjgdm,
                                              String channelType,
                                              String sessionId) throws
        TaxBaseSystemException {
        SwryjgfwReqEvent req = new SwryjgfwReqEvent(BLH, channelType, sessionId);
        req.setDealMethod("getUser");
        req.setJsdm(role);
        req.setSwjgdm(swjgdm);
        List sjqxList = new ArrayList();
        SwryjgfwResEvent res = new SwryjgfwResEvent(sessionId, channelType);
        BizDelegate biz = new BizDelegate(req);
        res = (SwryjgfwResEvent) biz.delegate();
        sjqxList = res.getUserList();
        return sjqxList;

    }

    /**
     * Sends swrydm, the long nsrnbm and zn under checkUser and returns isOk.
     */
    public static boolean checkUser(String swrydm, long nsrnbm, String zn,
                                    String channelType, String sessionId) throws
        TaxBaseSystemException {
        SwryjgfwReqEvent req = new SwryjgfwReqEvent(BLH, channelType, sessionId);
        req.setDealMethod("checkUser");
        req.setSwrydm(swrydm);
        req.setNsrnbm(nsrnbm);
        req.setZn(zn);
        boolean jyqx = false;
        SwryjgfwResEvent res = new SwryjgfwResEvent(sessionId, channelType);
        BizDelegate biz = new BizDelegate(req);
        res = (SwryjgfwResEvent) biz.delegate();
        jyqx = res.isOk();
        return jyqx;
    }

    /**
     * Sends zn and swjgdm under getZnjgBySwjgAndZn and returns znjgList, the same response field
     * that getAllZnjg reads.
     */
    public static List getZnjgBySwjgAndZn(String swjgdm, String zn,
                                          String channelType, String sessionId) throws
        TaxBaseSystemException {
        SwryjgfwReqEvent req = new SwryjgfwReqEvent(BLH, channelType, sessionId);
        req.setDealMethod("getZnjgBySwjgAndZn");
        req.setZn(zn);
        req.setSwjgdm(swjgdm);
        List sjqxList = new ArrayList();
        SwryjgfwResEvent res = new SwryjgfwResEvent(sessionId, channelType);
        BizDelegate biz = new BizDelegate(req);
        res = (SwryjgfwResEvent) biz.delegate();
        sjqxList = res.getZnjgList();
        return sjqxList; //查询某个机关某个税种下管辖的分支机构集合

    }

    /**
     * Returns the single string in sjjgmg, or null when the handler leaves it unset.
     */
    public static String getSjjgByjgdm(String swjgdm, String channelType,
                                       String sessionId) throws
        TaxBaseSystemException {
        SwryjgfwReqEvent req = new SwryjgfwReqEvent(BLH, channelType, sessionId);
        req.setDealMethod("getSjjgByjgdm");
        req.setSwjgdm(swjgdm);
        String sjjgdm = null;
        SwryjgfwResEvent res = new SwryjgfwResEvent(sessionId, channelType);
        BizDelegate biz = new BizDelegate(req);
        res = (SwryjgfwResEvent) biz.delegate();
        sjjgdm = res.getSjjgmg();
        return sjjgdm;
    }

    /**
     * Sends only nsrnbm and returns the response's ZnjgVo, or null if none was set.
     */
    public static ZnjgVo getZnjgByNsrnbm(long nsrnbm,
                                         String channelType, String sessionId) throws
        TaxBaseSystemException {
        SwryjgfwReqEvent req = new SwryjgfwReqEvent(BLH, channelType, sessionId);
        // The dealMethod text getZnjgBYnsrnbm uses a capital BY and differs from this method's
        // name, so it cannot be derived from that name.
        req.setDealMethod("getZnjgBYnsrnbm");
        req.setNsrnbm(nsrnbm);
        SwryjgfwResEvent res = new SwryjgfwResEvent(sessionId, channelType);
        BizDelegate biz = new BizDelegate(req);
        res = (SwryjgfwResEvent) biz.delegate();
        ZnjgVo vo = res.getZnjgvo();
        return vo;
    }

    /**
     * The zndm argument is sent in the zn field alongside swrydm, and the result is read from
     * znjgList.
     */
    public static List getAllZnjg(String swrydm, String zndm,
                                  String channelType,
                                  String sessionId) throws
        TaxBaseSystemException {
        SwryjgfwReqEvent req = new SwryjgfwReqEvent(BLH, channelType, sessionId);
        req.setDealMethod("getAllZnjg");
        req.setSwrydm(swrydm);
        req.setZn(zndm);
        List sjqxList = new ArrayList();
        SwryjgfwResEvent res = new SwryjgfwResEvent(sessionId, channelType);
        BizDelegate biz = new BizDelegate(req);
        res = (SwryjgfwResEvent) biz.delegate();
        sjqxList = res.getZnjgList();
        return sjqxList;
    }

    /**
     * The xmdm argument is sent in the xmdh field, with zndm in zn, and the boolean result is read
     * from isOk.
     */
    public static boolean checkItem(String swrydm, String xmdm, String zndm,
                                    String channelType,
                                    String sessionId) throws
        TaxBaseSystemException {
        SwryjgfwReqEvent req = new SwryjgfwReqEvent(BLH, channelType, sessionId);
        req.setDealMethod("checkItem");
        req.setSwrydm(swrydm);
        req.setZn(zndm);
        req.setXmdh(xmdm);
        boolean result = false;
        SwryjgfwResEvent res = new SwryjgfwResEvent(sessionId, channelType);
        BizDelegate biz = new BizDelegate(req);
        res = (SwryjgfwResEvent) biz.delegate();
        result = res.isOk();
        return result;
    }

    /**
     * Calls UserSjqxManager.checkItem with fixed arguments, not this class's checkItem, and writes
     * the result through LogWritter.sysError.
     */
    public static void main(String[] args) {
        try {
            List znqx =new ArrayList();
            boolean isok=false;
            String swjg = null;
            try {
                // If a TaxBaseBizException is thrown, it is printed and isok stays false, so the
                // log line still reports false; any other exception goes to the outer catch and
                // skips the log line.
                isok = UserSjqxManager.checkItem("32000000001", "2000004702", "2",null,"","");
            } catch (TaxBaseBizException e) {
                e.printStackTrace();
            }

            LogWritter.sysError("isok==" + isok);
        } catch (Exception e) {
        }
    }


}
