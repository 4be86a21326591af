/* Stand-in for the com.ctp framework's CreateLoginInfo (not served by any registry): operator and
 * office data for the external-site login, written from its caller (CreateLoginInfo4WEB).
 * Reads T_DM_GY_SWRY / T_DM_GY_SWJG; null when nothing is found. */
package com.ctp.core.security;

import com.ctp.core.servicelocator.DSLocator;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public class CreateLoginInfo {

    /** 操作人员名称和操作部门:{czrymc, swbmdm} */
    public static Map getCzrymc4WEB(String userid, HttpServletRequest request) throws SQLException {
        String[] row = queryRow("select MC, SWJG_DM from T_DM_GY_SWRY where SWRY_DM = ?", userid);
        if (row == null) {
            return null;
        }
        Map map = new HashMap();
        map.put("czrymc", row[0]);
        map.put("swbmdm", row[1]);
        return map;
    }

    /** 机关代码、名称和核算机关:{swjgdm, swjgmc, hsjgdm} */
    public static Map getSwjgmc4WEB(String swbmdm, HttpServletRequest request) throws SQLException {
        String[] row = queryRow("select SWJG_DM, MC from T_DM_GY_SWJG where SWJG_DM = ?", swbmdm);
        if (row == null) {
            return null;
        }
        Map map = new HashMap();
        map.put("swjgdm", row[0]);
        map.put("swjgmc", row[1]);
        map.put("hsjgdm", row[0]);
        return map;
    }

    private static String[] queryRow(String sql, String key) throws SQLException {
        if (key == null) {
            return null;
        }
        Connection conn = DSLocator.singleton().getInstance("ctpds");
        try {
            PreparedStatement ps = conn.prepareStatement(sql);
            try {
                ps.setString(1, key.trim());
                ResultSet rs = ps.executeQuery();
                if (!rs.next()) {
                    return null;
                }
                String[] row = new String[2];
                row[0] = rs.getString(1) == null ? "" : rs.getString(1).trim();
                row[1] = rs.getString(2) == null ? "" : rs.getString(2).trim();
                return row;
            } finally {
                ps.close();
            }
        } finally {
            conn.close();
        }
    }
}
