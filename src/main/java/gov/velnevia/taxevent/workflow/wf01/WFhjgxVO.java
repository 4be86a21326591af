package gov.velnevia.taxevent.workflow.wf01;

import com.ctp.core.event.BaseValueObject;

public class WFhjgxVO extends BaseValueObject {
	
	private String hjgxXh;
	private String lcxh;

    private Long hjxh;

    /**
     * Same Long type as hjxh, so the two compare without conversion.
     */
    private Long xyhjxh;

    /**
     * @return Returns the hjgxXh.
     */
    public String getHjgxXh() {
        return hjgxXh;
    }

    /**
     * @param hjgxxh The hjgxXh to set.
     */
    public void setHjgxXh(String hjgxxh) {
        // The parameter name differs in case from the field, so this assignment needs no this
        // prefix.
        hjgxXh = hjgxxh;
    }

    public String getLcxh() {
        return lcxh;
    }

    /**
     * @return Returns the hjxh.
     */
    public Long getHjxh() {
        return hjxh;
    }

 
    public Long getXyhjxh(){
        return xyhjxh;
    }

    /**
     * @param lcxh The lcxh to set.
     */
    public void setLcxh(String lcxh) {
        this.lcxh = lcxh;
    }
 
    /**
     * @param hjxh The hjxh to set.
     */
    public void setHjxh(Long hjxh) {
        this.hjxh = hjxh;
    }
    
    /**
     * @param xyhjxh The xyhjxh to set.
     */
    public void setXyhjxh(Long xyhjxh){
        this.xyhjxh=xyhjxh;
    }
}
