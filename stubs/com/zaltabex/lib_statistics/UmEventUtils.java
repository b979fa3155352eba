package com.zaltabex.lib_statistics;

/**
 * Stand-in for the analytics layer (Umeng): no analytics service is used here, so events are dropped.
 */
public class UmEventUtils {
    public static void onEvent(String eventId) {
    }
}
