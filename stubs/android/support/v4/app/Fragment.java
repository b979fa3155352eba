package android.support.v4.app;

import android.os.Bundle;

/**
 * Replacement for the old support library's Fragment, which ARouter 1.5.2 tests a routed fragment against
 * before it hands on the route's extras (an AndroidX build rewrites it to AndroidX's with Jetifier). No
 * fragment of the app is one, and no fragment route of the app carries extras.
 */
public class Fragment {

    public void setArguments(Bundle args) {
    }
}
