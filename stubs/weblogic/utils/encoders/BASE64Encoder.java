/* Stand-in for weblogic.utils.encoders.BASE64Encoder (WebLogic's library, served by no registry):
 * buffer-style Base64 with lines of at most 76 characters, each ended by a line break. */
package weblogic.utils.encoders;

import java.util.Base64;

public class BASE64Encoder {
  public BASE64Encoder() {
  }

  public String encodeBuffer(byte[] data) {
    String s = Base64.getMimeEncoder(76, "\n".getBytes()).encodeToString(data);
    return s.length() == 0 ? s : s + "\n";
  }
}
