/*
 * Value object whose setters copy each value into the inherited status under an upper-case key as
 * well as into a field. DLRDLCS goes into status as a Long, and the three dates go in as Calendar
 * objects. The str_ accessor pairs convert page date strings to and from those Calendars with
 * DateUtils format index 3. They route through the Calendar setters so status stays in step. Only
 * swjgmc stays out of status.
 */
package gov.velnevia.taxevent.myfavorite;

import com.ctp.core.bpo.CssBaseBpoVO;
import com.ctp.core.commutils.DateUtils;

import java.util.Calendar;

public class YhgzwtVO extends CssBaseBpoVO{
	
	private String dljgdm;
	private String dlrdlcs;
	private String dlrydm;
	private String dlrymc;
	private Calendar wtjssj;
	private Calendar wtkssj;
	private Calendar wtshsj;
	private String wtswrydm;
	private String wtswrymc;
	private String xh;
	private String str_wtjssj;
	private String str_wtkssj;
	private String str_wtshsj;	
	/**
	 * Starts as an empty string rather than null, and its setter never touches status.
	 */
	private String swjgmc = "";

	public String getSwjgmc() {
		return swjgmc;
	}

	public void setSwjgmc(String swjgmc) {
		this.swjgmc = swjgmc;
	}

	public String getDljgdm() {
		return dljgdm;
	}
	public String getDlrdlcs() {
		return dlrdlcs;
	}
	public String getDlrydm() {
		return dlrydm;
	}
	public String getDlrymc() {
		return dlrymc;
	}
	public Calendar getWtjssj() {
		return wtjssj;
	}
	public Calendar getWtkssj() {
		return wtkssj;
	}
	public Calendar getWtshsj() {
		return wtshsj;
	}
	public String getWtswrydm() {
		return wtswrydm;
	}	
	public String getWtswrymc() {
		return wtswrymc;
	}
	public String getXh() {
		return xh;
	}
	public void setDljgdm(String dljgdm) {
		this.status.put("DLJG_DM", dljgdm);
		this.dljgdm = dljgdm;
	}
	/**
	 * Only a non-empty string reaches status. For null or "", the field is updated but any earlier
	 * DLRDLCS entry in status is left as it was.
	 */
	public void setDlrdlcs(String dlrdlcs) {
		// DLRDLCS按数值类型存入
		if(null!=dlrdlcs && dlrdlcs.length()>0){
			// Parsed as a Long, so "12" is stored as 12L, while "12a" throws NumberFormatException
			// before the field is assigned.
			this.status.put("DLRDLCS", new Long(dlrdlcs));			
		}
		this.dlrdlcs = dlrdlcs;
	}
	public void setDlrydm(String dlrydm) {
		this.status.put("DLRY_DM", dlrydm);
		this.dlrydm = dlrydm;
	}
	public void setDlrymc(String dlrymc) {
		this.status.put("DLRY_MC", dlrymc);
		this.dlrymc = dlrymc;
	}
	public void setWtjssj(Calendar wtjssj) {
		// The same Calendar object goes into both status and the field, so changing it later shows
		// up in both.
		this.status.put("WTJSSJ", wtjssj);
		this.wtjssj = wtjssj;
	}
	public void setWtkssj(Calendar wtkssj) {
		this.status.put("WTKSSJ", wtkssj);
		this.wtkssj = wtkssj;
	}
	public void setWtshsj(Calendar wtshsj) {
		this.status.put("WTSHSJ", wtshsj);
		this.wtshsj = wtshsj;
	}
	public void setWtswrydm(String wtswrydm) {
		this.status.put("WTSWRY_DM", wtswrydm);
		this.wtswrydm = wtswrydm;
	}
	public void setWtswrymc(String wtswrymc) {
		this.status.put("WTSWRY_MC", wtswrymc);
		this.wtswrymc = wtswrymc;
	}
	public void setXh(String xh) {
		this.status.put("XH", xh);
		this.xh = xh;
	}	
	/**
	 * 功能描述：字符串格式的日期转为java日期格式
	 * @param str_wtjssj 用于传入页面格式的日期字符串
	 */
	public void setStr_wtjssj(String str_wtjssj){
		int indexFomat = 3;
		// Only the exact empty string clears the date; null and blank strings such as " " go to
		// the parser.
		if(!"".equals(str_wtjssj)){
			// Going through setWtjssj rather than assigning the field keeps the WTJSSJ status
			// entry in step with the field.
			setWtjssj(DateUtils.parseFormatDate(str_wtjssj,indexFomat));
		} else{
			// Clears both the field and the WTJSSJ status entry by storing null.
			setWtjssj(null);
		}
	}	
	/**
	 * 功能描述：java日期格式转化为页面显示格式
	 */
	public String getStr_wtjssj(){
		// Uses the same format index 3 as setStr_wtjssj, so a date set from a page string is shown
		// back in that pattern.
		int indexFomat = 3;
		if(null!=wtjssj){
			return DateUtils.toDateStr(wtjssj,indexFomat);
		}
		// An unset date yields "" rather than null, which setStr_wtjssj in turn treats as clearing
		// the date.
		return "";
	}
	/**
	 * 功能描述：字符串格式的日期转为java日期格式
	 * @param str_wtkssj 用于传入页面格式的日期字符串
	 */	
	public void setStr_wtkssj(String str_wtkssj){
		int indexFomat = 3;
		// Same rule as setStr_wtjssj: only "" clears the date, and the WTKSSJ status entry follows
		// the field.
		if(!"".equals(str_wtkssj)){
			setWtkssj(DateUtils.parseFormatDate(str_wtkssj,indexFomat));
		} else{
			setWtkssj(null);
		}
	}	
	/**
	 * 功能描述：java日期格式转化为页面显示格式
	 */
	public String getStr_wtkssj(){
		int indexFomat = 3;
		if(null!=wtkssj){
			return DateUtils.toDateStr(wtkssj,indexFomat);
		}
		return "";		
	}
	/**
	 * 功能描述：字符串格式的日期转为java日期格式
	 * @param str_wtshsj 用于传入页面格式的日期字符串
	 */	
	public void setStr_wtshsj(String str_wtshsj){
		int indexFomat = 3;
		// Same rule again for WTSHSJ: an empty string stores null, and anything else is parsed
		// with format index 3.
		if(!"".equals(str_wtshsj)){
			setWtshsj(DateUtils.parseFormatDate(str_wtshsj,indexFomat));
		} else{
			setWtshsj(null);
		}
	}	
	/**
	 * 功能描述：java日期格式转化为页面显示格式
	 */
	public String getStr_wtshsj(){
		int indexFomat = 3;
		if(null!=wtshsj){
			return DateUtils.toDateStr(wtshsj,indexFomat);
		}
		return "";		
	}	
}
