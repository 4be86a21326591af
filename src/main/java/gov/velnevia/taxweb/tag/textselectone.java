package gov.velnevia.taxweb.tag;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.jsp.JspException;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.struts.taglib.TagUtils;
import org.apache.struts.taglib.html.BaseHandlerTag;
import org.apache.struts.util.MessageResources;

/**
 * <p>Title: 文本框（带选择框）</p>
 * <p>Description: 文本框（带选择框） </p>
 */

public class textselectone extends BaseHandlerTag {


    private String selectname = "";
    private String codewidth = "60";
    private String namewidth = "340";
    private int need = 0;
    private int readonly = 0;
    private String bz = "";
    private String tablewidth = "";
    private String inputwidth = "";
    private String height="";
    private String csstype = "0";
    /**
     * The MessageResources instance for this application.
     */
    protected static MessageResources messages = MessageResources.getMessageResources(
        "org.apache.struts.taglib.html.LocalStrings");

    /**
     * The set of matching values for a multiple select.
     */
    protected String[] match = null;

    /**
     * The context-relative name of the bean containing the selection data
     * (if any).
     */
    protected String name = "org.apache.struts.taglib.html.BEAN";

    /**
     * The name of the bean property to be updated. Normally, this is
     * also the name of the initially selected option from a single
     * select, or a collection of initially selected options from a
     * multiple select, but this requirement may be circumvented in
     * special cases.
     */
    protected String property = null;

    /**
     * The explicitly configured value of the input tag.
     */

    protected String value = null;

    /**
     * Appends propery='value' only when value is non-null and non-empty, so an empty style adds
     * nothing. The value is written unescaped inside single quotes.
     */
    private void prepareAttribute(StringBuffer sb, String propery, String value) {
        if (value != null && !value.equals("")) {
          sb.append(" ");
          sb.append(propery);
          sb.append("='");
          sb.append(value);
          sb.append("'");
        }

      }

    /**
     * Render the beginning of this input element.
     */
    public int doStartTag() {
        //编码前
        try{
        String strClassName = "";
        String strStyle = "";
        StringBuffer sb = new StringBuffer();
        // Only the opening of the element is written here. The closing /> comes from doEndTag, so
        // any output between the two would land inside the element.
        sb.append("<input type=\"text\"");
        // 宽度、高度的控制
        if (!"".equals(inputwidth.trim())) {
            // inputwidth 100px and height 20px give style=' width:100px; height:20px;'. A single
            // style attribute carries both.
            strStyle += " width:" + inputwidth.trim() + ";";
        }
        if (!"".equals(height.trim())) {
            strStyle += " height:" + height.trim() + ";";
        }
        // 防止出现多个style样式控制
        prepareAttribute(sb,"style",strStyle);
        // Class mapping by csstype: read-only maps 1 to 6 and falls back to inputnoborder.
        // Required maps 1 to 5 and falls back to need, so 6 also becomes need. Otherwise only 1 to
        // 5 set a class.
        if (readonly == 1) {
          sb.append(" readonly=\"true\"");
          if (csstype.equals("1"))
          {
            strClassName = "inputnoborder_table";
          } else if (csstype.equals("2")){
          	strClassName = "ws_swjgmcN2Songti_line";
          } else if (csstype.equals("3")){
          	strClassName = "ws_wsmcN1Songti_line";
          } else if (csstype.equals("4")){
          	strClassName = "ws_wszgwhzhzwN3Fangsong_line";
          } else if (csstype.equals("5")){
          	strClassName = "ws_bgwzNs4Fangsong_line";
          } else if (csstype.equals("6")){
          	strClassName = "tongyong_line";
          } else{
            strClassName = "inputnoborder";
          }
        } else if (need == 1) {
          sb.append(" isneed=\"1\"");
          if (csstype.equals("1"))
          {
            strClassName = "inputnoborder_table";
          } else if (csstype.equals("2")){
          	strClassName = "ws_swjgmcN2Songti_line";
          } else if (csstype.equals("3")){
          	strClassName = "ws_wsmcN1Songti_line";
          } else if (csstype.equals("4")){
          	strClassName = "ws_wszgwhzhzwN3Fangsong_line";
          } else if (csstype.equals("5")){
          	strClassName = "ws_bgwzNs4Fangsong_line";
          } else{
            strClassName = "need";
          }

        } else {
          // Neither read-only nor required: a csstype outside 1 to 5 leaves strClassName empty,
          // and the class attribute is then omitted.
          if (csstype.equals("1"))
          {
            strClassName = "inputnoborder_table";
          } else if (csstype.equals("2")){
          	strClassName = "ws_swjgmcN2Songti_line";
          } else if (csstype.equals("3")){
          	strClassName = "ws_wsmcN1Songti_line";
          } else if (csstype.equals("4")){
          	strClassName = "ws_wszgwhzhzwN3Fangsong_line";
          } else if (csstype.equals("5")){
          	strClassName = "ws_bgwzNs4Fangsong_line";
          }
        }
        if (!strClassName.equals(""))
        {
            sb.append(" class=\""+strClassName+"\" ");
        }
        if (!bz.trim().equals("")) {
          sb.append(" ID=\"" + bz.trim() + "\"");
        }
        // property must be set: a null value throws here, and the catch below then writes nothing
        // for the opening of the element.
        if (!property.trim().equals("")) {
          sb.append(" name=\"" + property.trim() + "\"");
        }
        if (readonly != 1) {
            // Both handlers wrap their call between css_select_onchange_before and
            // css_select_onchange with the same property. Change and focus thus get the same
            // before and after steps.
            sb.append(
                " onchange=\"javascript:css_select_onchange_before(this,'" +
                property + "');CheckCodeInput_new(this,'" + selectname +
                "');css_select_onchange(this,'" +
                property + "')\"");
            sb.append(
                " onfocus=\"javascript:css_select_onchange_before(this,'" +
                property +
                "');showSelect_new(this,'" +
                selectname + "','" + tablewidth + "','" +
                codewidth + "','" + namewidth + "');css_select_onchange(this,'" +
            property + "')\"");
        }

        //设置值
        prepareValue(sb);

        // Any exception while building or writing is passed on, so doEndTag is not reached.
        TagUtils.getInstance().write(pageContext, sb.toString());
        }catch(Exception ex){
            throw new RuntimeException(ex);
        }

        // The body is buffered, not written. This class never outputs the body content.
        return EVAL_BODY_BUFFERED;
    }
    /**
     * Prepare the value attribute for inclusion in the rendered tag.  This
     * will either be the explicitly configured value, an empty value when
     * no bean name is set, or the property's value from the specified bean.
     *
     * @param results The results buffer to append to
     *
     * @exception JspException if a JSP exception occurs
     */
    protected void prepareValue(StringBuffer results) throws JspException {
      // An explicit value wins. An empty name yields an empty value. Otherwise the property is
      // read from the named bean.
      results.append(" value=\"");
      if (this.value != null) {
        results.append(formatValue(this.value));
      }
      else if (name.equals("")) {
         results.append(formatValue(""));
      }
      else {
        // The default name is the key under which Struts stores the current form bean. A null
        // scope makes the lookup search every scope.
        Object value = TagUtils.getInstance().lookup(pageContext, name,
            property, null);
        results.append(formatValue(value));
      }
      results.append('"');
    }

