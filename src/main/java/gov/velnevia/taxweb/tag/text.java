/*
 * Renders a single-line HTML text input for a JSP page. The container passes body text to
 * doAfterBody, which stores it in strbc. doEndTag then builds the whole input element in one
 * StringBuffer from the attribute fields and writes it out. The shown value is the non-blank body
 * text, or else the value attribute, or else a property read through TagUtils from the bean named
 * by actionform. Keyup and blur handlers call the page script functions changeValue and blurValue
 * with the datatype and length limits, and strbc is cleared after writing so the next use of the
 * handler starts empty.
 */
package gov.velnevia.taxweb.tag;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyContent;

import org.apache.struts.taglib.TagUtils;
import org.apache.struts.taglib.html.BaseHandlerTag;


/**
 * Inherits tabindex and accesskey handling from BaseHandlerTag; every other attribute is its own
 * field, whose default applies when a page leaves it unset.
 */
public class text extends BaseHandlerTag
{
 private String name="";
 /**
  * need 1 marks a required field with isneed="1" and a required-field class, unless write is 0,
  * which takes precedence.
  */
 private int need=0;
 private int readonly=0;
 /**
  * datatype selects the script handlers: "integer", "decimal", "date" and "email" each get a blur
  * check, and "normal" and "extend" get one only when maxlen is positive. "decimal" also
  * right-aligns the text, and an empty string drops the changeValue keyup call.
  */
 private String datatype="normal";
 private String width="100%";
 private String height = "";
 /**
  * maxlen is passed to blurValue only when positive; for "decimal", 0 falls back to 12.
  */
 private int maxlen=0;
 private int minlen=0;
 /**
  * dotlen is the decimal-place count given to blurValue for "decimal"; 0 or below leaves it out of
  * the call.
  */
 private int dotlen = 2 ;
 private String onchangename="";
 private String onclickname="";
 private String ondbclickname ="";
 private String onblurname="";
 private String onUserValidate = "";
 private String onKeyupUserCheck = ""; // onKeyup附加函数
 private String onBlurUserCheck = ""; // onBlur附加函数
 private String title = "";
 /**
  * value stays null until set, which lets prepareValue fall back to the form bean.
  */
 private String value;
 /**
  * write 0 renders the input read-only with a no-border or csstype-specific class; any other value
  * leaves it editable.
  */
 private int write = 1;
 /**
  * csstype "1" to "6" pick fixed CSS classes; any other string uses the default class for the
  * current mode.
  */
 private String csstype = "0";


 public String getDatatype()
 {
   return datatype;
 }

