package gov.velnevia.taxevent.xtgl.gygn;

import com.ctp.core.event.IValueObject;

/**
 * Row counterpart of WHxzzdglReqEvent's scalar fields: the same four names and types, without the
 * lists.
 */
public class WHxzzdglVO implements IValueObject {
    /** 下载站点编号 */
    private int xzzdBh;

    /** 下载地址 */
    private String xzDz;

    /** 站点名称 */
    private String zdMc;

    /** 站点描述 */
    private String zdMs;

	/**
	 * @return xzzdBh
	 */
	public int getXzzdBh() {
		return xzzdBh;
	}

	/**
	 * @param xzzdBh
	 *            要设置的 xzzdBh
	 */
	public void setXzzdBh(int xzzdBh) {
		// int field, so an unset xzzdBh reads as 0.
		this.xzzdBh = xzzdBh;
	}

	/**
	 * @return xzDz
	 */
	public String getXzDz() {
		return xzDz;
	}

	/**
	 * @param xzDz
	 *            要设置的 xzDz
	 */
	public void setXzDz(String xzDz) {
		this.xzDz = xzDz;
	}

	/**
	 * @return zdMc
	 */
	public String getZdMc() {
		return zdMc;
	}

	/**
	 * @param zdMc
	 *            要设置的 zdMc
	 */
	public void setZdMc(String zdMc) {
		this.zdMc = zdMc;
	}

	/**
	 * @return zdMs
	 */
	public String getZdMs() {
		return zdMs;
	}

	/**
	 * @param zdMs
	 *            要设置的 zdMs
	 */
	public void setZdMs(String zdMs) {
		this.zdMs = zdMs;
	}
}
