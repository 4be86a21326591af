package gov.velnevia.taxevent.workflow.comm;

import com.ctp.core.event.BaseValueObject;

/**
 * One property that differs between two versions of a document VO, as CompareVO reports it.
 * property is the bean name taken from the getter (getTaxCode gives taxCode); before and after
 * are the two values as text.
 */
public class DifferentVO extends BaseValueObject {

	private String property;//属性名

	private String before;//修改前内容

	private String after;//修改后内容

	public String getProperty() {
		return property;
	}

	public void setProperty(String property) {
		this.property = property;
	}

	public String getBefore() {
		return before;
	}

	public void setBefore(String before) {
		this.before = before;
	}

	public String getAfter() {
		return after;
	}

	public void setAfter(String after) {
		this.after = after;
	}
}
