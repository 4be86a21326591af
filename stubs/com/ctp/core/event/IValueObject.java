/* Stand-in for the com.ctp framework's IValueObject (not served by any registry): marker of a
 * serializable value object. */
package com.ctp.core.event;
public interface IValueObject extends java.io.Serializable {}
