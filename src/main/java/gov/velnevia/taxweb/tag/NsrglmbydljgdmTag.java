/*
 * Extends the text tag so that its value is preset from a backend parameter. doStartTag first runs
 * the parent's start handling. It then sends the session operator's tax-office and staff codes
 * with parameter code DJ_FLMQZ to getYhcs through BizDelegate and passes the result to setValue.
 * It needs the same nested czrydmInfo session maps as CodeTextNsrsbmTag.
 */
package gov.velnevia.taxweb.tag;

import com.ctp.core.bizdelegate.BizDelegate;
import com.ctp.core.event.BaseRequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.log.LogWritter;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;

/**
 * 取得纳税人归属码
 * 根据不同代理机构代码，设置纳税人归属码
 */
public class NsrglmbydljgdmTag extends text{
    public int doStartTag() throws JspException{
        // The parent's start-tag result is discarded; the method always returns 2 at the end.
        super.doStartTag();
        LogWritter.sysDebug("进入NsrglmbydljgdmTag:doStartTag");
        HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
        HttpSession session = request.getSession(false);
        Map basicInfo = (Map) session.getAttribute("czrydmInfo");
        
        Map czryinfo = (Map)basicInfo.get("czrydmInfo");

        String sessionID = (String) session.getAttribute("sessionid");
        String valuestr="";
        String dljgdm = (String) (czryinfo.get("swjgdm"));
        String dlrydm = (String) (czryinfo.get("czrydm"));


        String bizbean = "BizYhcsHelperBLH";
        String eventbin= "CHANEL_WEB";
        String method = "getYhcs";
        HashMap reqParam = new HashMap();

        reqParam.put("swjgdm", dljgdm);
        reqParam.put("swrydm", dlrydm);
        reqParam.put("csbm", "DJ_FLMQZ");

        BaseRequestEvent req = new BaseRequestEvent(bizbean,eventbin,sessionID);
        req.setDealMethod(method);
        req.setReqMapParam(reqParam);
        ResponseEvent res = BizDelegate.delegate(req);
        valuestr = (String)res.getRespMapParam().get("result");
        LogWritter.sysDebug("valuestr:"+valuestr);
        
        // A null result leaves the existing value in place. An empty or blank result is passed
        // as-is, untrimmed, unlike in CodeTextNsrsbmTag.
        if(valuestr != null)
            setValue(valuestr); 
        return 2;      
    }
}
