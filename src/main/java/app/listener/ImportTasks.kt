/*
 * Function objects that view-model import tasks take as their body, error and finally steps. Both
 * body blocks run the view model's importSelect. The error and finally blocks call a listener
 * which, as ImportProgressListener, closes the loading dialog and then the import dialog. A
 * separate alert builder gives the online import's error alert an OK button that finishes the
 * screen. The continuation arguments are never stored or read.
 */
package app.listener

import android.content.DialogInterface
import alert.AlertBuilder
import androidx.fragment.app.DialogFragment
import kotlinx.coroutines.CoroutineScope
import loading.LoadingDialog
import uni.UNIDF2211E.ui.association.ImportViewModel
import uni.UNIDF2211E.ui.association.OnLineImportActivity
import kotlin.coroutines.Continuation

/** The end of an import: the loading dialog and the import dialog close. */
open class ImportProgressListener(
    private val loadingDialog: LoadingDialog,
    private val dialog: DialogFragment
) : () -> Unit {
    /**
     * Dismissing with state loss lets this run after the host has saved its instance state, where
     * a plain dismiss would throw. The loading dialog always closes before the import dialog.
     */
    override fun invoke() {
        loadingDialog.dismissAllowingStateLoss()
        dialog.dismissAllowingStateLoss()
    }
}

/** The end of the replace-rule import: the loading dialog and the import dialog close. */
class ReplaceRuleImportCallback(loadingDialog: LoadingDialog, dialog: DialogFragment) :
    ImportProgressListener(loadingDialog, dialog)

/** Saves the RSS sources selected in the import dialog (a view-model task). */
class ImportRssSourceJob(
    private val viewModel: ImportViewModel<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored, and all the work is done by the view model's importSelect, whose
     * result is returned as is.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.importSelect()
}

/** The RSS import task's error handler: the import ends. */
class ImportRssSourceCallback(
    private val listener: () -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope, Throwable) -> Unit {
    /**
     * The error is dropped. Any failure only ends the import through the listener, so the dialogs
     * close without a message.
     */
    override suspend fun invoke(scope: CoroutineScope, error: Throwable) = listener()
}

/** Saves the replace rules selected in the import dialog (a view-model task). */
class ImportReplaceRuleBlock(
    private val viewModel: ImportViewModel<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.importSelect()
}

/** The replace-rule import task's finally block: the import ends. */
class ReplaceRuleImportFinishBlock(
    private val listener: () -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * As the finally step it calls the listener whether the import succeeded or failed, so the
     * dialogs always close.
     */
    override suspend fun invoke(scope: CoroutineScope) = listener()
}

/** The online import's error alert: OK closes the screen. */
class ImportErrorAction(private val activity: OnLineImportActivity) : (AlertBuilder<DialogInterface>) -> Unit {
    override fun invoke(builder: AlertBuilder<DialogInterface>) {
        // The OK action finishes the activity that showed the alert, which ends the online import.
        builder.okButton { activity.finish() }
    }
}
