package com.zaltabex.lib_data.entity.goods;

/**
 * Whether an auto-renewing subscription has been signed (1) or not (0).
 */
public class SignStatusEntity {
    private int sign_status;

    public int getSign_status() {
        return sign_status;
    }

    public void setSign_status(int sign_status) {
        this.sign_status = sign_status;
    }
}
