/*
 * Renders a bill print template as absolutely positioned HTML div elements. A constructor resolves
 * a bill code and calls getProject, which loads each item's layout row into taoDaMap keyed by item
 * code, plus a "PZMS" mode entry. Callers then call addElement once per item, in the order wanted.
 * getContent returns the concatenated divs. getElement turns one item's layout (position,
 * alignment, font, size, extra style, characters per line, print flag) into a div around the given
 * text.
 */
package gov.velnevia.taxcore.taxblh.print;

import com.ctp.core.bpo.QueryBPO;
import com.ctp.core.bpo.QueryCssBPO;
import com.ctp.core.commutils.StringUtils;
import com.ctp.core.log.LogWritter;

import gov.velnevia.taxevent.print.TaoDaVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import sun.jdbc.rowset.CachedRowSet;

public class TDPrint {
	/**
	 * Maps each item code to its TaoDaVO, and the key "PZMS" to the trimmed mode string when one
	 * is configured.
	 */
	private HashMap taoDaMap;
	/**
	 * Grows by one div and a newline per addElement call.
	 */
	private String taoDaContent ;
	private String bgImageURL;
	/**
	 * The bill code the layout was loaded for; it may be empty in the voucher-kind constructor.
	 */
	private String pjdm;
	// 票据模式，为"1"时元素带 taoda 样式类
	private String pzmsFlag;

	public TDPrint(String pjdm,Connection conn) throws SQLException {
		// Uses an empty background image URL.
		this(pjdm, conn, "");
		 
	}

	public TDPrint(String pjdm,Connection conn,String bgImageURL) throws SQLException {
		LogWritter.sysDebug(new StringBuffer("进入TDPrint构造函数,票据代码=").append(pjdm).toString());
		// The map must be loaded before pzmsFlag is read from it below.
		this.taoDaMap = getProject(pjdm,conn);
		this.taoDaContent = "";
		this.bgImageURL=bgImageURL;
		this.pjdm = pjdm;
		pzmsFlag = StringUtils.strObjTrim(taoDaMap.get("PZMS"));
	}
	
	/**
	 * Looks up the bill code by voucher-kind code, falling back to an empty code and logging an
	 * error when none is found. This leaves bgImageURL null.
	 */
	public TDPrint(Connection conn,String PzzlDM) throws SQLException {
		LogWritter.sysDebug(new StringBuffer("进入TDPrint构造函数,票证种类代码=").append(PzzlDM).toString());
		String PJDM="";
		String sql="Select PJ_DM From t_cs_pzdydzb aa Where aa.pzzl_dm=?";
	    ArrayList sqlParams = new ArrayList();
	    sqlParams.add(PzzlDM);
	    CachedRowSet rs = QueryBPO.findAll(conn,sql,sqlParams);
	    // Only the first matching bill code is used.
	    if (rs.next()) {
		  PJDM = rs.getString("PJ_DM");
		  LogWritter.sysDebug(new StringBuffer("TDPrint构造函数,票证种类代码=").append(PzzlDM).append(",获取到票据代码=").append(PJDM).toString());
		  }
	    else{
	    	   LogWritter.sysError(new StringBuffer("TDPrint构造函数,票证种类代码=").append(PzzlDM).append(",获取不到票据代码").toString());
	       }
		// The lookup runs even when no bill code was found, with PJDM still holding its initial
		// value.
		this.taoDaMap = getProject(PJDM,conn);
		this.pjdm = PJDM;
		pzmsFlag = StringUtils.strObjTrim(taoDaMap.get("PZMS"));
		this.taoDaContent = "";
	}
	
