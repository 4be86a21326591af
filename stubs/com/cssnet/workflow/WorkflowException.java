/* Stand-in for the CSS workflow engine's WorkflowException (not served by any registry):
   written from its callers in this project (WFadapter, WFgzlRwCl catch it before Exception). */
package com.cssnet.workflow;

/**
 * 工作流引擎异常.
 */
public class WorkflowException extends Exception {
  public WorkflowException(String message) {
    super(message);
  }

  public WorkflowException(String message, Throwable cause) {
    super(message, cause);
  }
}
