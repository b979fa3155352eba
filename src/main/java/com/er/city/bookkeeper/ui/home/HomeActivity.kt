package com.er.city.bookkeeper.ui.home

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import com.er.city.bookkeeper.R

class HomeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_container)
        // Draw edge-to-edge behind a transparent status bar with dark icons
        window?.run {
            ViewCompat.getWindowInsetsController(decorView)?.isAppearanceLightStatusBars = true
            // Content now extends under the system bars, so views must apply insets themselves.
            WindowCompat.setDecorFitsSystemWindows(this, false)
            statusBarColor = Color.TRANSPARENT
        }

        // Runs only on first creation; on recreation the fragment manager restores the existing
        // HomeFragment in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace<HomeFragment>(R.id.container_home)
            }
        }
    }
}
