/* Stand-in for the com.ctp framework's SHAUtil (not served by any registry): the SHA-1 digest of a
 * text's UTF-8 bytes as upper-case hex; null stays null. */
package com.ctp.core.utility;

import java.security.MessageDigest;

public class SHAUtil {
  public static String encrypt(String s) {
    if (s == null) return null;
    try {
      byte[] d = MessageDigest.getInstance("SHA-1").digest(s.getBytes("UTF-8"));
      StringBuffer b = new StringBuffer();
      for (int i = 0; i < d.length; i++) {
        b.append(Character.toUpperCase(Character.forDigit((d[i] >> 4) & 0xF, 16)));
        b.append(Character.toUpperCase(Character.forDigit(d[i] & 0xF, 16)));
      }
      return b.toString();
    } catch (Exception e) {
      throw new IllegalStateException(e.toString());
    }
  }
}
