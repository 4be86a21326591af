/*
 * Renders a code-entry field for a JSP page: a text input for the code, a read-only input beside
 * it for the matching name, and two hidden inputs carrying the lookup filter and the zndm value.
 * doStartTag fixes the filter and zndm for this use, taking them from the request parameters
 * name_filter and name_zndm when present. doAfterBody captures the body text as "code|name".
 * doEndTag writes all four inputs in one print. The generated handlers call the page scripts
 * codecheck, checklength and codehelp, passing the filter as a JavaScript expression. The hidden
 * inputs send that filter and zndm back to doStartTag on the next submit.
 */
package gov.velnevia.taxweb.tag;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

import org.apache.struts.taglib.TagUtils;

public class textcode extends BodyTagSupport {
    
    //变量
    private String name = "";
    /**
     * Passed as the third argument of checklength, so it only reaches the page when codelen is
     * above zero.
     */
    private String codename = "";
    /**
     * First argument of every generated codehelp call.
     */
    private String datasourcekey = "";
    /**
     * Tag attribute holding a JavaScript expression, such as a quoted string, null or a function
     * call; a submitted name_filter parameter replaces it for one rendering.
     */
    private String filter = "";
    /**
     * Default for the hidden name_zndm input; a submitted name_zndm parameter replaces it.
     */
    private String zndm = "";
    /**
     * Above zero it sets maxlength and size and puts checklength in front of codecheck; zero or a
     * negative value gives neither.
     */
    private int codelen = 0;
    private String codewidth = "30%";
    private String namewidth = "70%";
    /**
     * Only the value 1 counts, and readonly=1 takes precedence, so isneed is not written on a
     * read-only field.
     */
    private int need = 0;
    private int readonly = 0;
    /**
     * Only "1" to "5" select a fixed class; any other value falls to the default of whichever
     * branch applies.
     */
    private String csstype = "0";
    /**
     * Written as the last argument of every generated handler call.
     */
    private String onchangename = "";

