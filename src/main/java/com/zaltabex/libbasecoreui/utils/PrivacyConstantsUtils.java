/*
 * Holds the enum that names the agreement texts the app can show.
 */
package com.zaltabex.libbasecoreui.utils;

public class PrivacyConstantsUtils {

    /** The texts PrivacyWebActivity shows. */
    public enum ProtocolType {
        USER_PROTOCOL,
        PRIVACY,
        BUY_PROTOCOL
    }
}
