/* Stand-in for the com.ctp framework's login handler LOGIN_BLH (not served by any registry), written
 * from its callers (LoginAction, CreateTreeServlet):
 *  handleCode "login": checks the officer (T_DM_GY_SWRY) and, for "frontLogin", the password hash
 *    Base64(MD5(pwd)) (both sides trimmed: LoginAction's encoder appends a line break); answers the
 *    operator map, the session id "<czrydm>;<unique>" and the database time. Failures answer a
 *    repCode that is a Struts message key: "00203" no officer code, "00201" unknown officer,
 *    "00202" officer not in use (XY_BJ), "00200" wrong password.
 *  handleCode "getGnTree": the menu (T_XT_GNCD) granted to the officer's posts (T_XT_SWRY_GW ->
 *    T_XT_GW_GN), with the folders above each granted item, as MenuNodes with one root. */
package com.ctp.core.security;

import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.bpo.QueryBPO;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.log.LogWritter;
import com.ctp.core.utility.dbtime.DBTimeServer;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.UUID;

import sun.jdbc.rowset.CachedRowSet;

public class LoginBLH extends BaseBizLogicHandler {
    /** 口令错误 */
    public static final String ERR_PASSWORD = "00200";
    /** 税务人员不存在 */
    public static final String ERR_USER = "00201";
    /** 税务人员已停用 */
    public static final String ERR_STOPPED = "00202";
    /** 没有税务人员代码 */
    public static final String ERR_EMPTY = "00203";

    private static final String SQL_SWRY =
        "select SWRY_DM, MC, SWJG_DM, USERPASSWORD, XY_BJ from T_DM_GY_SWRY where SWRY_DM = ?";
    private static final String SQL_SWJG = "select MC from T_DM_GY_SWJG where SWJG_DM = ?";
    private static final String SQL_GNCD =
        "select GN_DM, SJGN_DM, CDMC, CDURL, CDLX, GNSLX, TARGET, PX from T_XT_GNCD"
        + " where XY_BJ is null or XY_BJ = '1' order by PX, GN_DM";
    private static final String SQL_GW_GN =
        "select distinct gg.GN_DM from T_XT_GW_GN gg, T_XT_SWRY_GW sg"
        + " where gg.GW_DM = sg.GW_DM and sg.SWRY_DM = ? and (sg.XY_BJ is null or sg.XY_BJ = '1')";

    protected ResponseEvent validateData(RequestEvent req, Connection conn) throws Exception {
        return null;
    }

    protected ResponseEvent performTask(RequestEvent req, Connection conn)
            throws TaxBaseBizException, SQLException {
        UserLoginReqEvent loginReq = (UserLoginReqEvent) req;
        String handleCode = trim(loginReq.getHandleCode());
        if (handleCode.equals("login")) {
            return login(loginReq, conn);
        } else if (handleCode.equals("getGnTree")) {
            UserLoginResEvent res = new UserLoginResEvent(req.getSessionID(), req.getChannelType());
            String userid = trim((String) req.getReqMapParam().get("userid"));
            res.setMenuTreeList(loadMenu(conn, userid));
            res.setRepCode("0");
            return res;
        }
        throw new TaxBaseBizException("LOGIN_BLH不支持的处理方式:" + handleCode);
    }

