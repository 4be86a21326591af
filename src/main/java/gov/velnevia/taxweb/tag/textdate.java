/*
 * Renders a single date input for a JSP page, with its CSS class, date picker and key and blur
 * handlers chosen from the readonly, need, csstype and format attributes. doStartTag clears the
 * captured body, doAfterBody stores the body text, and doEndTag builds the whole input and prints
 * it once. The initial value is the body text when it is not blank. Otherwise an empty body in day
 * format can be filled from initvalue with a date from this month or last month. Failing both,
 * prepareValue takes the value attribute or a bean property, HTML-escaped.
 */
package gov.velnevia.taxweb.tag;

import com.ctp.core.commutils.DateUtils;

import java.io.IOException;
import java.util.Calendar;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

import org.apache.struts.taglib.TagUtils;

/*
 * 欲实现的textdate例子：
 * 
 * <ctp:textdate name="rq" value="2004-11-11" need="1" readonly="0" width="95%" format="yyyy-mm" onchange="abc()" />
 * 
 * <ctp:textdate name="rq" value="2004-11-11" need="1" readonly="0" width="260px" csstype="1"/>
 */

public class textdate extends BodyTagSupport{

    //变量
    private String name = "";
    /**
     * Only 1 counts; readonly=1 takes precedence, so isneed is written only on editable fields.
     */
    private int need = 0;
    private int readonly = 0;
    /**
     * A blank width writes no style attribute.
     */
    private String width = "100%";
    /**
     * Upper-cased in doEndTag, and any value other than YYYY-MM-DD, YYYY-MM or YYYY is replaced
     * with YYYY-MM-DD.
     */
    private String format = "YYYY-MM-DD";
    /**
     * 1 and 2 give the first and last day of this month, 3 and 4 the same for last month, and 5
     * today's date; any other value leaves the field empty.
     */
    private int initvalue=0;
    /**
     * Inserted as raw JavaScript into the onchange attribute.
     */
    private String onchange = "";
    /**
     * Used only when the body is blank; unlike a blank body, an empty string here still wins over
     * actionform.
     */
    private String value;//传入参数时的值
    /**
     * Name of a bean looked up for its property called name when neither body nor value gives a
     * value.
     */
    private String actionform = "";//传入参数时绑定的form
    /**
     * "1" to "5" pick fixed classes in every branch, and "6" only on read-only fields.
     */
    private String csstype="0";
    
