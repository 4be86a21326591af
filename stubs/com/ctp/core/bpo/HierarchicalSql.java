/* Part of the stand-in for the com.ctp framework's query layer (not served by any registry): hands
 * Oracle's hierarchical query to H2, which lacks it. Each query block of the form
 *   SELECT cols FROM table [alias] [WHERE w] {START WITH s CONNECT BY c | CONNECT BY c START WITH s} [rest]
 * where c is "PRIOR x = y" or "y = PRIOR x", becomes the equivalent recursive WITH over the table's
 * columns:
 *   WITH RECURSIVE H(cols..., CTP_PATH) AS (SELECT alias.*, path FROM table alias WHERE s
 *     UNION ALL SELECT alias.*, path FROM table alias, H P WHERE y = P.x AND <y not yet on the path>)
 *   SELECT cols FROM H alias [WHERE w] [rest]
 * The path column stops the walk on a loop in the data instead of running forever. The WITH goes
 * at the start of the block's bracket level (inside IN (...), or before a UNION), so the parameters
 * keep their order. */
package com.ctp.core.bpo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class HierarchicalSql {
  private static final Pattern CONNECT_BY = Pattern.compile("(?i)\\bconnect\\s+by\\b");
  private static final Pattern KEYWORD = Pattern.compile(
      "(?i)\\b(select|from|where|start\\s+with|connect\\s+by|group\\s+by|order\\s+by|having|union|intersect|minus)\\b");

  private HierarchicalSql() {
  }

  /** The statement with every CONNECT BY block rewritten; a statement without one is returned as is. */
  static String translate(Connection con, String sql) throws SQLException {
    if (sql == null || !CONNECT_BY.matcher(sql).find()) return sql;
    String s = sql;
    for (int n = 1; ; n++) {
      char[] mask = mask(s);
      int at = find(CONNECT_BY, s, mask, 0);
      if (at < 0) return s;
      s = rewrite(con, s, mask, at, n);
    }
  }

  /** A copy of s in which quoted text is blanked, so keywords and brackets inside literals are not seen. */
  private static char[] mask(String s) {
    char[] m = s.toCharArray();
    boolean quoted = false;
    for (int i = 0; i < m.length; i++) {
      if (m[i] == '\'') quoted = !quoted;
      else if (quoted) m[i] = ' ';
    }
    return m;
  }

  private static int find(Pattern p, String s, char[] mask, int from) {
    Matcher m = p.matcher(new String(mask));
    return m.find(from) ? m.start() : -1;
  }

  private static String rewrite(Connection con, String s, char[] mask, int at, int n) throws SQLException {
    // the bracket level that holds the CONNECT BY: [scopeStart, scopeEnd)
    int depth = 0;
    int scopeStart = 0;
    for (int i = at - 1; i >= 0; i--) {
      if (mask[i] == ')') depth++;
      else if (mask[i] == '(') {
        if (depth == 0) {
          scopeStart = i + 1;
          break;
        }
        depth--;
      }
    }
    depth = 0;
    int scopeEnd = s.length();
    for (int i = at; i < s.length(); i++) {
      if (mask[i] == '(') depth++;
      else if (mask[i] == ')') {
        if (depth == 0) {
          scopeEnd = i;
          break;
        }
        depth--;
      }
    }
    // the keywords at that bracket level
    String masked = new String(mask);
    Matcher m = KEYWORD.matcher(masked);
    m.region(scopeStart, scopeEnd);
    int select = -1, from = -1, where = -1, start = -1, connect = -1, tail = -1, end = scopeEnd;
    int startEnd = -1, connectEnd = -1;
    while (m.find()) {
      if (levelOf(mask, scopeStart, m.start()) != 0) continue;
      String k = m.group(1).toLowerCase().replaceAll("\\s+", " ");
      if (m.start() < at) {
        if (k.equals("select")) {
          select = m.start();
          from = where = start = -1;
        } else if (k.equals("from") && select >= 0 && from < 0) from = m.start();
        else if (k.equals("where") && from >= 0 && where < 0) where = m.start();
        else if (k.equals("start with")) {
          start = m.start();
          startEnd = m.end();
        } else if (k.equals("union") || k.equals("intersect") || k.equals("minus")) select = -1;
      } else if (m.start() == at) {
        connect = m.start();
        connectEnd = m.end();
      } else if (k.equals("start with") && start < 0) {
        start = m.start();
        startEnd = m.end();
      } else if ((k.equals("group by") || k.equals("order by") || k.equals("having")) && tail < 0) {
        tail = m.start();
      } else if (k.equals("union") || k.equals("intersect") || k.equals("minus")) {
        end = m.start();
        break;
      }
    }
    if (select < 0 || from < 0 || start < 0 || connect < 0) {
      throw new SQLException("Unsupported CONNECT BY statement: " + s);
    }
    int clausesEnd = tail >= 0 ? tail : end;
    int hierStart = Math.min(start, connect);
    String cols = s.substring(select + "select".length(), from).trim();
    String fromText = s.substring(from + "from".length(), where >= 0 ? where : hierStart).trim();
    String whereText = where >= 0 ? s.substring(where + "where".length(), hierStart).trim() : null;
    String startText = s.substring(startEnd, start < connect ? connect : clausesEnd).trim();
    String connectText = s.substring(connectEnd, connect < start ? start : clausesEnd).trim();
    String tailText = tail >= 0 ? s.substring(tail, end) : "";

    String[] ft = fromText.split("\\s+");
    if (ft.length > 3 || fromText.indexOf(',') >= 0) {
      throw new SQLException("CONNECT BY over more than one table is not supported: " + s);
    }
    String table = ft[0];
    String alias = ft.length == 1 ? table : ft[ft.length - 1];

    String[] sides = connectText.split("=");
    if (sides.length != 2) throw new SQLException("Unsupported CONNECT BY condition: " + connectText);
    Pattern priorWord = Pattern.compile("(?i)^prior\\s+");
    String left = sides[0].trim(), right = sides[1].trim();
    String prior, child;
    if (priorWord.matcher(left).find()) {
      prior = priorWord.matcher(left).replaceFirst("");
      child = right;
    } else if (priorWord.matcher(right).find()) {
      prior = priorWord.matcher(right).replaceFirst("");
      child = left;
    } else {
      throw new SQLException("Unsupported CONNECT BY condition: " + connectText);
    }
    String priorCol = "P." + prior.substring(prior.lastIndexOf('.') + 1);
    if (child.indexOf('.') < 0) child = alias + "." + child;

    String[] columns = columnsOf(con, table);
    StringBuffer colList = new StringBuffer();
    StringBuffer aliasCols = new StringBuffer();
    for (int i = 0; i < columns.length; i++) {
      colList.append(columns[i]).append(", ");
      aliasCols.append(i > 0 ? ", " : "").append(alias).append('.').append(columns[i]);
    }
    if (cols.equals("*") || cols.equalsIgnoreCase(alias + ".*")) cols = aliasCols.toString();
    String h = "CTP_H" + n;
    String path = "CAST('/' || " + child + " || '/' AS VARCHAR(4000))";
    StringBuffer with = new StringBuffer();
    with.append("WITH RECURSIVE ").append(h).append('(').append(colList).append("CTP_PATH) AS (")
        .append("SELECT ").append(aliasCols).append(", ").append(path)
        .append(" FROM ").append(table).append(' ').append(alias).append(" WHERE ").append(startText)
        .append(" UNION ALL SELECT ").append(aliasCols).append(", CAST(P.CTP_PATH || ").append(child)
        .append(" || '/' AS VARCHAR(4000)) FROM ").append(table).append(' ').append(alias).append(", ")
        .append(h).append(" P WHERE ").append(child).append(" = ").append(priorCol)
        .append(" AND P.CTP_PATH NOT LIKE '%/' || ").append(child).append(" || '/%') ");
    StringBuffer query = new StringBuffer();
    query.append("SELECT ").append(cols).append(" FROM ").append(h).append(' ').append(alias);
    if (whereText != null) query.append(" WHERE ").append(whereText);
    if (tailText.length() > 0) query.append(' ').append(tailText.trim());
    if (end < scopeEnd) query.append(' ');
    // WITH opens the whole query expression of this bracket level (H2 takes it nowhere else), so a
    // block that shares the level with a UNION puts its WITH at the level's start; that keeps the
    // parameter order only when no parameter stands before the block.
    if (new String(mask, scopeStart, select - scopeStart).indexOf('?') >= 0) {
      throw new SQLException("Unsupported CONNECT BY position (parameters before it): " + s);
    }
    return s.substring(0, scopeStart) + with + s.substring(scopeStart, select) + query + s.substring(end);
  }

  private static int levelOf(char[] mask, int from, int pos) {
    int depth = 0;
    for (int i = from; i < pos; i++) {
      if (mask[i] == '(') depth++;
      else if (mask[i] == ')') depth--;
    }
    return depth;
  }

  private static String[] columnsOf(Connection con, String table) throws SQLException {
    PreparedStatement ps = con.prepareStatement("SELECT * FROM " + table + " WHERE 1 = 0");
    try {
      ResultSetMetaData md = ps.getMetaData();
      String[] cols = new String[md.getColumnCount()];
      for (int i = 0; i < cols.length; i++) cols[i] = md.getColumnName(i + 1);
      return cols;
    } finally {
      ps.close();
    }
  }
}
