/*
 * Loads sso.properties from the classpath into a shared instance and turns its keys into JNLP
 * launch files for the GUI client. getInstance reloads the file when its timestamp is newer than
 * the one recorded at the last load, so callers should fetch the instance per request and not
 * cache it. From the loaded properties the class reads version numbers, jar groups, heap sizes,
 * report URLs and download servers. A download server is chosen by probing TCP connections.
 * generator also sets the static sCodebasePath that JnlpNoCA reads.
 */
package gov.velnevia.taxweb.login.servlet;

import com.ctp.core.commutils.StringUtils;
import com.ctp.core.log.LogWritter;

import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

/**
 * <p>封装属性文件的类</p>
 */
public class Propertiesfile {
    //jnlp的base地址
    static String sCodebasePath;

    // sso登陆的属性文件
    public static final String PROPS_FILE = "sso.properties";

    // application的class
    private static final String MAIN_CLASS = "com.ctp.gui.Application";

    // 上次修改时间
    public static long lastModified = -1;

    //GUI相关属性
    private Properties jnlpProp = new Properties();


    /**
     * The timestamp is recorded before loading; if loading fails the error is only logged and
     * jnlpProp stays empty, so later getters return null.
     */
    private Propertiesfile() {
        try {
            ClassLoader cl = this.getClass().getClassLoader();
            URL propfileURL = cl.getResource(PROPS_FILE);
            File prop = new File(propfileURL.getFile());

            // File.lastModified returns 0 when the URL path does not name a plain file, as for a
            // jar entry, so such a resource never looks newer and is never reloaded.
            lastModified = prop.lastModified();
            InputStream file = propfileURL.openStream();
            jnlpProp.load(file);
            file.close();
            LogWritter.sysDebug("动态加载JWS下载配置文件: " + PROPS_FILE);
        } catch (Exception e) {
            LogWritter.sysError("动态加载JWS下载配置文件时出错: ", e);
        }
    }

    private static Propertiesfile instance = null;

    /**
     * Synchronized so the timestamp check and replacement happen as one step. For example, loaded
     * at T1 and edited at T2 > T1, the next call builds a fresh instance; earlier holders keep the
     * old one.
     */
    public synchronized static Propertiesfile getInstance() {
        if (instance == null)
            instance = new Propertiesfile();
        else {
            ClassLoader cl = instance.getClass().getClassLoader();
            URL propfileURL = cl.getResource(PROPS_FILE);
            File prop = new File(propfileURL.getFile());
            long fileTimeStamp = prop.lastModified();
            if (fileTimeStamp > lastModified)
                instance = new Propertiesfile();
        }

        return instance;
    }

    public String getDefaultVersion() {
        if (jnlpProp != null) {
            // The highest version is the entry numbered by downloadnum, e.g. downloadnum=3 reads
            // ssotest.downloadversion3.
            String versioncount = jnlpProp.getProperty("ssotest.downloadnum");
            String maxversion = jnlpProp.getProperty("ssotest.downloadversion" + versioncount);
            return maxversion;
        } else {
            return null;
        }
    }

    public int getVersionCount() {
        // Throws NumberFormatException when ssotest.downloadnum is absent or not an integer.
        return (new Integer(jnlpProp.getProperty("ssotest.downloadnum"))).intValue();
    }

    public String getVersion(int index) {
        return jnlpProp.getProperty("ssotest.downloadversion" + index);
    }

    public HashMap getUpdateVersion(String version) {
        Float tmpVersion;
        HashMap updateMap = new HashMap();
        // Versions are compared as floats, so with entries 1.0, 1.1, 1.2 and input "1.1" the map
        // is {2=1.1, 3=1.2}; "1.10" counts as equal to "1.1". The count is re-read from the
        // properties on every pass.
        for (int i = 1; i <= getVersionCount(); i++) {
            tmpVersion = new Float(getVersion(i));
            if (tmpVersion.compareTo(new Float(version)) >= 0) {
                updateMap.put(new Integer(i), getVersion(i));
            }
        }
        return updateMap;
    }


    private ArrayList getDownloadJar(String clusterName) {
        ArrayList jarfiles = new ArrayList();
        // A missing key yields an empty list. Only the whole value is trimmed, so "a.jar, b.jar"
        // gives "a.jar" and " b.jar".
        String mystr = jnlpProp.getProperty(clusterName);
        if (mystr == null) mystr = "";
        mystr = mystr.trim();
        StringTokenizer st = new StringTokenizer(mystr, ",");
        while (st.hasMoreElements()) {
            jarfiles.add(st.nextElement());
        }
        return jarfiles;
    }

