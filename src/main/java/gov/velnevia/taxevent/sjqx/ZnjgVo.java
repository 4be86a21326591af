/*
 * Value object holding five code strings, zsjg_Dm, hsjg_Dm, jcjg_Dm, gljg_dm and djjg_dm, each
 * null until set; UserSjqxHelper.getZnjgByNsrnbm returns one taken from SwryjgfwResEvent.
 */
package gov.velnevia.taxevent.sjqx;

import com.ctp.core.event.BaseValueObject;

public class ZnjgVo extends BaseValueObject {
    /**
     * Accessor names copy each field's mixed _Dm or _dm casing exactly, for example getZsjg_Dm but
     * getGljg_dm, so callers must match it.
     */
    private String zsjg_Dm;
    private String hsjg_Dm;
    private String jcjg_Dm;
    private String gljg_dm;
    private String djjg_dm;

    public String getDjjg_dm() {
        return djjg_dm;
    }

    public void setDjjg_dm(String djjg_dm) {
        this.djjg_dm = djjg_dm;
    }

    public String getGljg_dm() {
        return gljg_dm;
    }

    public void setGljg_dm(String gljg_dm) {
        this.gljg_dm = gljg_dm;
    }

    public String getHsjg_Dm() {
        return hsjg_Dm;
    }

    public void setHsjg_Dm(String hsjg_Dm) {
        this.hsjg_Dm = hsjg_Dm;
    }

    public String getJcjg_Dm() {
        return jcjg_Dm;
    }

    public void setJcjg_Dm(String jcjg_Dm) {
        this.jcjg_Dm = jcjg_Dm;
    }

    public String getZsjg_Dm() {
        return zsjg_Dm;
    }

    public void setZsjg_Dm(String zsjg_Dm) {
        this.zsjg_Dm = zsjg_Dm;
    }
}
