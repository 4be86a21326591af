/* Stand-in for the CSS workflow engine's definition repository (not served by any registry): reads the
   process definitions (a subset of XPDL 1.0) from the classpath files workflow/*.xpdl. */
package com.cssnet.workflow.engine;

import com.css.workflow.xpdl.elements.Activity;
import com.css.workflow.xpdl.elements.ExtendedAttribute;
import com.css.workflow.xpdl.elements.Package;
import com.css.workflow.xpdl.elements.Transition;
import com.css.workflow.xpdl.elements.WorkflowProcess;
import com.cssnet.workflow.WorkflowException;

import java.io.File;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 流程定义: 启动时从类路径 workflow/*.xpdl 读入的包.
 * 读取的XPDL元素: Package(Id,Name), Participants/Participant(Id,Name), WorkflowProcess(Id,Name),
 * DataFields/DataField(Id, InitialValue), Activities/Activity(Id,Name, Performer, ExtendedAttributes),
 * Transitions/Transition(From,To).
 */
public class Definitions {
  public static final String XPDL_DIR = "workflow";

  private List packages = new ArrayList();

  /** 读入类路径上 workflow/ 目录下全部 .xpdl 文件(按文件名排序) */
  public static Definitions load() throws WorkflowException {
    Definitions defs = new Definitions();
    List names = new ArrayList();
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      if (cl == null) {
        cl = Definitions.class.getClassLoader();
      }
      Enumeration dirs = cl.getResources(XPDL_DIR);
      while (dirs.hasMoreElements()) {
        URL url = (URL) dirs.nextElement();
        if ("file".equals(url.getProtocol())) {
          String[] files = new File(URLDecoder.decode(url.getPath(), "UTF-8")).list();
          for (int i = 0; files != null && i < files.length; i++) {
            if (files[i].endsWith(".xpdl") && !names.contains(XPDL_DIR + "/" + files[i])) {
              names.add(XPDL_DIR + "/" + files[i]);
            }
          }
        } else if ("jar".equals(url.getProtocol())) {
          JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
          for (Enumeration en = jar.entries(); en.hasMoreElements();) {
            String n = ((JarEntry) en.nextElement()).getName();
            if (n.startsWith(XPDL_DIR + "/") && n.endsWith(".xpdl") && n.indexOf('/', XPDL_DIR.length() + 1) < 0
                && !names.contains(n)) {
              names.add(n);
            }
          }
        }
      }
      Collections.sort(names);
      DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
      for (int i = 0; i < names.size(); i++) {
        InputStream in = cl.getResourceAsStream((String) names.get(i));
        try {
          defs.packages.add(readPackage(db.parse(in)));
        } finally {
          in.close();
        }
      }
    } catch (Exception e) {
      throw new WorkflowException("读流程定义文件失败: " + names, e);
    }
    if (defs.packages.isEmpty()) {
      throw new WorkflowException("类路径上没有流程定义文件 " + XPDL_DIR + "/*.xpdl");
    }
    return defs;
  }

  /** xpdl Package, 装载顺序 */
  public List getPackages() {
    return packages;
  }

  public Package getPackage(String packageId) {
    for (int i = 0; i < packages.size(); i++) {
      Package p = (Package) packages.get(i);
      if (p.getId().equals(packageId)) {
        return p;
      }
    }
    return null;
  }

  /** 按包和流程定义id找流程定义; 包为空或不符时只按流程定义id找; 找不到返回null */
  public WorkflowProcess findProcess(String packageId, String processDefId) {
    if (processDefId == null || processDefId.length() == 0) {
      return null;
    }
    Package pkg = getPackage(packageId == null ? "" : packageId);
    if (pkg != null && pkg.getProcess(processDefId) != null) {
      return pkg.getProcess(processDefId);
    }
    for (int i = 0; i < packages.size(); i++) {
      WorkflowProcess wp = ((Package) packages.get(i)).getProcess(processDefId);
      if (wp != null) {
        return wp;
      }
    }
    return null;
  }

  /**
   * 下一活动: 按定义顺序第一个转移的目标; 没有转移时为空表(最后环节).
   */
  public static List nextActivities(WorkflowProcess wp, String actDefId) {
    List ret = new ArrayList();
    List out = wp.getOutgoing(actDefId);
    if (!out.isEmpty() && wp.getActivity(((Transition) out.get(0)).getTo()) != null) {
      ret.add(wp.getActivity(((Transition) out.get(0)).getTo()));
    }
    return ret;
  }

  private static Package readPackage(Document doc) throws WorkflowException {
    Element root = doc.getDocumentElement();
    if (!"Package".equals(local(root))) {
      throw new WorkflowException("XPDL根元素不是Package: " + root.getNodeName());
    }
    Package pkg = new Package(root.getAttribute("Id"), root.getAttribute("Name"));
    List parts = descendants(root, "Participant");
    for (int i = 0; i < parts.size(); i++) {
      Element p = (Element) parts.get(i);
      pkg.getParticipants().put(p.getAttribute("Id"), p.getAttribute("Name"));
    }
    List procs = descendants(root, "WorkflowProcess");
    for (int i = 0; i < procs.size(); i++) {
      Element pe = (Element) procs.get(i);
      WorkflowProcess wp = new WorkflowProcess(pe.getAttribute("Id"), pe.getAttribute("Name"), pkg.getId());
      List fields = descendants(pe, "DataField");
      for (int j = 0; j < fields.size(); j++) {
        Element f = (Element) fields.get(j);
        Element iv = child(f, "InitialValue");
        wp.getDataFields().put(f.getAttribute("Id"), iv == null ? "" : iv.getTextContent().trim());
      }
      List acts = descendants(pe, "Activity");
      for (int j = 0; j < acts.size(); j++) {
        Element ae = (Element) acts.get(j);
        Element perf = child(ae, "Performer");
        Activity a = new Activity(ae.getAttribute("Id"), ae.getAttribute("Name"),
            perf == null ? "" : perf.getTextContent().trim());
        List eas = descendants(ae, "ExtendedAttribute");
        for (int k = 0; k < eas.size(); k++) {
          Element ea = (Element) eas.get(k);
          a.getExtendedAttributes().add(new ExtendedAttribute(ea.getAttribute("Name"), ea.getAttribute("Value")));
        }
        wp.getActivities().add(a);
      }
      List trs = descendants(pe, "Transition");
      for (int j = 0; j < trs.size(); j++) {
        Element te = (Element) trs.get(j);
        wp.getTransitions().add(new Transition(te.getAttribute("From"), te.getAttribute("To")));
      }
      pkg.getProcesses().add(wp);
    }
    return pkg;
  }

  private static String local(Node n) {
    String name = n.getNodeName();
    return name.indexOf(':') >= 0 ? name.substring(name.indexOf(':') + 1) : name;
  }

  private static List descendants(Element e, String localName) {
    List ret = new ArrayList();
    NodeList all = e.getElementsByTagName("*");
    for (int i = 0; i < all.getLength(); i++) {
      if (localName.equals(local(all.item(i)))) {
        ret.add(all.item(i));
      }
    }
    return ret;
  }

  private static Element child(Element e, String localName) {
    NodeList kids = e.getChildNodes();
    for (int i = 0; i < kids.getLength(); i++) {
      if (kids.item(i) instanceof Element && localName.equals(local(kids.item(i)))) {
        return (Element) kids.item(i);
      }
    }
    return null;
  }
}
