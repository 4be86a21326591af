package gov.velnevia.taxweb.tag;

import com.ctp.core.commutils.StringUtils;

import java.io.IOException;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.struts.taglib.TagUtils;

/**
 * 输出代码及名称文本框标签
 */
@SuppressWarnings("unchecked")
public class SelectAjaxTag extends TagSupport {
    /**
     * Attributes written unconditionally default to "" so they print as empty values. classStyle,
     * tableName, keyValues and mcCol stay null to mean "not given".
     */
    private String id = "";
    private String name = "";
    private String type = "";
    private String size = "";
    private String style = "";
    private String outerrelation = "";
    private String prikey = "";
    private String parentctrl = "";
    private String childCtrl = "";
    private String realvalue = "";
    private String value = "";
    /**
     * Only "true", in any letter case, adds the readonly attribute. Any other value leaves the
     * field editable.
     */
    private String readonly="false";
    private String title = "";
    private String classStyle;
    private String tableName;
    private String keyCols;
    private String keyValues;
    private String mcCol;
    private String items;
    private Object itemsMap;
    private String onBlur = "";
    private String onKeyup = "";
    private String onFocus = "";
    private String onPropertyChange = "";
    private String onOtherProperty ="";
    private String callBack = null;
    protected static final String MC_COL_STR = "MC";
    protected static final String STYLE_DEFAULT_VALUE = "HEIGHT:20px";
	/**
	 * @return the childCtrl
	 */
	public String getChildCtrl() {
		return childCtrl;
	}
	/**
	 * @param childCtrl the childCtrl to set
	 */
	public void setChildCtrl(String childCtrl) {
		this.childCtrl = childCtrl;
	}
	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}
	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * @return the outerrelation
	 */
	public String getOuterrelation() {
		return outerrelation;
	}
	/**
	 * @param outerrelation the outerrelation to set
	 */
	public void setOuterrelation(String outerrelation) {
		this.outerrelation = outerrelation;
	}
	/**
	 * @return the parentctrl
	 */
	public String getParentctrl() {
		return parentctrl;
	}
	/**
	 * @param parentctrl the parentctrl to set
	 */
	public void setParentctrl(String parentctrl) {
		this.parentctrl = parentctrl;
	}
	/**
	 * @return the prikey
	 */
	public String getPrikey() {
		return prikey;
	}
	/**
	 * @param prikey the prikey to set
	 */
	public void setPrikey(String prikey) {
		this.prikey = prikey;
	}
	/**
	 * @return the readonly
	 */
	public String getReadonly() {
		return readonly;
	}
	/**
	 * @param readonly the readonly to set
	 */
	public void setReadonly(String readonly) {
		this.readonly = readonly;
	}
	/**
	 * @return the realvalue
	 */
	public String getRealvalue() {
		return realvalue;
	}
	/**
	 * @param realvalue the realvalue to set
	 */
	public void setRealvalue(String realvalue) {
		this.realvalue = realvalue;
	}
	/**
	 * @return the size
	 */
	public String getSize() {
		return size;
	}
	/**
	 * @param size the size to set
	 */
	public void setSize(String size) {
		this.size = size;
	}
	/**
	 * @return the style
	 */
	public String getStyle() {
		return style;
	}
	/**
	 * @param style the style to set
	 */
	public void setStyle(String style) {
		this.style = style;
	}
	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}
	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}
	/**
	 * @return the value
	 */
	public String getValue() {
		return value;
	}
	/**
	 * @param value the value to set
	 */
	public void setValue(String value) {
		this.value = value;
	}
	/**
	 * @return the classStyle
	 */
	public String getClassStyle() {
		return classStyle;
	}
	/**
	 * @param classStyle the classStyle to set
	 */
	public void setClassStyle(String classStyle) {
		this.classStyle = classStyle;
	}
	/**
	 * @return the keyCols
	 */
	public String getKeyCols() {
		return keyCols;
	}
	/**
	 * @param keyCols the keyCols to set
	 */
	public void setKeyCols(String keyCols) {
		this.keyCols = keyCols;
	}
	/**
	 * @return the keyValues
	 */
	public String getKeyValues() {
		return keyValues;
	}
	/**
	 * @param keyValues the keyValues to set
	 */
	public void setKeyValues(String keyValues) {
		this.keyValues = keyValues;
	}
	/**
	 * @return the mcCol
	 */
	public String getMcCol() {
		return mcCol;
	}
	/**
	 * @param mcCol the mcCol to set
	 */
	public void setMcCol(String mcCol) {
		this.mcCol = mcCol;
	}
	/**
	 * @return the tableName
	 */
	public String getTableName() {
		return tableName;
	}
	/**
	 * @param tableName the tableName to set
	 */
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}
	/**
	 * @return the items
	 */
	public String getItems() {
		return items;
	}
	/**
	 * @param items the items to set
	 */
	public void setItems(String items) {
		this.items = items;
	}
	/**
	 * @return the itemsMap
	 */
	public Object getItemsMap() {
		return itemsMap;
	}
	/**
	 * @param itemsMap the itemsMap to set
	 */
	public void setItemsMap(Object itemsMap) {
		this.itemsMap = itemsMap;
	}
	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}
	/**
	 * @param title the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}
	/**
	 * @return the onBlur
	 */
	public String getOnBlur() {
		return onBlur;
	}
	/**
	 * @param onBlur the onBlur to set
	 */
	public void setOnBlur(String onBlur) {
		this.onBlur = onBlur;
	}
	/**
	 * @return the onFocus
	 */
	public String getOnFocus() {
		return onFocus;
	}
	/**
	 * @param onFocus the onFocus to set
	 */
	public void setOnFocus(String onFocus) {
		this.onFocus = onFocus;
	}
	/**
	 * @return the onKeyup
	 */
	public String getOnKeyup() {
		return onKeyup;
	}
	/**
	 * @param onKeyup the onKeyup to set
	 */
	public void setOnKeyup(String onKeyup) {
		this.onKeyup = onKeyup;
	}
	/**
	 * @return the onOtherProperty
	 */
	public String getOnOtherProperty() {
		return onOtherProperty;
	}
	/**
	 * @param onOtherProperty the onOtherProperty to set
	 */
	public void setOnOtherProperty(String onOtherProperty) {
		this.onOtherProperty = onOtherProperty;
	}
	/**
	 * @return the onPropertyChange
	 */
	public String getOnPropertyChange() {
		return onPropertyChange;
	}
	/**
	 * @param onPropertyChange the onPropertyChange to set
	 */
	public void setOnPropertyChange(String onPropertyChange) {
		this.onPropertyChange = onPropertyChange;
	}
	/**
	 * The whole input element is written at the start tag, and an IOException is rethrown as a
	 * JspException.
	 */
	public int doStartTag() throws JspException {
		try {
			pageContext.getOut().write(createSelectAjax());
		} catch (IOException io) {
			throw new JspException(io);
		}
		return super.doStartTag();
	}
	private String createSelectAjax() {
		StringBuffer sb = new StringBuffer();
		// filter escapes HTML-sensitive characters in attribute values. A null field still lands
		// in the markup as the text "null".
		sb.append("<input name=\""+filter(name)+"\" id=\""+filter(id)+"\" type=\"text\" size=\""+filter(size)+"\"\n ");
		if (classStyle != null) sb.append("class=\""+filter(classStyle)+"\" ");
		sb.append("style=\""+filter(style)+"\" outerrelation=\""+filter(outerrelation)+"\" prikey=\""+filter(prikey)+"\"\n ");
		sb.append("parentctrl=\""+filter(parentctrl)+"\" childCtrl=\""+filter(childCtrl)+"\"\n ");
		// With keyValues set, the visible value is the name found for that key. realvalue and
		// oldvalue always carry the code itself.
		if (keyValues != null) sb.append("realvalue=\""+filter(value)+"\" oldvalue=\""+filter(value)+"\" value=\""+filter(findMcByKey())+"\"\n ");
		else sb.append("realvalue=\""+filter(value)+"\" oldvalue=\""+filter(value)+"\" value=\""+filter(value)+"\"\n ");
		if ("true".equalsIgnoreCase(readonly)) sb.append(" readonly \n ");
		if(callBack != null)
			sb.append("callBack=\""+filter(callBack)+"\"\n");
		// Page-supplied handlers are appended unfiltered after the built-in clsDynamicSelect$
		// call, so the built-in call always runs first.
		sb.append("onblur=\"clsDynamicSelect$onSelectLostFocus();"+onBlur+"\"\n");
		sb.append("onkeyup=\"clsDynamicSelect$findNames();"+onKeyup+"\"\n");
		sb.append("onfocus=\"clsDynamicSelect$showAllItem();"+onFocus+"\"\n");
		sb.append("onpropertychange=\"clsDynamicSelect$clearChildCtrlValue();"+onPropertyChange+"\"\n");
		// Extra attributes are space-separated name=value pairs. For example, "maxlength=10
		// tabindex=3" gives maxlength="10" tabindex="3". Tokens such as "a=b=c", "flag" or "a=" do
		// not split into exactly two parts and are dropped, so values can contain neither spaces
		// nor "=".
		if (onOtherProperty != null && onOtherProperty.length() > 0) {
			StringTokenizer stk = new StringTokenizer(StringUtils.stringTrim(onOtherProperty), " ");
			while (stk.hasMoreTokens()) {
				String oop = stk.nextToken();
				String[] prop = oop.split("=");
				if (prop.length == 2) 
					sb.append(prop[0]+"=\""+prop[1]+"\" ");
			}
			sb.append("\n");
		}
		sb.append(">");
		String selectAjax = sb.toString();
		return selectAjax;
	}
	/**
	 * Null passes through unchanged instead of going to TagUtils.filter.
	 */
	private static String filter(String text) {
		if (text == null)
			return null;
		return TagUtils.getInstance().filter(text);
	}
	/**
	 * Looks up the display name only from itemsMap, and only when no tableName is set. itemsMap is
	 * treated as a map from key to row map. For example, {"01": {"MC": "Name"}} with keyValues
	 * "01" and mcCol "MC" gives "Name". A missing row or column leaves mcStr null.
	 */
	private String findMcByKey() {
		String mcStr = null;
		if (tableName == null) {
			if (itemsMap instanceof Map) {
				Map mcMaps = (Map) itemsMap;
				Map mcMap = (Map) mcMaps.get(keyValues);
				if (mcMap != null && mcMap.containsKey(mcCol))mcStr = (String)mcMap.get(mcCol);
			}
		}
		return StringUtils.stringTrim(mcStr);
	}
	public void release() {
		super.release();	
	}
	/**
	 * @return the callBack
	 */
	public String getCallBack() {
		return callBack;
	}
	/**
	 * @param callBack the callBack to set
	 */
	public void setCallBack(String callBack) {
		this.callBack = callBack;
	}
}
