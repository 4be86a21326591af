/* Stand-in for the com.ctp framework's SeclectXmlBuider (sic; not served by any registry): the XML of
 * the code pickers, written from its caller (CodeSelectServer.getInitCodeSelectXml). Each element of
 * the list is a Map {id, parentCol, filter, dm0[, dm1], level, list, mc}; the answer is
 *   <selects><select id=".." parentCol=".." level="0|1" filter="..">
 *     <item dm="code" mc="name" [pdm="parent code"]/>…</select>…</selects> */
package com.ctp.web.codehelper;

import java.util.List;
import java.util.Map;

public class SeclectXmlBuider {

    public static String process(List xmlList) {
        if (xmlList == null || xmlList.size() == 0) {
            return "";
        }
        StringBuffer xml = new StringBuffer("<selects>");
        for (int i = 0; i < xmlList.size(); i++) {
            Map sel = (Map) xmlList.get(i);
            String level = str(sel.get("level"));
            // 有上级联动时dm0为上级列、dm1为代码列,否则dm0为代码列
            String codeCol = "1".equals(level) ? str(sel.get("dm1")) : str(sel.get("dm0"));
            String parentCol = "1".equals(level) ? str(sel.get("dm0")) : "";
            String nameCol = str(sel.get("mc"));
            xml.append("<select id=\"").append(escape(str(sel.get("id"))))
               .append("\" parentCol=\"").append(escape(str(sel.get("parentCol"))))
               .append("\" level=\"").append(escape(level))
               .append("\" filter=\"").append(escape(str(sel.get("filter")))).append("\">");
            List rows = (List) sel.get("list");
            for (int j = 0; rows != null && j < rows.size(); j++) {
                Map row = (Map) rows.get(j);
                xml.append("<item dm=\"").append(escape(str(row.get(codeCol.toUpperCase()))))
                   .append("\" mc=\"").append(escape(str(row.get(nameCol.toUpperCase())))).append("\"");
                if (!parentCol.equals("")) {
                    xml.append(" pdm=\"").append(escape(str(row.get(parentCol.toUpperCase())))).append("\"");
                }
                xml.append("/>");
            }
            xml.append("</select>");
        }
        xml.append("</selects>");
        return xml.toString();
    }

    private static String str(Object o) {
        return o == null ? "" : o.toString().trim();
    }

    private static String escape(String s) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
            case '&': sb.append("&amp;"); break;
            case '<': sb.append("&lt;"); break;
            case '>': sb.append("&gt;"); break;
            case '"': sb.append("&quot;"); break;
            default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
