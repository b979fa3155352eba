package com.zaltabex.libbasecoreui.viewmodel.data;

/**
 * A request to the screen about its loading dialog: status {@link #SHOW} with a tip, or {@link #HIDE}.
 */
public class LoadingData {
    public static final int SHOW = 1001;
    public static final int HIDE = 1002;

    private final int status;
    private final String loadingTips;

    public LoadingData(int status, String loadingTips) {
        this.status = status;
        this.loadingTips = loadingTips;
    }

    public int getStatus() {
        return status;
    }

    public String getLoadingTips() {
        return loadingTips;
    }
}
