/*
 * JSP body tag that writes an Ajax tree-select control as two text inputs. The first is a code
 * input carrying its configuration and client event hooks as HTML attributes; the second is a
 * read-only name input tied to it by a _name suffix. Attribute setters fill the fields. doEndTag
 * renders the markup through createSelectAjax and, for one mode pairing, also appends a
 * CodeSelectVo with the control's prikey and filter to a page-scope list under
 * CodeSelect_Init_List. Non-empty body text overrides the value attribute, and value is reset to
 * empty during each render.
 */
package gov.velnevia.taxweb.tag;

import com.ctp.core.commutils.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * 在相应地方输出html：树形选择框
 **/

public class CodeSelectTag extends BodyTagSupport {  
	//Id
	private String id = "";
	//Name
	private String name = "";
	//树形类型： 参考修正编码表
	private String type = "";
	//输入框长度
	private String size = "";
	//外部关联
    private String outerrelation = "";
    //本控件主键字段
    private String prikey = "";
    //父控件条件表达式
    private String parentctrl = "";
    //子控件条件表达式：	name_prikey;name。prikey表示子控件的主键字段，name表示子控件的名称
    private String childCtrl = "";
    //真实值
    private String realvalue = "";
    //待显示值
    private String value = "";
    //只读标识
    private String readonly = "false";
    //提示内容
	private String title = "";
	//代码字段样式
    private String classStyle;
    //代码部分显示宽度，默认为60，单位为像素
    private String codewidth = "60";
    //名称部分显示宽度，默认为340，单位为像素
    private String namewidth = "340";
    //备注
    private String bz = "";
    //当前过滤器值
    private String curentfilter = "";
    //是否是行内显示
    private String inTable ="true";
    //是否必输
    private String need ="0";
    
    //额外的属性配置区域
    //表名
    private String tableName;
	//主键字段名 例：A,B,C
	private String keyCols;
	//主键值 例：11,22,33
	private String keyValues;
	//码值部分得到的列名
	private String mcCol;
	//显示的项目（没有使用）
	private String items;
	/**
	 * Set and read only through its accessors; rendering does not use it.
	 */
	private Object itemsMap;
	//事件
	private String onBlur = "";
	private String onKeyup = "";
	private String onFocus = "";
	private String onPropertyChange = "";
	private String onOtherProperty = "";
	private String onChange = "";
	//回调函数
	private String callBack = null;	
	//显示方式： (1 初始完就显示，默认)
	private String showMode = "1";
	//初始化方式： (1 即时(默认))
	private String initMode = "1";
	
    //码值显示部分得到的列的别名
    protected static final String MC_COL_STR = "MC";
    //码值和名称部分的默认特征
    protected static final String STYLE_DEFAULT_VALUE = "HEIGHT:20px";
  
  /**
   * Sets the same defaults as the field initializers: empty strings, readonly false, widths 60 and
   * 340, inTable true and need 0.
   */
  public CodeSelectTag() {
    super();
	id = "";
	name = "";
	type = "";
	size = "";
    outerrelation = "";
    prikey = "";
    parentctrl = "";
    childCtrl = "";
    realvalue = "";
    value = "";
    readonly = "false";
	title = "";
    codewidth = "60";
    namewidth = "340";
    bz = "";
    curentfilter = "";
    inTable = "true";
    need = "0";
  }

  public String getChildCtrl () {
    return childCtrl;
  }

  public void setChildCtrl (String childCtrl) {
    this.childCtrl = childCtrl;
  }

  public String getClassStyle () {
    return classStyle;
  }

  public void setClassStyle (String classStyle) {
    this.classStyle = classStyle;
  }

  public String getId () {
    return id;
  }

  public void setId (String id) {
    this.id = id;
  }

  public String getItems () {
    return items;
  }

  public void setItems (String items) {
    this.items = items;
  }
  
  public Object getItemsMap () {
    return itemsMap;
  }

  public void setItemsMap (Object itemsMap) {
    this.itemsMap = itemsMap;
  }  

  public String getKeyCols () {
    return keyCols;
  }

  public void setKeyCols (String keyCols) {
    this.keyCols = keyCols;
  }

  public String getKeyValues () {
    return keyValues;
  }

  public void setKeyValues (String keyValues) {
    this.keyValues = keyValues;
  }

  public String getMcCol () {
    return mcCol;
  }

  public void setMcCol (String mcCol) {
    this.mcCol = mcCol;
  }

  public String getName () {
    return name;
  }

  public void setName (String name) {
    this.name = name;
  }

  public String getOnBlur () {
    return onBlur;
  }

  public void setOnBlur (String onBlur) {
    this.onBlur = onBlur;
  }

  public String getOnFocus () {
    return onFocus;
  }

  public void setOnFocus (String onFocus) {
    this.onFocus = onFocus;
  }

  public String getOnKeyup () {
    return onKeyup;
  }

  public void setOnKeyup (String onKeyup) {
    this.onKeyup = onKeyup;
  }

  public String getOnOtherProperty () {
    return onOtherProperty;
  }

