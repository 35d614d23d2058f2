/*
 * Three blocks chained by the editor's save: SaveRuleTask writes the rule, then SaveSuccessBlock
 * calls SaveFinishCallback, which closes the editor.
 */
package replaceedit

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.ReplaceRule
import kotlin.coroutines.Continuation

// The save of the rule editor (ui.listeners.DismissRuleClickListener case 15). The Java caller
// passes each block with a null continuation, which they ignore.

/** Saves the rule; a new one goes to the end of the order. */
class SaveRuleTask(private val rule: ReplaceRule, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An order of 0 counts as unset: if maxOrder is 7, the rule gets 8.
        if (rule.order == 0) rule.order = appDb.replaceRuleDao.maxOrder + 1
        appDb.replaceRuleDao.insert(rule)
    }
}

/** After the save, runs the finish callback. */
class SaveSuccessBlock(private val callback: SaveFinishCallback, continuation: Continuation<*>?) :
    suspend (CoroutineScope, Any?) -> Unit {
    /**
     * The save's result is ignored; only the callback runs.
     */
    override suspend fun invoke(scope: CoroutineScope, result: Any?) = callback()
}

/** Closes the editor with RESULT_OK, so the rule list refreshes. */
class SaveFinishCallback(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        // The result is set before finish so that the screen which opened the editor receives it.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
