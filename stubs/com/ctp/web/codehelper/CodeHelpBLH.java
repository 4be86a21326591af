/* Stand-in for the com.ctp framework's code-help handler CodeHelpBLH (not served by any registry),
 * written from its caller (CodeServer): runs the query the caller built
 * (getSqlstr(): code column, name column) and returns the (code, name) list. */
package com.ctp.web.codehelper;

import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.bpo.QueryBPO;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.taxevent.codehelper.CodeHelpReqEvent;
import com.ctp.core.taxevent.codehelper.CodeHelpResEvent;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

import sun.jdbc.rowset.CachedRowSet;

public class CodeHelpBLH extends BaseBizLogicHandler {

    protected ResponseEvent validateData(RequestEvent req, Connection conn) throws Exception {
        return null;
    }

    protected ResponseEvent performTask(RequestEvent req, Connection conn)
            throws TaxBaseBizException, SQLException {
        CodeHelpReqEvent codeReq = (CodeHelpReqEvent) req;
        CachedRowSet crs = QueryBPO.findAll(conn, codeReq.getSqlstr(), null);
        ArrayList list = new ArrayList();
        while (crs.next()) {
            list.add(new CodeHelpValueBean(CodeHelpAction.trim(crs.getString(2)),
                    CodeHelpAction.trim(crs.getString(1))));
        }
        CodeHelpResEvent res = new CodeHelpResEvent(req.getSessionID(), req.getChannelType());
        res.setSelectlist(list);
        return res;
    }
}
