/*
 * Describes one candidate next step as a value object. Each field is set and read through a
 * getter/setter pair, with no checks or derived values. Every field starts null, including the
 * swry list.
 */
package gov.velnevia.taxevent.workflow.comm;

import com.ctp.core.event.BaseValueObject;

import java.util.ArrayList;

public class WSCommonLzxxVO extends BaseValueObject
{
    public WSCommonLzxxVO()
    {
        super();
    }
    /**
     * 环节名称
     */
    private String hjmc;

    public String getJsmc() {
		return jsmc;
	}
	public void setJsmc(String jsmc) {
		this.jsmc = jsmc;
	}
	private String jsmc;
    public String getHjmc() {
		return hjmc;
	}
	public void setHjmc(String hjmc) {
		this.hjmc = hjmc;
	}
	/**
     * 环节推荐经办税务机关代码
     */
    private String swjgdm;

    public String getSwjgdm()
    {
        return swjgdm;
    }

    public void setSwjgdm(String swjgdm)
    {
        this.swjgdm = swjgdm;
    }

    private String nextHj;

    public String getNextHj()
    {
        return nextHj;
    }

    public void setNextHj(String nextHj)
    {
        this.nextHj = nextHj;
    }

    private String nextJs;

    public String getNextJs()
    {
        return nextJs;
    }

    public void setNextJs(String nextJs)
    {
        this.nextJs = nextJs;
    }

    /**
     * 环节推荐经办人员列表集合
     */
    private ArrayList swry;

    /**
     * swry is a raw ArrayList stored by reference, so its element types are not checked, and
     * changes to the passed list show through the getter.
     */
    public ArrayList getSwry() {
		return swry;
	}

	public void setSwry(ArrayList swry) {
		this.swry = swry;
	}
	
	/**
	 * 环节推荐经办机关名称
	 */
	private String swjgmc;
	public String getSwjgmc() {
		return swjgmc;
	}
	public void setSwjgmc(String swjgmc) {
		this.swjgmc = swjgmc;
	}
}
