/*
 * Runs a SQL statement looked up by key under ctp.cfg.sql, optionally one page at a time, and
 * reports total rows and pages on a tableResEvent. changeSqlcount derives a count query and
 * changeSql adds paging; both queries bind the same parameter list.
 */
package gov.velnevia.taxcore.taxblh.tag;

import com.ctp.core.blh.BaseBizLogicHandler;
import com.ctp.core.bpo.QueryBPO;
import com.ctp.core.config.ApplicationContext;
import com.ctp.core.event.RequestEvent;
import com.ctp.core.event.ResponseEvent;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.log.LogWritter;

import gov.velnevia.taxevent.tag.tableReqEvent;
import gov.velnevia.taxevent.tag.tableResEvent;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

import sun.jdbc.rowset.CachedRowSet;

public class tableBLH  extends BaseBizLogicHandler{

    protected ResponseEvent performTask(RequestEvent req, Connection conn)
	    throws TaxBaseBizException, SQLException {
	
	tableReqEvent userreq = (tableReqEvent) req;
	
	tableResEvent resEvent = new tableResEvent(req.getSessionID(), req
		.getChannelType());
	
	ArrayList params = new ArrayList();
	params = userreq.getParams();
	
	long pagecurrent = userreq.getPagecurrent();
	long rowcount = userreq.getRowcount();
	
	CachedRowSet rowSet = null;
	String sqlKey = userreq.getSqlKey(); // 取得sql
	
	String sqlStr = ApplicationContext.singleton().getValueAsString("ctp.cfg.sql", sqlKey); // 配置文件中配置
	String countsql = "";
	String runsql = "";
	
	countsql = changeSqlcount(sqlStr);
	
	int ispage = userreq.getIspage();
	
	// Only ispage 1 enables paging; any other value runs the statement as configured and returns
	// all of its rows.
	if (ispage == 1) {
	    runsql = changeSql(sqlStr, rowcount, pagecurrent);
	} else {
	    runsql = sqlStr;
	}
	
	LogWritter.sysDebug("runsql:"+runsql);
	LogWritter.sysDebug("countsql:"+countsql);
	
	rowSet = QueryBPO.findAll(conn, runsql, params);
	resEvent.setSearchList(rowSet);
	
	rowSet = null;
	
	rowSet = QueryBPO.findAll(conn, countsql, params);
	// Totals are set only if the count query returned a row. The page total is the ceiling of rows
	// over page size: for example, 95 rows with rowcount 10 gives 10 pages. A rowcount of 0 leaves
	// it at 0.
	if (rowSet.size() > 0) {
	    rowSet.beforeFirst();
	    rowSet.next();
	    long cc = rowSet.getLong(1);
	    resEvent.setRowtotal(cc);
	    long pp = 0 ;
	    if (rowcount != 0){
		pp = (long)Math.ceil((double)cc/rowcount);
	    }
	    resEvent.setPagetotal(pp);
	}
	
	return resEvent;
    }

    private String changeSqlcount(String sqlStr) {
	String countsql = "";
	
	// Replaces everything before the first "from" with "select count(1) " and drops the tail from
	// the last "order". For example, "select a from t where x=? order by a" becomes "select
	// count(1) from t where x=? ". The where clause and its placeholders stay, so the same params
	// bind.
	int ifrom = sqlStr.toLowerCase().indexOf("from");
	int iorder = sqlStr.toLowerCase().lastIndexOf("order");
	if (ifrom < 0) {
	    LogWritter.sysError("sqlkey参数有问题", null);
	}
	if (iorder > ifrom) {
	    countsql = new StringBuffer().append("select count(1) ").append(sqlStr.substring(ifrom, iorder)).toString();
	}
	else {
	    countsql = new StringBuffer().append("select count(1) ").append(sqlStr.substring(ifrom)).toString();
	}
	return countsql;
    }

    private String changeSql(String sqlStr, long pagesize, long pagecurrent) {
	StringBuffer sqlbuf = new StringBuffer();

	// Uses Oracle Rownum: the inner query keeps rows below pagesize*pagecurrent+1 and numbers them
	// xh_temp, and the outer filter keeps xh_temp from (pagecurrent-1)*pagesize+1. With pagesize
	// 10 and page 3, that is rows 21 to 30.
	sqlbuf.append("select * from (Select Rownum xh_temp, temp_inner.* from (");
	
	sqlbuf.append(sqlStr);

	sqlbuf.append(") temp_inner");

	sqlbuf.append(" where ");

	sqlbuf.append(new StringBuffer().append("Rownum < ").append(pagesize * pagecurrent + 1).toString());

	sqlbuf.append(new StringBuffer().append(") temp Where xh_temp >=").append((pagecurrent - 1) * pagesize + 1).toString());
	sqlbuf.append(new StringBuffer().append(" and xh_temp <").append((pagecurrent) * pagesize + 1).toString());
	return sqlbuf.toString();
    }

    protected ResponseEvent validateData(RequestEvent req, Connection conn)
	    throws Exception {
	return null;
    }

}
