/* Stand-in for the CSS workflow engine's entity Parameter (not served by any registry):
   written from its callers in this project (WFadapter.restoreAttr reads id/value;
   WFadapter and TaskUserListBLH call restorActMapParameters). */
package com.cssnet.workflow.entity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 流程相关数据或活动扩展属性的一项: id(名称) -> value(String).
 */
public class Parameter implements java.io.Serializable {
  private String id;
  private Object value;

  public Parameter() {
  }

  public Parameter(String id, Object value) {
    this.id = id;
    this.value = value;
  }

  public String getId() {
    return id;
  }

  public Object getValue() {
    return value;
  }

  /**
   * 到引擎里的数据重新构造: 返回新的HashMap, 键不变, 值转为引擎保存的String(null值去掉).
   * 引擎的数据字段都是String, 所以与流程实例、活动实例无关; 空map或null返回空HashMap.
   */
  public Map restorActMapParameters(String procInstId, String actInstId, Map map) {
    Map ret = new HashMap();
    if (map == null) {
      return ret;
    }
    for (Iterator it = map.entrySet().iterator(); it.hasNext();) {
      Map.Entry e = (Map.Entry) it.next();
      if (e.getKey() != null && e.getValue() != null) {
        ret.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
      }
    }
    return ret;
  }
}
