/*
 * Clears a group from the replace rules by writing back every matching rule with no group.
 */
package rules

import kotlinx.coroutines.CoroutineScope
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.ui.replace.ReplaceRuleViewModel
import kotlin.coroutines.Continuation

/** Removes a group from every replace rule that has it (a view-model task). */
class DeleteGroupTask(
    @Suppress("UNUSED_PARAMETER") viewModel: ReplaceRuleViewModel,
    private val group: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only an exact match counts: with group x, a rule whose group is x is cleared and one
        // whose group is x,y is not.
        val rules = appDb.replaceRuleDao.all.filter { it.group == group }
        // With no match, update gets an empty array.
        appDb.replaceRuleDao.update(*rules.map { it.copy(group = null) }.toTypedArray())
    }
}
