/* Stand-in for the com.ctp framework's TreeNode (not served by any registry): a node of the generic
 * trees built by the workflow tree BLHs and drawn by GetTreeCreator; written from its callers.
 * sortid >= 0 is a folder, < 0 a leaf. */
package com.ctp.core.security;

import java.io.Serializable;

public class TreeNode implements Serializable {
    private String nodeid;
    private String nodename;
    private String parentid;
    private boolean rootNode;
    private int sortid = 0;
    private String checked;
    private int nodetype = 0;
    private boolean hasSwry = true;
    private boolean person = false;
    private boolean hasContent = true;
    private boolean showToolTip = false;
    private String toolTip;
    private String searchcode1;

    public TreeNode() {
    }

    public String getNodeid() {
        return nodeid;
    }

    public void setNodeid(String nodeid) {
        this.nodeid = nodeid;
    }

    public String getNodename() {
        return nodename;
    }

    public void setNodename(String nodename) {
        this.nodename = nodename;
    }

    public String getParentid() {
        return parentid;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    public boolean isRootNode() {
        return rootNode;
    }

    public void setRootNode(boolean rootNode) {
        this.rootNode = rootNode;
    }

    public int getSortid() {
        return sortid;
    }

    public void setSortid(int sortid) {
        this.sortid = sortid;
    }

    public String getChecked() {
        return checked;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    public int getNodetype() {
        return nodetype;
    }

    public void setNodetype(int nodetype) {
        this.nodetype = nodetype;
    }

    public boolean isHasSwry() {
        return hasSwry;
    }

    public void setHasSwry(boolean hasSwry) {
        this.hasSwry = hasSwry;
    }

    public boolean isPerson() {
        return person;
    }

    public boolean isHasContent() {
        return hasContent;
    }

    public boolean isShowToolTip() {
        return showToolTip;
    }

    public String getToolTip() {
        return toolTip;
    }

    public String getSearchcode1() {
        return searchcode1;
    }
}