  public void setOnOtherProperty (String onOtherProperty) {
    this.onOtherProperty = onOtherProperty;
  }

  public String getOnPropertyChange () {
    return onPropertyChange;
  }

  public void setOnPropertyChange (String onPropertyChange) {
    this.onPropertyChange = onPropertyChange;
  }

  public String getOuterrelation () {
    return outerrelation;
  }

  public void setOuterrelation (String outerrelation) {
    this.outerrelation = outerrelation;
  }

  public String getParentctrl () {
    return parentctrl;
  }

  public void setParentctrl (String parentctrl) {
    this.parentctrl = parentctrl;
  }

  public String getPrikey () {
    return prikey;
  }

  public void setPrikey (String prikey) {
    this.prikey = prikey;
  }

  public String getReadonly () {
    return readonly;
  }

  public void setReadonly (String readonly) {
    this.readonly = readonly;
  }

  public String getRealvalue () {
    return realvalue;
  }

  public void setRealvalue (String realvalue) {
    this.realvalue = realvalue;
  }

  public String getSize () {
    return size;
  }

  public void setSize (String size) {
    this.size = size;
  }

  public String getTableName () {
    return tableName;
  }

  public void setTableName (String tableName) {
    this.tableName = tableName;
  }

  public String getTitle () {
    return title;
  }

  public void setTitle (String title) {
    this.title = title;
  }

  public String getType () {
    return type;
  }

  public void setType (String type) {
    this.type = type;
  }

  public String getValue () {
    return value;
  }

  public void setValue (String value) {
    this.value = value;
  }

  public int doEndTag() throws JspException {
      // Rendering happens at tag end, so the body content is already available to
      // createSelectAjax. Registration happens only when showMode is 1 and initMode is 2; with the
      // defaults (both 1), nothing is registered.
      try {
          //输出HTML
          pageContext.getOut().write(this.createSelectAjax());
          
          //修改默认的初始化模式(即时)
          if (this.showMode.equals("1") && this.initMode.equals("2")) {
              //在Request中返回码值控件信息
              this.addCodeSelectVo();
          }             
      }catch (IOException io) {
          // A write failure is rethrown as a JspException with the IOException as its cause.
          throw new JspException(io);
      }
      
      // Drops the body content reference, then EVAL_PAGE lets the rest of the page be evaluated.
      setBodyContent(null);
      return EVAL_PAGE;
      
  }
	
  /**
   * 创建运用Ajax的树形选择控件
   * @return
   */
	private String createSelectAjax() {
		// Builds the code input's opening tag attribute by attribute, then the name input. The
		// newlines inside the tag are only whitespace between attributes.
		StringBuffer sb = new StringBuffer();

            //产生Input单元格的select格式控件
            sb.append("<input name=\"" + name +"\"" );
            sb.append(" id=\"" + id +"\"");
            sb.append(" type=\"text\"");
            sb.append(" size=\"" + size +"\"\n ");
			sb.append(" title=\"" + title + "\" showMode=\"" + showMode + "\" "
                      + "initMode=\"" + initMode + "\"  inTable=\"" + inTable +
                      "\" ");
            // BZ is written trimmed, and only when it is not blank.
            if(!bz.trim().equals("")){
                sb.append(" BZ=\"" + bz.trim() + "\"");
            }
            
            String cls = this.classStyle;
            // need 1 marks the input as required and also replaces any classStyle with the need
            // class. For example, classStyle x with need 1 renders class need.
            if ("1".equals(need)){
            	sb.append(" isneed=\"1\" require=\"true\" ");
            	cls = "need";
            }else{
            	sb.append(" isneed=\"0\" require=\"false\" ");
            }
            
            // When need is not 1 and classStyle is null, no class attribute is written at all.
            if (cls != null) {
                sb.append("class=\"" + cls + "\" ");
            }
			 // A blank codewidth omits the style. Otherwise the trimmed text follows width:
			 // verbatim, so 60 gives style width:60.
			 if(!"".equals(codewidth.trim())){
	         sb.append(" style=\"width:" + codewidth.trim() + "\"");
		    }
            sb.append(" outerrelation=\"" + outerrelation + "\"");
            sb.append(" prikey=\"" + prikey + "\"\n ");
            sb.append("parentctrl=\"" + parentctrl + "\"");
            sb.append(" childCtrl=\"" + childCtrl + "\"\n ");
            // Non-blank body text wins over the value attribute; a body of only whitespace leaves
            // value unchanged. The chosen text is written to realvalue, oldvalue and value alike.
            BodyContent temp = this.getBodyContent();
            if(temp!=null){
            	String bodyStr = temp.getString().trim();
            	if(bodyStr!=null && !"".equals(bodyStr))
            	     this.value = temp.getString().trim();
            }
            temp = null;
            //添加真实值控件和待显示值控件
            sb.append("realvalue=\"" + value + "\"");
            sb.append(" oldvalue=\"" + value + "\"");
            sb.append(" value=\"" + value + "\"\n ");
            //清空内容部分
            this.value = "";
            // curentfilter is always written, as an empty attribute by default.
            sb.append(" curentfilter=\"" + this.curentfilter + "\" ");
            //判断是否只读，并设上相应的特征
			if ("true".equalsIgnoreCase(this.readonly)) {
				// readonly is a bare attribute, added only when the setting equals true ignoring
				// case; any other text leaves the input editable.
				sb.append(" readonly" + " \n ");
            }
			
			//添加事件
            sb.append("onblur=\"clsDynamicSelect$onSelectLostFocus();"
                      + this.onBlur + "\"\n"); // 失去焦点
            // The onblur, onkeyup and onfocus handlers first call their clsDynamicSelect$ function
            // and then the page's own script, so custom code runs after it. onchange and
            // onpropertychange carry only the page's script.
            sb.append("onkeyup=\"clsDynamicSelect$findNames();" + this.onKeyup + "\"\n");
            sb.append("onfocus=\"clsDynamicSelect$showAllItem();" + this.onFocus + "\"\n");
            sb.append("onchange=\"" + this.onChange + "\"\n");
            sb.append("onpropertychange=\"" + this.onPropertyChange + "\"\n");

			// onOtherProperty holds name=value pairs separated by spaces. For example,
			// maxlength=10 tabindex=3 becomes maxlength="10" tabindex="3". Tokens that do not
			// split into exactly two parts, such as a=b=c, flag or a=, are dropped.
			if (onOtherProperty != null && onOtherProperty.length() > 0) {
				StringTokenizer stk = new StringTokenizer(StringUtils
						.stringTrim(onOtherProperty), " ");
				while (stk.hasMoreTokens()) {
					String oop = stk.nextToken();
					String[] prop = oop.split("=");
					if (prop.length == 2) {
						sb.append(prop[0] + "=\"" + prop[1] + "\" ");
					}
				}
				sb.append("\n");
			}
			
			sb.append(">");
         //输出名称部分
         sb.append("<input readonly=\"true\" type=\"text\" class=\"inputnoborder\" ");
		 if(!"".equals(namewidth.trim())){
	        sb.append(" style=\"width:" + namewidth.trim() + "\"");
		 }
		 // The name input is linked to the code input only by the _name suffix; for example, name
		 // taxCode gives taxCode_name.
		 sb.append( " name=\"" + name + "_name\"");
		 if(!this.value.equals("")){
		    sb.append(" value=\"" + findMcByKey() + "\"");
		 }
		 sb.append(" />");

		String selectAjax = sb.toString();
		return selectAjax; 
	}
 
