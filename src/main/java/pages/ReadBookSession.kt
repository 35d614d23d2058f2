package pages

/** The reading session an app.read.actions event concerns. */
interface ReadBookSession
