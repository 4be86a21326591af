/*
 * Writes a fixed JNLP component descriptor for f1j9swing.jar that has no security element. Its
 * codebase is the static Propertiesfile.sCodebasePath, which only Propertiesfile.generator
 * assigns. The codebase therefore follows the server chosen by the latest generator call in this
 * class loader.
 */
package gov.velnevia.taxweb.login.servlet;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <p>
 * 输出不带签名权限的jnlp组件描述
 * </p>
 */

public class JnlpNoCA extends HttpServlet {
	
    /**
     * Same MIME type as the full descriptor, so Java Web Start handles the download.
     */
    private static final String CONTENT_TYPE = "application/x-java-jnlp-file";
    
    //Initialize global variables
    public void init() throws ServletException {
    }
    
    //Process the HTTP Get request
    public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException{
        response.setContentType(CONTENT_TYPE);
        
        //down url
        System.out.println("downpath:"+Propertiesfile.sCodebasePath);
       PrintWriter out = response.getWriter();
       // The j2se elements list acceptable runtimes in preference order, and component-desc marks
       // this file as an extension component, not a runnable application.
       String sOut ="<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
          +"<jnlp   spec=\"1.0+\"  codebase=\"http://"+Propertiesfile.sCodebasePath+"/\">\n"
          +"<information>\n"
          +"<title> DEMOTAX</title>\n"
          +"<vendor>examplevendor</vendor>\n"
          +"<description>client download </description>\n"
          +"<offline-allowed/>\n"
          +"</information>\n"
          +"<resources>\n"
          +"<j2se version=\"1.4\"/>\n"
          +"<j2se version=\"1.3\"/>\n"
          +"<jar href=\"f1j9swing.jar\"/>\n"
          +"</resources>\n"
          +"<component-desc/>\n"
          +"</jnlp>\n";
       out.println(sOut);
       out.flush();
       out.close();
    }
    
    //Clean up resources
    public void destroy(){
    }
    
}
