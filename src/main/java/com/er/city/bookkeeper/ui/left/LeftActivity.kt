/*
 * Hosts LeftFragment in a container layout and draws the content edge to edge behind a transparent
 * status bar with dark status icons.
 */
package com.er.city.bookkeeper.ui.left

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import com.er.city.bookkeeper.R

class LeftActivity:AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        window?.let {
            // Setting light-status-bar appearance to true selects dark icons, which suit a light
            // background.
            ViewCompat.getWindowInsetsController(it.decorView)?.isAppearanceLightStatusBars=true
            // With decor fitting turned off, the layout extends under the system bars, so the
            // views must apply any inset padding they need.
            WindowCompat.setDecorFitsSystemWindows(it, false)
            it.statusBarColor = Color.TRANSPARENT
        }
        // This runs only on first creation; after recreation the fragment manager restores the
        // existing LeftFragment.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
            replace(R.id.container_left,LeftFragment::class.java, null)
            commit()
        }

    }
}
