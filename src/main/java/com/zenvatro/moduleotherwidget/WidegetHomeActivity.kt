/*
 * Hosts the widget home screen: it sets up ARouter, MMKV and the module init helper on the
 * application, then inflates its layout and places a WidegetHomeFragment in the container view.
 */
package com.zenvatro.moduleotherwidget

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvatro.moduleotherwidget.databinding.ActivityWidegetHomeBinding
import com.zenvatro.moduleotherwidget.utils.OtherWidgetModuleInitUtils
import com.tencent.mmkv.MMKV

class WidegetHomeActivity : AppCompatActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ARouter is set up first because every page listener calls ARouter.getInstance().build,
        // which fails if init has not run.
        ARouter.init(application)
        MMKV.initialize(this.application)
        OtherWidgetModuleInitUtils.init(this.application)
        val binding = ActivityWidegetHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportFragmentManager.commit {
            replace(R.id.container,WidegetHomeFragment::class.java,null)
        }
    }

    /**
     * Reads the app's version name from PackageManager; any exception during the lookup leaves the
     * fallback string in place.
     */
    private val versionName: String
        private get() {
            var version = "unKnow Version"
            try {
                val packageManager: PackageManager = packageManager
                val packageInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
                version = packageInfo.versionName
            } catch (e: Exception) {
            }
            return version
        }
}
