package gov.velnevia.taxweb.tag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.el.ELException;
import javax.servlet.jsp.tagext.Tag;

/**
 * Evaluates the ${...} expressions of a tag's attribute values through the page's JSP 2.0 EL
 * evaluator. Text without ${} comes back unchanged, and a null expression gives null.
 */
@SuppressWarnings("deprecation")
public class ExpressionEvaluator {
	private PageContext pageContext;

	/**
	 * @param tag the tag whose attributes are evaluated
	 * @param pageContext the page the tag runs in
	 */
	public ExpressionEvaluator(Tag tag, PageContext pageContext) {
		this.pageContext = pageContext;
	}

	/**
	 * 计算el表达式，结果为字符串
	 * @param attrName 属性名，只用于出错信息
	 * @param expr 属性值
	 */
	public String evalString(String attrName, String expr) throws JspException {
		return (String) eval(attrName, expr, String.class);
	}

	/**
	 * 计算el表达式，结果转换为expectedType
	 * @param attrName 属性名，只用于出错信息
	 * @param expr 属性值
	 * @param expectedType 期望的结果类型
	 */
	public Object eval(String attrName, String expr, Class expectedType) throws JspException {
		if (expr == null) {
			return null;
		}
		try {
			javax.servlet.jsp.el.ExpressionEvaluator evaluator = pageContext.getExpressionEvaluator();
			return evaluator.evaluate(expr, expectedType, pageContext.getVariableResolver(), null);
		} catch (ELException e) {
			throw new JspException("属性" + attrName + "的表达式" + expr + "计算出错:" + e.getMessage());
		}
	}
}
