/*
 * Request event holding five string fields: SQL key, SQL text, input type, parameter and root
 * name. The accessors do no validation and set no defaults, so each field stays null until it is
 * set.
 */
package gov.velnevia.taxevent.dynamicTree;

import com.ctp.core.event.RequestEvent;

public class DynamicTreeRequestEvent extends RequestEvent {
    /**
     * These fields have package access, so classes in this package can read them without the
     * getters.
     */
    String sqlKey;
    String sql;
    String inputType;
    String param;
    String rootName;

    public String getRootName() {
        return rootName;
    }

    public void setRootName(String rootName) {
        this.rootName = rootName;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getInputType() {
        return inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public String getSql() {
        return sql;
    }

    public void setSql(String sql) {
        this.sql = sql;
    }

    public String getSqlKey() {
        return sqlKey;
    }

    public void setSqlKey(String sqlKey) {
        this.sqlKey = sqlKey;
    }
}
