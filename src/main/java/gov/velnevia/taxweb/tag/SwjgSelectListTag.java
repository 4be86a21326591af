/*
 * A JSP tag that, when it ends, writes a hidden text input and an empty select inside span
 * "swjgselect_span". This is the same span id and the same name + "_select" naming that
 * SwjgSelectListServlet returns. The input's onpropertychange handler calls the page script
 * swjgsjqxselect with the tag's mode and zndm. Attributes come in through the setters before
 * doEndTag runs.
 */
package gov.velnevia.taxweb.tag;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyTagSupport;

import org.apache.struts.taglib.TagUtils;

/**
 * 税务机关选择下拉表
 */

public class SwjgSelectListTag  extends BodyTagSupport {

  private String name="";
  private String width="";
  private String mode = "";
  private String bz = "";
  private String zndm= "";



  public int doEndTag() throws JspException{
  try{
    JspWriter writter=pageContext.getOut();
    StringBuffer sb=new StringBuffer();

    //组装前保留的内置文本框
    sb.append("<input type=\"text\"");
    // With a width, the style hides the input and also sets the width, for example style="display:
    // none; width: 120px". Without one, the check below adds the hide-only style, so exactly one
    // style attribute is written.
    if(!"".equals(width.trim())){
      sb.append(" style=\"display: none; width: "+width.trim()+"\"");
    }
    if(!(bz.trim()).equals("")){
      sb.append( " ID=\"" + (bz.trim()) + "\"");
    }
    if (!(name.trim()).equals("")) {
      sb.append( " name=\"" + (name.trim()) + "\"");
    }
    if("".equals(width.trim())){
      sb.append(" style=\"display: none\"");
    }
  sb.append("onpropertychange=\"swjgsjqxselect(this,\'"+mode+"\',\'"+
            zndm+"\');\">");
  // Unlike the name attribute above, the select name uses the untrimmed name.
  sb.append( " <span id=\"swjgselect_span\"> <select name=\""+name+"_select\" ></select> </span>");

  writter.print(sb.toString());
  }catch(java.io.IOException e){
    // The IOException is only printed, and EVAL_PAGE is still returned, so the rest of the page
    // renders.
    e.printStackTrace();
  }
  return EVAL_PAGE;
  }

  /**
   * Returns "" for null; otherwise it runs toString through Struts TagUtils.filter, which escapes
   * HTML special characters.
   */
  protected String formatValue(Object value) throws JspException
  {
     if (value == null)
        return "";
     TagUtils tagUtils = TagUtils.getInstance();
     return tagUtils.filter(value.toString());
  }

  public String getBz() {
    return bz;
  }

  public void setBz(String bz) {
    this.bz = bz;
  }

  public String getMode() {
    return mode;
  }

  public void setMode(String mode) {
    this.mode = mode;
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

  public String getZndm() {
    return zndm;
  }

  public void setZndm(String zndm) {
    this.zndm = zndm;
  }

}
