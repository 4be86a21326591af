/*
 * Reports which properties differ between two value objects by reflecting over their public
 * getters. compare drops every method whose name also appears on the parent object's class
 * (removeParentProperty), then pairs getters from both objects that map to the same property name.
 * For each pair it invokes both getters and lets getDifferent choose a comparison kind from the
 * value's runtime class. getVO then normalises both values through the *Pd helpers and returns a
 * DifferentVO holding the property and its before/after text when they differ. The static Class
 * fields are caches that getDifferent fills on first use via classForName.
 */
package gov.velnevia.taxcore.taxblh.workflow.helper;

import com.ctp.core.commutils.DateUtils;
import com.ctp.core.event.BaseValueObject;
import com.ctp.core.exception.TaxBaseBizException;
import com.ctp.core.log.LogWritter;

import gov.velnevia.taxevent.workflow.comm.DifferentVO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;

public class CompareVO {

	/**
	 * Lazily filled in getDifferent the first time each type is tested; null until then.
	 */
	static Class stringClass;
	static Class booleanClass;
	static Class longClass;
	static Class integerClass;
	static Class doubleClass;
	static Class floatClass;
	static Class calendarClass;
	static Class arrayListClass;	
	 
	 /**
	  * Returns null when the values match or the type is not handled, otherwise a DifferentVO
	  * whose before and after are strings.
	  */
	 private DifferentVO getVO(String property, String type, Object before, Object 
             after) {

		if ("String".equals(type)) {
			// strPd turns null and "" into "" and trims everything else. So null, "" and "  " all
			// compare as equal, while "a " and "a" also match.
			String value1 =String.valueOf(strPd(before));
			String value2 =String.valueOf(strPd(after));		
			if (!value1.equals(value2)) {
			DifferentVO vo = new DifferentVO();
			vo.setProperty(property);
			vo.setBefore(value1.trim());
			vo.setAfter(value2.trim());				
			return vo;
			}
		}
		else if ("Calendar".equals(type)) {
			Calendar value1 = calePd(before);
			Calendar value2 = calePd(after);
			// If either side is null, a difference is always reported. Otherwise the calendars are
			// compared by their DateUtils.toDateStr text rather than as Calendar objects.
			if(value1==null||value2==null){
				DifferentVO vo = new DifferentVO();
				vo.setProperty(property);
				vo.setBefore(DateUtils.toDateStr(value1));
				vo.setAfter(DateUtils.toDateStr(value2));
				return vo;
			}else{
				if (!DateUtils.toDateStr(value1).equals(DateUtils.toDateStr(value2))) {
				DifferentVO vo = new DifferentVO();
				vo.setProperty(property);
				vo.setBefore(DateUtils.toDateStr(value1));
				vo.setAfter(DateUtils.toDateStr(value2));
				return vo;
				}
			}
		}
		else if ("Boolean".equals(type)) {		
			// String.valueOf(null) is "null", which parses to false. So null against false is not
			// reported.
			boolean value1 = Boolean.parseBoolean(String.valueOf(before));
			boolean value2 =Boolean.parseBoolean(String.valueOf(after));
			if (value1 != value2) {
				DifferentVO vo = new DifferentVO();
				vo.setProperty(property);
				vo.setBefore(String.valueOf(value1).trim());
				vo.setAfter(String.valueOf(value2).trim());
				return vo;
			}
		}
		else if("Double".equals(type)){
			// douPd maps null and "" to 0.0 and parses String input. So null against 0.0 is not
			// reported, and "2.50" against 2.5 compares equal.
			double value1 = Double.parseDouble(String.valueOf(douPd(before)));
			double value2 = Double.parseDouble(String.valueOf(douPd(after)));
			if (value1 != value2) {
				DifferentVO vo = new DifferentVO();
				vo.setProperty(property);
				vo.setBefore(String.valueOf(value1).trim());
				vo.setAfter(String.valueOf(value2).trim());
				return vo;
			}
		}
		else if("Long".equals(type)){
			// longPd maps null and "" to 0 and parses String input. So null against 0L is not
			// reported.
			long value1 = Long.parseLong(String.valueOf(longPd(before)));
			long value2 = Long.parseLong(String.valueOf(longPd(after)));
			if (value1 != value2) {
				DifferentVO vo = new DifferentVO();
				vo.setProperty(property);
				vo.setBefore(String.valueOf(value1).trim());
				vo.setAfter(String.valueOf(value2).trim());
				return vo;
			}
		}
		else if("Integer".equals(type)){
			// intPd maps null and "" to 0, so null against 0 is not reported.
			int value1 = intPd(before);
			int value2 = intPd(after);
			if (value1 != value2) {
				DifferentVO vo = new DifferentVO();
				vo.setProperty(property);
				vo.setBefore(String.valueOf(value1).trim());
				vo.setAfter(String.valueOf(value2).trim());
				return vo;
			}
		}
		else if("Float".equals(type)){
			// null is taken as 0.0, so null against 0.0 is not reported.
			float value1 = before == null ? 0.0F : ((Float) before).floatValue();
			float value2 = after == null ? 0.0F : ((Float) after).floatValue();
			if (value1 != value2) {
				DifferentVO vo = new DifferentVO();
				vo.setProperty(property);
				vo.setBefore(String.valueOf(value1).trim());
				vo.setAfter(String.valueOf(value2).trim());
				return vo;
			}
		}
		else if("ArrayList".equals(type)){
			// Lists are never reported as differences.
			return null;
		}
		return null;
	}

