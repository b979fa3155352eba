package com.garnonor.onnvjoq.bean;

/**
 * One timer card of JsqActivity: its name and card picture.
 */
public class JsqBean {

    private String name;
    private int pic;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPic() {
        return pic;
    }

    public void setPic(int pic) {
        this.pic = pic;
    }
}