    /**
     * 获得下载到GUI服务器的路径
     */
    public String getDownloadPath() {
        return jnlpProp.getProperty("downloadpath");
    }

    /**
     * 获得下载服务器
     */
    public String getDownloadServer(String userid) {
        // Characters 1 to 4 of the trimmed user code form the area code, e.g. "A1401xyz" gives
        // "1401" and key downloadserver.1401. A user code shorter than five characters makes
        // substring throw.
        String areaCode = userid.trim().substring(1,5);
        String key = "downloadserver."+areaCode;
        String defSrv = jnlpProp.getProperty(key);
        // The area's server is only a first choice; getChoosenSrv probes it and may return
        // another.
        String downloadSrv = getChoosenSrv(defSrv);
        LogWritter.sysDebug("获得的下载服务器为:" + downloadSrv);

        return downloadSrv;
    }

    private String getInitialHeapSize(){
        // Absent keys default to 40m initial and 100m maximum heap for the client JVM.
        String initialHeapSize = jnlpProp.getProperty("initial-heap-size");
        if (initialHeapSize == null)
            initialHeapSize = "40m";
        else
            initialHeapSize = initialHeapSize.trim();
        return initialHeapSize;
    }

    private String getMaxHeapSize(){
        String maxHeapSize = jnlpProp.getProperty("max-heap-size");
        if (maxHeapSize == null)
            maxHeapSize = "100m";
        else
            maxHeapSize = maxHeapSize.trim();
        return maxHeapSize;
    }
    /**
     * 生成jnlp 网络安装
     *
     * @param version String
     * @param sessionid String
     * @param userid String
     * @param otherargs String[]
     * @param request HttpServletRequest
     * @return String
     */
    public String generator(String version, String sessionid, String userid, String [] otherargs, HttpServletRequest request) {
        // The output order is fixed: information, security, and the runtime with heap sizes come
        // first. Next come patch jars, the framework jars with the main one, third-party jars and
        // helper native libraries. The application arguments end the file.
        StringBuffer jnlp = new StringBuffer();
        String serverName = getDownloadServer(userid);
        String path = getDownloadPath();

        // Without a reachable configured server, the codebase points back at the host and port
        // this request arrived on.
        if(serverName == null||"".equals(serverName)){
            serverName = ""+request.getServerName()+":"+request.getServerPort()+"";
        }
        // Static and shared by all requests, so the last generated codebase is what JnlpNoCA
        // serves.
        sCodebasePath = serverName + path;
        
        jnlp.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        jnlp.append("<jnlp spec=\"1.0+\" codebase=\"http://")
        .append(serverName).append(path).append("\">\n");

        String bbxx = StringUtils.charSetConvert("示例税收征管信息系统2.0版", "UTF-8",
            "iso-8859-1");
        String dwxx = StringUtils.charSetConvert("示例税务,示例软件有限公司",
            "UTF-8", "iso-8859-1");
        jnlp.append("<information>\n").append("<title>").append(bbxx)
            .append("</title>\n");
        jnlp.append("<vendor>Copyright(c) 2006 ").append(dwxx)
            .append("</vendor>\n");
        jnlp.append("<icon href=\"logo64.gif\"/>\n");
        jnlp.append("<description>client download</description>\n");
        jnlp.append("<description kind=\"short\"></description>\n");
        jnlp.append("</information>\n");
        // all-permissions gives the client full rights; Java Web Start grants this only when every
        // jar is signed.
        jnlp.append("<security>\n").append("<all-permissions/>\n")
            .append("</security>\n");
        
        String initial_heap_size = getInitialHeapSize();        
        String max_heap_size = getMaxHeapSize();

        jnlp.append("<resources>\n");
        jnlp.append("<j2se version=\"1.4\" initial-heap-size=\""+initial_heap_size+"\" max-heap-size=\""
            + max_heap_size + "\"/>\n");
        
        ArrayList downfiles = new ArrayList();
        int i =0;

        
        // Patch jars are written before all other jars; a missing download.patch key adds none.
        downfiles = getDownloadJar("download.patch");
        for ( i = 0; i < downfiles.size(); i++) {
            jnlp.append("<jar href=\"").append((String) downfiles.get(i)).append(
                "\" />\n");
        }
        
        
        //First element is main application jar
        downfiles = getDownloadJar("download.cssframework");
        // The first download.cssframework entry becomes the main jar, so that key must list at
        // least one jar or get(0) throws IndexOutOfBoundsException.
        jnlp.append("<jar href=\"").append((String) downfiles.get(0))
            .append("\" main=\"true\"/>\n");
        for (i = 1; i< downfiles.size(); i++) { //skip the main application jar in download.cssframework
            jnlp.append("<jar href=\"").append((String) downfiles.get(i)).append(
                "\" />\n");
        }
        
        downfiles = getDownloadJar("download.thirdparty");
        for (i = 0; i < downfiles.size(); i++) {
            jnlp.append("<jar href=\"").append((String) downfiles.get(i)).append(
                "\" />\n");
        }
        
        // Entries of download.helper are declared as nativelib archives, not as classpath jars.
        downfiles = getDownloadJar("download.helper");
        for (i = 0; i < downfiles.size(); i++) {
            jnlp.append("<nativelib href=\"").append((String) downfiles.get(i)).append(
                "\" />\n");
        }

        
        jnlp.append("</resources>\n");
        jnlp.append("<application-desc main-class=\"").append(MAIN_CLASS)
            .append("\">\n");
        // Arguments are escaped for XML and reach com.ctp.gui.Application in order: session id,
        // user code, then each element of otherargs.
        jnlp.append("<argument>").append(xmlText(sessionid)).append("</argument>\n");
        jnlp.append("<argument>").append(xmlText(userid)).append("</argument>\n");
        if(otherargs != null && otherargs.length > 0){
            for(i=0 ; i < otherargs.length ; i++)
                jnlp.append("<argument>").append(xmlText(otherargs[i])).append("</argument>\n");
        }
        jnlp.append("</application-desc>\n").append("</jnlp>\n");

        LogWritter.sysDebug(jnlp.toString());
        return jnlp.toString();
    }

