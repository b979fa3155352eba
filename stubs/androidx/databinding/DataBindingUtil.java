// Replacement for androidx.databinding:databinding-runtime (not served on Maven Central): bind() gives the
// data binding of a view made from a data-binding layout; the app has none, so it gives null.
package androidx.databinding;

import android.view.View;

public class DataBindingUtil {
    public static <T extends ViewDataBinding> T bind(View root) {
        return null;
    }
}
