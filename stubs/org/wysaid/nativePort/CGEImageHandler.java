// Stand-in for org.wysaid's CGEImageHandler: the native filter handler is not rebuilt; it applies nothing.
package org.wysaid.nativePort;

public class CGEImageHandler {

    public void setFilterWithAddres(long addr) {
    }

    public void processFilters() {
    }
}
