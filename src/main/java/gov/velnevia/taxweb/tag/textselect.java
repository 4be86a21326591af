/*
 * Renders a JSP body tag that writes a code text input followed by a read-only name input, filling
 * them from a tag body of the form code|name. doAfterBody stores the evaluated body in strbc, and
 * doEndTag builds both inputs from the attributes and that text, then writes them to the page.
 * Unless readonly is 1, the code input calls CheckCodeInput on change and showSelect on focus,
 * passing the selector name and the companion field name plus _name, optionally followed by caller
 * functions. doEndTag restores selectname and clears strbc when it finishes, and release resets
 * most attributes to their defaults.
 */
package gov.velnevia.taxweb.tag;

import com.ctp.core.commutils.StringUtils;

import org.apache.struts.taglib.TagUtils;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * <p>Title: 文本框（带选择框） </p>
 * <p>Description: 文本框（带选择框） </p>
 */

public class textselect extends BodyTagSupport {


  private String name = "";
  private String selectname = "";
  private String codewidth = "60";
  private String namewidth = "340";
  private int need = 0;
  private int readonly = 0;
  /**
   * When non-blank, bz is written as the ID attribute of the code input.
   */
  private String bz = "";
  private String onchangeofter; //添加文本框改变时调用函数
  private String onfocuseofter; //添加文本框焦点获得时调用函数
  private String tablewidth = "";
  private String strbc = "";

  /**
   * Keeps the evaluated body text and returns SKIP_BODY so the body is evaluated only once;
   * doEndTag reads strbc afterwards.
   */
  public int doAfterBody() {
    BodyContent bc = this.getBodyContent();
    if (bc != null) {
      strbc = bc.getString();
    }else{
      strbc = "";
    }
    return SKIP_BODY;
  }

  public int doEndTag() throws JspException {
    JspWriter writter = pageContext.getOut();
    // A blank selectname defaults to name plus _help, so name dm gives dm_help. The default
    // applies to this tag only; the field is restored afterwards.
    String givenSelectname = selectname;
    if (selectname.equals("")) {
      selectname = name + "_help";
    }
    try {
      StringBuffer sb = new StringBuffer();
        //code
        sb.append("<input type=\"text\"");
        if (!"".equals(codewidth.trim())) {
          sb.append(" style=\"width:" + codewidth.trim() + "\"");
        }
        // A readonly value of 1 takes precedence over need, so a read-only field never gets the
        // isneed marker or the need class.
        if (readonly == 1) {
          sb.append(" readonly=\"true\"");
        } else if (need == 1) {
          sb.append(" isneed=\"1\" class=\"need\"");
        }
        // 标签体格式：代码|名称
        String[] arry_strbc = (strbc+" | ").split("[|]");
        // The " | " suffix guarantees at least two array elements. Body "01|Beijing" splits into
        // "01", "Beijing " and " ", while body "01" gives "01 " and " ", so the name trims to
        // empty. filter escapes HTML special characters in the value.
        sb.append(" value=\"" + TagUtils.getInstance().filter(arry_strbc[0].toString().trim()) + "\"");
        if (!bz.trim().equals("")) {
          sb.append(" ID=\"" + bz.trim() + "\"");
        }
        if (!name.trim().equals("")) {
          sb.append(" name=\"" + name.trim()+"\"");
        }
        // Read-only fields get no onchange or onfocus handlers.
        if (readonly != 1) {
          onchangeofter = StringUtils.stringTrim(onchangeofter);
          onfocuseofter = StringUtils.stringTrim(onfocuseofter);

          if (onchangeofter.equals("")) {
            sb.append(" onchange=\"javascript:CheckCodeInput(this,'" + selectname +
                      "','" + name + "_name');\"");
          }else{
            // With onchangeofter "calc", the handler becomes if
            // (CheckCodeInput(...)){calc(this.value)}, so the extra function runs only when the
            // check returns true.
            sb.append(
                " onchange=\"javascript:if (CheckCodeInput(this,'" + selectname +
                "','" +
                name + "_name')){"+onchangeofter+"(this.value)};\"");
          }
          if (onfocuseofter.equals("")) {
            sb.append(" onfocus=\"javascript:showSelect(this,'" + selectname +
                      "','" + name + "_name','" + tablewidth + "','" +
                      codewidth + "','" + namewidth + "')\"");
          }else{
            // The focus handler always opens the selector first and then calls onfocuseofter with
            // the current value.
            sb.append(
              " onfocus=\"javascript:showSelect(this,'" + selectname +
              "','" + name +
              "_name','" + tablewidth + "','" + codewidth + "','" + namewidth + "');"+onfocuseofter+"(this.value);\"");
          }
        }
        sb.append(" />");
        //name
        sb.append("<input readonly=\"true\" type=\"text\" class=\"inputnoborder\" ");
        if (!"".equals(namewidth.trim())) {
          sb.append(" style=\"width:" + namewidth.trim() + "\"");
        }
        // This field name, name plus _name, is the one both handlers above pass to CheckCodeInput
        // and showSelect.
        sb.append(" name=\"" + name + "_name\"");
        sb.append(" value=\"" + TagUtils.getInstance().filter(arry_strbc[1].toString().trim())  + "\"");
        sb.append(" />");
      writter.print(sb.toString());
    }
    catch (IOException ex) {
      throw new JspException(ex.getMessage(), ex);
    }
    finally {
      // Restoring the given selectname stops the _help default from sticking if the container
      // reuses this instance with a different name.
      selectname = givenSelectname;
      strbc = "";
    }
    return EVAL_PAGE;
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

  public int getReadonly() {
    return readonly;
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

  /**
   * Puts the attributes back to the defaults declared on the fields, so a pooled instance starts
   * from the same state.
   */
  public void release() {
    super.release();
    name = "";
    selectname = "";
    codewidth = "60";
    namewidth = "340";
    need = 0;
    readonly = 0;
    bz = "";
    tablewidth = "";
  }

  public String getTablewidth() {
    return tablewidth;
  }

  public void setTablewidth(String tablewidth) {
    this.tablewidth = tablewidth;
  }


  public String getOnchangeofter() {
    return onchangeofter;
  }

  public void setOnchangeofter(String onchangeofter) {
    this.onchangeofter = onchangeofter;
  }

  public String getOnfocuseofter() {
    return onfocuseofter;
  }
  public void setOnfocuseofter(String onfocuseofter) {
    this.onfocuseofter = onfocuseofter;
  }

}
