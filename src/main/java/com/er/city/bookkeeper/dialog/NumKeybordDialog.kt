/*
 * Bottom-sheet dialog wrapping a numeric keyboard view. Each keystroke rewrites a running-total
 * label, and on completion a nonzero entry goes to the caller's listener before the sheet
 * dismisses, while an empty or "0" entry only shows a toast. The listener is read only at
 * completion, so it must be set before the user finishes typing.
 */
package com.er.city.bookkeeper.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import com.er.city.bookkeeper.R
import com.er.city.bookkeeper.databinding.DialogNumKeybordBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class NumKeybordDialog : BottomSheetDialogFragment() {

    private lateinit var binding: DialogNumKeybordBinding

    private var onCompleteListener: ((Long, String) -> Unit)? = null

    companion object {
        const val NUM_KEYBORD_DIALOG_TAG = "NumKeybordDialogTag"
    }

    /**
     * Taking nullable parameters lets the function be stored in the non-null-typed field, since a
     * function that accepts Long? also accepts Long.
     */
    fun setOnCompleteListener(
        onCompleteListener: Function2<Long?, String?, Unit>
    ) {
        this.onCompleteListener = onCompleteListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the app's dialog_style theme instead of the default bottom-sheet look.
        return BottomSheetDialog(requireContext(), R.style.dialog_style)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogNumKeybordBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows a zero total before any key is pressed.
        binding.tvNun.text = getString(R.string.total_save, "0")
        binding.apply {
            numkeyBord.setActivity(activity)
            numkeyBord.setOnInputListener {
                // An empty input, for example after deleting every digit, falls back to showing
                // "0".
                tvNun.text =
                    if (it.isEmpty()) getString(R.string.total_save, "0") else getString(
                        R.string.total_save,
                        it
                    )
            }
            // Only exactly "" or "0" is rejected; other spellings of zero, such as "00", are
            // passed through.
            numkeyBord.setOnCompleteListener { totalPrice, numberStr ->
                if (numberStr.isEmpty() || numberStr == "0") {
                    ToastUtils.showShort(getString(R.string.input_tip))
                } else {
                    onCompleteListener?.invoke(totalPrice, numberStr)
                    // Dismisses only after the listener has run, so the listener still sees an
                    // attached fragment.
                    dismiss()
                }
            }
        }
    }


}
