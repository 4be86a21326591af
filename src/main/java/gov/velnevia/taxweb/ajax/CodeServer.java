/*
 * Servlet that answers one code-list request with an XML root of rows, each holding a code value
 * as id and its label as name. doGet looks up the CodeHelp configuration for the confkey
 * parameter. When that configuration is marked as cached, getFilter parses curentfilter for
 * CodeHelpAction.getCacheList. Otherwise an SQL query is assembled and sent as a CodeHelpReqEvent
 * through BizDelegate. Failures add a bizret element with code 1000 or 2000, and the finally block
 * closes root and writes the result.
 */
package gov.velnevia.taxweb.ajax;

import com.ctp.core.bizdelegate.BizDelegate;
import com.ctp.core.codecache.CacheFilter;
import com.ctp.core.commutils.StringUtils;
import com.ctp.core.log.LogWritter;
import com.ctp.core.security.WebSessionManager;
import com.ctp.core.taxevent.codehelper.CodeHelpReqEvent;
import com.ctp.core.taxevent.codehelper.CodeHelpResEvent;
import com.ctp.web.codehelper.CodeHelpAction;
import com.ctp.web.codehelper.CodeHelpObject;
import com.ctp.web.codehelper.CodeHelpValueBean;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class CodeServer extends HttpServlet {
    /**
     * These instance fields are shared by every request the servlet handles and are only read.
     */
    String bizLHName = "CodeHelpBLH";
    String channel_type = "CHANEL_WEB";//WEB模式还是C/S模式
    private static final String CONTENT_TYPE = "text/html; charset=UTF-8";

    /**
     * Process the HTTP Get request
     */
    public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        response.setContentType(CONTENT_TYPE);
        PrintWriter out = response.getWriter();
        StringBuffer sbXml = new StringBuffer("");
        sbXml.append("<root>");
        try {
            LogWritter.sysDebug("coderserver begin.");
            
            String confkey=request.getParameter("confkey");
            //后台过滤条件
            String curentfilter = request.getParameter("curentfilter");
            CodeHelpObject confobj = CodeHelpAction.getConfData(confkey);

            ArrayList result = new ArrayList();
            // Only the exact string true selects the cache, so a null or any other value takes the
            // SQL path. A null confobj for an unknown confkey throws here and ends in the 2000
            // error.
            if("true".equals(confobj.getIfCached())){//读缓存
                // On this path curentfilter must use the column|operator|value form, whereas the
                // SQL path below appends it as raw SQL.
                CacheFilter cf=getFilter(curentfilter,confobj);
                result = CodeHelpAction.getCacheList(confobj.getTablename(),confobj.getCodeCol(),confobj.getNameCol(), cf);
            } else{//不读缓存
                StringBuffer sqlbf = new StringBuffer(256);
                try{
                    // curentfilter is appended right after where 1=1 with no separator, so it must
                    // begin with its own space and and. With code column DM, name column MC, table
                    // T and filter and DM='01', the query is select DM,MC from T where 1=1 and
                    // DM='01' order by DM.
                    sqlbf.append("select ").append(confobj.getCodeCol()).append(",").
                    append(confobj.getNameCol()).append(" from ").append(confobj.getTablename()).append(" where 1=1");
                    if(curentfilter != null && !"".equals(curentfilter)){
                        sqlbf.append(curentfilter);
                    }
                    String orderstr = new StringBuffer().append(" order by ").append(confobj.getCodeCol()).toString();
                    sqlbf.append(orderstr);
                    
                    String userIndr = WebSessionManager.getSessionId(request.getSession(false));
                    
                    CodeHelpReqEvent codehelpReq = new CodeHelpReqEvent(bizLHName, channel_type, userIndr);
                    codehelpReq.setConfobj(confobj);
                    codehelpReq.setConfkey(confkey);
                    // The request carries the full SQL string together with the raw curentfilter,
                    // and leaves the code and name filter values empty.
                    codehelpReq.setFilterCodeValue("");
                    codehelpReq.setFilterNameValue("");
                    codehelpReq.setMode("query");
                    codehelpReq.setSqlstr(sqlbf.toString());
                    
                    codehelpReq.setCurentfilter(curentfilter);
         
                    codehelpReq.setDealMethod("query");
                    
                    CodeHelpResEvent res = (CodeHelpResEvent)BizDelegate.delegate(codehelpReq);
                    result = res.getSelectlist();
                }catch(Exception ex){
                    LogWritter.sysError("Codeserver获取数据失败",ex);
                    sbXml.append("<bizret><errcode>1000</errcode><errtext>Codeserver获取数据失败</errtext></bizret>");
                }
            }
            
            
            // Each bean becomes one rows element, with the value and label trimmed by
            // StringUtils.stringTrim and written as they are.
            for(int i=0;i<result.size();i++){
                CodeHelpValueBean cvb = (CodeHelpValueBean) result.get(i);
                sbXml.append("<rows><id>");
                sbXml.append(StringUtils.stringTrim(cvb.getValue()));
                sbXml.append("</id><name>");
                sbXml.append(StringUtils.stringTrim(cvb.getLabel()));
                sbXml.append("</name></rows>");
            }
        }catch (Exception ex) {
            LogWritter.sysError("Codeserver获取数据失败",ex);
            sbXml.append("<bizret><errcode>2000</errcode><errtext>Codeserver获取数据失败</errtext></bizret>");
            // The return still runs the finally block, so the closing root tag and the output are
            // written on this path too.
            return;
        }finally{
            sbXml.append("</root>");
            out.println(sbXml.toString());
        }
    }
    /**
     * 由配置文件和界面传入的过滤串构造缓存过滤条件，
     * 过滤串格式为 列名|表达式|数值 and 列名|表达式|数值...
     * @param currentfilter
     * @param confobj
     * @return 
     */
   private CacheFilter getFilter(String currentfilter, CodeHelpObject confobj){
       // Does the same parsing as in CodeSelectServer, except that pieces split only at and
       // surrounded by whitespace. A|=|1 and B|=|2 yields the two pieces A|=|1 then B|=|2, while a
       // column named brand is not cut.
       CacheFilter cf = new CacheFilter();
       
       try {
           String conffilter = confobj.getFilter();
           if (!"".equals(conffilter.trim())) { //配置文件中的额外条件不为空

               //过滤条件以and分割
               String[] filters = conffilter.split("\\s+and\\s+");

               for (int i = 0; i < filters.length; i++) {
                   String filter = filters[i].trim();

                   //格式为列名|表达式|数值 用|分割
                   String[] filterEle = filter.split("\\|");
                   if (filterEle.length == 3) {
                       cf.addFilter(filterEle[0], filterEle[1], filterEle[2]);
                   } else {
                       LogWritter.sysError("从缓存获取码表数据,界面传入的过滤串格式不对,应该为列名|表达式|数值 and 列名|表达式|数值...", null);
                   }
               }
           }
           // A null curentfilter throws here, and the catch returns the CacheFilter with only the
           // configured conditions.
           if (!"".equals(currentfilter.trim())) {
               //过滤条件以and分割
               String[] filters = currentfilter.split("\\s+and\\s+");
               for (int i = 0; i < filters.length; i++) {
                   String filter = filters[i].trim();
                   //格式为列名|表达式|数值 用|分割
                   String[] filterEle = filter.split("\\|");
                   if (filterEle.length == 3) {
                       cf.addFilter(filterEle[0], filterEle[1], filterEle[2]);
                   } else {
                       LogWritter.sysError("从缓存获取码表数据,配置文件中的过滤串格式不对,应该为列名|表达式|数值 and 列名|表达式|数值...", null);
                   }
               }
           }
           return cf;
           
       } catch (Exception ex) {
            ex.printStackTrace();
          
       }
       return cf;
   }
    /**
     * Process the HTTP Post request
     */
    public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        // POST is handled exactly like GET.
        doGet(request, response);
    }
}
