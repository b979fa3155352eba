/*
 * Holds one private name string; with no accessors, nothing outside reads it.
 */
package com.garnonor.onnvjoq.bean;

public class IconBean {

    private String name;
}
