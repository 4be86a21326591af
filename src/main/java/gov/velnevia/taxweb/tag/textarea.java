/*
 * Renders an HTML textarea for a JSP page in the same two steps as the text input tag. doAfterBody
 * keeps the body text in strbc. doEndTag builds the element with width style, read-only or
 * required marking, CSS class, size, ID, name and script handlers, then adds the content and the
 * closing tag. The content is the escaped body text when it is non-empty, otherwise the bean
 * property that getFormValue reads through TagUtils. Unlike the input tag, read-only is driven by
 * readonly, and each onBlur attribute is closed where it is written.
 */
package gov.velnevia.taxweb.tag;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

import org.apache.struts.taglib.TagUtils;

/**
 * Extends BodyTagSupport directly, so every attribute, including bz for the ID, is a field of this
 * class.
 */
public class textarea extends BodyTagSupport
{
  private String name="";
  private int need=0;
  /**
   * readonly 1 renders readonly="true" and takes precedence over need 1.
   */
  private int readonly=0;
  private String datatype="normal";
  private String width="100%";
  private int maxlen=0;
  private int minlen=0;
  private int dotlen = 2 ;
  private String onchangename="";
  private String onclickname="";
  private String ondbclickname ="";
  private String onblurname="";

  /**
   * cols and rows are written only when positive; 0 leaves the attribute out.
   */
  private int cols = 0 ;
  private int rows = 0 ;
  private String bz = ""; // 标记

  /**
   * csstype "1" to "5" pick fixed classes ending in "_four"; "6" has no mapping here.
   */
  private String csstype = "0";
  /** form  值 **/
  private String actionform = "";

  public String getBz()
  {
    return bz;
  }

  public void setBz(String bz)
  {
    this.bz=bz;
  }


  public String getDatatype()
  {
    return datatype;
  }

  public void setDatatype(String datatype)
  {
    this.datatype=datatype;
  }

  public int getDotlen()
  {
    return dotlen;
  }

  public void setDotlen(int dotlen)
  {
    this.dotlen = dotlen;
  }



  public int getMaxlen()
  {
    return maxlen;
  }

  public void setMaxlen(int maxlen)
  {
    this.maxlen=maxlen;
  }


  public int getMinlen()
  {
    return minlen;
  }