    /**
     * Escapes the five XML special characters, e.g. a<b&c becomes a&lt;b&amp;c; a null input is
     * returned as null.
     */
    private static String xmlText(String s) {
        if (s == null)
            return s;
        StringBuffer sb = new StringBuffer(s.length());
        for (int k = 0; k < s.length(); k++) {
            char c = s.charAt(k);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&apos;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
       * 获得下载到GUI服务器的报表路径
       */

      public String getreportpath() {
          return jnlpProp.getProperty("reportpath");
      }


    /**
     * 获取报表URL
     */
    public String getreportUrl() {
        return jnlpProp.getProperty("reporturl");

    }

    /**
    * 获取报表ActiveX控件路径
    */
   public String getreportActiveX() {
       
       return jnlpProp.getProperty("reportActiveX");
   }
   
   
   public String getreportActiveX(HttpServletRequest request) {
       /**
        * 构造URL
        */
       String servername=request.getServerName();
       int  serverport=request.getServerPort();
       String servletpath=request.getServletPath();
       String returnurl="http://"+servername+":"+serverport+"/"+jnlpProp.getProperty("reportActiveX");
       return returnurl;
   }
   
   /**
        * 遍历多个服务器,获得一个可用的服务器
        * @param defSrv String
        * @return String
        */
       public String getChoosenSrv(String defSrv){
           // The fallback runs in three steps: the given server, then downloadserver.default, then
           // each downloadserver entry. Each probe may wait up to one second. If nothing answers,
           // the system default is returned even though it did not connect.
           String choosenSrv = defSrv;
           boolean isExisted = isConnectionExisted(choosenSrv);
           //当前默认的服务器不可用
           if(!isExisted){
               choosenSrv = getSysDefSrv();
               isExisted = isConnectionExisted(choosenSrv);
               //系统默认的服务器也不可用
               if(!isExisted){
                   //遍历可用的服务器列表
                   ArrayList allSrvs = getAllAvaSrvs();
                   if(allSrvs!=null){
                       int len = allSrvs.size();
                       for(int i=0;i<len;i++){
                           String srvName = (String)allSrvs.get(i);
                           if(isConnectionExisted(srvName)){
                               choosenSrv = srvName;
                               break;
                           }
                       }
                   }
               }
           }
           return choosenSrv;
       }
       
       /**
      * 获得系统默认的服务器名称
      * @return String
      *
      */
     private String getSysDefSrv(){
         String sysDefSrv = null;
         // Keys are trimmed before comparison; null is returned when no downloadserver.default key
         // exists.
         Set propKeySet = jnlpProp.keySet();
         Iterator it = propKeySet.iterator();
         while(it.hasNext()){
             String strKey = (String)it.next();
             strKey = StringUtils.stringTrim(strKey);
             if ("downloadserver.default".equals(strKey)){
                 sysDefSrv = (String)jnlpProp.get(strKey);
                 break;
             }
         }
         LogWritter.sysDebug("获得的系统默认服务器为:" + sysDefSrv);
         return sysDefSrv;
     }
       
       public ArrayList getAllAvaSrvs(){
           ArrayList avaSrvs = null;
           Set propKeySet = jnlpProp.keySet();
           Iterator it = propKeySet.iterator();
           while(it.hasNext()){
               
               String strKey = (String)it.next();
               // Any key containing "downloadserver", including the default and area keys, is
               // collected in Hashtable order, not file order; the result stays null when none
               // match.
               if (strKey.indexOf("downloadserver")!=-1){
                   if (avaSrvs==null){
                       avaSrvs = new ArrayList();
                   }
                   String strSrv = (String)jnlpProp.get(strKey);
                   avaSrvs.add(strSrv);
               }
           }
           LogWritter.sysDebug("获得的服务器列表为:" + avaSrvs);
           return avaSrvs;
       }
       
       public String getSrvStr(String netAddr){
           String srvStr = null;
           if(!"".equals(StringUtils.stringTrim(netAddr))){
               // "host:8080" gives "host", a value without a colon is returned as is, and a blank
               // value gives null.
               if(netAddr.indexOf(":")!=-1){
                 StringTokenizer tokenizer = new StringTokenizer(netAddr,":");
                 srvStr = tokenizer.nextToken();
               }else{
                   srvStr = netAddr;
               }
           }
           
           return srvStr;
       }
       
       public int getSrvPort(String netAddr){
           int srvPort = 0;
           if(!"".equals(StringUtils.stringTrim(netAddr))){
               String strPort = null;
               if(netAddr.indexOf(":")!=-1){
                   StringTokenizer tokenizer = new StringTokenizer(netAddr,":");
                   tokenizer.nextToken();
                    strPort = tokenizer.nextToken();
               }else{
                   // Without a colon the port defaults to 80; a blank value gives port 0 and a
                   // non-numeric port throws NumberFormatException.
                   strPort = "80";
               }
               srvPort = Integer.parseInt(strPort);
           }
           return srvPort;
       }
       
       
       
       
       public boolean isConnectionExisted(String srvName){
           boolean isExisted = true;
           String strSrv = getSrvStr(srvName);
           int portNum = getSrvPort(srvName);
           try{
               String connectto=null;
               Socket connection = new Socket();
               connectto = strSrv;
               InetAddress inetName = InetAddress.getByName(connectto);
               SocketAddress address=new InetSocketAddress(inetName,portNum);
               // A one-second connect timeout bounds each probe; an unknown host, a refusal or a
               // timeout all land in the catch below.
               connection.connect(address,1000);
               isExisted = true;
               connection.close();

           } catch (Exception e) {
               // Any failure, including a bad address string, counts as unreachable.
               isExisted = false;
           }
           return isExisted;
       }
         
    
    /**
     * 获取图表控件下载路径
     */
    public String getChartToolActivex(HttpServletRequest request) {
        /**
         * 构造URL
         */
        String servername=request.getServerName();
        int  serverport=request.getServerPort();
        String servletpath=request.getServletPath();
        String returnurl="http://"+servername+":"+serverport+"/"+jnlpProp.getProperty("chartToolActivex");
        return returnurl;
    }     


    // test method only
    public static void main(String[] args) {
        // Prints the default version and every configured version at or above 1.0 with its index.
        Propertiesfile mytest = Propertiesfile.getInstance();
        System.out.println(" getDefaultVersion() = "+ mytest.getDefaultVersion());
        HashMap myMap = mytest.getUpdateVersion("1.0");
        Collection entries = myMap.entrySet();
        for (Iterator it = entries.iterator(); it.hasNext();) {
            Map.Entry e = (Map.Entry) it.next();
            System.out.println("key="+e.getKey()+", value="+e.getValue());
        }
    }

}