 public void setDatatype(String datatype)
 {
   this.datatype=datatype;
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

 
 //标签内容
 private String strbc = ""; 

 /**
  * Stores the evaluated body as a string and returns SKIP_BODY so the body is evaluated only once;
  * doEndTag reads the result.
  */
 public int doAfterBody() {
  BodyContent bc = getBodyContent(); 
  if (bc!=null) 
		strbc = bc.getString();
	else 
		strbc = "";
	
  return(SKIP_BODY);
 }

 /**
  * Appends name='value' with single quotes, or nothing when the value is null or empty, so an
  * unset tabindex or accesskey produces no attribute.
  */
 private void prepareAttribute(StringBuffer sb,String propery,String value){
   if(value != null && !value.equals("")){
     sb.append(" ");
     sb.append(propery);
     sb.append("='");
     sb.append(value);
     sb.append("'");     
   }
 }
 public int doEndTag() throws JspException
 {

   JspWriter writter= pageContext.getOut();
	   String strStyle = "";
	   String strClassName = "";
	   StringBuffer sb = new StringBuffer();
	   // The title goes through TagUtils filter, which escapes HTML special characters such as
	   // quotes before they land inside the attribute.
	   sb.append("<input type=\"text\" title=\"" + TagUtils.getInstance().filter(title) + "\" ");
	   prepareAttribute(sb,"tabindex",getTabindex());
	   prepareAttribute(sb,"accesskey",getAccesskey()); 
	   // Style collects width, height and right alignment; with the defaults it is " width:100%;".
	   if(!"".equals(width.trim())){
		 strStyle += " width:" + width.trim() + ";";
	   }
	   if(!"".equals(height.trim())){
		 strStyle += " height:" + height.trim() + ";";
	   }
	   if(datatype.equals("decimal")){
		 strStyle += " text-align:right;";
	   }
	   prepareAttribute(sb,"style",strStyle);
	   // The class choice has three modes tested in order: write 0 (read-only) wins over need 1
	   // (required), and the last mode adds a class only when csstype maps to one.
	   if(write == 0){
		  if (csstype.equals("1")) {
			strClassName = "inputnoborder_table";														
		  } else if (csstype.equals("2")) {
			strClassName = "ws_swjgmcN2Songti_line";													  
		  } else if (csstype.equals("3")) {
			strClassName = "ws_wsmcN1Songti_line";																  
		  } else if (csstype.equals("4")) {
			strClassName = "ws_wszgwhzhzwN3Fangsong_line";															  
		  } else if (csstype.equals("5")) {
			strClassName = "ws_bgwzNs4Fangsong_line";																	  
		  } else if (csstype.equals("6")) {
			strClassName = "tongyong_line";																	  
		  } else {
			strClassName = "inputnoborder";
		  }																  
		  sb.append(" class=\"" + strClassName +"\" readonly=\"true\"");
 	   } else if (need == 1) {
		  if (csstype.equals("1")) {
			strClassName = "need_table";														
		  } else if (csstype.equals("2")) {
			strClassName = "ws_swjgmcN2Songti_line";													  
		  } else if (csstype.equals("3")) {
			strClassName = "ws_wsmcN1Songti_line";																  
		  } else if (csstype.equals("4")) {
			strClassName = "ws_wszgwhzhzwN3Fangsong_line";															  
		  } else if (csstype.equals("5")) {
			strClassName = "ws_bgwzNs4Fangsong_line";																	  
		  } else if (csstype.equals("6")) {
			strClassName = "tongyong_line";																	  
		  } else {
			strClassName = "need";
		  }																  
		  // 必须录入的域
		  sb.append(" isneed=\"1\" class=\"" + strClassName +"\"");
	   } else {
		  if (csstype.equals("1")) {
			strClassName = "inputnoborder_table";														
		  } else if (csstype.equals("2")) {
			strClassName = "ws_swjgmcN2Songti_line";													  
		  } else if (csstype.equals("3")) {
			strClassName = "ws_wsmcN1Songti_line";																  
		  } else if (csstype.equals("4")) {
			strClassName = "ws_wszgwhzhzwN3Fangsong_line";															  
		  } else if (csstype.equals("5")) {
			strClassName = "ws_bgwzNs4Fangsong_line";																	  
		  } else if (csstype.equals("6")) {
			strClassName = "tongyong_line";																	  
		  } else {
			strClassName = "";
		  }
		  if ( !strClassName.equals("")) sb.append(" class=\"" + strClassName +"\" ");
	   }
	   // Blank or whitespace-only body text counts as absent, so prepareValue supplies the value;
	   // otherwise the body text is escaped and used.
	   if (strbc.trim().equals("")) {
			prepareValue(sb);
	   } else {
		  sb.append(" value=\"" + TagUtils.getInstance().filter(strbc) + "\"");
	   }
	   // bz becomes the element ID; name is trimmed before it is written.
	   if(!bz.trim().equals(""))
		 sb.append(" ID=\"" + bz.trim() + "\"");
		 
	   if(!name.trim().equals(""))
		 sb.append(" name=\"" + name.trim() + "\"");

	   // With a datatype, keyup calls changeValue first and then any onKeyupUserCheck code;
	   // without one, only that code is attached.
	   if(!"".equals(datatype.trim())){
		 if(!"".equals(onKeyupUserCheck.trim())){
		   sb.append(" onkeyup=\"javascript:changeValue(this,'" + datatype + "');"+ onKeyupUserCheck + ";\"");
		 }else{
		   sb.append(" onkeyup=\"javascript:changeValue(this,'" + datatype + "');\"");
		 }
	   } else {
	   	 if(!"".equals(onKeyupUserCheck.trim())){
		   sb.append(" onkeyup=\"javascript:" + onKeyupUserCheck + ";\"");
		 }
	   }
	   if(!"".equals(onchangename.trim()))
		 sb.append(" onChange=\"javascript:" + onchangename.trim() + "\"");
	   if(!"".equals(onclickname.trim()))
		 sb.append(" onClick=\"javascript:" + onclickname.trim() + "\"");
	   if(!"".equals(ondbclickname.trim()))
		 sb.append(" onDblClick=\"javascript:" + ondbclickname.trim() + "\"");
	   // Each onBlur branch here leaves its attribute quote open, and the block below closes it.
	   // Example: datatype "decimal", maxlen 0, dotlen 2 gives
	   // onBlur="javascript:blurValue(this,'decimal',12,2); ".
	   if(!"".equals(onblurname.trim())){// 用户自定义的 onBlur
		 sb.append(" onBlur=\"javascript:" + onblurname.trim() + ";");
	   }else if(!"".equals(datatype.trim())){
	   	 // With maxlen 8 the call is blurValue(this,'integer',8); with maxlen 0 the length
	   	 // argument is dropped.
	   	 if(datatype.equals("integer")){
	   	 	sb.append(" onBlur=\"javascript:blurValue(this,'integer'");
	   	 	if(maxlen > 0)
	   	 	 sb.append("," + maxlen);
	   	 	 
	   	 	sb.append(");"); 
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
	   	 	sb.append(");");
	   	 }else if(datatype.equals("date")){
	   	 	sb.append(" onBlur=\"javascript:blurValue(this,'date');");
	   	 }else if(datatype.equals("email")){
	   	 	sb.append(" onBlur=\"javascript:blurValue(this,'email');");
	   	 }else if(datatype.equals("normal") || datatype.equals("extend")){
	   	 	if(maxlen > 0){
	   	 	 sb.append(" onBlur=\"javascript:blurValue(this,'nullmode',"+maxlen+");");
	   	 	}
	   	 } 
	   }
	   // 已有 onBlur 时补上附加函数并闭合属性引号
	   int index = sb.toString().indexOf("onBlur");
	   // The search covers the whole buffer, and the index cannot be 0 because the buffer starts
	   // with "<input". A positive index therefore means an open onBlur attribute is waiting to be
	   // closed. Without any onBlur, a non-empty onBlurUserCheck gets its own complete attribute.
	   if(index > 0){
	   	 if(!"".equals(onBlurUserCheck.trim())){
           sb.append(onBlurUserCheck + ";\"");
	   	 }else{
	   	   sb.append(" \"");
	   	 }
	   }else{
	   	 if(!"".equals(onBlurUserCheck.trim())){
           sb.append(" onBlur=\"javascript:" + onBlurUserCheck + ";\"");
	   	 }
	   }
	   
	   
	   sb.append(" />");
	   // An IOException while printing is passed on as a JspException.
	   try
	   {
		 writter.print(sb.toString());
	   }	catch ( IOException e ) {
		 throw new JspException(e.toString(), e);
	   }

   // The container may reuse this handler, and doAfterBody is not called for a tag with an empty
   // body, so a stale strbc would replace the value of the next such tag.
   strbc = "";
   return EVAL_PAGE;
 }


 /**
		* Render the value specified for this tag, if any.
		*
		* @param results The string buffer we are writing to
		*
		* @exception JspException if a JSP exception occurs
	*/
	protected void prepareValue(StringBuffer results)
		throws JspException {

			 results.append(" value=\"");

			 // Sources are tried in order: the value attribute, then an empty value when
			 // actionform is empty, then the bean lookup.
			 if (this.value != null) {

				// Rendered value from the "value" property
				results.append(formatValue(this.value));

			 } else if (actionform.equals(""))   {

				results.append(formatValue(""));

			 } else {

				// Looks up the bean named by actionform in any scope (the scope argument is null)
				// and reads the property named by the untrimmed name; a null result renders as
				// empty.
				Object value =
					TagUtils.getInstance().lookup(this.pageContext,
																				this.actionform,
																				this.name,
																				null);


				 results.append(formatValue(value));

			 }

	  results.append('"');
	}

	 /**
		* Render the object value as a String.
		*
		* @param value Object to be rendered
		*
		* @exception JspException if a JSP exception occurs
	 */
	protected String formatValue(Object value)
		throws JspException {

			// A null value renders as an empty string; other values are converted with toString
			// and HTML-escaped.
			if (value == null)
				return ("");
			else
				return (TagUtils.getInstance().filter(value.toString()));

	}

 public String getOnblurname()
 {
   return onblurname;
 }

 public void setOnblurname(String onblurname)
 {
   this.onblurname=onblurname;
 }

 public String getName()
 {
   return name;
 }

 public void setName(String name)
 {
   this.name=name;
 }

 public String getWidth()
 {
   return width;
 }

 public void setWidth(String width)
 {
   this.width=width;
 }



 public int getNeed()
 {
   return need;
 }

 public void setNeed(int need)
 {
   this.need=need;
 }
 public void setReadonly(int readonly)
 {
   this.readonly=readonly;
 }

 public String getActionform()
 {
   return actionform;
 }

 public void setActionform(String actionform)
 {
    this.actionform=actionform;
 }

 public String getValue()
 {
   return value;
 }

 public void setValue(String value)
 {
   this.value = value;
 }

 public int getWrite()
 {
   return write;
 }

 public void setWrite(int write)
 {
   this.write = write;
 }
 
 public String getCsstype()
 {
   return csstype;
 }

 public void setCsstype(String csstype)
 {
   this.csstype = csstype;
 }

 public int getDotlen()
 {
   return dotlen;
 }

 public void setDotlen(int dotlen)
 {
   this.dotlen = dotlen;
 }

  /**
   * bz and actionform are declared here but read in doEndTag and prepareValue; their empty
   * defaults suppress the ID attribute and the bean lookup.
   */
  private String bz="";
   public String getBz()
   {
     return bz;
   }

   public void setBz(String bz)
   {
     this.bz=bz;
   }

  private String actionform = "";
   public String getHeight() {
        return height;
    }

 public void setHeight(String height) {
        this.height = height;
 }
 
 public String getTitle()
 {
	return title;
 }

 public void setTitle(String title)
 {
	this.title = title;
 }

 public String getOnUserValidate() {
	   return onUserValidate;
 }
 
 public void setOnUserValidate(String onUserValidate) {
	   this.onUserValidate = onUserValidate;
 }

  public String getOnBlurUserCheck() {
        return onBlurUserCheck;
  }

 public void setOnBlurUserCheck(String onBlurUserCheck) {
        this.onBlurUserCheck = onBlurUserCheck;
  }


  public String getOnKeyupUserCheck() {
        return onKeyupUserCheck;
  }


 public void setOnKeyupUserCheck(String onKeyupUserCheck) {
        this.onKeyupUserCheck = onKeyupUserCheck;
  }
}
