/*
 * Holds one log record as a value object, with a plain getter and setter for each of its eight
 * fields; the long record number defaults to 0 when never set.
 */
package gov.velnevia.taxevent.xtgl.rzgl;

import com.ctp.core.event.IValueObject;

public class WHrzglVO implements IValueObject{
    private long rzBh; //日志编号
    private String swryDm;//税务人员代码
    private String rzgnDm;//日志功能代码
    /**
     * The operation time is kept as a String, not as a Calendar like the request event's time
     * range, and this class does no conversion or format check.
     */
    private String czSj;//操作时间
    private String czGjzz;//操作 关键字
    private String czTj;//操作条件
    private String czJg;//操作结果
    private String bz;//备注
    
    public long getRzBh() {
        return rzBh;
    }
    public void setRzBh(long rzBh) {
        this.rzBh = rzBh;
    }
    public String getSwryDm() {
        return swryDm;
    }
    public void setSwryDm(String swryDm) {
        this.swryDm = swryDm;
    }
    public String getRzgnDm() {
        return rzgnDm;
    }
    public void setRzgnDm(String rzgnDm) {
        this.rzgnDm = rzgnDm;
    }
    public String getCzSj() {
        return czSj;
    }
    public void setCzSj(String czSj) {
        this.czSj = czSj;
    }
    public String getCzGjzz() {
        return czGjzz;
    }
    public void setCzGjzz(String czGjzz) {
        this.czGjzz = czGjzz;
    }
    public String getCzTj() {
        return czTj;
    }
    public void setCzTj(String czTj) {
        this.czTj = czTj;
    }
    
    public String getCzJg() {
        return czJg;
    }
    public void setCzJg(String czJg) {
        this.czJg = czJg;
    }
    public String getBz() {
        return bz;
    }
    public void setBz(String bz) {
        this.bz = bz;
    }
    
}
