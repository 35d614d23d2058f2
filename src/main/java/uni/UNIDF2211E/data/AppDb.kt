/*
 * Caches one AppDatabase in file-level state and rebuilds it whenever App.instance changes.
 */
package uni.UNIDF2211E.data

import uni.UNIDF2211E.App

private var database: AppDatabase? = null
private var databaseOwner: Any? = null

/**
 * The app's one database, opened from its file on first use. A new Application instance, that is
 * a new start of the app (under Robolectric: each test), opens it anew.
 */
val appDb: AppDatabase
    @Synchronized get() {
        val app = App.instance
        // An identity comparison; the old database is closed before its replacement is created,
        // and the synchronized getter keeps two threads from opening two.
        if (database == null || databaseOwner !== app) {
            database?.close()
            database = AppDatabase.create(app)
            databaseOwner = app
        }
        return database!!
    }

/** The same database, for callers that import it as a function. */
@JvmName("appDatabase")
fun getAppDb(): AppDatabase = appDb
