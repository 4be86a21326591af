/* Stand-in for the com.ctp framework's CodeHelpObject (not served by any registry): one code-help
 * definition (key -> table, code column, name column, parent column, filter, cached flag); written
 * from its callers (CodeServer, CodeSelectServer, CodeHelpReqEvent). */
package com.ctp.web.codehelper;

import java.io.Serializable;

public class CodeHelpObject implements Serializable {
    private String key = "";
    private String tablename = "";
    private String codeCol = "";
    private String nameCol = "";
    private String parentCol = "";
    private String filter = "";
    private String ifCached = "true";

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTablename() {
        return tablename;
    }

    public void setTablename(String tablename) {
        this.tablename = tablename;
    }

    public String getCodeCol() {
        return codeCol;
    }

    public void setCodeCol(String codeCol) {
        this.codeCol = codeCol;
    }

    public String getNameCol() {
        return nameCol;
    }

    public void setNameCol(String nameCol) {
        this.nameCol = nameCol;
    }

    public String getParentCol() {
        return parentCol;
    }

    public void setParentCol(String parentCol) {
        this.parentCol = parentCol == null ? "" : parentCol;
    }

    /** 过滤串"列名|表达式|数值 and ...",从不为null */
    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter == null ? "" : filter;
    }

    /** "true":从代码表缓存读取 */
    public String getIfCached() {
        return ifCached;
    }

    public void setIfCached(String ifCached) {
        this.ifCached = ifCached;
    }
}
