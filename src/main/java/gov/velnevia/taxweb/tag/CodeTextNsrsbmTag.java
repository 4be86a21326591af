/*
 * Renders a JSP text input whose initial value comes from a Struts form bean property when one is
 * found, and otherwise from a backend parameter lookup. doEndTag reads the operator's tax-office
 * and staff codes from the session and asks BizDelegate's getYhcs for the value of parameter
 * DJ_SBHQZ. It then builds the input's style, ID, name and value attributes from the tag fields
 * and adds focus and keydown script hooks. Last, it appends a hidden, disabled select named after
 * the field.
 */
package gov.velnevia.taxweb.tag;

import com.ctp.core.bizdelegate.BizDelegate;
import com.ctp.core.event.BaseRequestEvent;
import com.ctp.core.event.ResponseEvent;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyTagSupport;

import org.apache.struts.taglib.TagUtils;

@SuppressWarnings("unchecked")
public class CodeTextNsrsbmTag extends BodyTagSupport{
    private String name="";
    private String textname="";
    /**
     * Digits-only widths get a px suffix: "120" renders style="width:120px", while "50%" renders
     * style="width:50%"; a blank width leaves out the style attribute.
     */
    private String width="120";
    /**
     * Written as the input's ID attribute, trimmed, and only when not blank.
     */
    private String bz="";
    /**
     * Bean name searched for the property named by name; empty skips the lookup.
     */
    private String actionform="";
    public String getBz() {
        return bz;
    }
    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getTextname() {
        return textname;
    }

    public void setTextname(String textname) {
        this.textname = textname;
    }

    public int doEndTag() throws JspException {

        HttpServletRequest request = (HttpServletRequest) pageContext
                .getRequest();
        HttpSession session = request.getSession(false);
        // Expects an existing session whose czrydmInfo attribute is a map holding a nested
        // czrydmInfo map with swjgdm and czrydm entries.
        Map basicInfo = (Map) session.getAttribute("czrydmInfo");
        
        Map czryinfo = (Map)basicInfo.get("czrydmInfo");

        String sessionID = (String) session.getAttribute("sessionid");
        String dljgdm = (String) (czryinfo.get("swjgdm"));
        String dlrydm = (String) (czryinfo.get("czrydm"));


        String bizbean = "BizYhcsHelperBLH";
        String eventbin= "CHANEL_WEB";
        String method = "getYhcs";
        HashMap reqParam = new HashMap();
        String valuestr="";
        reqParam.put("swjgdm", dljgdm);
        reqParam.put("swrydm", dlrydm);
        reqParam.put("csbm", "DJ_SBHQZ");
        
        BaseRequestEvent req = new BaseRequestEvent(bizbean,eventbin,sessionID);
        req.setDealMethod(method);
        req.setReqMapParam(reqParam);
        // The backend call runs on every render, even when the form bean value is the one used.
        ResponseEvent res = BizDelegate.delegate(req);
        valuestr = (String)res.getRespMapParam().get("result");
 

        try {
            JspWriter writter = pageContext.getOut();
            StringBuffer sb=new StringBuffer();
            sb.append("<input type=\"text\"");

            if(!"".equals(this.width.trim()))
                sb.append(" style=\"width:"+this.width.trim()+(this.width.trim().matches("\\d+")?"px":"")+"\"");
            if(!this.bz.trim().equals(""))
                sb.append(" ID=\""+this.bz.trim()+"\"");
            if(!this.name.trim().equals(""))
                sb.append(" name=\""+this.name.trim()+"\"");

            // TagUtils.lookup with a null scope searches the page, request, session and
            // application scopes in turn, using the untrimmed name as the property.
            Object value = actionform.equals("") ? null : TagUtils.getInstance().lookup(pageContext, actionform, name,null);
            String strvalue = formatValue(value);
            /** 取action区域设置值 ***/
            if(!actionform.equals("") && !"".equals(strvalue)){
                // The bean value wins only when actionform is set and the filtered value is
                // non-empty. Otherwise the trimmed backend result is used, and no value attribute
                // is written if it is null or blank.
                sb.append(" value=\"");
                sb.append(strvalue);
                sb.append('\"');
            }else {//** 读本地初始值 ***/
                if(valuestr != null)
                    if(!valuestr.trim().equals(""))
                        sb.append(" value=\""+valuestr.trim()+"\"");
            }
            sb.append(" onfocus=\"javascript:showSelect_nsrsbm(this,'"+name+"_selectx"+"','"+this.textname+"')\"");
            sb.append(" onkeydown=\"resEnterbq(this,'"+textname+"')\"");
            sb.append("/>");
            
            sb.append(" <div id=\"nsrsbm_span\" style=\"display:none \">");
            sb.append("<select name=\""+this.name+"_selectx\" style=\"display: none\" disabled></select>");
            sb.append(" </div>");
            writter.print(sb.toString());

        } catch (IOException e) {
                  // A write failure is only printed; the tag still returns EVAL_PAGE.
                  e.printStackTrace();
        }
        return EVAL_PAGE;

    }
    /**
     * Null becomes ""; any other value is converted with toString and HTML-escaped by the Struts
     * filter.
     */
    protected String formatValue(Object value) throws JspException {
        if (value == null)
            return "";
        return TagUtils.getInstance().filter(value.toString());
    }

    public String getActionform() {
        return actionform;
    }

    public void setActionform(String actionform) {
        this.actionform = actionform;
    }
}
