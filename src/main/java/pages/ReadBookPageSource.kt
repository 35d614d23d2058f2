package pages

/** Where a page of an app.read.actions event was loaded from. */
interface ReadBookPageSource
