/*
 * Renders a JSP custom tag as a one-row HTML table holding a toolbar of buttons chosen by numeric
 * codes, followed by whatever the tag's body produced. The container calls doAfterBody once the
 * body is evaluated, and it stores the body text in strbc. doEndTag then splits buttonlist on
 * pipes, maps each code to a button name suffix, a label and an optional access-key letter, and
 * builds the markup in a StringBuffer. Every button name is prefixed with the name attribute, and
 * getOneButtonInfo turns each set of values into an input element whose click calls a script
 * function derived from that name. The finished table is written to the page in a single print,
 * and strbc is then cleared so a reused tag instance starts empty.
 */
package gov.velnevia.taxweb.tag;

import com.ctp.core.commutils.StringUtils;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * Tag handler with two attributes, name and buttonlist, set through the setters below before
 * doEndTag runs; the body is buffered under the BodyTagSupport defaults and read back in
 * doAfterBody.
 */
public class toolbar extends BodyTagSupport{
	/**
	 * Prefix joined to every button's suffix, so name "main" with code 2 gives "main_cmdadd"; left
	 * as the empty default, names start directly with the underscore, e.g. "_cmdadd".
	 */
	private String name="";
	/**
	 * Pipe-separated list of button codes in display order, such as "1|2|0|11"; codes that match
	 * no branch in doEndTag are ignored.
	 */
	private String buttonlist="";
	/**
	 * Body text carried from doAfterBody to doEndTag; it is empty whenever no body was captured
	 * for the current use, because doEndTag resets it after each use.
	 */
	private String strbc="";
	/**
	 * No setup is needed here; the field initialisers already give name, buttonlist and strbc
	 * empty strings.
	 */
	public toolbar(){
	}
	/**
	 * Runs after the body has been evaluated and captures the buffered output instead of writing
	 * it, so the body ends up inside the toolbar cell after the buttons rather than where the tag
	 * sits.
	 */
	public int doAfterBody() {

		// getBodyContent returns the buffer holding the evaluated body; it can be null, which the
		// branch below handles.
		BodyContent bc = getBodyContent();
		//保存标记体内容
		if(bc!=null){
			// getString returns the whole buffered body as text; it is kept as is, including
			// surrounding whitespace, and is trimmed only for the emptiness test in doEndTag.
			strbc=bc.getString();

		}
		else{
			// A null BodyContent leaves nothing to append, so the field is set to empty rather
			// than keeping text from an earlier use.
			strbc="";
		}	
		// SKIP_BODY stops the body from being evaluated again, so it is processed once per tag
		// use.
		return SKIP_BODY;
	}	
		