	/**
	 * Returns an empty list when nothing differs. A reflective failure on a getter is rethrown as
	 * TaxBaseBizException.
	 */
	public ArrayList compare(BaseValueObject VObefore,
			BaseValueObject VOafter,BaseValueObject VOparent) throws TaxBaseBizException {
		ArrayList different = new ArrayList();
		java.lang.reflect.Method[] beforeMethods = VObefore.getClass()
				.getMethods();
		java.lang.reflect.Method[] afterMethods = VOafter.getClass()
				.getMethods();
		java.lang.reflect.Method[] parentMethods = VOparent.getClass()
				.getMethods();
		// The parent's methods include everything inherited from Object and the base value class,
		// for example getClass. Removing them here keeps those methods out of the comparison.
		ArrayList beforeMethod = removeParentProperty(parentMethods,beforeMethods);	
		ArrayList afterMethod =removeParentProperty(parentMethods,afterMethods);		
	    for (int loopbefore=0;loopbefore<beforeMethod.size();loopbefore++){
	    	java.lang.reflect.Method beforeMed =(java.lang.reflect.Method)beforeMethod.get(loopbefore);
			String beforename = beforeMed.getName();
			if (beforename.startsWith("get")) {
				for (int loopafter = 0;loopafter<afterMethod.size();loopafter++){			
					java.lang.reflect.Method  afterMed = (java.lang.reflect.Method)afterMethod.get(loopafter);
					String aftername = afterMed.getName();
					if (aftername.startsWith("get")) {
						// Strips "get" and lowercases the first letter so that names from both
						// classes line up. For example, getTaxAmount becomes taxAmount.
						String beforegetter = beforename.trim().substring(3);
						String aftergetter = aftername.trim().substring(3);
						beforegetter = beforegetter.substring(0,1).toLowerCase()+beforegetter.substring(1);
						aftergetter = aftergetter.substring(0,1).toLowerCase()+aftergetter.substring(1);		
						if (beforegetter.equals(aftergetter)) {						
							try {
								// Getters are called with no arguments. A getter whose parameters
								// do not match surfaces below as IllegalArgumentException.
								Object before = beforeMed.invoke(VObefore, null);
								Object after = afterMed.invoke(VOafter, null);	
								Class type = null;

								// Two nulls have nothing to compare, and break ends the search for
								// this property's partner getter.
								if(before == null &&after == null)	{break;}

								// The class of the first non-null value decides the comparison
								// kind. invoke boxes primitive returns, so an int getter yields
								// Integer here.
								if(before != null) type = before.getClass();
								else if(after != null) type = after.getClass();
								DifferentVO vo = getDifferent(before, after, type, beforegetter);
								if (vo != null) {
								   different.add(vo);
								   // Once the list grows past the number of public methods on the
								   // after object, comparison aborts with an exception.
								   if (different.size()>afterMethods.length){throw new TaxBaseBizException("0000000");}
							    }

							} catch (IllegalArgumentException e) {
								throw new TaxBaseBizException("11111111");
							} catch (IllegalAccessException e) {
								throw new TaxBaseBizException("222222222");
							} catch (InvocationTargetException e) {
								throw new TaxBaseBizException("3333333333");
							}
						}   
					}
				}
			}		

	    } 			
	    return different;
	}
	
