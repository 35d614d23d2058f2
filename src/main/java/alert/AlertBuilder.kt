/*
 * Wraps AlertDialog.Builder behind an interface, so callers describe a dialog in lambdas and get
 * back the built dialog. Each setter goes straight to the builder, so a later call of the same
 * setter replaces an earlier one. Buttons wrap the caller's one-argument lambda in the builder's
 * two-argument listener and drop the button index. build caches the first AlertDialog it creates,
 * so every setter must run before the first build or show; changes to the builder after that never
 * reach the dialog.
 */
package alert

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * Fills in an alert dialog: title, message or custom view, buttons and a multi-choice list. The
 * config lambdas passed to AnalyticsUtils.showAlert receive one.
 */
interface AlertBuilder<out D : DialogInterface> {
    /**
     * The context the dialog is built with, kept so config lambdas can inflate views or fetch
     * strings.
     */
    val ctx: Context

    fun setTitle(title: CharSequence)
    fun setTitle(titleResource: Int)
    fun setMessage(message: CharSequence)
    fun setMessage(messageResource: Int)
    fun customView(view: () -> View)

    /**
     * The defaults let a caller write positiveButton() for a plain OK. A null onClicked still
     * closes the dialog, since AlertDialog buttons dismiss on click.
     */
    fun positiveButton(buttonText: Int = android.R.string.ok, onClicked: ((DialogInterface) -> Unit)? = null)
    fun negativeButton(buttonText: Int = android.R.string.cancel, onClicked: ((DialogInterface) -> Unit)? = null)
    /**
     * The four shortcuts only fix the label: ok and yes share the positive slot, and no and cancel
     * share the negative one. So okButton followed by yesButton leaves only a Yes button.
     */
    fun okButton(onClicked: ((DialogInterface) -> Unit)? = null) = positiveButton(android.R.string.ok, onClicked)
    fun yesButton(onClicked: ((DialogInterface) -> Unit)? = null) = positiveButton(android.R.string.yes, onClicked)
    fun noButton(onClicked: ((DialogInterface) -> Unit)? = null) = negativeButton(android.R.string.no, onClicked)
    fun cancelButton(onClicked: ((DialogInterface) -> Unit)? = null) = negativeButton(android.R.string.cancel, onClicked)

    fun multiChoiceItems(
        items: Array<String>,
        checkedItems: BooleanArray,
        onClick: (dialog: DialogInterface, which: Int, isChecked: Boolean) -> Unit
    )

    fun build(): D

    /** Shows the dialog; a second call shows the same one again rather than a new one. */
    fun show(): D
}

/** The AlertBuilder over AndroidX's AlertDialog.Builder. */
class AndroidAlertBuilder(override val ctx: Context) : AlertBuilder<AlertDialog> {
    private val builder = AlertDialog.Builder(ctx)
    private var dialog: AlertDialog? = null

    override fun setTitle(title: CharSequence) { builder.setTitle(title) }
    override fun setTitle(titleResource: Int) { builder.setTitle(titleResource) }
    override fun setMessage(message: CharSequence) { builder.setMessage(message) }
    override fun setMessage(messageResource: Int) { builder.setMessage(messageResource) }
    /**
     * The view lambda runs at once, while the dialog is being filled in, not when it is shown.
     */
    override fun customView(view: () -> View) { builder.setView(view()) }

    override fun positiveButton(buttonText: Int, onClicked: ((DialogInterface) -> Unit)?) {
        builder.setPositiveButton(buttonText) { d, _ -> onClicked?.invoke(d) }
    }

    override fun negativeButton(buttonText: Int, onClicked: ((DialogInterface) -> Unit)?) {
        builder.setNegativeButton(buttonText) { d, _ -> onClicked?.invoke(d) }
    }

    override fun multiChoiceItems(
        items: Array<String>,
        checkedItems: BooleanArray,
        onClick: (dialog: DialogInterface, which: Int, isChecked: Boolean) -> Unit
    ) {
        builder.setMultiChoiceItems(items, checkedItems) { d, which, isChecked -> onClick(d, which, isChecked) }
    }

    /**
     * The first call creates and caches the dialog; for example, build() followed by show()
     * returns that same instance.
     */
    override fun build(): AlertDialog = dialog ?: builder.create().also { dialog = it }

    override fun show(): AlertDialog = build().also { if (!it.isShowing) it.show() }
}
