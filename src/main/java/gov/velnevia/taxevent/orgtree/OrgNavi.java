package gov.velnevia.taxevent.orgtree;

import com.ctp.core.event.BaseValueObject;

/**
 * One node of the office tree that OrgTreeUtil turns into a navi element. father is the parent
 * office code ("0" for the root), layer the level as text, son the child count as text.
 */
public class OrgNavi extends BaseValueObject {
	private String code;
	private String father;
	private String layer;
	private String leaf;
	private String name;
	private String son;

	public OrgNavi() {

	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getFather() {
		return father;
	}

	public void setFather(String father) {
		this.father = father;
	}

	public String getLayer() {
		return layer;
	}

	public void setLayer(String layer) {
		this.layer = layer;
	}

	public String getLeaf() {
		return leaf;
	}

	public void setLeaf(String leaf) {
		this.leaf = leaf;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSon() {
		return son;
	}

	public void setSon(String son) {
		this.son = son;
	}
}
