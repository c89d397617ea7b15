package unnamed

import android.content.Context
import com.galrira.view.common.AlertType

/** Builds an [CommonAlertDialog]: type, title, message, its buttons (the third one is the dialog's link line). */
class PopupBuilder(context: Context) {
    private val dialog = CommonAlertDialog(context)

    fun setType(type: AlertType) = apply { dialog.setAlertType(type) }
    fun setTitle(title: String) = apply { dialog.setTitleText(title) }
    fun setMessage(message: String) = apply { dialog.setMessageText(message) }
    fun setPositiveButton(label: String, action: () -> Unit) = apply { dialog.setPrimaryButton(label, action) }
    fun setNegativeButton(label: String, action: () -> Unit) = apply { dialog.setSecondaryButton(label, action) }
    fun setNeutralButton(label: String, action: () -> Unit) = apply { dialog.setLinkUrl(label, action) }
    fun setCancelable(cancelable: Boolean) = apply { dialog.setCancelable(cancelable) }
    fun show() = dialog.show()
}

/** The two-button bottom sheet ([BottomAlertDialog]) through [DialogBuilder]. */
class ActionSheetBuilder(context: Context) {
    private val builder = DialogBuilder(context)

    fun setFirstButton(label: String, action: () -> Unit) = apply { builder.setPositiveButton(label, action) }
    fun setSecondButton(label: String, action: () -> Unit) = apply { builder.setNegativeButton(label, action) }
    fun show() = builder.showDialog()
}
