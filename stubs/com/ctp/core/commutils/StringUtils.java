/* Stand-in for the com.ctp framework's StringUtils (not served by any registry): null-safe string
 * helpers as their callers in this project use them. */
package com.ctp.core.commutils;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;

public class StringUtils {
  /** null gives "", otherwise the trimmed text. */
  public static String stringTrim(String s) {
    return s == null ? "" : s.trim();
  }

  /** null gives "", otherwise toString() trimmed. */
  public static String strObjTrim(Object o) {
    return o == null ? "" : o.toString().trim();
  }

  /**
   * Re-decodes text that arrived as ISO-8859-1 bytes of UTF-8. Text that is no such thing comes back
   * unchanged: null, text holding a character above 0xFF (already decoded, e.g. a Chinese literal),
   * and text whose bytes are not valid UTF-8.
   */
  public static String isoToUTF8(String s) {
    if (s == null) return null;
    for (int i = 0; i < s.length(); i++) {
      if (s.charAt(i) > 0xFF) return s;
    }
    try {
      return Charset.forName("UTF-8").newDecoder()
          .onMalformedInput(CodingErrorAction.REPORT)
          .onUnmappableCharacter(CodingErrorAction.REPORT)
          .decode(ByteBuffer.wrap(s.getBytes("ISO-8859-1"))).toString();
    } catch (CharacterCodingException e) {
      return s;
    } catch (UnsupportedEncodingException e) {
      return s;
    }
  }

  public static String charSetConvert(String s, String from, String to) {
    if (s == null) return null;
    try {
      return new String(s.getBytes(from), to);
    } catch (UnsupportedEncodingException e) {
      return s;
    }
  }

  /** Left-pads s with c up to len characters: ("1", '0', 6) gives "000001". */
  public static String formatString(String s, char c, int len) {
    StringBuffer b = new StringBuffer(s == null ? "" : s);
    while (b.length() < len) b.insert(0, c);
    return b.toString();
  }

  /** null or "" gives rep, otherwise s. */
  public static String stringNullRep(String s, String rep) {
    return (s == null || s.length() == 0) ? rep : s;
  }

  /** A numeric text that Integer.parseInt takes: trimmed, without a fractional part, "" gives "0". */
  public static String trim4Number(String s) {
    String t = stringTrim(s);
    int dot = t.indexOf('.');
    if (dot >= 0) t = t.substring(0, dot);
    if (t.length() == 0 || "-".equals(t)) return "0";
    return t;
  }
}
