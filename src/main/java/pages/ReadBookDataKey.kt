package pages

/** The data a failed load of an app.read.actions event was for. */
interface ReadBookDataKey
