/*
 * Empty class with no fields or methods, so it holds no state.
 */
package com.garnonor.onnvjoq.bean;

public class AppInfo {
}