  public void setMinlen(int minlen)
  {
    this.minlen=minlen;
  }


  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name=name;
  }


  public int getNeed()
  {
    return need;
  }

  public void setNeed(int need)
  {
    this.need=need;
  }


  public String getOnblurname()
  {
    return onblurname;
  }

  public void setOnblurname(String onblurname)
  {
    this.onblurname=onblurname;
  }


  public String getOnchangename()
  {
    return onchangename;
  }

  public void setOnchangename(String onchangename)
  {
    this.onchangename=onchangename;
  }

  public String getOnclickname()
  {
    return onclickname;
  }

  public void setOnclickname(String onclickname)
  {
    this.onclickname=onclickname;
  }
  public String getOndbclickname()
  {
    return ondbclickname;
  }
  public void setOndbclickname(String ondbclickname)
  {
    this.ondbclickname=ondbclickname;
  }

  public int getReadonly()
  {
    return readonly;
  }

  public void setReadonly(int readonly)
  {
    this.readonly=readonly;
  }


  public String getWidth()
  {
    return width;
  }

  public void setWidth(String width)
  {
    this.width=width;
  }



  //标签内容
  private String strbc = "";

  /**
   * Stores the evaluated body and returns SKIP_BODY so it is evaluated once; doEndTag chooses
   * between it and the form value.
   */
  public int doAfterBody() {
   BodyContent bc = getBodyContent();
   if (bc!=null)
     strbc = bc.getString();
   else
     strbc = "";

   return(SKIP_BODY);
  }


  public int doEndTag() throws JspException
  {

    JspWriter writter= pageContext.getOut();
    try
    {
      String strClassName = "";
      StringBuffer sb = new StringBuffer();
      sb.append("<TEXTAREA");
      if(!"".equals(width.trim())){
        // Example: width "100%" gives style=" width:100%".
        sb.append(" style=\" width:" + width.trim() + "\"");
      }
      // With csstype "0", read-only gets class "inputnoborder" and required gets "need". The plain
      // mode gets no class unless csstype is "1" to "5".
      if( readonly == 1) {
        sb.append("  readonly=\"true\"");
        if (csstype.equals("1")) {
          strClassName = "inputnoborder_table";														
        } else if (csstype.equals("2")) {
          strClassName = "ws_swjgmcN2Songti_four";													  
        } else if (csstype.equals("3")) {
          strClassName = "ws_wsmcN1Songti_four";																  
        } else if (csstype.equals("4")) {
          strClassName = "ws_wszgwhzhzwN3Fangsong_four";															  
        } else if (csstype.equals("5")) {
		  strClassName = "ws_bgwzNs4Fangsong_four";																	  
        } else {
		  strClassName = "inputnoborder";
        }																  
      } else if(need == 1) {
          sb.append(" isneed=\"1\"");
          if (csstype.equals("1")) {
            strClassName = "inputnoborder_table";														
          } else if (csstype.equals("2")) {
            strClassName = "ws_swjgmcN2Songti_four";													  
          } else if (csstype.equals("3")) {
            strClassName = "ws_wsmcN1Songti_four";																  
          } else if (csstype.equals("4")) {
            strClassName = "ws_wszgwhzhzwN3Fangsong_four";															  
          } else if (csstype.equals("5")) {
            strClassName = "ws_bgwzNs4Fangsong_four";																	  
          } else {
            strClassName = "need";
          }																  
      } else {
          if (csstype.equals("1")) {
            strClassName = "inputnoborder_table";														
          } else if (csstype.equals("2")) {
            strClassName = "ws_swjgmcN2Songti_four";													  
          } else if (csstype.equals("3")) {
            strClassName = "ws_wsmcN1Songti_four";																  
          } else if (csstype.equals("4")) {
            strClassName = "ws_wszgwhzhzwN3Fangsong_four";															  
          } else if (csstype.equals("5")) {
            strClassName = "ws_bgwzNs4Fangsong_four";																	  
          }
      }

      if ( !strClassName.equals("")) sb.append(" class=\"" + strClassName +"\" ");

      if(cols > 0 ) // 宽度
        sb.append(" cols=\"" + cols + "\"");

      if(rows > 0 ) // 行数
        sb.append(" rows=\"" + rows + "\"");

      if(!bz.trim().equals(""))
        sb.append(" ID=\"" + bz.trim() + "\"");

      if(!name.trim().equals(""))
        sb.append(" name=\"" + name.trim() + "\"");

      // Any non-empty datatype calls changeValue on keyup; there is no user hook for keyup here.
      if(!"".equals(datatype.trim()))
        sb.append(" onkeyup=\"javascript:changeValue(this,'" + datatype + "')\"");

      if(!"".equals(onchangename.trim()))
        sb.append(" onChange=\"javascript:" + onchangename.trim() + "\"");
      if(!"".equals(onclickname.trim()))
        sb.append(" onClick=\"javascript:" + onclickname.trim() + "\"");
      if(!"".equals(ondbclickname.trim()))
        sb.append(" onDblClick=\"javascript:" + ondbclickname.trim() + "\"");
      // Unlike the input tag, each branch closes its own quote and no extra blur code is appended.
      // Example: datatype "decimal", maxlen 0, dotlen 2 gives
      // onBlur="javascript:blurValue(this,'decimal',12,2);".
      if(!"".equals(onblurname.trim())){// 用户自定义的 onBlur
        sb.append(" onBlur=\"javascript:" + onblurname.trim() + "\"");
      }else if(!"".equals(datatype.trim())){
        if(datatype.equals("integer")){
          sb.append(" onBlur=\"javascript:blurValue(this,'integer'");
          if(maxlen > 0)
           sb.append("," + maxlen);
          sb.append(");\"");
        }else if(datatype.equals("decimal")){
          sb.append(" onBlur=\"javascript:blurValue(this,'decimal',");
          if(maxlen > 0){
            sb.append(maxlen);
          }else{
            sb.append("12");
          }

          if (dotlen > 0) {
            sb.append("," + dotlen);
          }
          sb.append(");\"");
        }else if(datatype.equals("date")){
          sb.append(" onBlur=\"javascript:blurValue(this,'date');\"");
        }else if(datatype.equals("email")){
          sb.append(" onBlur=\"javascript:blurValue(this,'email');\"");
        }else if(datatype.equals("normal") || datatype.equals("extend")){
          // "normal" and "extend" get a length check only when maxlen is positive; other datatype
          // strings get no onBlur.
          if(maxlen > 0){
           sb.append(" onBlur=\"javascript:blurValue(this,'nullmode',"+maxlen+");\"");
          }
        }
      }

      sb.append(">");
      // Only an exactly empty body falls back to the form value. Unlike the input tag, which trims
      // first, whitespace-only body text is kept and written as the content.
      if (strbc.equals("")) {
         //   设置value
         String svalue = getFormValue(name);
         sb.append(svalue);
      } else {
         sb.append(TagUtils.getInstance().filter(strbc));
      }

      sb.append("</TEXTAREA>");


      writter.print(sb.toString());
    }
    catch ( IOException e ) {
      throw new JspException(e.toString(), e);
    }

   // The handler may be reused, and doAfterBody is not called for a tag with an empty body, so old
   // text would otherwise replace the next tag's form value.
   strbc = "";
   return EVAL_PAGE;
 }

 /** 获取form 中name值 **/
 protected String getFormValue(String name)
      throws JspException {
       // Returns "" when actionform is empty. Otherwise it reads the property name from the bean
       // named by actionform in any scope and escapes it through formatValue.
       String result = "";

       if (!actionform.equals("")) {
          Object value =
                TagUtils.getInstance().lookup(pageContext,
                                              actionform,
                                              name,
                                              null);
          result = formatValue(value);
       }

       return result;
  }

  protected String formatValue(Object value) throws JspException {

	// Null becomes an empty string, so an absent property leaves the textarea empty; other values
	// are converted with toString and HTML-escaped.
	if (value == null)
	  return ("");
	else
	  return (TagUtils.getInstance().filter(value.toString()));
  }


  public int getCols()
  {
    return cols;
  }

  public void setCols(int cols)
  {
    this.cols = cols ;
  }
  public int getRows()
  {
    return rows;
  }

  public void setRows(int rows)
  {
    this.rows = rows ;
  }

 public String getCsstype()
 {
   return csstype;
 }

 public void setCsstype(String csstype)
 {
   this.csstype = csstype;
 }

 public String getActionform()
 {
   return actionform;
 }

 public void setActionform(String actionform)
 {
    this.actionform=actionform;
 }

}
