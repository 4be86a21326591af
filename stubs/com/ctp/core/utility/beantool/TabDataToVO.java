/* Stand-in for the com.ctp framework's TabDataToVO (not served by any registry): copies the bean
 * properties of one value object into another through the target's setters (so the target records
 * them in its status map). "class" and "status" are not copied. */
package com.ctp.core.utility.beantool;

import com.ctp.core.log.LogWritter;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.HashMap;

public class TabDataToVO {
  /** Copies every readable property of source (2nd) that target (1st) can set. */
  public static void VoValueCopy(Object target, Object source) {
    try {
      HashMap setters = new HashMap();
      PropertyDescriptor[] tp = Introspector.getBeanInfo(target.getClass()).getPropertyDescriptors();
      for (int i = 0; i < tp.length; i++) {
        if (tp[i].getWriteMethod() != null) setters.put(tp[i].getName(), tp[i]);
      }
      BeanInfo si = Introspector.getBeanInfo(source.getClass());
      PropertyDescriptor[] sp = si.getPropertyDescriptors();
      for (int i = 0; i < sp.length; i++) {
        String name = sp[i].getName();
        Method read = sp[i].getReadMethod();
        PropertyDescriptor t = (PropertyDescriptor) setters.get(name);
        if (read == null || t == null || "class".equals(name) || "status".equals(name)) continue;
        if (!box(t.getPropertyType()).isAssignableFrom(box(sp[i].getPropertyType()))) continue;
        Object v = read.invoke(source, new Object[0]);
        if (v == null && t.getPropertyType().isPrimitive()) continue;
        t.getWriteMethod().invoke(target, new Object[] {v});
      }
    } catch (Exception e) {
      LogWritter.sysError("TabDataToVO.VoValueCopy failed", e);
      throw new IllegalStateException("VoValueCopy: " + e);
    }
  }

  private static Class box(Class c) {
    if (!c.isPrimitive()) return c;
    if (c == long.class) return Long.class;
    if (c == int.class) return Integer.class;
    if (c == double.class) return Double.class;
    if (c == boolean.class) return Boolean.class;
    if (c == float.class) return Float.class;
    if (c == short.class) return Short.class;
    if (c == byte.class) return Byte.class;
    return Character.class;
  }
}