	/**
	 * Reads every layout row for PJDM into a map keyed by XM_DM, then adds the mode from the
	 * bill's pjbc '0' setting row under "PZMS".
	 */
	private HashMap getProject(String PJDM,Connection conn) throws SQLException {
		LogWritter.sysError(new StringBuffer("进入TDPrint.getProject(),PJDM=").append(PJDM).toString());
	    String sql = new StringBuffer("select XM_DM,PJ_DM,PJBC,ZDNR,")
			.append("HZB,ZZB,ZTBH,ZIHAO,QITA,DQFS,DYHS,MHZFS,MHGD,DY_BZ,")
			.append("DYNR,ZD_LX,XSSX,HGD from T_XT_PJDYGS where PJ_DM = ?")
			.toString();
	    ArrayList sqlParams = new ArrayList();
	    sqlParams.add(PJDM);
	    CachedRowSet rs = QueryCssBPO.findAll(conn,sql,sqlParams);
	    HashMap map = new HashMap();
	    while(rs.next()){
	    	String XMDM = rs.getString("XM_DM");
	    	TaoDaVO vo = new TaoDaVO();
	    	vo.setPjdm(rs.getString("PJ_DM"));
	    	vo.setPjbc(rs.getString("PJBC"));
	    	vo.setXmdm(XMDM);
	    	vo.setZdnr(rs.getString("ZDNR"));
	    	vo.setHzb(rs.getString("HZB"));
	    	vo.setZzb(rs.getString("ZZB"));
	    	vo.setZtbh(rs.getString("ZTBH"));
	    	vo.setZihao(rs.getString("ZIHAO"));
	    	vo.setQita(rs.getString("QITA"));
	    	vo.setDqfs(rs.getString("DQFS"));
	    	vo.setDyhs(rs.getString("DYHS"));
	    	vo.setMhzfs(rs.getString("MHZFS"));
	    	vo.setMhgd(rs.getString("MHGD"));
	    	vo.setDybz(rs.getString("DY_BZ"));
	    	vo.setDynr(rs.getString("DYNR"));
	    	vo.setZdlx(rs.getString("ZD_LX"));
	    	vo.setXssx(rs.getString("XSSX"));
	    	vo.setHgd(rs.getString("HGD"));
	    	// Duplicate item codes overwrite earlier rows, so the last one read wins.
	    	map.put(XMDM,vo);
	    }
	   // An empty layout is only logged; the empty map is still returned and later getElement
	   // calls will fail.
	   if (map.size()==0){
		   LogWritter.sysError(new StringBuffer("TDPrint.getProject()执行完毕 ，select * from T_XT_PJDYGS where PJDM=").append(PJDM).append(", 严重警告 没有配置 将不能打印！").toString());
	    }
	    
	    //获取模式
	    sql = "select pzms from t_xt_pjdycs where pj_dm=? and pjbc='0'";
		// The same parameter list is reused, so this query is bound to the same PJDM.
		rs = QueryCssBPO.findAll(conn,sql,sqlParams);
		if (rs.next()) {
			String pzms = rs.getString("pzms");
			// "PZMS" shares the map with item codes, so an item coded "PZMS" would be replaced by
			// the mode string.
			map.put("PZMS", StringUtils.strObjTrim(pzms));
		}
		LogWritter.sysDebug(new StringBuffer("t_xt_pjdycs 配置模式 PZMS:").append(map.get("PZMS")).toString());
		
	    LogWritter.sysError(new StringBuffer("TDPrint.getProject()执行完毕,PJDM=").append(PJDM).toString());
	    
	    return map;
	}


