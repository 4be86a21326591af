/*
 * Abstract filter over a map of handling options: subclasses implement filter and call
 * setMenuDisable, which removes that key from the very map the constructor received.
 */
package gov.velnevia.taxweb.workflow.comm;

import java.util.Map;

/**
 * 工作流办理方式过滤器
 * 
 */
public abstract class WFdealWayfilter {
	// 包含所有办理方式的Map
	private Map map;

	public WFdealWayfilter(Map map) {
		this.map = map;
	}

	/**
	 * 对所有办理方式队列进行过滤
	 * 
	 * @param vo
	 *            业务层查询到的VO信息，过滤条件参数在这里获得
	 */
	public abstract void filter(WFfilterVO vo) throws Exception;

	public final Map getDealWayMap() {
		return map;
	}

	protected final void setMenuDisable(String option) {
		map.remove(option);
	}
}
