/*
 * Form bean carrying three dropdown option lists and the value chosen in each, plus an error
 * message for the page. WFywlcwhAction fills the lists from handler responses. Every list and
 * string starts empty rather than null, so a page can read them before any query has run.
 */
package gov.velnevia.taxweb.workflow.whwf;

import com.ctp.web.GeneralForm;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

public class WFywlcwhForm extends GeneralForm
{
    private String errormsg;

    protected void validateData(ActionMapping mapping, HttpServletRequest request)
{
}
/**
 * Holds LabelValueBean entries; setYwlclb replaces the whole list instead of adding to it.
 */
ArrayList  ywlclb=new ArrayList();
String  ywlc = new String();
ArrayList  gzllb=new ArrayList();
String  gzl = new String();
ArrayList jslb=new ArrayList();
String  js = new String();


public String getErrormsg() {
    return errormsg;
}

public void setErrormsg(String errormsg) {
    this.errormsg = errormsg;
}

  public ArrayList getYwlclb()
  {
        return ywlclb;
  }
  public void setYwlclb(ArrayList ywlclb)
  {
    this.ywlclb = ywlclb;
  }
  public String getYwlc()
  {
        return ywlc;
  }
  public void setYwlc(String ywlc)
  {
    this.ywlc = ywlc;
  }
  public ArrayList getGzllb()
  {
        return gzllb;
  }
  public void setGzllb(ArrayList gzllb)
  {
    this.gzllb = gzllb;
  }

  public String getGzl()
  {
        return gzl;
  }
  public void setGzl(String gzl)
  {
    this.gzl = gzl;
  }
  public ArrayList getJslb()
  {
        return jslb;
  }
  public void setJslb(ArrayList jslb)
  {
    this.jslb = jslb;
  }


  public String getJs()
  {
        return js;
  }
  public void setJs(String js)
  {
    this.js = js;
  }





}
