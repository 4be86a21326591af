/*
 * Orders MenuNode objects ascending by menu index, so lower indexes come first after sorting.
 */
package gov.velnevia.taxweb.security;

import com.ctp.core.security.MenuNode;

import java.util.Comparator;

/**
* 菜单节点排序比较类
*/
public class MenuNodeSortComparator implements Comparator {
   //升序
   private final int ASC = 1;

   //降序
   private final int DSC = -1;

   /**
    * 比较方法，用于排序的内在比较逻辑判定
    * @param o1 被比较的对象１
    * @param o2 被比较的对象２
    * @return int
    */
   public int compare(Object o1, Object o2) {
      // A null on either side yields 1, treating o1 as the greater.
      if ((o1 == null) || (o2 == null)) {
         return ASC;
      }

      MenuNode menuNode1 = (MenuNode)o1;
      MenuNode menuNode2 = (MenuNode)o2;

      if (menuNode1.getMenuIndex() > menuNode2.getMenuIndex()) {
         return ASC;
      } else if (menuNode1.getMenuIndex() < menuNode2.getMenuIndex()) {
         return DSC;
      } else {
         // With equal indexes, a stable sort such as Collections.sort keeps the nodes in list
         // order.
         return 0;
      }
   }
}