	/**
	 * name must be a key loaded by getProject; an unknown name gives a null VO and a
	 * NullPointerException.
	 */
	public String getElement(String name,String value) throws SQLException {
		TaoDaVO vo  = (TaoDaVO)taoDaMap.get(name);
		//打印标志为"1"时不输出该元素
		if (vo.getDybz().equals("1")){
			return "";
		}
		String align = vo.getDqfs();
		String style = new StringBuffer("top:").append(vo.getZzb()).append("px;").toString();
		// DQFS "0" positions from the left; any other value positions from the right with the
		// offset negated, so HZB "30" gives "right:-30px;".
		if(align.equals("0")){
			style = new StringBuffer(style).append("left:").append(vo.getHzb()).append("px;").toString();
		}else{
			style = new StringBuffer(style).append("right:-").append(vo.getHzb()).append("px;").toString();
		}
		style = new StringBuffer(style).append("font-family:").append(vo.getZtbh()).append(";").toString();
		String zihao = new StringBuffer("font-size:").append(vo.getZihao()).append("px;").toString();
		// QITA is appended as raw CSS, so it must end with its own semicolon to keep the font-size
		// that follows valid.
		if(vo.getQita()!=null&&!vo.getQita().equals("")){
			style = new StringBuffer(style).append(vo.getQita()).toString();
		}
		String mhzfs = vo.getMhzfs();
		//按每行字符数将内容分行
		if(mhzfs!=null&&!mhzfs.equals("")&&!"0".equals(mhzfs)){
			int mhlength = Integer.parseInt(mhzfs);
			// Text no longer than one line is left unchanged.
			if(value.length()>mhlength){
				StringBuffer zzs = new StringBuffer(value);
				StringBuffer hhzf = new StringBuffer();
				// Each pass cuts one full line; the remainder's length modulo mhlength stays the
				// same, so the loop ends when a short tail is appended. With 4 per line,
				// "abcdefghij" becomes "abcd<br>efgh<br>ij".
				if(zzs.toString().length()%mhlength!=0){
					while(zzs.toString().length()%mhlength>0){
						if(zzs.toString().length()<mhlength){
							hhzf = hhzf.append(zzs.toString());
							break;
						}
						hhzf = hhzf.append(new StringBuffer(zzs.toString().substring(0,mhlength)).append("<br>").toString());
						zzs = new StringBuffer(zzs.toString().substring(mhlength,zzs.toString().length()));
					}
				}else{
					// For an exact multiple, every line gets a break, so "abcdefgh" becomes
					// "abcd<br>efgh<br>" with a trailing break.
					int n = zzs.toString().length()/mhlength;
					for(int i=0;i<n;i++){
						hhzf = hhzf.append(new StringBuffer(zzs.toString().substring(0,mhlength)).append("<br>").toString());
						zzs = new StringBuffer(zzs.toString().substring(mhlength,zzs.toString().length()));
					}					
				}
				value = hhzf.toString();
			}
		}
		// font-size is added last, after alignment, font family and the extra style.
		style = new StringBuffer(style).append(zihao).toString();
		
		String pzms = "";
		// The "taoda" class is added only when the bill's mode is exactly "1".
		if("1".equals(pzmsFlag)){
			pzms = "class=\"taoda\"";
		}
		
		// The item code becomes the div id. The value is inserted as HTML, so the line breaks
		// above render. onmouseup calls a page-side getoffset function with the div.
		String lable = new StringBuffer("<div id='").append(name).append("' style='").append(style)
		.append("position:absolute;' nowrap ").append(pzms).append(" onmouseup=\"getoffset(this)\">").append(value).append("</div>\n").toString();

		return lable;
	}

	public void addElement(String name,String value) throws SQLException {
		// Elements are kept in call order, each followed by an extra newline.
		taoDaContent = new StringBuffer(taoDaContent).append(getElement(name,value)).append("\n").toString();
	}

	public String getContent() throws SQLException {
		return taoDaContent;
	}

	public static void getReboot(){

	}
	public HashMap getTaoDaMap() {
		return taoDaMap;
	}

	public String getBgImageURL() {
		// Logs the URL on every read; it is null after the voucher-kind constructor.
		LogWritter.sysDebug(new StringBuffer("扫描图片路径：").append(bgImageURL).toString());
		return bgImageURL;
	}
	
	public String getPjdm(){
		return this.pjdm;
	}

	public String getPzmsFlag() {
		return pzmsFlag;
	}

}
