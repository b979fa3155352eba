/*
 * Opens the icon picker by hiding the main form and showing the icon grid; the item click set up
 * in IconPickerConfigurer reverses both.
 */
package com.er.city.bookkeeper.ui.home.page

import android.view.View
import com.er.city.bookkeeper.databinding.ActivityAddCunqianBinding
import com.er.city.bookkeeper.extension.hide
import com.er.city.bookkeeper.extension.show

class ToggleIconPickerClickListener(
    private val binding: ActivityAddCunqianBinding,
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        binding.constraintLayout.hide()
        binding.rclPickIcon.show()
    }
}
