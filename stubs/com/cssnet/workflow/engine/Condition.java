/* Stand-in for the CSS workflow engine's transition conditions (not served by any registry): a small
   expression language over the String process variables. */
package com.cssnet.workflow.engine;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 转移条件: var == 'x', var != 'x', &&, ||, !, 括号. 变量值都是String, 没有的变量为"".
 * 例: spjgbj != '0' && (wftsjg == '2' || wftsjg == '')
 */
public class Condition {
  private List tokens;
  private int pos;
  private Map vars;

  private Condition(String expr, Map vars) {
    this.tokens = tokenize(expr);
    this.vars = vars;
  }

  public static boolean evaluate(String expr, Map vars) {
    Condition c = new Condition(expr, vars);
    boolean ret = c.or();
    if (c.pos != c.tokens.size()) {
      throw new IllegalArgumentException("条件表达式有多余内容: " + expr);
    }
    return ret;
  }

  private boolean or() {
    boolean v = and();
    while (peek("||")) {
      pos++;
      boolean r = and();
      v = v || r;
    }
    return v;
  }

  private boolean and() {
    boolean v = unary();
    while (peek("&&")) {
      pos++;
      boolean r = unary();
      v = v && r;
    }
    return v;
  }

  private boolean unary() {
    if (peek("!")) {
      pos++;
      return !unary();
    }
    if (peek("(")) {
      pos++;
      boolean v = or();
      expect(")");
      return v;
    }
    String left = operand();
    if (peek("==")) {
      pos++;
      return left.equals(operand());
    }
    if (peek("!=")) {
      pos++;
      return !left.equals(operand());
    }
    throw new IllegalArgumentException("条件表达式缺少 == 或 != : " + tokens);
  }

  private String operand() {
    if (pos >= tokens.size()) {
      throw new IllegalArgumentException("条件表达式不完整: " + tokens);
    }
    String t = (String) tokens.get(pos++);
    if (t.startsWith("'")) {
      return t.substring(1);
    }
    Object v = vars == null ? null : vars.get(t);
    return v == null ? "" : v.toString();
  }

  private boolean peek(String t) {
    return pos < tokens.size() && t.equals(tokens.get(pos));
  }

  private void expect(String t) {
    if (!peek(t)) {
      throw new IllegalArgumentException("条件表达式缺少 " + t + ": " + tokens);
    }
    pos++;
  }

  /** 字符串字面量记为 "'"+内容, 运算符和名称原样 */
  private static List tokenize(String s) {
    List ret = new ArrayList();
    int i = 0;
    while (i < s.length()) {
      char c = s.charAt(i);
      if (Character.isWhitespace(c)) {
        i++;
      } else if (c == '\'' || c == '"') {
        int end = s.indexOf(c, i + 1);
        if (end < 0) {
          throw new IllegalArgumentException("条件表达式字符串没有结束: " + s);
        }
        ret.add("'" + s.substring(i + 1, end));
        i = end + 1;
      } else if (s.startsWith("==", i) || s.startsWith("!=", i) || s.startsWith("&&", i) || s.startsWith("||", i)) {
        ret.add(s.substring(i, i + 2));
        i += 2;
      } else if (c == '(' || c == ')' || c == '!') {
        ret.add(String.valueOf(c));
        i++;
      } else {
        int j = i;
        while (j < s.length() && (Character.isLetterOrDigit(s.charAt(j)) || s.charAt(j) == '_' || s.charAt(j) == '.')) {
          j++;
        }
        if (j == i) {
          throw new IllegalArgumentException("条件表达式不能识别: " + s.substring(i));
        }
        String word = s.substring(i, j);
        // 数字按字面量处理
        ret.add(Character.isDigit(word.charAt(0)) ? "'" + word : word);
        i = j;
      }
    }
    return ret;
  }
}