	// Picks the comparison kind from the runtime type of the property value
	private DifferentVO getDifferent(Object before, Object after,Class type, 
             String property) {
        LogWritter.sysDebug("");
        DifferentVO result = null;
	  	// The checks run in order and the first match wins. A type that none of them matches, such
	  	// as a Date or BigDecimal, leaves the result null, so that property is never reported.
	  	if ((stringClass == null ? stringClass =
classForName("java.lang.String") : stringClass).isAssignableFrom(type)) {
        		result = getVO(property, "String", before, 
             after);
        }
        else if ((booleanClass == null ? booleanClass =
classForName("java.lang.Boolean") : booleanClass).isAssignableFrom(type) || 
            boolean.class.isAssignableFrom(type)) {
        		result = getVO(property, "Boolean", before, 
             after);
        }
        else if ((longClass == null ? longClass =
classForName("java.lang.Long") : longClass).isAssignableFrom(type) || 
            long.class.isAssignableFrom(type)) {
        		result = getVO(property, "Long", before, 
             after);
        }
        else if ((integerClass == null ? integerClass =
classForName("java.lang.Integer") : integerClass).isAssignableFrom(type) || 
            int.class.isAssignableFrom(type)) {
        		result = getVO(property, "Integer", before, 
             after);
        }
        else if ((doubleClass == null ? doubleClass =
classForName("java.lang.Double") : doubleClass).isAssignableFrom(type) || 
            double.class.isAssignableFrom(type)) {
        		result = getVO(property, "Double", before, 
             after);
        }
        else if ((floatClass == null ? floatClass =
classForName("java.lang.Float") : floatClass).isAssignableFrom(type) || 
            float.class.isAssignableFrom(type)) {
        		result = getVO(property, "Float", before, 
             after);
        }
        else if ((calendarClass == null ? calendarClass =
classForName("java.util.Calendar") : calendarClass).isAssignableFrom(type)) {
        		result = getVO(property, "Calendar", before, 
             after);
        }
       else if ((arrayListClass == null ? arrayListClass =
classForName("java.util.ArrayList") : arrayListClass).isAssignableFrom(type)) {
        		result = getVO(property, "ArrayList", before, 
             after);
        }		
        return result;
    }
	/**
	 * 
	 * 比较前 移除父类中的同名属性
	 */
	private ArrayList removeParentProperty(Method[] parent,Method[] child){
		ArrayList result = new ArrayList();
		for (int loopchild = 0;loopchild<child.length;loopchild++){
			String childName = child[loopchild].getName();
			boolean find = false;
			for (int loopparent = 0 ;loopparent<parent.length;loopparent++){
				String parentName = parent[loopparent].getName();
				if (childName.equals(parentName)){
					find = true;
					break;
				}
			}
			if (find == false){				
				result.add(child[loopchild]);
			}
		}
		return result;
	} 
	
	/**
	 * Returns a new empty list for null. Otherwise it casts the object itself, so a non-ArrayList
	 * throws ClassCastException.
	 */
	public ArrayList listPd(Object obj)
    {
        ArrayList list = new ArrayList();
        if(obj != null)
            list = (ArrayList)obj;
        return list;
    }
    
    /**
     * An empty or null value becomes "". Any other value is cast to String and trimmed, so a
     * non-String throws ClassCastException.
     */
    public String strPd(Object obj)
    {
        String strJG = "";
        String str = null;
        if(obj == null || obj.toString().equals(""))
            strJG = "";
        else
        {
        	 str = (String) obj;
            strJG = str.toString().trim();
        }
        return strJG;
    }
    /**
     * Reads Double values directly and parses Strings with new Double. Any other class yields 0.0,
     * and a non-numeric String throws NumberFormatException.
     */
    public double douPd(Object obj)
    {
        double douJG = 0.0D;
        Double dou = null;
        if(obj == null || obj.toString().equals(""))
            douJG = 0.0D;
        else
        {
            if(obj.getClass().getName().equals("java.lang.Double"))
            {
                dou = (Double)obj;
                douJG = dou.doubleValue();
            }
            if(obj.getClass().getName().equals("java.lang.String"))
            {
                dou = new Double((String)obj);
                douJG = dou.doubleValue();
            }
        }
        return douJG;
    }
    
    /**
     * Passes null through unchanged and casts anything else, so a non-Calendar throws
     * ClassCastException.
     */
    public Calendar calePd(Object obj)
    {
        Calendar caleJG;
        if(obj != null)
            caleJG = (Calendar)obj;
        else
            caleJG = null;
        return caleJG;
    }
    
    /**
     * Parses Strings and unboxes Long values; any other class, such as Integer, yields 0. For
     * example, "42" gives 42 and an empty string gives 0.
     */
    public long longPd(Object obj)
    {
        long longJG = 0L;
        if(obj == null || obj.toString().equals(""))
            longJG = 0L;
        else
        {
            if(obj.getClass().getName().equals("java.lang.String"))
            {
                Long lon = new Long((String)obj);
                longJG = lon.longValue();
            }
            if(obj.getClass().getName().equals("java.lang.Long"))
            {
                Long lon = (Long)obj;
                longJG = lon.longValue();
            }
        }
        return longJG;
    }
    
    /**
     * Unboxes Integer values and parses Strings; any other class yields 0. A non-numeric String
     * throws NumberFormatException.
     */
    public int intPd(Object obj)
    {
        int intJG = 0;
        if(obj == null || obj.toString().equals(""))
            intJG = 0;
        else
        {
            if(obj.getClass().getName().equals("java.lang.Integer"))
            {
                Integer I = (Integer)obj;
                intJG = I.intValue();
            }
            if(obj.getClass().getName().equals("java.lang.String"))
            {
                Integer I = new Integer((String)obj);
                intJG = I.intValue();
            }
        }
        return intJG;
    }
	public static void main(String[] args) {
	}
	
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked error, so
     * getDifferent can call this inside its conditional expressions without a try block.
     */
    static Class classForName(String className)
    {
        try {
                return Class.forName(className); 
        }catch(ClassNotFoundException e) { 
        	throw new NoClassDefFoundError(e.getMessage());	
        }
    }
}
