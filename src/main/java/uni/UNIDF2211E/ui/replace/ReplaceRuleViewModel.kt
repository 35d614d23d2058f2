/*
 * Holds no state of its own. Each method builds the rule copies it needs and hands them to a
 * single replace-rule DAO call inside execute.
 */
package uni.UNIDF2211E.ui.replace

import android.app.Application
import uni.UNIDF2211E.base.BaseViewModel
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.ReplaceRule

/** The rule list's changes, each written to the database off the main thread. */
class ReplaceRuleViewModel(application: Application) : BaseViewModel(application) {

    fun update(vararg rule: ReplaceRule) {
        execute { appDb.replaceRuleDao.update(*rule) }
    }

    fun updateRule(rule: ReplaceRule) = update(rule)

    fun delete(rule: ReplaceRule) {
        execute { appDb.replaceRuleDao.delete(rule) }
    }

    fun deleteSelected(rules: Collection<ReplaceRule>) {
        execute { appDb.replaceRuleDao.delete(*rules.toTypedArray()) }
    }

    /** Deletes every rule of the block list (FobiddenRuleFragment's tab). */
    fun deleteAll() {
        execute { appDb.replaceRuleDao.deleteAll(false) }
    }

    fun toggle(rule: ReplaceRule) {
        // Saves the opposite of the passed rule's isEnabled: a rule passed in as on is stored as
        // off.
        execute { appDb.replaceRuleDao.update(rule.copy(isEnabled = !rule.isEnabled)) }
    }

    /** A swiped rule moves to the top of the order. */
    fun swipeRule(rule: ReplaceRule) {
        execute { appDb.replaceRuleDao.update(rule.copy(order = -1)) }
    }

    fun copy(rule: ReplaceRule) {
        execute {
            // The copy takes the current time in milliseconds as its id and an order one past the
            // highest, for example 8 when the top order is 7, so it sorts last.
            appDb.replaceRuleDao.insert(rule.copy(id = System.currentTimeMillis(), order = appDb.replaceRuleDao.maxOrder + 1))
        }
    }

    /** Renames a group in every rule that has it. */
    fun upGroup(oldGroup: String, newGroup: String?) {
        execute {
            // Only rules whose group equals oldGroup exactly are changed; when none match, update
            // gets an empty array.
            val rules = appDb.replaceRuleDao.all.filter { it.group == oldGroup }
            appDb.replaceRuleDao.update(*rules.map { it.copy(group = newGroup) }.toTypedArray())
        }
    }

    /**
     * Sets the group to null on each matching rule; the rules themselves are kept.
     */
    fun delGroup(group: String) = upGroup(group, null)
}
