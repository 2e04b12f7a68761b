/*
 * Bundles an order id, a product spec id and a deal type, set through the constructor, with
 * getters and setters to change them later.
 */
package com.tellenia.fvmm.bean;

public class RefundParam {

    /**
     * These fields have package access, so classes in this package can read or write them directly
     * without the setters.
     */
    int mall_order_info_id;
    int mall_product_specs_id;
    int deal_type;

    public RefundParam(int mall_order_info_id, int mall_product_specs_id, int deal_type) {
        this.mall_order_info_id = mall_order_info_id;
        this.mall_product_specs_id = mall_product_specs_id;
        this.deal_type = deal_type;
    }

    public int getMall_order_info_id() {
        return mall_order_info_id;
    }

    public void setMall_order_info_id(int mall_order_info_id) {
        this.mall_order_info_id = mall_order_info_id;
    }

    public int getMall_product_specs_id() {
        return mall_product_specs_id;
    }

    public void setMall_product_specs_id(int mall_product_specs_id) {
        this.mall_product_specs_id = mall_product_specs_id;
    }

    public int getDeal_type() {
        return deal_type;
    }

    public void setDeal_type(int deal_type) {
        this.deal_type = deal_type;
    }
}
