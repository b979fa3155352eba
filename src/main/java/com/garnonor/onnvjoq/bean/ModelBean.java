package com.garnonor.onnvjoq.bean;

/**
 * One colour theme of HomeFragment; id 1 marks the selected theme, 0 the others.
 */
public class ModelBean {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
