/*
 * Carries a tenantid and a parent_id as a plain pair; note the constructor takes tenantid first,
 * unlike HeadlineParam.
 */
package com.tellenia.fvmm.bean;

public class GoodsTypeParam {
	private int tenantid;
	private int parent_id;

	public GoodsTypeParam(int tenantid, int parent_id) {
		this.tenantid = tenantid;
		this.parent_id = parent_id;
	}

	public int getTenantid() {
		return tenantid;
	}

	public void setTenantid(int tenantid) {
		this.tenantid = tenantid;
	}

	public int getParent_id() {
		return parent_id;
	}

	public void setParent_id(int parent_id) {
		this.parent_id = parent_id;
	}
}
