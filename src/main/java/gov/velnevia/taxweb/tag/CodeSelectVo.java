package gov.velnevia.taxweb.tag;

public class CodeSelectVo {
    private String confkey;
    private String curentfilter; 
    
    /**
     * @return Returns the confkey.
     */
    public String getConfkey() {
        return confkey;
    }
    /**
     * @param confkey The confkey to set.
     */
    public void setConfkey(String confkey) {
        this.confkey = confkey;
    }
    /**
     * @return Returns the curentfilter.
     */
    public String getCurentfilter() {
        return curentfilter;
    }
    /**
     * @param curentfilter The curentfilter to set.
     */
    public void setCurentfilter(String curentfilter) {
        this.curentfilter = curentfilter;
    }
    
    public boolean equals(CodeSelectVo csVo2){
        if(csVo2==this){
            return true;
        }else if(csVo2.confkey==null || csVo2.curentfilter==null){
            return false;
        }else if(csVo2.confkey.equals(this.confkey)&&csVo2.curentfilter.equals(this.curentfilter)){
            return true;
        }else{
            return false;
        }
    }
}
