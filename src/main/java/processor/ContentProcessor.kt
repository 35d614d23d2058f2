/*
 * Keeps the enabled, valid rules in memory and rewrites a chapter's title and text through them in
 * the order the database returns them. enabledRules loads the list on first use and again after
 * refreshReplaceRules clears it. getContent keeps the rules whose scope fits the book and applies
 * each in turn, so a later rule works on the output of an earlier one.
 */
package processor

import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.ReplaceRule

/**
 * Applies the enabled replace and purify rules to a chapter before it is shown. A rule applies to
 * a book when its scope is empty or is contained in the book's name or source; to the title when
 * scopeTitle is set, to the text when scopeContent is set. A replace rule turns what its pattern
 * matches into its replacement, a purify (block) rule removes it; the pattern is a regular
 * expression when isRegex is set, plain text otherwise. The rules are read once and again after
 * refreshReplaceRules (the rule screens call it when they close).
 */
object ContentProcessor {

    /**
     * Volatile so a clear on one thread is seen by a loader on another; two threads that miss at
     * once both query, and the last list stored wins.
     */
    @Volatile
    private var rules: List<ReplaceRule>? = null

    @JvmStatic
    fun refreshReplaceRules() {
        rules = null
    }

    /**
     * Only null triggers a reload, so an empty result is cached too and no query is made until the
     * next refresh.
     */
    private fun enabledRules(): List<ReplaceRule> =
        rules ?: appDb.replaceRuleDao.allEnabled.filter { it.isValid() }.also { rules = it }

    /** The chapter's title and text after the rules for the book named bookName from bookOrigin. */
    @JvmStatic
    fun getContent(bookName: String, bookOrigin: String, title: String, content: String): Pair<String, String> {
        var newTitle = title
        var newContent = content
        // The scope is matched as a substring: scope "abc" applies to a book named "xabcx", or to
        // one whose origin contains "abc".
        enabledRules().filter { rule ->
            rule.scope.isNullOrBlank() || bookName.contains(rule.scope!!) || bookOrigin.contains(rule.scope!!)
        }.forEach { rule ->
            if (rule.scopeTitle) newTitle = apply(rule, newTitle)
            if (rule.scopeContent) newContent = apply(rule, newContent)
        }
        return newTitle to newContent
    }

    private fun apply(rule: ReplaceRule, text: String): String {
        // A purify rule replaces with the empty string, which deletes each match.
        val replacement = if (rule.isReplace) rule.replacement else ""
        // A regex pattern is compiled on every call; a plain pattern matches literally, so "."
        // only matches a dot.
        return if (rule.isRegex) text.replace(Regex(rule.pattern), replacement)
        else text.replace(rule.pattern, replacement)
    }
}
