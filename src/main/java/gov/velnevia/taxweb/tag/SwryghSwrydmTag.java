/*
 * A JSP tag that writes a visible text input named name + "_swrygh". Its onkeydown calls the page
 * script getSwrydmbySwrygh with the element, the raw name and the mode. It then writes span
 * "swrygh2swrydm_span" holding a hidden, disabled input whose name and id are the tag name.
 */
package gov.velnevia.taxweb.tag;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class SwryghSwrydmTag  extends BodyTagSupport{
    private String name="";//输入框的head
    private String width="";
    private String mode ="";
    private String bz = "";//存储内部文本框的id号



public SwryghSwrydmTag(){


}


public int doEndTag() throws JspException{
 try{
  JspWriter writter=pageContext.getOut();
  StringBuffer sb=new StringBuffer();

  //组装前保留的内置文本框
  sb.append("<input type=\"text\"");
  // Unlike SwjgSelectListTag, a width here sets only the width and leaves the field visible.
  if(!"".equals(width.trim())){
    sb.append(" style=\"width:"+width.trim()+"\"");
  }
  if(!(bz.trim()).equals("")){
    sb.append( " ID=\"" + (bz.trim()) + "\"");
  }
  if (!(name.trim()).equals("")) {
    sb.append( " name=\"" + (name.trim()) + "_swrygh" + "\"");
  }
  // The script receives the untrimmed name and mode.
  sb.append(" onkeydown=\"getSwrydmbySwrygh(this,'"+name+"','"+mode+"')\">");
  sb.append( "<span id=\"swrygh2swrydm_span\">");
  // The name and id attribute values are written without quotes.
  sb.append("<input type=\"text\" name="+name+" id="+name+" size=\"30\"  style=\"display: none\" disabled></span>");

  writter.print(sb.toString());
  }catch(java.io.IOException e){
                // The error is printed and EVAL_PAGE is still returned.
                e.printStackTrace();
               }
  return EVAL_PAGE;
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

public String getBz() {
  return bz;
}

public void setBz(String bz) {
  this.bz = bz;
}
}
