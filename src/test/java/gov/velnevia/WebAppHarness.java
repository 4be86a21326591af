/*
 * base() starts one Jetty server the first time it is called and returns its URL afterwards, so
 * all tests share the same running application. cell and exec reach the same "ctpds" data source
 * directly, each on its own connection that is closed afterwards. Browser sends requests through
 * HttpURLConnection, sends back on each later request the cookies it has received, and records the
 * status and Location of the last response. inputValues pulls field values out of the HTML that
 * comes back.
 */
package gov.velnevia;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.jetty.annotations.AnnotationConfiguration;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.WebAppContext;

import com.ctp.core.servicelocator.DSLocator;

/**
 * Runs the web application (src/main/webapp, as mvn jetty:run serves it) in an embedded
 * container once per test JVM, and drives it like a browser: one Browser per signed-in user.
 */
public class WebAppHarness {

  private static Server server;
  private static String base;

  /**
   * synchronized so that concurrent first callers start only one server; later calls return the
   * cached URL.
   */
  public static synchronized String base() throws Exception {
    if (server == null) {
      // Port 0 lets the operating system pick a free port, which is read back from the connector
      // after start.
      Server s = new Server(0);
      // Inserting AnnotationConfiguration before JettyWebXmlConfiguration turns on scanning of
      // annotated classes for this server.
      Configuration.ClassList.setServerDefault(s).addBefore(
          "org.eclipse.jetty.webapp.JettyWebXmlConfiguration", AnnotationConfiguration.class.getName());
      WebAppContext ctx = new WebAppContext("src/main/webapp", "/");
      // Parent-first loading makes classes on the test classpath take precedence over those in the
      // web application.
      ctx.setParentLoaderPriority(true);
      // Of the container classpath jars, only those named struts-*.jar are scanned.
      ctx.setAttribute("org.eclipse.jetty.server.webapp.ContainerIncludeJarPattern", ".*/struts-[^/]*\\.jar$");
      ctx.setInitParameter("org.eclipse.jetty.servlet.Default.dirAllowed", "false");
      s.setHandler(ctx);
      s.start();
      // server is assigned only after start succeeds, so a failed start is tried again on the next
      // call.
      server = s;
      base = "http://localhost:" + ((ServerConnector) s.getConnectors()[0]).getLocalPort();
    }
    return base;
  }

  /** First column of the first row of a query on the application's database, or null. */
  public static String cell(String sql) throws Exception {
    // Gives null when the query returns no rows; only the first column of the first row is read.
    Connection con = DSLocator.singleton().getInstance("ctpds");
    try {
      Statement st = con.createStatement();
      ResultSet rs = st.executeQuery(sql);
      return rs.next() ? rs.getString(1) : null;
    } finally {
      con.close();
    }
  }

  public static void exec(String sql) throws Exception {
    Connection con = DSLocator.singleton().getInstance("ctpds");
    try {
      // Auto-commit makes the statement take effect before the connection is closed.
      con.setAutoCommit(true);
      con.createStatement().execute(sql);
    } finally {
      con.close();
    }
  }

  /** A user agent keeping its session cookie. */
  public static class Browser {
    /**
     * Keyed by cookie name, so a later Set-Cookie with the same name replaces the stored value.
     */
    private final Map cookies = new HashMap();
    public int status;
    public String location;

    /** Signs in through the sign-in page's form. */
    public static Browser signIn(String user, String password) throws Exception {
      Browser b = new Browser();
      // The GET of "/" comes first so that the session cookie exists before the form is posted.
      b.get("/");
      b.post("/loginAction.do", new String[] {"user", user, "password", password});
      return b;
    }

    public String get(String path) throws Exception {
      return send(path, null);
    }

    /** Posts name/value pairs given as one flat array. */
    public String post(String path, String[] params) throws Exception {
      StringBuffer body = new StringBuffer();
      // The loop condition i + 1 < length drops a trailing name that has no value.
      for (int i = 0; i + 1 < params.length; i += 2) {
        if (body.length() > 0) body.append('&');
        body.append(URLEncoder.encode(params[i], "UTF-8")).append('=')
            .append(URLEncoder.encode(params[i + 1], "UTF-8"));
      }
      return send(path, body.toString());
    }

    private String send(String path, String body) throws Exception {
      HttpURLConnection c = (HttpURLConnection) new URL(base() + path).openConnection();
      // Redirects are not followed, so a test can read the 3xx status and the Location header
      // itself.
      c.setInstanceFollowRedirects(false);
      StringBuffer cookie = new StringBuffer();
      for (Iterator it = cookies.entrySet().iterator(); it.hasNext();) {
        Map.Entry e = (Map.Entry) it.next();
        if (cookie.length() > 0) cookie.append("; ");
        cookie.append(e.getKey()).append('=').append(e.getValue());
      }
      if (cookie.length() > 0) c.setRequestProperty("Cookie", cookie.toString());
      if (body != null) {
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        OutputStream out = c.getOutputStream();
        out.write(body.getBytes("UTF-8"));
        out.close();
      }
      status = c.getResponseCode();
      location = c.getHeaderField("Location");
      List set = c.getHeaderFields().get("Set-Cookie");
      for (int i = 0; set != null && i < set.size(); i++) {
        // Keeps only the name=value part before the first ';', dropping attributes such as Path.
        String v = ((String) set.get(i)).split(";")[0];
        int eq = v.indexOf('=');
        cookies.put(v.substring(0, eq), v.substring(eq + 1));
      }
      // For status 400 and above the body is read from the error stream, which may be null; the
      // loop below treats null as an empty body.
      InputStream in = status >= 400 ? c.getErrorStream() : c.getInputStream();
      ByteArrayOutputStream buf = new ByteArrayOutputStream();
      byte[] b = new byte[8192];
      for (int n; in != null && (n = in.read(b)) > 0;) buf.write(b, 0, n);
      // The body is decoded as UTF-8 whatever charset the response declares.
      return new String(buf.toByteArray(), "UTF-8");
    }
  }

  /** Values of a named hidden/text input in a page, in page order. */
  public static List inputValues(String html, String name) {
    List values = new ArrayList();
    // The name is quoted, so regex characters in it match literally. Only double-quoted name
    // attributes match, and an input with no value attribute contributes "".
    java.util.regex.Matcher m = java.util.regex.Pattern.compile(
        "<input[^>]*name=\"" + java.util.regex.Pattern.quote(name) + "\"[^>]*>").matcher(html);
    while (m.find()) {
      // The first value="..." inside the matched tag is taken.
      java.util.regex.Matcher v = java.util.regex.Pattern.compile("value=\"([^\"]*)\"").matcher(m.group());
      values.add(v.find() ? v.group(1) : "");
    }
    return values;
  }
}