	/**
	 * Creates the page-scope list on first use and adds one CodeSelectVo per registered control.
	 * Nothing here skips duplicates, so two tags with the same prikey and filter add two entries.
	 */
	private void addCodeSelectVo() {
        Object obj = pageContext.getAttribute("CodeSelect_Init_List");
        List codeSelectList = null;
        if(obj==null){
            codeSelectList = new ArrayList();
            pageContext.setAttribute("CodeSelect_Init_List", codeSelectList);
        }else{
            codeSelectList = (List)obj;
        }
        
        CodeSelectVo csVo = new CodeSelectVo();
        csVo.setConfkey(this.prikey);
        csVo.setCurentfilter(this.curentfilter);
        codeSelectList.add(csVo);
    }
    
	/***
	 * 根据码值查找名称
	 * @return String
	 */
	private String findMcByKey() {
		String mcStr = null;
	    return StringUtils.stringTrim(mcStr);
	}

	/**
	 * Only delegates to the superclass; this class's private fields keep their values.
	 */
	public void release() {
		super.release();
	}

    public String getCodewidth() {
        return codewidth;
    }

    public void setCodewidth(String codewidth) {
        this.codewidth = codewidth;
    }

    public String getNamewidth() {
        return namewidth;
    }

    /**
     * Same rule as codewidth, applied to the name input.
     */
    public void setNamewidth(String namewidth) {
        this.namewidth = namewidth;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getInitMode() {
        return initMode;
    }

    /**
     * Only 2, together with showMode 1, triggers registration in doEndTag. The value is also
     * echoed as an initMode attribute.
     */
    public void setInitMode(String initMode) {
        this.initMode = initMode;
    }

    public String getShowMode() {
        return showMode;
    }

    public void setShowMode(String showMode) {
        this.showMode = showMode;
    }

    public String getCurentfilter() {
        return curentfilter;
    }

    public void setCurentfilter(String curentfilter) {
        this.curentfilter = curentfilter;
    }

    public String getInTable() {
        return inTable;
    }

    public void setInTable(String inTable) {
        this.inTable = inTable;
    }

    public String getCallBack() {
        return callBack;
    }

    public void setCallBack(String callBack) {
        this.callBack = callBack;
    }

    public String getOnChange() {
        return onChange;
    }

    public void setOnChange(String onChange) {
        this.onChange = onChange;
    }

	/**
	 * @return Returns the need.
	 */
	public String getNeed() {
		return need;
	}
	/**
	 * @param need The need to set.
	 */
	public void setNeed(String need) {
		// Only 1 counts as required; any other value, including null, renders isneed 0.
		this.need = need;
	}    
}