    /**
     * Format the specified value for inclusion in the value attribute
     * of a form input tag.
     *
     * @param value The value to be formatted (may be a String array)
     *
     * @exception JspException if a JSP exception occurs
     */
    protected String formatValue(Object value) throws JspException {
      // Deal with the easy case
      if (value == null) {
        return "";
      }

      // filter escapes HTML-special characters such as quotes and angle brackets, so the value
      // cannot end the value attribute early.
      return TagUtils.getInstance().filter(value.toString());
    }

    /**
     * Calculate the set of matching String values that will automatically
     * be selected in a multiple select.
     */
    private void calculateMatchValues() throws JspException {
      // Acquire the collection of option values
      if (this.value == null) {
        try {
          if (name != "") {
            Object bean = TagUtils.getInstance().lookup(pageContext, name,
                null);

            if (bean == null) {
              JspException e = new JspException(messages.getMessage(
                  "getter.bean", name));
              TagUtils.getInstance().saveException(pageContext, e);
              throw e;
            }

            try {
              this.match = BeanUtils.getArrayProperty(bean, property);
              if (this.match == null) {
                this.match = new String[0];
              }
            }
            catch (IllegalAccessException e) {
              TagUtils.getInstance().saveException(pageContext, e);
              throw new JspException(messages.getMessage(
                  "getter.access", property, name));
            }
            catch (InvocationTargetException e) {
              Throwable t = e.getTargetException();
              TagUtils.getInstance().saveException(pageContext, t);
              throw new JspException(messages.getMessage(
                  "getter.result", property, t.toString()));
            }
            catch (NoSuchMethodException e) {
              TagUtils.getInstance().saveException(pageContext, e);
              throw new JspException(messages.getMessage(
                  "getter.method", property, name));
            }
          }
        }
        catch (Exception e) {
        }
      }
      else {
        this.match = new String[1];
        this.match[0] = this.value;
      }
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getCodewidth() {
        return codewidth;
    }

    public void setCodewidth(String codewidth) {
        this.codewidth = codewidth;
    }

    public String getInputwidth() {
        return inputwidth;
    }

    public void setInputwidth(String inputwidth) {
        this.inputwidth = inputwidth;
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

    public int getNeed() {
        return need;
    }

    public void setNeed(int need) {
        this.need = need;
    }

    public void setReadonly(int readonly) {
        this.readonly = readonly;
    }

    public String getSelectname() {
        return selectname;
    }

    public void setSelectname(String selectname) {
        this.selectname = selectname;
    }
    public int doEndTag() throws JspException {
        // PageContext.removeAttribute without a scope removes this attribute from every scope.
        pageContext.removeAttribute("org.apache.struts.taglib.html.SELECT");

    // Closes the input element left open by doStartTag.
    StringBuffer results = new StringBuffer();

    // Close the input element
    results.append("/>");
        try {
            TagUtils.getInstance().write(pageContext, results.toString());
        }catch (Exception ex2) {
            throw new JspException(ex2.toString(), ex2);
        }
        return EVAL_PAGE;
    }

    public String getTablewidth() {
        return tablewidth;
    }

    public void setTablewidth(String tablewidth) {
        this.tablewidth = tablewidth;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setCsstype(String csstype) {
        this.csstype = csstype;
    }

    public String getCsstype() {
        return csstype;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getHeight() {
        return height;
    }

}
