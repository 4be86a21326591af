/*
 * Value object for a target host and port plus a site path and gn_dm; equals and hashCode make
 * host and port its identity, which lets instances serve as keys in hash-based collections.
 */
package gov.velnevia.taxevent.comm;

import com.ctp.core.commutils.StringUtils;
import com.ctp.core.event.BaseValueObject;

public class WHwebdzysVO extends BaseValueObject {

    /**
     * Host and port feed both equals and hashCode, so changing either while the instance sits in a
     * HashMap or HashSet leaves it filed under its old hash, where lookups no longer find it.
     */
    private String toHost;
    private String toPort;
	private String sitePath;
	private String gn_dm;

    public WHwebdzysVO() {
        super();
    }

    public String getToHost() {
        return toHost;
    }

    public String getToPort() {
        return toPort;
    }

    public void setToHost(String toHost) {
        this.toHost = toHost;
    }

    public void setToPort(String toPort) {
        this.toPort = toPort;
    }

    /**
     * Two instances are equal when host followed by port, each passed through
     * StringUtils.stringTrim, form the same string. sitePath and gn_dm take no part. An argument
     * that is not a WHwebdzysVO, null included, gives false.
     */
    public boolean equals(Object objInput) {
        boolean isEquals = false;       
        if(objInput instanceof WHwebdzysVO){
            WHwebdzysVO objCompare = (WHwebdzysVO)objInput;
            String strCompare = new StringBuffer()
                            .append(StringUtils.stringTrim(objCompare.getToHost()))
                            .append(StringUtils.stringTrim(objCompare.getToPort()))
                            .toString();
            String strOrgCompare = new StringBuffer()
                            .append(StringUtils.stringTrim(toHost))
                            .append(StringUtils.stringTrim(toPort))
                            .toString();
            if(strCompare.equals(strOrgCompare)){
                isEquals = true;
            }    
        }
        return isEquals;
    }

    /**
     * Hashes the same trimmed host-then-port string that equals compares, so equal instances
     * always share a hash code.
     */
    public int hashCode() {
        return new StringBuffer()
                        .append(StringUtils.stringTrim(toHost))
                        .append(StringUtils.stringTrim(toPort))
                        .toString().hashCode();
    }
	
	
	public String getGn_dm() {
		return gn_dm;
	}
	
	public void setGn_dm(String gn_dm) {
		this.gn_dm = gn_dm;
	}
	
	public String getSitePath() {
		return sitePath;
	}
	
	public void setSitePath(String sitePath) {
		this.sitePath = sitePath;
	}
}
