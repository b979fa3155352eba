package com.zaltabex.lib_net.observer;

/**
 * The return type the network layer's Retrofit services declare for an answer of type T.
 * No service of this kind is called in the app, so it carries nothing.
 */
public class AndroidObservable<T> {
}
