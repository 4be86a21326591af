package gov.velnevia.taxevent.workflow;

import com.ctp.core.event.BaseValueObject;

/**
 * 流程推送/观察人员. One entry of the user lists that TaskUserListBLH and the ITaskUserList
 * plug-ins return. swjgdm and swjgmc may hold several ";"-joined codes or names when one person
 * sits in several offices; getTaskGWListByJGJS uses swjgmc alone for the post list.
 */
public class TaskUserVO extends BaseValueObject {

    private String swjgdm;//税务机关代码

    private String swjgmc;//税务机关名称

    private String swrydm;//税务人员代码

    private String swrymc;//税务人员名称

    public String getSwjgdm() {
        return swjgdm;
    }

    public void setSwjgdm(String swjgdm) {
        this.swjgdm = swjgdm;
    }

    public String getSwjgmc() {
        return swjgmc;
    }

    public void setSwjgmc(String swjgmc) {
        this.swjgmc = swjgmc;
    }

    public String getSwrydm() {
        return swrydm;
    }

    public void setSwrydm(String swrydm) {
        this.swrydm = swrydm;
    }

    public String getSwrymc() {
        return swrymc;
    }

    public void setSwrymc(String swrymc) {
        this.swrymc = swrymc;
    }
}
