package updates

/** The source of a page-refresh app.read.actions event. */
interface ReadBookUpdate
