/*
 * Builds the option list for the log-function dropdown from the cached T_XT_RZGNLB code table in
 * the session, as label/value pairs with a placeholder option first.
 */
package gov.velnevia.taxweb.rzgl.rzglhelper;

import com.ctp.core.codecache.WEBCodeCache;
import com.ctp.core.log.LogWritter;

import java.sql.SQLException;
import java.util.ArrayList;

import javax.servlet.http.HttpSession;

import org.apache.struts.util.LabelValueBean;

import sun.jdbc.rowset.CachedRowSet;

public class RzglHelper{

   public static ArrayList getRzmcList(HttpSession session)
   {
       LogWritter.sysDebug("getRzmcList:begin");
       ArrayList rzmc = new ArrayList();
       // The placeholder option has value "0"; if it stays selected, WHrzcxAction sends that value
       // as the code filter.
       LabelValueBean flvb = new LabelValueBean("请选择日志功能","0");
       rzmc.add(flvb);
       
       CachedRowSet rowset=WEBCodeCache.getCachedRowSet("T_XT_RZGNLB",session);
       // A SQLException while reading ends the loop and is ignored; the options read so far,
       // including at least the placeholder, are returned.
       try
       {
           while (rowset.next())
           {
               String RZGNLB_DM = rowset.getString("RZGNLB_DM").trim();
               String MC = "";
               // A row with no name gets a label built from its trimmed code, so it still appears
               // as an option.
               if(rowset.getString("MC") == null)
               {
                   MC = "测试数据。功能代码 - "+RZGNLB_DM ;
               }
               else
               {
                   MC = rowset.getString("MC").trim();
               }
               LabelValueBean lvb = new LabelValueBean(MC,RZGNLB_DM);
               rzmc.add(lvb);
           }
       }
       catch (SQLException ex)
       {
       }
       
       LogWritter.sysDebug("getRzmcList:end");
       return rzmc;
   }
}
