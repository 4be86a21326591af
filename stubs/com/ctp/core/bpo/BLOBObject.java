/* Stand-in for the com.ctp framework's BLOBObject (not served by any registry): the bytes of one
 * BLOB column. */
package com.ctp.core.bpo;

public class BLOBObject implements java.io.Serializable {
  private byte[] content;

  public byte[] getContent() {
    return content;
  }

  public void setContent(byte[] b) {
    content = b;
  }
}
