/*
 * Builds positioned HTML divs for printing fields onto a form. The constructor reads every layout
 * row for one PJ_DM from T_XT_PJDYGS into a map keyed by XM_DM. getElement later combines one of
 * those rows with a field value into a div that carries millimetre offsets, font settings and an
 * optional line break. The map is filled once and only read afterwards, so later table changes are
 * not seen by an existing instance.
 */
package gov.velnevia.taxcore.taxblh.print;

import com.ctp.core.bpo.QueryBPO;

import gov.velnevia.taxevent.print.TaoDaVO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import sun.jdbc.rowset.CachedRowSet;

/**
 * 套打类
 */
public class TaoDa {

    /**
     * Maps each XM_DM to its TaoDaVO layout row; written only by the constructor and read by
     * getElement.
     */
    private Map taoDaMap;

    /**
     * Runs one parameterised query for PJDM and copies every column into a TaoDaVO. If two rows
     * share an XM_DM, the later row in result order replaces the earlier one. An empty result
     * leaves the map empty, so every later getElement call throws NullPointerException on the
     * lookup.
     */
    public TaoDa(String PJDM, Connection conn) throws SQLException {
        String sql = "select * from T_XT_PJDYGS where PJ_DM = ?";
        ArrayList sqlParams = new ArrayList();
        sqlParams.add(PJDM);
        CachedRowSet rs = QueryBPO.findAll(conn, sql, sqlParams);
        this.taoDaMap = new HashMap();
        while (rs.next()) {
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
            this.taoDaMap.put(XMDM, vo);
        }
    }

    /**
     * Returns an empty string when the row's DY_BZ is "1". A name not in the map, or a null DY_BZ
     * or DQFS, throws NullPointerException. Example: ZZB "20", HZB "35", DQFS "0" and ZTBH
     * "SimSun" give top:20mm;left:35mm;font-family:SimSun; before any QITA text and the font size.
     */
    public String getElement(String name, String value) throws SQLException {
        TaoDaVO vo = (TaoDaVO) this.taoDaMap.get(name);
        if (vo.getDybz().equals("1")) {
            return "";
        }
        String align = vo.getDqfs();
        String style = "top:" + vo.getZzb() + "mm;";
        // DQFS "0" measures HZB from the left edge; any other value measures it from the right and
        // right-aligns the text.
        if (align.equals("0")) {
            style += "left:" + vo.getHzb() + "mm;";
        } else {
            style += "right:" + vo.getHzb() + "mm;text-align: right;";
        }
        style += "font-family:" + vo.getZtbh() + ";";
        // Font size is kept apart from style so the wrap branch can append a second font-size; the
        // later CSS declaration wins, so MHGD overrides ZIHAO for wrapped values.
        String zihao = "font-size:" + vo.getZihao() + ";";
        if (vo.getQita() != null && !vo.getQita().equals("")) {
            style += vo.getQita()+";";
        }
        //处理字符换行  begin
        String mhzfs = vo.getMhzfs();
        // A null value with no MHZFS set gives null content, which the concatenation below prints
        // as the text null.
        String content = escapeHtml(value);
        if (mhzfs != null && !mhzfs.equals("")) {
            // A non-numeric MHZFS throws NumberFormatException. Example: MHZFS "10" and a
            // 25-character value give the first 10 characters, a <br>, then the remaining 15; the
            // value breaks only once.
            int mhlength = Integer.parseInt(mhzfs);
            // The raw value is split, not the escaped one, so the count is in source characters
            // and an entity such as &amp; is never cut in half.
            if (value.length() > mhlength) {
                String str = escapeHtml(value.substring(0, mhlength));
                str += "<br>" + escapeHtml(value.substring(mhlength, value.length()));
                content = str;
                zihao += "font-size:" + vo.getMhgd() + ";";
            }
        }
        //处理字符换行  end
        style += zihao;
        // Quote characters from the table are turned into entities, so they cannot end the
        // single-quoted style attribute. Content was escaped above and is not escaped again, which
        // keeps the inserted <br> as markup.
        String lable = "<div id='" +
            escapeHtml(name) +
            "' style='position:relative;" +
            escapeHtml(style) +
            "'>" +
            content +
            "</div>";
        return lable;
    }

    /**
     * Replaces the five HTML-special characters with entities and copies every other character;
     * null is returned as null.
     */
    private static String escapeHtml(String s) {
        if (s == null) {
            return null;
        }
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
