/*
 * A set of argument-free callbacks, one for each reader event, plus a marker interface for the
 * actions. No method takes or returns data, so an event carries nothing but its kind.
 */
package app.read.actions

/**
 * What the reader's page-events (the Dispatch.Action classes of this package) ask of a view of the
 * book being read. Nothing registers such a receiver in this app, so the events reach none.
 */
interface ReadBookView {
    /** Tags an action with the event it stands for. */
    interface ReadBookViewAction

    /**
     * Every member is abstract, so an implementer must provide all of them, even the ones for
     * events it ignores.
     */
    fun applyIndex()
    fun clearCache()
    fun closeReadStyle()
    fun closeSearch()
    fun closeSession()
    fun enableToggle()
    fun finishPageAnim()
    fun hideSpacingDialog()
    fun notifyChanged()
    fun openReadStyle()
    fun openSearch()
    fun prepareAnim()
    fun queueCall()
    fun refreshContent()
    fun refreshHandle()
    fun refreshToggle()
    fun reloadConfig()
    fun reloadPages()
    fun reportError()
    fun resetPages()
    fun saveProgress()
    fun setIndex()
    fun showIndex()
    fun showSettings()
    fun showSpacingDialog()
    fun showToggle()
    fun toggleFlag()
    fun updateLayout()
    fun updatePages()
}
