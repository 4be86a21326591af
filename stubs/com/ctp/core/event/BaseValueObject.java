/* Stand-in for the com.ctp framework's BaseValueObject (not served by any registry): base of the
 * project's value objects; it declares no getters (CompareVO reflects over the subclasses'). */
package com.ctp.core.event;
public class BaseValueObject implements IValueObject {}
