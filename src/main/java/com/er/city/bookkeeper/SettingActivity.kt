/*
 * Settings screen whose only behaviour is a back icon that closes the activity; its layout comes
 * from a view-binding delegate.
 */
package com.er.city.bookkeeper

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.er.city.bookkeeper.databinding.ActivitySettingBinding
import com.hi.dhl.binding.viewbind.ActivityViewBinding

class SettingActivity : AppCompatActivity() {

    private val binding by ActivityViewBinding(ActivitySettingBinding::class.java, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tapping back only finishes, returning no result to the caller.
        binding.ivBack.setOnClickListener {
            finish()
        }
    }
}
