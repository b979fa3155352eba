/*
 * Generic confirm dialog. newInstance packs an optional title, message and two button labels into
 * the arguments, onViewCreated copies each non-null one onto the layout and leaves the layout's
 * own text otherwise, and each button calls its listener method and then dismisses. The listener
 * is a plain property rather than an argument, so it has to be assigned after creation and is lost
 * if the fragment is recreated.
 */
package com.er.city.bookkeeper.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.er.city.bookkeeper.databinding.LibBaseDialogTipBinding
import com.hi.dhl.binding.viewbind.FragmentViewBinding

class TipDialog : DialogFragment() {

  private val binding by FragmentViewBinding(LibBaseDialogTipBinding::class.java, this)

  companion object {

    const val TIPDIALOG_TITLE = "tipdialog_title"
    const val TIPDIALOG_CONTENT = "tipdialog_content"
    const val TIPDIALOG_LEFT_TITLE = "tipdialog_left_title"
    const val TIPDIALOG_RIGHT_TITLE = "tipdialog_right_title"
    const val TIP_DIALOG = "tip_dialog"

    // Null labels are stored as null and skipped later, which keeps the layout's default text.
    fun newInstance(
        title: String? = null,
        messege: String? = null,
        cancelText: String? = null,
        rightText: String? = null
    ): TipDialog {
      val dialog = TipDialog()
      val bundle = Bundle()
      bundle.putString(TIPDIALOG_TITLE, title)
      bundle.putString(TIPDIALOG_CONTENT, messege)
      bundle.putString(TIPDIALOG_LEFT_TITLE, cancelText)
      bundle.putString(TIPDIALOG_RIGHT_TITLE, rightText)
      dialog.arguments = bundle
      return dialog
    }
  }

  interface OnclickListen {
    fun onRight(confirmDiaog: TipDialog)
    fun oncacel(cancelDialog: TipDialog)
  }

  var mOnclcikListenr: OnclickListen? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Drops the title bar and uses a light minimum-width dialog theme.
    setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_Dialog_MinWidth)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    return binding.root
  }

  override fun onStart() {
    super.onStart()
    dialog?.run {
      // A touch outside the dialog does not close it, so the user has to pick a button.
      setCanceledOnTouchOutside(false)
      val dm = DisplayMetrics()
      requireActivity().windowManager.defaultDisplay.getMetrics(dm)
      window?.run {
        // A transparent background lets the layout's own shape show instead of the theme's frame.
        setBackgroundDrawable(ColorDrawable(0))
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the dialog spans the full width and fits
        // its content's height.
        attributes.width = -1
        attributes.height = -2
        // The changed attributes are assigned back so the window applies them.
        setAttributes(attributes)
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    arguments?.run {
      // Bundle.get returns an untyped value, so each one is turned into text with toString.
      this.get(TIPDIALOG_TITLE)?.let {
        binding.tvTitle.text = it.toString()
      }
      this.get(TIPDIALOG_CONTENT)?.let {
        binding.tvMessege.text = it.toString()
      }
      this.get(TIPDIALOG_LEFT_TITLE)?.let {
        binding.btnCancel.text = it.toString()
      }
      this.get(TIPDIALOG_RIGHT_TITLE)?.let {
        binding.btnYes.text = it.toString()
      }
    }
    binding.btnCancel.setOnClickListener {
      // The listener gets this dialog and runs before dismiss, so it can still use the dialog.
      mOnclcikListenr?.oncacel(this)
      dismiss()
    }
    binding.btnYes.setOnClickListener {
      mOnclcikListenr?.onRight(this)
      dismiss()
    }
  }

}
