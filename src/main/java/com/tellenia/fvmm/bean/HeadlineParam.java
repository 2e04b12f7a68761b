/*
 * Carries a parent_id and a tenantid as a plain pair; its constructor takes parent_id first, the
 * reverse of GoodsTypeParam.
 */
package com.tellenia.fvmm.bean;

public class HeadlineParam {
	private int parent_id;
	private int tenantid;

	public HeadlineParam(int parent_id, int tenantid) {
		this.parent_id = parent_id;
		this.tenantid = tenantid;
	}

	public int getParent_id() {
		return parent_id;
	}

	public void setParent_id(int parent_id) {
		this.parent_id = parent_id;
	}

	public int getTenantid() {
		return tenantid;
	}

	public void setTenantid(int tenantid) {
		this.tenantid = tenantid;
	}
}
