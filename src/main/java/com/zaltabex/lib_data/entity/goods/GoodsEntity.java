/*
 * A plain record of a product's id, name, three prices and VIP type, with getters and setters and
 * no logic.
 */
package com.zaltabex.lib_data.entity.goods;

/**
 * A VIP product on sale. A vip_type above 100 is an auto-renewing subscription.
 */
public class GoodsEntity {
    private int goods_id;
    private String goods_name;
    /**
     * The prices are kept as the strings received, so they can be shown as given. No arithmetic is
     * done on them here.
     */
    private String goods_price;
    private String original_price;
    private String renew_price;
    private int vip_type;

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getRenew_price() {
        return renew_price;
    }

    public void setRenew_price(String renew_price) {
        this.renew_price = renew_price;
    }

    public int getVip_type() {
        return vip_type;
    }

    public void setVip_type(int vip_type) {
        this.vip_type = vip_type;
    }
}
