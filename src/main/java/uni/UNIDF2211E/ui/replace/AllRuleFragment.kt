/*
 * Shows every replace rule, unfiltered, by giving the shared rule tab the whole-table flow and the
 * purify tab id.
 */
package uni.UNIDF2211E.ui.replace

import uni.UNIDF2211E.data.appDb

/** Tab 0 of the purify-rule manager: every rule, replace and block alike. */
class AllRuleFragment : FobiddenRuleFragment() {
    override val tab = PurifyRuleActivity.TAB_PURIFY

    override fun ruleFlow() = appDb.replaceRuleDao.flowAll()
}
