/*
 * Value object holding the pair dlxxdm and dlxxmc, each with a plain getter and setter. The empty
 * constructor leaves both fields null.
 */
package gov.velnevia.taxevent.workflow.comm;

import com.ctp.core.event.BaseValueObject;

public class WSdlxxVO extends BaseValueObject
{
    /**
     * 代理信息代码
     */
    private String dlxxdm;

    /**
     * 代理信息名称
     */
    private String dlxxmc;

    public WSdlxxVO()
    {
    }

    public String getDlxxdm()
    {
        return dlxxdm;
    }

    public void setDlxxdm(String dlxxdm)
    {
        this.dlxxdm = dlxxdm;
    }

    public String getDlxxmc()
    {
        return dlxxmc;
    }

    public void setDlxxmc(String dlxxmc)
    {
        this.dlxxmc = dlxxmc;
    }
}
