package listeners

/** The listener a session-closing app.read.actions event is for. */
interface ReadBookListener
