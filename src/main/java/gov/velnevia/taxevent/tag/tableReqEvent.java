/*
 * Request event that carries two SQL statements, a main one and a count one, each settable as text
 * or as a key. Each statement has its own parameter list, and the event also holds the current
 * page, a row count and a paging flag. Values are only stored and returned; nothing here runs the
 * statements.
 */
package gov.velnevia.taxevent.tag;

import com.ctp.core.event.RequestEvent;

import java.util.ArrayList;

public class tableReqEvent extends RequestEvent {
    /**
     * Both lists stay null until setParams or setCountparams is called. Each setter keeps the
     * caller's list itself, so later changes to that list show through the getter.
     */
    ArrayList params;
    ArrayList countparams;
    private long pagecurrent;
    private long rowcount;
    public String getCountsql() {
        return countsql;
    }
    public void setCountsql(String countsql) {
        this.countsql = countsql;
    }


    public String getCountsqlkey() {
        return countsqlkey;
    }
    public void setCountsqlkey(String countsqlkey) {
        this.countsqlkey = countsqlkey;
    }


    public String getSql() {
        return sql;
    }
    public void setSql(String sql) {
        this.sql = sql;
    
    }
    /**
     * The four statement strings start as "" rather than null, so a getter returns "" when nothing
     * was set.
     */
    private String sqlKey="";
    private String sql="";
    private String countsqlkey="";
    private String countsql="";
    /**
     * Starts at 1 when setIspage is never called; pagecurrent and rowcount start at 0.
     */
    private int ispage = 1;

    
    
    public String getSqlKey() {
        return sqlKey;
    }
    public void setSqlKey(String sqlKey) {
        this.sqlKey = sqlKey;
    }
    public tableReqEvent(String bizLHName, String channelType,String sessionID) {
        super(bizLHName, channelType,sessionID);
    }
    public ArrayList getParams() {
        return params;
    }
    public void setParams(ArrayList params) {
        this.params = params;
    }
    public long getRowcount() {
        return rowcount;
    }
    public void setRowcount(long rowcount) {
        this.rowcount = rowcount;
    }
    public ArrayList getCountparams() {
        return countparams;
    }
    public void setCountparams(ArrayList countparams) {
        this.countparams = countparams;
    }
    public int getIspage() {
        return ispage;
    }
    public void setIspage(int ispage) {
        this.ispage = ispage;
    }

    public long getPagecurrent() {
		return pagecurrent;
	}
	public void setPagecurrent(long pagecurrent) {
		this.pagecurrent = pagecurrent;
	}
}