    /**
     * When not blank, written as the ID of the code input.
     */
    private String bz = "";

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }
    
    public int getCodelen() {
        return codelen;
    }

    public void setCodelen(int codelen) {
        this.codelen = codelen;
    }

    public String getCodewidth() {
        return codewidth;
    }

    public void setCodewidth(String codewidth) {
        this.codewidth = codewidth;
    }

    public String getDatasourcekey() {
        return datasourcekey;
    }

    public void setDatasourcekey(String datasourcekey) {
        this.datasourcekey = datasourcekey;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNamewidth() {
        return namewidth;
    }

    public void setNamewidth(String namewidth) {
        this.namewidth = namewidth;
    }
    
    public int doStartTag() throws JspException {           

        // Every per-use field is reset here because the container may reuse one handler instance
        // for several tags.
        HttpServletRequest request=(HttpServletRequest)pageContext.getRequest();
        
        curFilter=filter;
        curZndm=zndm;
        strbc="";
        // A submitted name_filter wins over the attribute, and it comes from the hidden input that
        // doEndTag writes.
        if(request.getParameter(name + "_filter")!=null) {
            // A submitted value that is empty, the word null or a quoted string with no inner
            // quote or backslash is kept as it is; any other value is quoted after its backslashes
            // and quotes are escaped, so abc becomes 'abc' and it's becomes 'it\'s'.
            curFilter=request.getParameter(name+  "_filter").toString().trim();
            //提交来的过滤条件是数据: 不是字符串常量或null时按字符串常量写进脚本
            if(!curFilter.matches("('[^'\\\\]*'|null)?"))
                curFilter="'"+curFilter.replace("\\","\\\\").replace("'","\\'")+"'";
        }
        if(request.getParameter(name + "_zndm")!=null)
            curZndm=request.getParameter(name+ "_zndm").toString().trim();  

        // Buffering puts the body into a BodyContent that doAfterBody can read as a string.
        return BodyTagSupport.EVAL_BODY_BUFFERED;
    }
        
    
    //标签时输出到页面的字符串
    private String strbc="";
    /**
     * Also overwritten by setFilter, so a subclass that calls setFilter after doStartTag replaces
     * the request-derived value.
     */
    private String curFilter="";
    private String curZndm="";
    
    /**
     * Reads the whole evaluated body into strbc; a null BodyContent leaves it empty, which makes
     * both inputs start blank.
     */
    public int doAfterBody(){
        
        BodyContent bc=getBodyContent();
        
        if (bc != null)
            strbc=bc.getString();
        else
            strbc="";
        
        // Stops after one pass, so the body is evaluated once.
        return BodyTagSupport.SKIP_BODY;
    }

    public int doEndTag() throws JspException 
    {
        
        JspWriter writter = pageContext.getOut();

        try {
            String strClassName="";
            
            // Shadows the filter field, so the normalising below changes only this rendering.
            String filter=curFilter.trim();
           //存放textcode生成的html标签字符串
            StringBuffer sb = new StringBuffer();

            //<input ……>标签
            sb.append("<input type=\"text\"");
            if(!"".equals(codewidth.trim()))
                sb.append(" style=\"width:"+codewidth.trim()+"\"");
            
            // A read-only field gets the readonly attribute and, unless csstype picks another
            // class, the borderless class.
            if(this.readonly==1){
                sb.append(" readonly=\"true\"");
                if(csstype.equals("1")){
                      strClassName="inputnoborder_table";
                } else if(csstype.equals("2")){
                    strClassName="ws_swjgmcN2Songti_line";
                }else if(csstype.equals("3")){
                    strClassName="ws_wsmcN1Songti_line";
                }else if(csstype.equals("4")){
                    strClassName="ws_wszgwhzhzwN3Fangsong_line";
                }else if(csstype.equals("5")){
                    strClassName="ws_bgwzNs4Fangsong_line";
                } else{
                    strClassName="inputnoborder";
                };                      
            }
            else if(this.need==1){
                sb.append(" isneed=\"1\"");
                if(csstype.equals("1")){
                    strClassName="inputnoborder_table";
                }else if(csstype.equals("2")){
                    strClassName="ws_swjgmcN2Songti_line";
                }else if(csstype.equals("3")){
                    strClassName="ws_wsmcN1Songti_line";
                }else if(csstype.equals("4")){
                    strClassName="ws_wszgwhzhzwN3Fangsong_line";
                }else if(csstype.equals("5")){
                    strClassName="ws_bgwzNs4Fangsong_line";
                }else {
                    strClassName="need";
                };
            }
            else{
                // With neither flag set and no known csstype the class stays empty, and the class
                // attribute is then left out.
                if(csstype.equals("1")){
                      strClassName="inputnoborder_table";
                } else if(csstype.equals("2")){
                    strClassName="ws_swjgmcN2Songti_line";
                }else if(csstype.equals("3")){
                    strClassName="ws_wsmcN1Songti_line";
                }else if(csstype.equals("4")){
                    strClassName="ws_wszgwhzhzwN3Fangsong_line";
                }else if(csstype.equals("5")){
                    strClassName="ws_bgwzNs4Fangsong_line";
                } else{
                    strClassName="";
                }
            }
            
            if(!strClassName.equals("")){
                sb.append(" class=\"" + strClassName + "\" ");
            }
                
            //用“|”分开文本和名字
            String []arry_strbc=(strbc+" | ").split("[|]");

            //将值输出
            sb.append(" value=\""+arry_strbc[0].toString().trim()+"\"");
            
            //给该input控件一个独有的ID，用于后台js的文本赋值
            if(!bz.trim().equals("")){
                sb.append(" ID=\""+bz.trim()+"\"");
            }
            
            
            if(!name.trim().equals(""))//不加会出现在js中可能会出现undefine
                sb.append(" name=\""+name.trim() + "\"");
            
            // An empty filter becomes the JavaScript literal null; the result is HTML-escaped for
            // attribute text, which the browser decodes before it runs the handler.
            if(filter.equals("")) filter="null";
            String filterAttr = TagUtils.getInstance().filter(filter);

            //将codelen作为插了js的判断条件
            if(codelen>0)
            {               
                // Makes the box as wide as the code length in characters and stops longer input.
                sb.append(" maxlength=\"" + codelen + "\"");
                sb.append(" size=\"" + codelen + "\"");
                // codecheck runs only if checklength accepts the value; the bare identifier
                // name+"name" must resolve in the page script to the companion input written
                // below.
                if(this.readonly!=1)
                  sb.append(" onchange=\"javascript:if (checklength(this," + codelen + ",'"+ codename +"','"+this.onchangename+"')) codecheck('"+name + "',this,"+name+"name," +"this.value,"+filterAttr+",'"+this.onchangename+"');\"");
            }
            else
            {               
            	// Without a code length the value goes straight to codecheck.
            	if(this.readonly!=1)
            		sb.append(" onchange=\"javascript:codecheck('"+name + "',this,"+name+"name," +"this.value,"+filterAttr+",'"+this.onchangename+"');\"");
            }
            // A read-only field gets no keyup or double-click lookup; codehelp finds the companion
            // name input through document.all.
            if(this.readonly!=1){
                sb.append(" onkeyup=\"javascript:codehelp('"+datasourcekey+"',this,document.all('"+name+"name'),"+filterAttr+",'"+this.onchangename+"');\"");
                sb.append(" onDblclick=\"javascript:codehelp('"+datasourcekey+"',this,document.all('"+name+"name'),"+filterAttr+",'"+this.onchangename+"');\"");
            }
            //输出>，结束<input……/>的输出
            sb.append(" />");

            //同上面文本标签，输出名字
            sb.append("<input readonly=\"true\" type=\"text\" class=\"inputnoborder\" ");
            if(!"".equals(namewidth.trim()))
                sb.append(" style=\"width:"+namewidth.trim()+"\"");
            
            // Always named after the code input plus "name", which the handlers above depend on.
            sb.append(" name=\""+name+"name\"");
            
            // The body with " | " appended is split on "|", so index 1 always exists: "110|Tax
            // Office" gives code "110" and name "Tax Office", "110" alone gives an empty name, and
            // an empty body gives two empty values.
            sb.append(" value=\""+arry_strbc[1].toString().trim()+"\"");
             
            sb.append(" />");
            
            //同上面文本标签，输出“过滤器”
            sb.append("<INPUT type=\"text\" style=\"display:none\" name=\""+name+"_filter\" value=\""+filterAttr+"\" ID=\"oEditUnit\">");
            // Both hidden inputs post name_filter and name_zndm back, and doStartTag reads them on
            // the next request.
            sb.append("<INPUT type=\"text\" style=\"display:none\" name=\""+name+"_zndm\" value=\""+TagUtils.getInstance().filter(curZndm)+"\" ID=\"oEditUnit\">");

            //回至主jsp页面
            writter.print(sb.toString());

        }
        catch(IOException e){
            // Passes any write failure on to the container with its cause attached.
            throw new JspException(e.toString(), e);
        }

        return BodyTagSupport.EVAL_PAGE;
      
    }

    
    public int getNeed() {
        return need;
    }

    public void setNeed(int need) {
        this.need = need;
    }

    public int getReadonly() {
        return readonly;
    }

    public void setReadonly(int readonly) {
        this.readonly = readonly;
    }

    public String getCodename() {
        return codename;
    }

    public void setCodename(String codename) {
        this.codename = codename;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
        // Keeps curFilter in step so a later call changes the filter used by the next doEndTag.
        this.curFilter = filter;
    }

    public String getZndm() {
        return zndm;
    }

    public void setZndm(String zndm) {
        this.zndm = zndm;
    }

    public String getCsstype() {
        return csstype;
    }

    public void setCsstype(String csstype) {
        this.csstype = csstype;
    }

    public String getOnchangename() {
        return onchangename;
    }

    public void setOnchangename(String onchangename) {
        this.onchangename = onchangename;
    }

 
}
