/*
 * Builds the HTML for a paging bar: the total count, current/total pages, page numbers shown ten
 * per group, previous/next and ten-page jump links, and an input box. Every link calls the
 * JavaScript function named by command with a page number.
 */
package gov.velnevia.taxevent.comm;

public class PageLink {
  /**
   * Public and not final, so a change here applies to every later call from any caller.
   */
  public static int PAGE_SIZE = 10;

  /**
   * Uses goPage as the JavaScript function name.
   */
  public static StringBuffer getPageLink(int currentpage, long totalnum) {
    return getPageLink(currentpage, totalnum, "goPage");
  }

  public static StringBuffer getPageLink(int currentpage, long totalnum,
                                         String command) {
    StringBuffer sb = new StringBuffer();
    // Pages below 1 are drawn as page 1; a page above totalpages is not lowered.
    if (currentpage < 1) {
      currentpage = 1;
    }
    int totalpages = 0;
    // The test is true only when totalnum exceeds PAGE_SIZE. For example, 25 rows give 24/10+1 = 3
    // pages, and 0 to 10 rows give 1.
    totalpages = (((float)totalnum / PAGE_SIZE) * 10 > 10) ?
                 (int) ((totalnum - 1) / PAGE_SIZE) + 1 : 1;
    sb.append("<table width=\"100%\" border=\"0\">");
    sb.append("<tr><td>");
    sb.append("<div class=\"p_bar\">");
    sb.append("<a class=\"p_total\">&nbsp;"+totalnum+"&nbsp;</a>");
    sb.append("<a class=\"p_pages\">&nbsp;"+currentpage+"/"+totalpages+"&nbsp;</a>");
    if (currentpage > 1) {
      // Jumps to the first page of the previous group: for page 23, 23-3-9 gives 11; for page 20,
      // 20-10-9 gives 1.
      if (currentpage > 10) {
        sb.append("<a class=\"p_redirect\" title=\"上十页\" href=\"javascript:"+command+"("+
                (currentpage-(currentpage%10==0?10:currentpage%10)-9)+")\">|&#8249;</a>");
      }
      sb.append("<a class=\"p_redirect\" title=\"上一页\" href=\"javascript:"+command+"("+
                (currentpage-1)+")\">&#8249;&#8249;</a>");
    }
    // The base, currentpage minus its remainder (10 when the remainder is 0), is one below the
    // group's first page. The last group shows totalpages%10 numbers (10 if that is 0), and every
    // other group shows 10: 25 pages at page 23 give base 20 and pages 21 to 25.
    for (int i = 1; i <= ((currentpage-(currentpage%10==0?10:currentpage%10))==
                    totalpages-(totalpages%10==0?10:totalpages%10) ?
                          (totalpages%10==0 ? 10 : totalpages%10) : 10); i++) {
        if (currentpage==currentpage-
            (currentpage%10==0?10:currentpage%10)+i) {
            sb.append("<a class=\"p_curpage\">"+
                      (currentpage-(currentpage%10==0?10:currentpage%10)+i)+
                      "</a>");
        }
        else {
            sb.append("<a class=\"p_num\" href=\"javascript:"+command+
                      "("+(currentpage-(currentpage%10==0?10:currentpage%10)+i)+
                      ")\">"+
                      (currentpage-(currentpage%10==0?10:currentpage%10)+i)+"</a>");
        }
    }
    // The target is clamped to totalpages, so a currentpage beyond totalpages links back to the
    // last page.
    if (currentpage!=totalpages) {
      sb.append("<a class=\"p_redirect\" title=\"下一页\" href=\"javascript:"+command+"("+
                (currentpage+1>totalpages ? totalpages : currentpage+1)+")"+"\">&#8250;&#8250;</a>");
    }
    // With base 20 and 35 pages, 30 < 35, so the link goes to page 31.
    if (currentpage-(currentpage%10==0?10:currentpage%10)+10 < totalpages) {
      sb.append("<a class=\"p_redirect\" title=\"下十页\" href=\"javascript:"+command+"("+
                (currentpage-(currentpage%10==0?10:currentpage%10)+11)+")"+"\">&#8250;|</a>");
    }
    // Pressing Enter in the box passes the box's text to command and stops the key's default
    // action.
    sb.append("<a class=\"p_pages\" style=\"PADDING-RIGHT: 0px; PADDING-LEFT: 0px; PADDING-BOTTOM: 0px; PADDING-TOP: 0px\"><input class=\"p_input\" onkeydown=\"if(event.keyCode==13) {"+command+"(this.value); return false;}\" name=\"custompage\"></a>");
    sb.append("</div>");
    sb.append("</td></tr>");
    sb.append("</table>");
    return sb;
  }
}
