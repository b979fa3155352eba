// Replacement for androidx.databinding:databinding-runtime (not served on Maven Central): the base of a
// data-binding class; the app has no data-binding layouts, so nothing extends it.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public abstract boolean setVariable(int variableId, Object value);
}