    //求当前日期和当前日期上一个月，以字符串格式“YYYY-MM-DD”返回
    private static String getMonthFirstOrLastDay(int iFirst,int iPreMonth){
        // iFirst 1 gives day 01, 2 today's day and any other value the month's last day; iPreMonth
        // 1 steps back one month first.
        String re="";

        //取本月还是上个月
        Calendar c=Calendar.getInstance();   
        if(iPreMonth==1){
            // Calendar clamps the day, so stepping back from 31 March gives the last day of
            // February.
            c.add(Calendar.MONTH,-1);
        }
        String dnow=DateUtils.toDateStr(c);
     
        // The first three "-"-separated parts of the DateUtils string are used as year, month and
        // day.
        String[] array=dnow.split("[-]",0);
     
        if (iFirst==1){//首日
            re=array[0]+"-"+array[1]+"-"+"01";
        }
        else if(iFirst==2){//实际当前                  
            re=array[0]+"-"+array[1]+"-"+array[2];
        }
        else{//此月的最后一天
            // The day comes from the Calendar, so in February of a leap year this gives 29.
            re=array[0]+"-"+array[1]+"-"+(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        
        return re;
    }
    
    //给该input控件一个独有的ID，用于后台js的文本赋值
    private String bz="";

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }
    /**
     * @return Returns the name.
     */
    public String getName() {
        return name;
    }
    /**
     * @param name The name to set.
     */
    public void setName(String name) {
        this.name = name;
    }
    /**
     * @return Returns the need.
     */
    public int getNeed() {
        return need;
    }
    /**
     * @param need The need to set.
     */
    public void setNeed(int need) {
        this.need = need;
    }
    /**
     * @return Returns the readonly.
     */
    public int getReadonly() {
        return readonly;
    }
    /**
     * @param readonly The readonly to set.
     */
    public void setReadonly(int readonly) {
        this.readonly = readonly;
    }
    /**
     * @return Returns the width.
     */
    public String getWidth() {
        return width;
    }
    /**
     * @param width The width to set.
     */
    public void setWidth(String width) {
        this.width = width;
    }
 
    //标签时输出到页面的字符串
    private String strbc="";
    
    public int doStartTag() throws JspException {
        // Cleared so a reused handler does not keep the previous tag's body.
        strbc="";
        return super.doStartTag();
    }
    
    /**
     * Stores the evaluated body; a null BodyContent leaves strbc empty, and doEndTag then falls
     * back to initvalue or prepareValue.
     */
    public int doAfterBody(){
        
        BodyContent bc=getBodyContent();
        
        if (bc != null)
            strbc=bc.getString();
        else
            strbc="";
        
        return BodyTagSupport.SKIP_BODY;
    }
    
    public int doEndTag() throws JspException
    {
        
        JspWriter writter = pageContext.getOut();

        try {
            
              String strClassName="";
              
           //存放textdate生成的html标签字符串
            StringBuffer sb = new StringBuffer();

            //<input ……>标签
            sb.append("<input type=\"text\"");
            if(!"".equals(width.trim()))
                sb.append(" style=\"width:"+width.trim()+"\"");
            
            // Read-only classes carry no _date suffix, and the default here is the borderless
            // class.
            if(this.readonly==1){               
                if(csstype.equals("1")){
                    strClassName="inputnoborder_table";
                } else if(csstype.equals("2")){
                  strClassName="ws_swjgmcN2Songti_line";
                }else if(csstype.equals("3")){
                  strClassName="ws_wsmcN1Songti_line";
                }else if(csstype.equals("4")){
                  strClassName="ws_wszgwhzhzwN3Fangsong_line";
                }else if(csstype.equals("5")){
                  strClassName="ws_bgwzNs4Fangsong_line";
                } else if(csstype.equals("6")){
                  strClassName="tongyong_line";
                }else{
                    strClassName="inputnoborder";
                }
                
                sb.append(" readonly=\"true\"");
            }else if(this.need==1){
                sb.append(" isneed=\"1\"");
                if(csstype.equals("1")){
                    strClassName="inputnoborder_table_date";
                }else if(csstype.equals("2")){
                    strClassName="ws_swjgmcN2Songti_line_date";
                }else if(csstype.equals("3")){
                    strClassName="ws_wsmcN1Songti_line_date";
                }else if(csstype.equals("4")){
                    strClassName="ws_wszgwhzhzwN3Fangsong_line_date";
                }else if(csstype.equals("5")){
                    strClassName="ws_bgwzNs4Fangsong_line_date";
                }else{
                    strClassName="need_date";
                }
            }else{
                if(csstype.equals("1")){
                    strClassName="inputnoborder_table_date";
                }else if(csstype.equals("2")){
                    strClassName="ws_swjgmcN2Songti_line_date";
                }else if(csstype.equals("3")){
                    strClassName="ws_wsmcN1Songti_line_date";
                }else if(csstype.equals("4")){
                    strClassName="ws_wszgwhzhzwN3Fangsong_line_date";
                }else if(csstype.equals("5")){
                    strClassName="ws_bgwzNs4Fangsong_line_date";
                }else{
                    // Default class for an editable field that is neither required nor styled by
                    // csstype.
                    strClassName="Wdate";
                }
            }
                        
            if(!strClassName.equals("")){
                sb.append(" class=\"" + strClassName + "\" ");
            }
            
            //将值输出
            format=format.toUpperCase();
            
            // Upper-casing first means "yyyy-mm" is kept as YYYY-MM, while "yyyy/mm" falls back to
            // YYYY-MM-DD.
            if(!format.equals("YYYY-MM-DD") && !format.equals("YYYY-MM") && !format.equals("YYYY")){
                format="YYYY-MM-DD";
            }
            
            // Only an empty body in day format gets a generated date; for example initvalue=3 in
            // March gives the first of February.
            if(strbc.equals("") && format.equals("YYYY-MM-DD")){  
                    if(initvalue==1){
                        strbc=getMonthFirstOrLastDay(1,0);
                    }else if(initvalue==2){
                        strbc=getMonthFirstOrLastDay(0,0);
                    }else if(initvalue==3){
                        strbc=getMonthFirstOrLastDay(1,1);
                    }else if(initvalue==4){
                        strbc=getMonthFirstOrLastDay(0,1);
                    }else if(initvalue==5){
                        strbc=getMonthFirstOrLastDay(2,0);
                    }
            }

            // A body of spaces alone counts as blank here, so prepareValue supplies the value.
            if(strbc.trim().equals("") ){
                prepareValue(sb);
            }
            else{
                // The body text or generated date is written exactly as it is.
                sb.append(" value=\""+strbc+"\"");
            }
            
            //给该input控件一个独有的ID，用于后台js的文本赋值
            if(!bz.trim().equals("")){
                sb.append(" ID=\""+bz.trim()+"\"");
            }
            
            if(!name.trim().equals(""))
                sb.append(" name=\""+name.trim() + "\"");

            // Keyup handling is the same for every format; only the blur check gets 'date',
            // 'yearmonth' or 'year'.
            if(format.equals("YYYY-MM-DD")){
              sb.append(" onkeyup=\"javascript:changeValue(this,'date')\"");
              sb.append(" onBlur=\"javascript:blurValue(this,'date');\"");
            }else if(format.equals("YYYY-MM")){
              sb.append(" onkeyup=\"javascript:changeValue(this,'date')\"");
              sb.append(" onBlur=\"javascript:blurValue(this,'yearmonth');\"");              
            }else if(format.equals("YYYY")){
              sb.append(" onkeyup=\"javascript:changeValue(this,'date')\"");
              sb.append(" onBlur=\"javascript:blurValue(this,'year');\"");             
            }
            
            if(!onchange.equals(""))
              sb.append(" onchange=\"javascript:"+onchange+"\" ");
            
            // A read-only field gets no date picker; the picker pattern matches the normalised
            // format.
            if(this.readonly!=1){
                if(format.equals("YYYY-MM-DD")){
                    sb.append(" onfocus=\"new WdatePicker(this,'%Y-%M-%D',false,'whyGreen')\"");
                }else if(format.equals("YYYY-MM")){
                    sb.append(" onfocus=\"new WdatePicker(this,'%Y-%M',false,'whyGreen')\"");
                }else if(format.equals("YYYY")){
                    sb.append(" onfocus=\"new WdatePicker(this,'%Y',false,'whyGreen')\"");
                }
            }
            
            //输出>，结束<input……/>的输出
            sb.append(" />");
            
            //回至主页面
            writter.print(sb.toString());
        }
        catch(IOException e){
            // Passes any write failure on to the container with its cause attached.
            throw new JspException(e);
        }
        
        // Lets the rest of the page be evaluated.
        return BodyTagSupport.EVAL_PAGE;
    }    
  
    /**
     * Prepare the value for rendering.
     * @param results StringBuffer accumulating the tag output
     * @exception JspException if a JSP exception has occurred
     */
    protected void prepareValue(StringBuffer results)
        throws JspException {

        // Checks in order: the value attribute, then an empty value when actionform is blank, then
        // the bean property.
        results.append(" value=\"");
        
        if( value != null ){
            results.append(formatValue(value));
        } else if (actionform.equals("")){
            //为了防止出现值为Null值
            results.append(formatValue(""));
        }else{
            // A null scope makes TagUtils search every scope for the bean named by actionform.
            Object value =
            TagUtils.getInstance().lookup(pageContext, actionform, name, null);
                results.append(formatValue(value));        
        }
        
        results.append('"');
    }
     
        
    /**
     * Convert the specified value to a String using the current formatting
     * configuration.
     *
     * @param value The value to be converted
     *
     * @exception JspException if a JSP exception has occurred
     */
    protected String formatValue(Object value) throws JspException {

        // A null value becomes an empty string, and anything else is HTML-escaped so it cannot
        // break out of the quoted attribute.
        if (value == null)
            return "";
        else
            return TagUtils.getInstance().filter(value.toString()); 

    }
  
   
    
    public String getFormat() {
        return format;
    }
    public void setFormat(String format) {
        this.format = format;
    }

    public int getInitvalue() {
        return initvalue;
    }

    public void setInitvalue(int initvalue) {
        this.initvalue = initvalue;
    }

    public String getOnchange() {
        return onchange;
    }

    public void setOnchange(String onchange) {
        this.onchange = onchange;
    }
    
    public String getActionform() {
        return actionform;
    }
    public void setActionform(String actionform) {
        this.actionform=actionform;
    }
        
    public String getValue() {
        return value;
    }
    public void setValue(String value) {
        this.value = value;
    }
    public String getCsstype() {
        return csstype;
    }
    public void setCsstype(String csstype) {
        this.csstype = csstype;
    }
}
