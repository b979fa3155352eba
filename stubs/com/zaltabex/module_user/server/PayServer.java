package com.zaltabex.module_user.server;

import com.zaltabex.lib_data.entity.goods.GoodsEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain stand-in for billing (the pay server with Alipay / WeChat Pay), which is not rebuilt here. It
 * lists the VIP plans and answers every payment unpaid; only a test's own call to {@link #setPaid} makes
 * it answer paid, and only then is the buyer recorded as VIP on the account service.
 */
public class PayServer {
    private static boolean paid = false;

    /** For tests only. */
    public static void setPaid(boolean paid) {
        PayServer.paid = paid;
    }

    public static List<GoodsEntity> getGoodsList() {
        List<GoodsEntity> list = new ArrayList<>();
        list.add(goods(1, "月度会员", "18", "30", "", 1));
        list.add(goods(2, "年度会员", "68", "128", "", 2));
        list.add(goods(3, "永久会员", "98", "298", "", 3));
        list.add(goods(4, "连续包月", "12", "30", "12", 101));
        return list;
    }

    /** Pays for the goods on the account of token: true when paid. */
    public static boolean pay(String token, GoodsEntity goods, String payChannel) {
        if (paid) {
            UserServer.grantVip(token, goods.getVip_type() > 100 ? goods.getVip_type() - 100 : goods.getVip_type());
        }
        return paid;
    }

    /** The sign status of an auto-renew subscription: 1 signed, 0 not. */
    public static int getSignStatus(String token) {
        return 0;
    }

    private static GoodsEntity goods(int id, String name, String price, String originalPrice, String renewPrice, int vipType) {
        GoodsEntity goods = new GoodsEntity();
        goods.setGoods_id(id);
        goods.setGoods_name(name);
        goods.setGoods_price(price);
        goods.setOriginal_price(originalPrice);
        goods.setRenew_price(renewPrice);
        goods.setVip_type(vipType);
        return goods;
    }
}