	/**
	 * Builds the whole toolbar in memory and prints it at the end, so no output is produced before
	 * the final print and an IOException can only come from that print.
	 */
	public int doEndTag() throws JspException {
		// The page's current writer at the end of this tag, which is the enclosing output once
		// this tag's own body buffer has been popped.
		JspWriter writter = pageContext.getOut();
		try{					
			StringBuffer sb= new StringBuffer();
			// The regex "[|]" matches a literal pipe, and limit 0 drops trailing empty strings:
			// "1||2|" gives ["1", "", "2"], while an empty buttonlist gives one empty string,
			// which matches no code and yields a toolbar with no buttons. A null buttonlist throws
			// a NullPointerException here.
			String [] lists =buttonlist.split("[|]",0);
			// Declared outside the loop, but cleared for every code the way the button name and
			// text are.
			String strKJJ="";
			// Opens a full-width table with class toolBar; the single row and single cell opened
			// next hold every button, separator and the body text, and are closed after the loop.
			sb.append("<TABLE class=\"toolBar\" cellSpacing=\"0\" cellPadding=\"0\" width=\"100%\" border=\"0\">");
			sb.append("<TR height=\"26\">");
			// nowrap keeps the cell's contents on one line, so a long list widens the row instead
			// of wrapping.
			sb.append("<TD nowrap vAlign=\"middle\" align=\"left\" width=\"100%\">");
			/**
			 * 循环处理按钮
			 */
			
			for (int i=0;i <lists.length;i++)
			{
				// Name and text are reset for each code; an empty name after the chain is how the
				// loop knows to emit no button. This covers the separator code, unknown codes and
				// codes with surrounding spaces such as " 1", since equals compares exactly.
				String strButtonName="";
				String strButtonText="";
				strKJJ="";
				// Code "0" is a separator: it appends an image tag followed by a space directly
				// and leaves the name empty, so no input is added for it.
				if(lists[i].equals("0"))
				{
					sb.append("<IMG src=\"/images/tools/sper1.gif\"> ");
				}
				else if(lists[i].equals("1"))
				{
					// Each branch sets the suffix and the label, and the label goes through
					// StringUtils.isoToUTF8 before use. The parenthesised letter in the label
					// matches the access key set on the next line, here q for code 1.
					strButtonName=name+"_cmdsearch";
					strButtonText=StringUtils.isoToUTF8("查询(Q)");
					strKJJ="q";
				}
				else if(lists[i].equals("2"))
				{
					strButtonName=name+"_cmdadd";
					strButtonText=StringUtils.isoToUTF8("新增(A)");
					strKJJ="a";
				}
				else if(lists[i].equals("3"))
				{
					strButtonName=name+"_cmdedit";
					strButtonText=StringUtils.isoToUTF8("修改(E)");
					strKJJ="e";
				}
				else if(lists[i].equals("4"))
				{
					strButtonName=name+"_cmddelete";
					strButtonText=StringUtils.isoToUTF8("删除(D)");
					strKJJ="d";					
				}	
				else if(lists[i].equals("5"))
				{
					// Codes with no strKJJ assignment, like 5, keep the empty value set at the top
					// of the loop and render with no accesskey attribute.
					strButtonName=name+"_cmdlist";
					strButtonText=StringUtils.isoToUTF8("详细列表");
				}								
				else if(lists[i].equals("6"))
				{
					strButtonName=name+"_cmdadd_cnode";
					strButtonText=StringUtils.isoToUTF8("增加本级");
				}	
				else if(lists[i].equals("7"))
				{
					strButtonName=name+"_cmdadd_lnode";
					strButtonText=StringUtils.isoToUTF8("增加下级");
				}		
				else if(lists[i].equals("8"))
				{
					strButtonName=name+"_cmdresh_web";
					strButtonText=StringUtils.isoToUTF8("刷新WEB");
				}				
				else if(lists[i].equals("9"))
				{
					strButtonName=name+"_cmdresh_ejb";
					strButtonText=StringUtils.isoToUTF8("刷新EJB");
				}	
				else if(lists[i].equals("10"))
				{
					strButtonName=name+"_cmdclose";
					strButtonText=StringUtils.isoToUTF8("关闭(C)");
					strKJJ="c";
				}																
				else if(lists[i].equals("11"))
				{	
					strButtonName=name+"_cmdsave";
					strButtonText=StringUtils.isoToUTF8("保存(S)");
					strKJJ="s";
				}	
				else if(lists[i].equals("12"))
				{
					strButtonName=name+"_cmdclear";
					strButtonText=StringUtils.isoToUTF8("清空");
				}	
				else if(lists[i].equals("13"))
				{
					strButtonName=name+"_cmdimport";
					strButtonText=StringUtils.isoToUTF8("导入(I)");
					strKJJ="i";
				}	
				else if(lists[i].equals("14"))
				{
					strButtonName=name+"_cmdprint";
					strButtonText=StringUtils.isoToUTF8("打印(P)");
					strKJJ="p";
				}					
				else if(lists[i].equals("15"))
				{
					strButtonName=name+"_cmdexportexl";
					strButtonText=StringUtils.isoToUTF8("导出Excel(E)");
					// Code 15 uses the letter e, the same as code 3, so a list naming both yields
					// two buttons with accesskey 'e'.
					strKJJ="e";
				}	
				else if(lists[i].equals("16"))
				{
					strButtonName=name+"_cmdexporttxt";
					strButtonText=StringUtils.isoToUTF8("导出Text");
				}		 				
				else if(lists[i].equals("17"))
				{
					strButtonName=name+"_cmdreturn";
					strButtonText=StringUtils.isoToUTF8("返回(B)");
					strKJJ="b";
				}
				else if(lists[i].equals("18"))
				{
					strButtonName=name+"_cmdnext";
					strButtonText=StringUtils.isoToUTF8("下一步");
				}
				else if(lists[i].equals("19"))
				{
					strButtonName=name+"_cmdpre";
					strButtonText=StringUtils.isoToUTF8("上一步");
				}	
				else if(lists[i].equals("20"))
				{
					strButtonName=name+"_cmdimportpreview";
					strButtonText=StringUtils.isoToUTF8("导入预览");
				}
				else if(lists[i].equals("21"))
				{
					strButtonName=name+"_cmdcheckout";
					strButtonText=StringUtils.isoToUTF8("校验(V)");
					strKJJ="v";
				}	
				else if(lists[i].equals("22"))
				{
					strButtonName=name+"_cmdcalculate";
					strButtonText=StringUtils.isoToUTF8("计算(J)");
					strKJJ="j";
				}	
				else if(lists[i].equals("23"))
				{
					strButtonName=name+"_cmdproces";
					strButtonText=StringUtils.isoToUTF8("加工(H)");
					strKJJ="h";
				}		 
				else if(lists[i].equals("24"))
				{
					strButtonName=name+"_cmdcreate";
					strButtonText=StringUtils.isoToUTF8("生成(W)");
					strKJJ="w";
				}	
				else if(lists[i].equals("25"))
				{
					strButtonName=name+"_cmdreportlist";
					strButtonText=StringUtils.isoToUTF8("报表列表");
				}	
				else if(lists[i].equals("26"))
				{
					strButtonName=name+"_cmdreportbuild";
					strButtonText=StringUtils.isoToUTF8("报表生成");
				}	
				else if(lists[i].equals("27"))
				{
					strButtonName=name+"_cmdblankout";
					strButtonText=StringUtils.isoToUTF8("作废(F)");
					strKJJ="f";
				}	
				else if(lists[i].equals("28"))
				{
					strButtonName=name+"_cmdblance";
					strButtonText=StringUtils.isoToUTF8("结算");
				}	
				else if(lists[i].equals("29"))
				{
					strButtonName=name+"_cmdsearchlist";
					strButtonText=StringUtils.isoToUTF8("查询列表");
				}	
				else if(lists[i].equals("30"))
				{
					strButtonName=name+"_cmdquash";
					strButtonText=StringUtils.isoToUTF8("撤销(U)");
					strKJJ="u";
				}	
				else if(lists[i].equals("31"))
				{
					strButtonName=name+"_cmdyearclash";
					strButtonText=StringUtils.isoToUTF8("年终冲转");
				}	
				else if(lists[i].equals("32"))
				{
					strButtonName=name+"_cmdquashclash";
					strButtonText=StringUtils.isoToUTF8("撤销冲转");
				}	
				else if(lists[i].equals("33"))
				{
					strButtonName=name+"_cmdshow_reportedlist";
					strButtonText=StringUtils.isoToUTF8("显示已生成报表列表");
				}	
				else if(lists[i].equals("34"))
				{
					strButtonName=name+"_cmdshow_reportlist";
					strButtonText=StringUtils.isoToUTF8("显示生成报表列表");
				}	
				else if(lists[i].equals("35"))
				{
					strButtonName=name+"_cmdshow_basereportlist";
					strButtonText=StringUtils.isoToUTF8("显示基础报表列表");
				}
				else if(lists[i].equals("36"))
				{
					strButtonName=name+"_cmdshow_onereportbrowse";
					strButtonText=StringUtils.isoToUTF8("报表浏览(单报表)");
				}									
				else if(lists[i].equals("37"))
				{
					strButtonName=name+"_cmdshow_reportbrowse";
					strButtonText=StringUtils.isoToUTF8("报表浏览");
				}	
				else if(lists[i].equals("38"))
				{
					strButtonName=name+"_cmdreset";
					strButtonText=StringUtils.isoToUTF8("重置(Z)");
					strKJJ="z";					
				}	
				else if(lists[i].equals("39"))
				{
					strButtonName=name+"_cmdupdate";
					strButtonText=StringUtils.isoToUTF8("更新(G)");
					strKJJ="g";		
				}	
				else if(lists[i].equals("40"))
				{
					strButtonName=name+"_cmdupfileview";
					strButtonText=StringUtils.isoToUTF8("上传&查看");
				}	
				else if(lists[i].equals("41"))
				{
					strButtonName=name+"_cmdimportsave";
					strButtonText=StringUtils.isoToUTF8("导入保存");
				}	
				else if(lists[i].equals("42"))
				{
					strButtonName=name+"_cmdcalculatetax";
					strButtonText=StringUtils.isoToUTF8("计税(C)");
					strKJJ="c";		
				}	
				else if(lists[i].equals("43"))
				{
					strButtonName=name+"_cmdquest";
					strButtonText=StringUtils.isoToUTF8("退出(E)");
					strKJJ="e";		
				}	
				else if(lists[i].equals("44"))
				{
					strButtonName=name+"_cmdtempsave";
					strButtonText=StringUtils.isoToUTF8("暂存(S)");
					strKJJ="s";		
				}
				else if(lists[i].equals("45"))
				{
					strButtonName=name+"_cmdsubmit";
					strButtonText=StringUtils.isoToUTF8("提交(T)");
					strKJJ="t";		
				}
				else if(lists[i].equals("46"))
				{
					strButtonName=name+"_cmdaddrow";
					strButtonText=StringUtils.isoToUTF8("添加行");	
				}
				else if(lists[i].equals("47"))
				{
					strButtonName=name+"_cmddeleterow";
					strButtonText=StringUtils.isoToUTF8("删除行");	
				}
				else if(lists[i].equals("48"))
				{
					strButtonName=name+"_cmdfb";
					strButtonText=StringUtils.isoToUTF8("附表");	
				}	
				else if(lists[i].equals("49"))
				{
					strButtonName=name+"_cmdcreatedbf";
					strButtonText=StringUtils.isoToUTF8("生成DBF文件");	
				}		
				else if(lists[i].equals("50"))
				{
					strButtonName=name+"_cmdcheck";
					strButtonText=StringUtils.isoToUTF8("审核");	
				}	
				else if(lists[i].equals("51"))
				{
					// Code 51 produces the _cmdback suffix; code 134 further down produces the
					// same suffix with a different label, so both buttons call the same onclick
					// function.
					strButtonName=name+"_cmdback";
					strButtonText=StringUtils.isoToUTF8("打回");	
				}
				else if(lists[i].equals("52"))
				{
					strButtonName=name+"_cmdpass_force";
					strButtonText=StringUtils.isoToUTF8("强制通过");	
				}
				else if(lists[i].equals("53"))
				{
					strButtonName=name+"_cmdnext_door";
					strButtonText=StringUtils.isoToUTF8("下一户(N)");	
					strKJJ="n";
				}	
				else if(lists[i].equals("54"))
				{
					strButtonName=name+"_cmdexp_xml";
					strButtonText=StringUtils.isoToUTF8("导出XML");	
				}	
				else if(lists[i].equals("55"))
				{
					strButtonName=name+"_cmdimp_xml";
					strButtonText=StringUtils.isoToUTF8("导入XML");	
				}	
				else if(lists[i].equals("56"))
				{
					strButtonName=name+"_cmdprint_gbf";
					strButtonText=StringUtils.isoToUTF8("打印工本费");	
				}
				else if(lists[i].equals("57"))
				{
					strButtonName=name+"_cmdprint_lgb";
					strButtonText=StringUtils.isoToUTF8("打印领购簿");	
				}	
				else if(lists[i].equals("58"))
				{
					strButtonName=name+"_cmdprint_lgbAndGbf";
					strButtonText=StringUtils.isoToUTF8("打印领购簿工本费");	
				}		
				else if(lists[i].equals("59"))
				{
					strButtonName=name+"_cmdarchive";
					strButtonText=StringUtils.isoToUTF8("归档(L)");		
					strKJJ="l";													
				}										
				else if(lists[i].equals("60"))
				{
					strButtonName=name+"_cmdshow_bblb";
					strButtonText=StringUtils.isoToUTF8("显示报表列表");
				}
				else if(lists[i].equals("61"))
				{
					strButtonName=name+"_cmd_bbsjsc";
					strButtonText=StringUtils.isoToUTF8("报表数据生成");
				}
				else if(lists[i].equals("62"))
				{
					strButtonName=name+"_cmd_printAndExp";
					strButtonText=StringUtils.isoToUTF8("打印或导出");
				}
				else if(lists[i].equals("63"))
				{
					strButtonName=name+"_cmd_xiaohao";
					strButtonText=StringUtils.isoToUTF8("销号");
				}
				else if(lists[i].equals("64"))
				{
					strButtonName=name+"_cmd_gengzheng";
					strButtonText=StringUtils.isoToUTF8("更正(M)");		
					strKJJ="m";	
				}
				else if(lists[i].equals("65"))
				{
					strButtonName=name+"_cmd_fenpei";
					strButtonText=StringUtils.isoToUTF8("分配");
				}
				else if(lists[i].equals("66"))
				{
					strButtonName=name+"_cmd_perform";
					strButtonText=StringUtils.isoToUTF8("执行");
				}
				else if(lists[i].equals("67"))
				{
					strButtonName=name+"_cmd_queding";
					strButtonText=StringUtils.isoToUTF8("确定(O)");		
					strKJJ="o";	
				}	
				else if(lists[i].equals("68"))
				{
					strButtonName=name+"_cmd_quxiao";
					strButtonText=StringUtils.isoToUTF8("取消(N)");		
					strKJJ="n";		
				}	
				else if(lists[i].equals("69"))
				{
					strButtonName=name+"_cmd_tiaozheng";
					strButtonText=StringUtils.isoToUTF8("调整(X)");		
					strKJJ="x";		
				}
				else if(lists[i].equals("70"))
				{
					strButtonName=name+"_cmd_yulan";
					strButtonText=StringUtils.isoToUTF8("预览");
				}
				else if(lists[i].equals("71"))
				{
					strButtonName=name+"_cmd_sypz";
					strButtonText=StringUtils.isoToUTF8("上一凭证");
				}
				else if(lists[i].equals("72"))
				{
					strButtonName=name+"_cmd_xypz";
					strButtonText=StringUtils.isoToUTF8("下一凭证");
				}
				else if(lists[i].equals("73"))
				{
					strButtonName=name+"_cmd_ckzb";
					strButtonText=StringUtils.isoToUTF8("查看帐簿");
				}
				else if(lists[i].equals("74"))
				{
					strButtonName=name+"_cmd_ckmxzb";
					strButtonText=StringUtils.isoToUTF8("查看明细帐帐簿");
				}
				else if(lists[i].equals("75"))
				{
					strButtonName=name+"_cmd_export";
					strButtonText=StringUtils.isoToUTF8("导出");
				}
				else if(lists[i].equals("76"))
				{
					strButtonName=name+"_cmd_huizong";
					strButtonText=StringUtils.isoToUTF8("汇总");
				}
				else if(lists[i].equals("77"))
				{
					strButtonName=name+"_cmd_tyjb";
					strButtonText=StringUtils.isoToUTF8("通用结报");
				}
				else if(lists[i].equals("78"))
				{
					strButtonName=name+"_cmd_zdjb";
					strButtonText=StringUtils.isoToUTF8("自动结报");
				}
				else if(lists[i].equals("79"))
				{
					strButtonName=name+"_cmd_ckyxjdxx";
					strButtonText=StringUtils.isoToUTF8("查看有效鉴定信息");
				}
				else if(lists[i].equals("80"))
				{
					strButtonName=name+"_cmd_zxbd";
					strButtonText=StringUtils.isoToUTF8("执行比对");
				}
				else if(lists[i].equals("81"))
				{
					strButtonName=name+"_cmd_hecha";
					strButtonText=StringUtils.isoToUTF8("核查");
				}
				else if(lists[i].equals("82"))
				{
					strButtonName=name+"_cmd_pass";
					strButtonText=StringUtils.isoToUTF8("通过");
				}
				else if(lists[i].equals("83"))
				{
					strButtonName=name+"_cmd_kaipiao";
					strButtonText=StringUtils.isoToUTF8("开票");
				}
				else if(lists[i].equals("84"))
				{
					strButtonName=name+"_cmd_cxxh";
					strButtonText=StringUtils.isoToUTF8("撤销销号");
				}
				else if(lists[i].equals("85"))
				{
					strButtonName=name+"_cmd_koukuan";
					strButtonText=StringUtils.isoToUTF8("扣款(K)");		
					strKJJ="k";
				}
				else if(lists[i].equals("86"))
				{
					strButtonName=name+"_cmd_tzkk";
					strButtonText=StringUtils.isoToUTF8("停止扣款");
				}
				else if(lists[i].equals("87"))
				{
					strButtonName=name+"_cmd_pldy";
					strButtonText=StringUtils.isoToUTF8("批量打印");
				}
				else if(lists[i].equals("88"))
				{
					strButtonName=name+"_cmd_dytz";
					strButtonText=StringUtils.isoToUTF8("打印通知");
				}
				else if(lists[i].equals("89"))
				{
					strButtonName=name+"_cmd_dymx";
					strButtonText=StringUtils.isoToUTF8("打印明细");
				}
				else if(lists[i].equals("90"))
				{
					strButtonName=name+"_cmd_kaiju";
					strButtonText=StringUtils.isoToUTF8("开具");
				}
				else if(lists[i].equals("91"))
				{
					strButtonName=name+"_cmd_qupiao";
					strButtonText=StringUtils.isoToUTF8("取票");
				}
				else if(lists[i].equals("92"))
				{
					strButtonName=name+"_cmd_qdfp";
					strButtonText=StringUtils.isoToUTF8("确定分票");
				}
				else if(lists[i].equals("93"))
				{
					strButtonName=name+"_cmd_exptable";
					strButtonText=StringUtils.isoToUTF8("导出表格");
				}
				else if(lists[i].equals("94"))
				{
					strButtonName=name+"_cmd_exptext";
					strButtonText=StringUtils.isoToUTF8("导出文本");
				}
				else if(lists[i].equals("95"))
				{
					strButtonName=name+"_cmd_plsp";
					strButtonText=StringUtils.isoToUTF8("批量审批");
				}
				else if(lists[i].equals("96"))
				{
					strButtonName=name+"_cmd_dafen";
					strButtonText=StringUtils.isoToUTF8("打分");
				}
				else if(lists[i].equals("97"))
				{
					strButtonName=name+"_cmd_zddf";
					strButtonText=StringUtils.isoToUTF8("自动打分");
				}
				else if(lists[i].equals("98"))
				{
					strButtonName=name+"_cmd_tuihui";
					strButtonText=StringUtils.isoToUTF8("退回");
				}
				else if(lists[i].equals("99"))
				{
					strButtonName=name+"_cmd_jieshou";
					strButtonText=StringUtils.isoToUTF8("接受");
				}
				else if(lists[i].equals("100"))
				{
					strButtonName=name+"_cmd_scwdrsj";
					strButtonText=StringUtils.isoToUTF8("生成未导入数据");
				}
				else if(lists[i].equals("101"))
				{
					strButtonName=name+"_cmd_chongjian";
					strButtonText=StringUtils.isoToUTF8("冲减");
				}
				else if(lists[i].equals("102"))
				{
					strButtonName=name+"_cmd_cklc";
					strButtonText=StringUtils.isoToUTF8("查看流程");
				}
				else if(lists[i].equals("103"))
				{
					strButtonName=name+"_cmd_relating";
					strButtonText=StringUtils.isoToUTF8("关联");
				}
				else if(lists[i].equals("104"))
				{
					strButtonName=name+"_cmd_cxck";
					strButtonText=StringUtils.isoToUTF8("撤消仓库");
				}
				else if(lists[i].equals("105"))
				{
					strButtonName=name+"_cmd_qyck";
					strButtonText=StringUtils.isoToUTF8("启用仓库");
				}
				else if(lists[i].equals("106"))
				{
					strButtonName=name+"_cmd_chakan";
					strButtonText=StringUtils.isoToUTF8("查看");
				}
				else if(lists[i].equals("107"))
				{
					strButtonName=name+"_cmd_jiaoxiao";
					strButtonText=StringUtils.isoToUTF8("缴销");
				}
				else if(lists[i].equals("108"))
				{
					strButtonName=name+"_cmd_cwsc";
					strButtonText=StringUtils.isoToUTF8("错误上传");
				}
				else if(lists[i].equals("109"))
				{
					strButtonName=name+"_cmd_xzfuz";
					strButtonText=StringUtils.isoToUTF8("新增辅助帐");
				}
				else if(lists[i].equals("110"))
				{
					strButtonName=name+"_cmd_xzfzzmx";
					strButtonText=StringUtils.isoToUTF8("新增辅助帐明细");
				}
				else if(lists[i].equals("111"))
				{
					strButtonName=name+"_cmd_jccjq";
					strButtonText=StringUtils.isoToUTF8("解除筹建期");
				}
				else if(lists[i].equals("112"))
				{
					strButtonName=name+"_cmd_huifu";
					strButtonText=StringUtils.isoToUTF8("恢复");
				}
				else if(lists[i].equals("113"))
				{
					strButtonName=name+"_cmd_fasong";
					strButtonText=StringUtils.isoToUTF8("发送");
				}
				else if(lists[i].equals("114"))
				{
					strButtonName=name+"_cmd_huiqian";
					strButtonText=StringUtils.isoToUTF8("会签");
				}
				else if(lists[i].equals("115"))
				{
					strButtonName=name+"_cmd_shtg";
					strButtonText=StringUtils.isoToUTF8("审核通过");
				}
				else if(lists[i].equals("116"))
				{
					strButtonName=name+"_cmd_shwtg";
					strButtonText=StringUtils.isoToUTF8("审核未通过");
				}
				else if(lists[i].equals("117"))
				{
					strButtonName=name+"_cmd_chongzuo";
					strButtonText=StringUtils.isoToUTF8("重做");
				}
				else if(lists[i].equals("118"))
				{
					strButtonName=name+"_cmd_redraw";
					strButtonText=StringUtils.isoToUTF8("刷新(R)");		
					strKJJ="r";	
				}
				else if(lists[i].equals("119"))
				{
					strButtonName=name+"_cmd_create_tzs";
					strButtonText=StringUtils.isoToUTF8("生成通知书");
				}
				else if(lists[i].equals("120"))
				{
					strButtonName=name+"_cmd_wffz";
					strButtonText=StringUtils.isoToUTF8("仿真");
				}
				else if(lists[i].equals("121"))
				{
					strButtonName=name+"_cmd_fpck";
					strButtonText=StringUtils.isoToUTF8("下发出库");
				}
				else if(lists[i].equals("122"))
				{
					strButtonName=name+"_cmd_fptk";
					strButtonText=StringUtils.isoToUTF8("发票退库");
				}
				else if(lists[i].equals("123"))
				{
					strButtonName=name+"_cmd_hzjh";
					strButtonText=StringUtils.isoToUTF8("汇总计划");
				}
				else if(lists[i].equals("124"))
				{
					strButtonName=name+"_cmd_chongzheng";
					strButtonText=StringUtils.isoToUTF8("冲正");
				}
				else if(lists[i].equals("125"))
				{
					strButtonName=name+"_cmd_stopchongzheng";
					strButtonText=StringUtils.isoToUTF8("停止冲正");
				}
				else if(lists[i].equals("126"))
				{
					strButtonName=name+"_cmd_check";
					strButtonText=StringUtils.isoToUTF8("检查");
				}
				else if(lists[i].equals("127"))
				{
					strButtonName=name+"_cmd_pikou";
					strButtonText=StringUtils.isoToUTF8("批扣");
				}
				else if(lists[i].equals("128"))
				{
					strButtonName=name+"_cmd_consign";
					strButtonText=StringUtils.isoToUTF8("委托");
				}
				else if(lists[i].equals("129"))
				{
					strButtonName=name+"_cmd_printhz";
					strButtonText=StringUtils.isoToUTF8("打印汇总");
				}
				else if(lists[i].equals("130"))
				{
					strButtonName=name+"_cmd_getbillfile";
					strButtonText=StringUtils.isoToUTF8("获取对账文件");
				}
				else if(lists[i].equals("131"))
				{
					strButtonName=name+"_cmd_createbill";
					strButtonText=StringUtils.isoToUTF8("生成对账单");
				}
				else if(lists[i].equals("132"))
				{
					strButtonName=name+"_cmd_printbill";
					strButtonText=StringUtils.isoToUTF8("打印对账单");
				}
				else if(lists[i].equals("133"))
				{
					strButtonName=name+"_cmd_sendbillrequest";
					strButtonText=StringUtils.isoToUTF8("发起上解对账请求");
				}
				else if(lists[i].equals("134"))
				{
					// Same suffix as code 51, so listing both codes gives two inputs with the same
					// name attribute.
					strButtonName=name+"_cmdback";
					strButtonText=StringUtils.isoToUTF8("退回");
				}
				else if(lists[i].equals("135"))
				{
					strButtonName=name+"_cmdnotecall";
					strButtonText=StringUtils.isoToUTF8("短信呼");
				}
				else if(lists[i].equals("136"))
				{
					strButtonName =name+"_cmdprintset";
					strButtonText =StringUtils.isoToUTF8("打印设置");
				}
				else if(lists[i].equals("137"))
				{
					strButtonName =name+"_cmdzlzd";
					strButtonText =StringUtils.isoToUTF8("资料装订");
				}
				else if(lists[i].equals("138"))
				{
					strButtonName =name+"_cmdhzkk";
					strButtonText =StringUtils.isoToUTF8("汇总扣款");
				}
				// Only codes that set a name produce an input. The access key is passed along
				// whether it is empty or not, and getOneButtonInfo decides whether to add it.
				if(!strButtonName.equals("")){
					String onebuttoninfo=getOneButtonInfo(strButtonName,strButtonText,strKJJ);
					sb.append(onebuttoninfo);
				}
			}
			// Body text is appended after all buttons and separators, inside the same cell. A body
			// of only whitespace is skipped, but non-blank text is added untrimmed.
			if(!strbc.trim().equals(""))
				sb.append(strbc);
			// Cleared here because containers may reuse a tag handler; a later use whose body is
			// never evaluated would otherwise repeat this body.
			strbc="";
			sb.append("</TD>");
			sb.append("</TR>");
			sb.append("</TABLE>");
			// Single write of the assembled markup; the buffer keeps buttons in the order their
			// codes appeared in buttonlist.
			writter.print(sb.toString());	
		}
		catch(IOException ioe){
			// Wraps the I/O failure to fit the JspException signature, keeping the original
			// exception as the cause and its text as the message.
			throw new JspException(ioe.toString(), ioe);
		}
		// EVAL_PAGE lets the rest of the JSP page continue after the toolbar.
		return EVAL_PAGE;
	}
	
	
	//获取单个按钮信息
	private String getOneButtonInfo(String buttonname,String buttontext,String strKJJ){
		// Builds one input element. For buttonname "main_cmdsearch", the code 1 label and key "q",
		// it yields an input of class toolbarBtn whose onClick runs main_cmdsearch_onclick(this)
		// and whose accesskey is 'q'. The page needs a script function with that exact name for
		// the click to do anything. The text and name go into the attribute values as given.
		String ss="<input class=\"toolbarBtn\" type=\"button\" value=\""+buttontext+"\" name=\""+buttonname+"\" onClick=\"javascript:"+buttonname+"_onclick(this);\"";
		
		// An empty key adds no accesskey attribute at all, rather than an empty one.
		if(!strKJJ.equals(""))
			ss=ss+" accesskey='"+strKJJ+"'";
			
		// Closes the tag with a plain '>' and no separator, so consecutive buttons follow each
		// other directly in the markup.
		ss=ss+" >";
		return ss;
	}

	public String getButtonlist() {
		return buttonlist;
	}

	/**
	 * Stores the raw attribute value; it is split only when doEndTag runs, so it can be set at any
	 * point before then.
	 */
	public void setButtonlist(String buttonlist) {
		this.buttonlist = buttonlist;
	}

	public String getName() {
		return name;
	}

	/**
	 * Any string is accepted; a null becomes the text "null" at the start of every button name
	 * through string concatenation.
	 */
	public void setName(String name) {
		this.name = name;
	}

}
