/*
 * Subclasses FileProvider unchanged, offering its file-sharing behavior under this class name.
 */
package com.zaltabex;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
    public MyFileProvider() {
        super();
    }
}
