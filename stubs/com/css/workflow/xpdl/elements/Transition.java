/* Stand-in for the CSS workflow engine's XPDL element Transition (not served by any registry):
   the engine's own routing element, written for the flows this project runs. */
package com.css.workflow.xpdl.elements;

/**
 * XPDL转移: From -> To, 可带条件. condition为null表示无条件, "OTHERWISE"表示其余情况.
 */
public class Transition implements java.io.Serializable {
  private String from;
  private String to;
  private String condition;

  public Transition(String from, String to, String condition) {
    this.from = from;
    this.to = to;
    this.condition = condition;
  }

  public String getFrom() {
    return from;
  }

  public String getTo() {
    return to;
  }

  public String getCondition() {
    return condition;
  }
}
