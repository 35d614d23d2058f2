/*
 * A Markwon plugin that changes only the theme.
 */
package markdown

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.core.MarkwonTheme

/** The app's look for rendered Markdown (the disclaimer): plain headings without a rule under them. */
class MarkdownPlugin : AbstractMarkwonPlugin() {
    /**
     * Markwon calls this while building its theme; every other theme value keeps its default.
     */
    override fun configureTheme(builder: MarkwonTheme.Builder) {
        builder.headingBreakHeight(0)
    }
}
