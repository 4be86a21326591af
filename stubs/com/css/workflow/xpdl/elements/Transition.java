/* Stand-in for the CSS workflow engine's XPDL element Transition (not served by any registry):
   the engine's own routing element, written for the flows this project runs. */
package com.css.workflow.xpdl.elements;

/**
 * XPDL转移: From -> To.
 */
public class Transition implements java.io.Serializable {
  private String from;
  private String to;

  public Transition(String from, String to) {
    this.from = from;
    this.to = to;
  }

  public String getFrom() {
    return from;
  }

  public String getTo() {
    return to;
  }
}
