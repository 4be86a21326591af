/*
 * Static helpers for the workflow pages. Three methods read the T_DM_GY_WSZL (handling type) or
 * T_DM_GY_WSDL (category) code table as a CachedRowSet from WEBCodeCache and copy each row into a
 * WSxlxxVO or WSdlxxVO. A second pair packs a HashMap into one delimited string and parses it
 * back. The category and session-based type lists feed WFlrrwxxInitAction's request attributes.
 */
package gov.velnevia.taxweb.workflow.helper;

import com.ctp.core.codecache.WEBCodeCache;
import com.ctp.core.log.bizlog.BizLogWF;

import gov.velnevia.taxevent.workflow.comm.WSdlxxVO;
import gov.velnevia.taxevent.workflow.comm.WSxlxxVO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpSession;

import sun.jdbc.rowset.CachedRowSet;

public class WFlrrwxxHelper {
    /**
     * 返回办理类型信息
     */
    
    public static ArrayList getXlxx(HttpSession session) {
        ArrayList tjlxs = null;
        CachedRowSet rowset = null;
        String tableName = "T_DM_GY_WSZL";
        rowset = WEBCodeCache.getCachedRowSet(tableName, session);
        WSxlxxVO xlxxVO = null;
        if (rowset != null) {
            try {
                // Rewinds so that iteration starts at the first row, whatever position the
                // returned row set's cursor is in.
                rowset.beforeFirst();
                while (rowset.next()) {
                    // The list is created only when a first row exists, so both a missing row set
                    // and an empty table yield null rather than an empty list; callers must handle
                    // null.
                    if (tjlxs == null) {
                        tjlxs = new ArrayList();
                    }
                    xlxxVO = new WSxlxxVO();
                    xlxxVO.setSwwszldm(rowset.getString("SWWSZL_DM"));
                    xlxxVO.setMc(rowset.getString("MC"));
                    xlxxVO.setDldm(rowset.getString("WSDL_DM"));
                    tjlxs.add(xlxxVO);
                }
            } catch (SQLException sqle) {
                // On a read error the rows copied so far are still returned, or null if none were
                // copied.
                BizLogWF.bizError("获取条件类型出错!", sqle);
            }
        }
        return tjlxs;
    }

    /**
     * 按过滤条件返回办理类型信息
     */
    
    public static ArrayList getXlxx(String filterString) {
        ArrayList tjlxs = null;
        CachedRowSet rowset = null;
        String tableName = "T_DM_GY_WSZL";
        // Same row mapping as the session variant; only the lookup differs, passing the filter
        // string to WEBCodeCache instead of the session.
        rowset = WEBCodeCache.getCachedRowSet(tableName, filterString);
        WSxlxxVO xlxxVO = null;
        if (rowset != null) {
            try {
                rowset.beforeFirst();
                while (rowset.next()) {
                    if (tjlxs == null) {
                        tjlxs = new ArrayList();
                    }
                    xlxxVO = new WSxlxxVO();
                    xlxxVO.setSwwszldm(rowset.getString("SWWSZL_DM"));
                    xlxxVO.setMc(rowset.getString("MC"));
                    xlxxVO.setDldm(rowset.getString("WSDL_DM"));
                    tjlxs.add(xlxxVO);
                }
            } catch (SQLException sqle) {
                BizLogWF.bizError("获取条件类型出错!", sqle);
            }
        }
        return tjlxs;
    }

    /**
     * 返回办理类型信息大类
     */
    
    public static ArrayList getDlxx(HttpSession session) {
        ArrayList tjlxs = null;
        CachedRowSet rowset = null;
        String tableName = "T_DM_GY_WSDL";
        rowset = WEBCodeCache.getCachedRowSet(tableName, session);
        WSdlxxVO dlxxVO = null;
        if (rowset != null) {
            try {
                rowset.beforeFirst();
                while (rowset.next()) {
                    if (tjlxs == null) {
                        tjlxs = new ArrayList();
                    }
                    dlxxVO = new WSdlxxVO();
                    dlxxVO.setDlxxdm(rowset.getString("WSDL_DM"));
                    dlxxVO.setDlxxmc(rowset.getString("MC"));
                    tjlxs.add(dlxxVO);
                }
            } catch (SQLException sqle) {
                BizLogWF.bizError("获取条件类型出错!", sqle);
            }
        }
        return tjlxs;
    }
    /**
     * Example: {a=1, b=null} yields "aMMMM1YYYYbMMMM" or "bMMMMYYYYaMMMM1", since HashMap
     * iteration order is not fixed; null and empty values both become "". Keys are cast to String,
     * so a non-String key throws ClassCastException.
     */
    public static String MapToString(HashMap map)
    {
        String strValue="";
        if(map!=null&&!map.isEmpty())
        {
            Iterator it = map.entrySet().iterator();
            while(it.hasNext())
            {
                Map.Entry entry = (Map.Entry)it.next();
                String key = (String)entry.getKey();
                String value = "";
                if(entry.getValue()!=null&&!entry.getValue().equals(""))
                {
                    value = String.valueOf(entry.getValue()).toString();
                }
                entry.getValue();
                strValue = strValue+"YYYY"+key+"MMMM"+value;
            }
        }
        // Each entry adds at least eight characters, so for a non-empty map this removes exactly
        // the leading "YYYY"; a null or empty map leaves "" untouched.
        if(strValue.length()>4)
        {
            strValue = strValue.substring(4);
        }
        return strValue;
    }
    public static HashMap StringToMap(String strValue)
    {
        HashMap map = new HashMap();
        // Reverses MapToString but keeps only pieces that split into exactly two parts. "aMMMM"
        // splits to ["a", ""] because of the limit -1, so an empty value comes back as "".
        // Keys or values containing "MMMM" or "YYYY" do not survive. A null argument throws
        // NullPointerException.
        String[] szAll = strValue.split("YYYY");
        int icount  = szAll.length;
        for(int i=0;i<icount;i++)
        {
            String strOne = szAll[i];
            String[] szOne = strOne.split("MMMM", -1);
            int icountSub = szOne.length;
            if(icountSub==2)    //如果含MMMM
            {
                String key=szOne[0];
                String value=szOne[1];
                map.put(key, value);
            }

        }
        return map;
    }
}
