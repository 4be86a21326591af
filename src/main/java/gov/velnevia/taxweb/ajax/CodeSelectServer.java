/*
 * Servlet and static helpers that turn code-select requests into XML for page scripts. doGet
 * URL-decodes the prikey and curentfilter parameters, wraps them in one CodeSelectVo and calls
 * getInitCodeSelectXml. That method also serves page initialisation from the list that
 * addCodeSelectVo collects in a request attribute. For each distinct CodeSelectVo it looks up the
 * CodeHelp configuration and loads matching code rows from the cache through getCacheCode and
 * getFilterAy. It then records the parent and code column names as dm0, dm1 and so on with a
 * level, and hands every resulting map to SeclectXmlBuider.process.
 */
package gov.velnevia.taxweb.ajax;

import com.ctp.core.codecache.CacheFilter;
import com.ctp.core.exception.TaxBPOException;
import com.ctp.core.log.LogWritter;
import com.ctp.core.security.WebSessionManager;
import com.ctp.web.codehelper.CodeHelpAction;
import com.ctp.web.codehelper.CodeHelpObject;
import com.ctp.web.codehelper.SeclectXmlBuider;

import gov.velnevia.taxweb.tag.CodeSelectVo;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class CodeSelectServer extends HttpServlet {
    
    
    //bizlhname 也就是 blhNames
    //channel_type 现在就2个值一个CHANEL_APPLET，一个CHANEL_WEB
    public static String bizLHName = "CodeHelpBLH";
    public static String channel_type = "CHANEL_WEB";
    //存放在页面request中的List属性名称
    public static final String PAGE_CODESELECT_INIT_LISTNAME = "CodeSelect_Init_List";
    //代码列在tempMap中的键名前缀
    public static final String CODESELECT_DM_AFFIX_NAME = "dm";
    private static final String CONTENT_TYPE = "text/html; charset=UTF-8";

    
    /**
     * 根据传入的列表型的CodeSelectVo,解析成xml给js调用
     * @param csVoList
     * @param userIndr
     * @return
     */
    public static String getInitCodeSelectXml(List csVoList, String userIndr){
        // A null or empty list yields an empty string rather than an XML document, so pages
        // without code selects get no output.
        if (csVoList == null) {
            return "";
        }
        if (csVoList.size() == 0) {
            return "";
        }
        //=====================清除重复的CodeSelectVo信息=============================
        csVoList = clearRepeatCsVoList(csVoList);
        //================================================================================================
        
        //(1)设置数据－传入xml构造器
        int csCount = csVoList.size();   
        String confkey = "";
        CodeSelectVo csVo = null;
        List dmList = null;
        List xmlList = new ArrayList();
        Map tempMap = null;
        // Each distinct CodeSelectVo produces one map, and the maps are added to xmlList in input
        // order.
        for (int i=0;i < csCount;i++){
            csVo = (CodeSelectVo)csVoList.get(i);
            confkey = csVo.getConfkey();
            
            // confobj is null for an unknown confkey. The map then gets empty id, parentCol and
            // filter values and no mc entry, and relation becomes an empty string.
            CodeHelpObject confobj = CodeHelpAction.getConfData(confkey);
            dmList = getCacheCode(confkey,csVo.getCurentfilter(), userIndr);
            tempMap = new HashMap();
            if (confobj != null) {
                tempMap.put("id", confobj.getKey());
                tempMap.put("parentCol", confobj.getParentCol());
                tempMap.put("filter", csVo.getCurentfilter());
            } else {
                tempMap.put("id", "");
                tempMap.put("parentCol", "");
                tempMap.put("filter", "");
            }
            // relation is the column chain for parseRelation. With parent column SJ and code
            // column DM it is SJ,DM, which gives dm0=SJ, dm1=DM and a count of 2. Without a parent
            // it is just DM, which gives dm0=DM and a count of 1.
            String relation = null;
            String parentCol = "";
            if (confobj != null) {
                parentCol = confobj.getParentCol();
            }
            //存在父级联动，则需要上级联动列+本身列
            if (parentCol != null && !parentCol.equals("")){
                if (confobj != null) {
                    relation = new StringBuffer(parentCol).append(",").append(confobj.getCodeCol()).toString();
                } else {
                    relation = new StringBuffer(parentCol).append(",").toString();
                }
            }else {//不存在则为本身列
                if (confobj != null) {
                    relation = confobj.getCodeCol();
                } else {
                    relation = "";
                }
            }            
            // parseRelation counts columns from 1, so the decrement below turns two columns into
            // level 1 and one column into level 0. An empty relation still splits into one
            // element, so a missing config also ends at level 0.
            int level = parseRelation(relation, tempMap);
            //级别从0开始_所以减1
            level--;
            //将level放入tempMap中_用于列表展现时使用
            tempMap.put("level", String.valueOf(level));
            // dmList comes from getCacheCode, so a missing config or a failed cache read puts an
            // empty list here rather than null.
            tempMap.put("list", dmList);
            if (confobj != null) {
                tempMap.put("mc", confobj.getNameCol());
            }
            
            xmlList.add(tempMap);
        }
        //(2)由控制器总管将其调用xml构造器
        String xml = SeclectXmlBuider.process(xmlList);
        return xml;
    }
    
    /**
     * 清除重复的CodeSelectVo
     * @param csVoList
     * @return
     */
    public static List clearRepeatCsVoList(List csVoList){
        // Returns null for null input and hands back the same list object when it has zero or one
        // element; only longer lists are copied.
        if (csVoList == null) {
            return null;
        }
        
        int csCount = csVoList.size();
        if (csCount == 0 || csCount == 1) {
            return csVoList;
        }
        // Keeps the first of each group of equal entries and preserves their order, comparing each
        // entry with CodeSelectVo.equals against every entry kept so far. For A, B, A2 where A
        // equals A2, the result is A, B.
        List csVoList2 = new ArrayList();
        
        CodeSelectVo csVo1 = null;
        CodeSelectVo csVo2 = null;
        for (int i=0;i < csCount;++i){
            
            int list2Size = csVoList2.size();
            boolean exist = false;
            csVo1 = (CodeSelectVo)csVoList.get(i);
            for (int j=0; j < list2Size;++j){
                csVo2 = (CodeSelectVo)csVoList2.get(j);
                if (csVo1.equals(csVo2)){//若一模一样，则不需要添加
                    exist = true;
                    break;
                }
            }
            if (!exist){
                csVoList2.add(csVo1);
            }
            
        }
        return csVoList2;
    }
    
    /**
     * 在request中添加一个CodeSelectVo，用于页面初始化时拼置动态js
     * @param request
     * @param prikey
     * @param curentfilter
     */
    public void addCodeSelectVo(HttpServletRequest request,String prikey,String curentfilter){
       
        // The list is created on first use and stored in the request under
        // PAGE_CODESELECT_INIT_LISTNAME, so every later call in the same request appends to that
        // one list. Duplicates are kept here and dropped later by clearRepeatCsVoList.
        Object obj = request.getAttribute(PAGE_CODESELECT_INIT_LISTNAME);
        List codeSelectList = null;
        if (obj == null) {
            codeSelectList = new ArrayList();
            request.setAttribute(PAGE_CODESELECT_INIT_LISTNAME,codeSelectList);
        }else{
            codeSelectList = (List)obj;
        }
        CodeSelectVo csVo = new CodeSelectVo();
        csVo.setConfkey(prikey);
        csVo.setCurentfilter(curentfilter);
        //加入列表
        codeSelectList.add(csVo);
        
    }
    
    /**
     * 解析父级和自身列
     * @param relation
     * @param codeMap
     * @return
     */
    public static int parseRelation(String relation, Map codeMap){
        
        // relation must not be null. String.split drops trailing empty pieces, so SJ followed by a
        // comma yields only dm0=SJ and returns 1, while an empty string yields one empty piece and
        // also returns 1.
        String[] strAy = relation.split(",");
        int size = strAy.length;
        for (int i =0; i<size;i++) {
            codeMap.put(new StringBuffer(CODESELECT_DM_AFFIX_NAME).append(i).toString(), strAy[i]);
           
        }
        return size;
        
        
    }
    
     /**
      * 根据confkey和过滤条件从缓存查询代码数据
      * @param confkey
      * @param curentfilter
      * @param userIndr
      * @return
      */
    public static List getCacheCode(String confkey,String curentfilter, String userIndr) {

        List result = null;
        LogWritter.sysDebug(new StringBuffer("CodeSelectServer getCacheCode  begin,confkey:").append(confkey).toString());
        CodeHelpObject confobj = null;
        try {
            // A failed config lookup is only logged. confobj stays null and the method goes on to
            // return an empty list.
            confobj = CodeHelpAction.getConfData(confkey);
        } catch (Exception ex) {
            ex.printStackTrace();
            LogWritter.sysDebug(new StringBuffer("1.从codehelp配置文件获取配置项失败,confkey:").append(confkey).toString());
        }
        // This empty list is the default result, so a missing config or a TaxBPOException from the
        // cache still returns an empty list.
        result = new ArrayList();

        //从缓存中查出数据
        ArrayList filterList = getFilterAy(curentfilter, confobj);
        // filterList holds whole, unparsed filter strings, with the configured filter first and
        // the request filter second.
        try {
            if (confobj != null) {
                result = CodeHelpAction.getCacheMapList(confobj.getTablename(), confobj.getCodeCol(), confobj.getNameCol(), filterList);
            } else {
                LogWritter.sysError(new StringBuffer("2.从缓存获取代码数据失败 confobj 为空,confkey:").append(confkey).toString());
            }
        } catch (TaxBPOException e) {
            // Only TaxBPOException is caught; any other runtime exception from the cache call
            // propagates to the caller.
            LogWritter.sysError(new StringBuffer("3.从缓存获取代码数据失败,confkey:").append(confkey).toString());
        }

        return result;
     }
    
    /**
     * Uses getSession(false), so no session is created. doGet catches any exception thrown here
     * and falls back to an empty string.
     */
    public static String getUserIndr(HttpServletRequest request) {
        //取得登录session
        String userIndr = WebSessionManager.getSessionId(request.getSession(false));
        
        return userIndr;
        
    }
    /**
     * Process the HTTP Get request
     */
    public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        // The content type is set before getWriter so that the UTF-8 charset applies to the
        // writer.
        response.setContentType(CONTENT_TYPE);
        PrintWriter out = response.getWriter();
        String prikey=null;
        
        String curentfilter="";
        
        // getParameter already returns a decoded value, so URLDecoder.decode decodes a second
        // time. A value sent as %2541 ends up as A, and a literal plus becomes a space. prikey
        // stays null when the parameter is absent.
        Object obj = request.getParameter("prikey");
        if(obj!=null){
             prikey=(String)obj;
             //对于浏览器中地址栏编码进行解码
             prikey=URLDecoder.decode(prikey,"utf-8");
        }
        
        // A missing curentfilter becomes an empty string, which getFilterAy then leaves out.
        obj = request.getParameter("curentfilter");
        if(obj!=null){
             curentfilter=(String)obj;
             //对于浏览器中地址栏编码进行解码
             curentfilter=URLDecoder.decode(curentfilter,"utf-8");
        }else {
            curentfilter="";
        }
        
     
        
        String userIndr = "";
        try {
            userIndr = getUserIndr(request);
        } catch (Exception ex) {
            userIndr = "";
        }
        
        // Wrapping the single request in a one-element list lets this call reuse the same XML path
        // as page initialisation.
        CodeSelectVo csVo = new CodeSelectVo();
        csVo.setConfkey(prikey);
        csVo.setCurentfilter(curentfilter);
        List csVoList = new ArrayList();
        csVoList.add(csVo);
        
        String xmlStr = getInitCodeSelectXml(csVoList,userIndr);
        out.println(xmlStr);
        
    }
    
    
    
    /**
     * 由配置文件和界面传入的过滤串构造缓存过滤条件，
     * 过滤串格式为 列名|表达式|数值 and 列名|表达式|数值...
     * @param currentfilter
     * @param confobj
     * @return 
     */
   private static CacheFilter getFilter(String currentfilter, CodeHelpObject confobj){
       // Parses the configured filter first and then the request filter into one CacheFilter.
       // Splitting on the plain substring and cuts at every occurrence, including inside words. A
       // filter such as A|=|1 and B|=|2 becomes two pieces, and each is trimmed before being split
       // on the pipe.
       CacheFilter cf = new CacheFilter();
       
       try {
           String conffilter = confobj.getFilter();
           if (!"".equals(conffilter.trim())) { //配置文件中的额外条件不为空

               //过滤条件以and分割
               String[] filters = conffilter.split("and");

               for (int i = 0; i < filters.length; i++) {
                   String filter = filters[i].trim();

                   //格式为列名|表达式|数值 用|分割
                   String[] filterEle = filter.split("\\|");
                   // A piece counts only if it splits into exactly column, operator and value;
                   // otherwise it is logged and skipped.
                   if (filterEle.length == 3) {
                       cf.addFilter(filterEle[0], filterEle[1], filterEle[2]);
                   } else {
                       LogWritter.sysError("从缓存获取码表数据,界面传入的过滤串格式不对,应该为列名|表达式|数值 and 列名|表达式|数值...", null);
                   }
               }
           }
           if (!"".equals(currentfilter.trim())) {
               //过滤条件以and分割
               String[] filters = currentfilter.split("and");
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
            // Any exception, such as one from a null filter string, ends parsing early. The
            // CacheFilter is still returned with whatever conditions were added before the
            // failure.
            ex.printStackTrace();
          
       }
       return cf;
   }
   /**
   * 过滤条件数组，每个元素为一个过滤条件（列名|表达式|数值 and 列名|表达式|数值...）
   * @param currentfilter
   * @param confobj
   * @return 
   */
  private static ArrayList getFilterAy(String currentfilter, CodeHelpObject confobj){
      // Unlike getFilter, this keeps each filter as one unparsed string. A blank configured filter
      // or a null or blank request filter is left out, so the list has zero, one or two entries.
      ArrayList filterList = new ArrayList();
      
      
          String conffilter = "";
          if (confobj != null) {
              conffilter = confobj.getFilter();
          }
          if (!"".equals(conffilter.trim())) { //配置文件中的额外条件不为空
              filterList.add(conffilter);
          }
          if (currentfilter != null && !"".equals(currentfilter.trim())) {
              filterList.add(currentfilter);
          }
          
          return filterList;
      
  }
    /**
     * Process the HTTP Post request
     */
    public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        // POST is handled exactly like GET.
        doGet(request, response);
    }
}
