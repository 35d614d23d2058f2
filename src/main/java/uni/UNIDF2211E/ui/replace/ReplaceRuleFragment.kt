/*
 * Shows only replace rules by giving the shared rule tab the replace flow and the replace tab id.
 */
package uni.UNIDF2211E.ui.replace

import uni.UNIDF2211E.data.appDb

/** Tab 1 of the purify-rule manager: the replace rules. */
class ReplaceRuleFragment : FobiddenRuleFragment() {
    override val tab = PurifyRuleActivity.TAB_REPLACE

    override fun ruleFlow() = appDb.replaceRuleDao.flowReplace()
}