    private ResponseEvent login(UserLoginReqEvent req, Connection conn) throws SQLException {
        UserLoginResEvent res = new UserLoginResEvent(null, req.getChannelType());
        String user = trim(req.getUser());
        ArrayList params = new ArrayList();
        params.add(user);
        if (user.equals("")) {
            res.setRepCode(ERR_EMPTY);
            return res;
        }
        CachedRowSet swry = QueryBPO.findAll(conn, SQL_SWRY, params);
        if (!swry.next()) {
            LogWritter.sysInfo("登录失败,税务人员不存在:" + user);
            res.setRepCode(ERR_USER);
            return res;
        }
        if (swry.getString("XY_BJ") != null && !trim(swry.getString("XY_BJ")).equals("1")) {
            LogWritter.sysInfo("登录失败,税务人员已停用:" + user);
            res.setRepCode(ERR_STOPPED);
            return res;
        }
        if (!"backLogin".equals(req.getLoginType())) {
            String stored = trim(swry.getString("USERPASSWORD"));
            if (req.getPassword() == null || !stored.equals(trim(req.getPassword()))) {
                LogWritter.sysInfo("登录失败,口令错误:" + user);
                res.setRepCode(ERR_PASSWORD);
                return res;
            }
        }
        String czrydm = trim(swry.getString("SWRY_DM"));
        String swjgdm = trim(swry.getString("SWJG_DM"));
        String swjgmc = "";
        params = new ArrayList();
        params.add(swjgdm);
        CachedRowSet swjg = QueryBPO.findAll(conn, SQL_SWJG, params);
        if (swjg.next()) {
            swjgmc = trim(swjg.getString("MC"));
        }
        HashMap info = new HashMap();
        info.put("czrydm", czrydm);
        info.put("czrymc", trim(swry.getString("MC")));
        info.put("swjgdm", swjgdm);
        info.put("swjgmc", swjgmc);
        info.put("swbmdm", swjgdm);
        info.put("hsjgdm", swjgdm);
        res.setCzrydmInfoMap(info);
        res.setSessionID(czrydm + ";" + UUID.randomUUID().toString());
        res.setCurrentTime(DBTimeServer.getDBTime(conn));
        res.setRepCode("0");
        return res;
    }

    /** 税务人员的功能菜单(含上级目录),恰有一个根节点 */
    static ArrayList loadMenu(Connection conn, String userid) throws SQLException {
        ArrayList params = new ArrayList();
        params.add(userid);
        CachedRowSet granted = QueryBPO.findAll(conn, SQL_GW_GN, params);
        HashSet grantedIds = new HashSet();
        while (granted.next()) {
            grantedIds.add(trim(granted.getString("GN_DM")));
        }
        CachedRowSet gncd = QueryBPO.findAll(conn, SQL_GNCD, null);
        ArrayList all = new ArrayList();
        HashMap byId = new HashMap();
        while (gncd.next()) {
            MenuNode node = new MenuNode();
            node.setMenuID(trim(gncd.getString("GN_DM")));
            String father = trim(gncd.getString("SJGN_DM"));
            node.setFatherMenuID(father.equals("0") ? "" : father);
            node.setMenuName(trim(gncd.getString("CDMC")));
            node.setUrl(trim(gncd.getString("CDURL")));
            node.setMenuType(trim(gncd.getString("CDLX")).equals("0") ? "0" : "1");
            String gnslx = trim(gncd.getString("GNSLX"));
            node.setChannelType(gnslx.equals("0") || gnslx.equalsIgnoreCase("gui")
                    || gnslx.equalsIgnoreCase("cs") ? "0" : "1");
            node.setTarget(trim(gncd.getString("TARGET")));
            node.setMenuIndex(gncd.getInt("PX"));
            all.add(node);
            byId.put(node.getMenuID(), node);
        }
        // 授权的功能及其上级目录
        HashSet shown = new HashSet();
        for (int i = 0; i < all.size(); i++) {
            MenuNode node = (MenuNode) all.get(i);
            if (grantedIds.contains(node.getMenuID())) {
                while (node != null && shown.add(node.getMenuID())) {
                    node = (MenuNode) byId.get(node.getFatherMenuID());
                }
            }
        }
        ArrayList menu = new ArrayList();
        ArrayList tops = new ArrayList();
        for (int i = 0; i < all.size(); i++) {
            MenuNode node = (MenuNode) all.get(i);
            if (shown.contains(node.getMenuID())) {
                menu.add(node);
                if (!shown.contains(node.getFatherMenuID())) {
                    tops.add(node);
                }
            }
        }
        if (tops.size() == 1) {
            ((MenuNode) tops.get(0)).setIsRootMenu(true);
        } else if (tops.size() > 1) {
            MenuNode root = new MenuNode();
            root.setMenuID("0");
            root.setMenuName("功能菜单");
            root.setMenuType("0");
            root.setIsRootMenu(true);
            for (int i = 0; i < tops.size(); i++) {
                ((MenuNode) tops.get(i)).setFatherMenuID("0");
            }
            menu.add(0, root);
        }
        return menu;
    }

    static String trim(String s) {
        return s == null ? "" : s.trim();
    }
}
