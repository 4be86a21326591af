package gov.velnevia.taxweb.tag;

import javax.servlet.jsp.JspException;

/**
 * This class is Selectajax.tld's el expression support tag-class,make Selectajax.tld only supply attributes with el expression expr
 */
@SuppressWarnings("unchecked")
public class ELSelectAjaxTag extends SelectAjaxTag {
	//tag属性的el表达式
	private String idExpr;
	/**
	 * Raw attribute strings as written on the page. Each one is evaluated in evaluateExpressions
	 * and passed to the matching parent setter. A null field means the attribute was not given.
	 */
	private String nameExpr;
	private String typeExpr;
	private String sizeExpr;
	private String styleExpr;
	private String outerrelationExpr;
	private String prikeyExpr;
	private String parentctrlExpr;
	private String childCtrlExpr;
	private String realvalueExpr;
	private String valueExpr;
	private String readonlyExpr;
	private String titleExpr;
	private String classStyleExpr;
	private String tableNameExpr;
	private String keyColsExpr;
	private String keyValuesExpr;
	private String mcColExpr;
	private String itemsExpr;
	private String onBlurExpr;
	private String onKeyupExpr;
	private String onFocusExpr;
	private String onPropertyChangeExpr;
	private String onOtherPropertyExpr;
	/**
	 * @param childCtrlExpr the childCtrl expression to set
	 */
	public void setChildCtrl(String childCtrlExpr) {
		this.childCtrlExpr = childCtrlExpr;
	}
	/**
	 * @param idExpr the id expression to set
	 */
	public void setId(String idExpr) {
		// These setters hide the parent's. The container therefore stores the raw expressions
		// here, and the parent's fields are filled only at evaluation time.
		this.idExpr = idExpr;
	}
	/**
	 * @param nameExpr the name expression to set
	 */
	public void setName(String nameExpr) {
		this.nameExpr = nameExpr;
	}
	/**
	 * @param outerrelationExpr the outerrelation expression to set
	 */
	public void setOuterrelation(String outerrelationExpr) {
		this.outerrelationExpr = outerrelationExpr;
	}
	/**
	 * @param parentctrlExpr the parentctrl expression to set
	 */
	public void setParentctrl(String parentctrlExpr) {
		this.parentctrlExpr = parentctrlExpr;
	}
	/**
	 * @param prikeyExpr the prikey expression to set
	 */
	public void setPrikey(String prikeyExpr) {
		this.prikeyExpr = prikeyExpr;
	}
	/**
	 * @param readonlyExpr the readonly expression to set
	 */
	public void setReadonly(String readonlyExpr) {
		this.readonlyExpr = readonlyExpr;
	}
	/**
	 * @param realvalueExpr the realvalue expression to set
	 */
	public void setRealvalue(String realvalueExpr) {
		this.realvalueExpr = realvalueExpr;
	}
	/**
	 * @param sizeExpr the size expression to set
	 */
	public void setSize(String sizeExpr) {
		this.sizeExpr = sizeExpr;
	}
	/**
	 * @param styleExpr the style expression to set
	 */
	public void setStyle(String styleExpr) {
		this.styleExpr = styleExpr;
	}
	/**
	 * @param typeExpr the type expression to set
	 */
	public void setType(String typeExpr) {
		this.typeExpr = typeExpr;
	}
	/**
	 * @param valueExpr the value expression to set
	 */
	public void setValue(String valueExpr) {
		this.valueExpr = valueExpr;
	}
	/**
	 * @param titleExpr the title expression to set
	 */
	public void setTitle(String titleExpr) {
		this.titleExpr = titleExpr;
	}
	/**
	 * @param classStyleExpr the classStyle expression to set
	 */
	public void setClassStyle(String classStyleExpr) {
		this.classStyleExpr = classStyleExpr;
	}
	/**
	 * @param keyColsExpr the keyCols expression to set
	 */
	public void setKeyCols(String keyColsExpr) {
		this.keyColsExpr = keyColsExpr;
	}
	/**
	 * @param keyValuesExpr the keyValues expression to set
	 */
	public void setKeyValues(String keyValuesExpr) {
		this.keyValuesExpr = keyValuesExpr;
	}
	/**
	 * @param mcColExpr the mcCol expression to set
	 */
	public void setMcCol(String mcColExpr) {
		this.mcColExpr = mcColExpr;
	}
	/**
	 * @param tableNameExpr the tableName expression to set
	 */
	public void setTableName(String tableNameExpr) {
		this.tableNameExpr = tableNameExpr;
	}
	/**
	 * @param itemsExpr the items expression to set
	 */
	public void setItems(String itemsExpr) {
		this.itemsExpr = itemsExpr;
	}
	/**
	 * @param onBlurExpr the onBlur expression to set
	 */
	public void setOnBlur(String onBlurExpr) {
		this.onBlurExpr = onBlurExpr;
	}
	/**
	 * @param onFocusExpr the onFocus expression to set
	 */
	public void setOnFocus(String onFocusExpr) {
		this.onFocusExpr = onFocusExpr;
	}
	/**
	 * @param onKeyupExpr the onKeyup expression to set
	 */
	public void setOnKeyup(String onKeyupExpr) {
		this.onKeyupExpr = onKeyupExpr;
	}
	/**
	 * @param onOtherPropertyExpr the onOtherProperty expression to set
	 */
	public void setOnOtherProperty(String onOtherPropertyExpr) {
		this.onOtherPropertyExpr = onOtherPropertyExpr;
	}
	/**
	 * @param onPropertyChangeExpr the onPropertyChange expression to set
	 */
	public void setOnPropertyChange(String onPropertyChangeExpr) {
		this.onPropertyChangeExpr = onPropertyChangeExpr;
	}
	/**
	 * 处理tag的el表达式，为其对应属性赋值
	 * @throws JspException
	 */
	private void evaluateExpressions() throws JspException { 
		ExpressionEvaluator eval = new ExpressionEvaluator(this, pageContext); 
		// Name is always evaluated, even when nameExpr is null.
		super.setName(eval.evalString("name", nameExpr));
		//如果没有在页面上显式地为该tag设置id属性的话，那么就将name属相的值同时作为id的属性值处理
		if(idExpr != null)
			super.setId(eval.evalString("id", idExpr));
		else
			super.setId(eval.evalString("id", nameExpr));
		
		if(typeExpr != null) super.setType(eval.evalString("type", typeExpr));
		if(sizeExpr != null) super.setSize(eval.evalString("size", sizeExpr));
		// Style falls back to STYLE_DEFAULT_VALUE ("HEIGHT:20px") when no style attribute is
		// given.
		if(styleExpr != null) super.setStyle(eval.evalString("style", styleExpr));
		else super.setStyle(eval.evalString("style", STYLE_DEFAULT_VALUE));
		if(outerrelationExpr != null) super.setOuterrelation(eval.evalString("outerrelation", outerrelationExpr));
		if(prikeyExpr != null) super.setPrikey(eval.evalString("prikey", prikeyExpr));
		if(parentctrlExpr != null) super.setParentctrl(eval.evalString("parentctrl", parentctrlExpr));
		if(childCtrlExpr != null) super.setChildCtrl(eval.evalString("childCtrl", childCtrlExpr));
		if(realvalueExpr != null) super.setRealvalue(eval.evalString("realvalue", realvalueExpr));
		if(valueExpr != null) super.setValue(eval.evalString("value", valueExpr));
		if(readonlyExpr != null) super.setReadonly(eval.evalString("readonly", readonlyExpr));
		if(titleExpr != null) super.setTitle(eval.evalString("title", titleExpr));
		if(classStyleExpr != null) super.setClassStyle(eval.evalString("classStyle", classStyleExpr));
		if(keyValuesExpr != null) super.setKeyValues(eval.evalString("keyValues", keyValuesExpr));
		// The name column falls back to MC_COL_STR ("MC"), which findMcByKey uses as the key
		// inside each item row.
		if(mcColExpr != null) super.setMcCol(eval.evalString("mcCol", mcColExpr));
		else super.setMcCol(eval.evalString("mcCol", MC_COL_STR));
		// A tableName selects table mode, in which keyCols is evaluated even if it was not given.
		// Otherwise "items" is evaluated as an Object into itemsMap, the source findMcByKey reads.
		// The parent's items string is never set here.
		if(tableNameExpr != null) {
			super.setTableName(eval.evalString("tableName", tableNameExpr));
			super.setKeyCols(eval.evalString("keyCols", keyColsExpr));
		}else
			super.setItemsMap(eval.eval("items", itemsExpr, Object.class));
		if(onBlurExpr != null) super.setOnBlur(eval.evalString("onBlur", onBlurExpr));
		if(onKeyupExpr != null) super.setOnKeyup(eval.evalString("onKeyup", onKeyupExpr));
		if(onFocusExpr != null) super.setOnFocus(eval.evalString("onFocus", onFocusExpr));
		if(onPropertyChangeExpr != null) super.setOnPropertyChange(eval.evalString("onPropertyChange", onPropertyChangeExpr));
		if(onOtherPropertyExpr != null) super.setOnOtherProperty(eval.evalString("onOtherProperty", onOtherPropertyExpr));
	}
	/**
	 * 准备执行tag之前，解析执行由jsp页面el表达式引起的对对应的正常tag的属性赋值
	 * jsp页面上，ELSelectAjaxTag中出现el表达式形式的动态属性时，都会由该方法的执行，将其真正属性赋给父tag的属性
	 */
	public int doStartTag() throws JspException { 
		// Evaluation must come before super.doStartTag, because the parent writes its markup from
		// the fields set here.
		evaluateExpressions(); 
		return super.doStartTag(); 
	}
	/**
	 * Clears the raw expressions so a reused instance starts without the previous page's
	 * attributes.
	 */
	public void release() {
	        super.release();
	        this.idExpr=null;
	   	this.nameExpr=null;
	   	this.typeExpr=null;
	   	this.sizeExpr=null;
	   	this.styleExpr=null;
	   	this.outerrelationExpr=null;
	   	this.prikeyExpr=null;
	   	this.parentctrlExpr=null;
	   	this.childCtrlExpr=null;
	   	this.realvalueExpr=null;
	   	this.valueExpr=null;
	   	this.readonlyExpr=null;
	   	this.titleExpr=null;
	   	this.classStyleExpr=null;
	   	this.tableNameExpr=null;
	   	this.keyColsExpr=null;
	   	this.keyValuesExpr=null;
	   	this.mcColExpr=null;
	   	this.itemsExpr=null;
	   	this.onBlurExpr=null;
	   	this.onKeyupExpr=null;
	   	this.onFocusExpr=null;
	   	this.onPropertyChangeExpr=null;
	   	this.onOtherPropertyExpr=null;
	}
}
