/* Stand-in for the com.ctp framework's code-help handler CodeHelpBLH (not served by any registry),
 * written from its caller (CodeServer, ctp-web.md §4.5): the (code, name) list of a code-help
 * definition read from the database. The query is rebuilt from the definition, not taken from the
 * request's sqlstr: columns and table must be plain names, and the definition's filter and the page
 * filter ("列名|表达式|数值 and ...") become bound conditions. */
package com.ctp.web.codehelper;

import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.bpo.QueryBPO;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.log.LogWritter;
import com.ctp.core.taxevent.codehelper.CodeHelpReqEvent;
import com.ctp.core.taxevent.codehelper.CodeHelpResEvent;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

import sun.jdbc.rowset.CachedRowSet;

public class CodeHelpBLH extends BaseBizLogicHandler {
    private static final String NAME = "[A-Za-z0-9_]+";

    protected ResponseEvent validateData(RequestEvent req, Connection conn) throws Exception {
        return null;
    }

    protected ResponseEvent performTask(RequestEvent req, Connection conn)
            throws TaxBaseBizException, SQLException {
        CodeHelpReqEvent codeReq = (CodeHelpReqEvent) req;
        CodeHelpObject conf = codeReq.getConfobj();
        if (conf == null) {
            conf = CodeHelpAction.getConfData(codeReq.getConfkey());
        }
        if (conf == null || !conf.getTablename().matches(NAME) || !conf.getCodeCol().matches(NAME)
                || !conf.getNameCol().matches(NAME)) {
            throw new TaxBaseBizException("代码帮助配置不正确:" + codeReq.getConfkey());
        }
        StringBuffer sql = new StringBuffer("select ").append(conf.getCodeCol()).append(", ")
            .append(conf.getNameCol()).append(" from ").append(conf.getTablename()).append(" where 1=1");
        ArrayList params = new ArrayList();
        appendFilter(sql, params, conf.getFilter());
        appendFilter(sql, params, codeReq.getCurentfilter());
        sql.append(" order by ").append(conf.getCodeCol());
        CachedRowSet crs = QueryBPO.findAll(conn, sql.toString(), params);
        ArrayList list = new ArrayList();
        while (crs.next()) {
            list.add(new CodeHelpValueBean(CodeHelpAction.trim(crs.getString(2)),
                    CodeHelpAction.trim(crs.getString(1))));
        }
        CodeHelpResEvent res = new CodeHelpResEvent(req.getSessionID(), req.getChannelType());
        res.setSelectlist(list);
        res.setRepCode("0");
        return res;
    }

    /** 过滤串转为带参数的条件,格式不对的条件跳过 */
    private void appendFilter(StringBuffer sql, ArrayList params, String filterString) {
        if (filterString == null || filterString.trim().equals("")) {
            return;
        }
        String[] clauses = filterString.trim().split("(?i)\\s+and\\s+");
        for (int i = 0; i < clauses.length; i++) {
            String[] ele = clauses[i].trim().split("\\|");
            String op = ele.length == 3 ? ele[1].trim().toLowerCase() : "";
            if (ele.length != 3 || !ele[0].trim().matches(NAME)
                    || !op.matches("=|!=|<>|>|<|>=|<=|like|in")) {
                LogWritter.sysError("代码帮助过滤串格式不对,应该为列名|表达式|数值:" + clauses[i]);
                continue;
            }
            String value = ele[2].trim();
            sql.append(" and ").append(ele[0].trim());
            if (op.equals("in")) {
                String[] items = value.replaceAll("[()']", "").split(",");
                sql.append(" in (");
                for (int j = 0; j < items.length; j++) {
                    sql.append(j == 0 ? "?" : ",?");
                    params.add(items[j].trim());
                }
                sql.append(")");
            } else {
                sql.append(" ").append(op).append(" ?");
                params.add(value);
            }
        }
    }
}
