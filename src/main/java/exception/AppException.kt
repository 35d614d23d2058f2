package exception

/** An expected failure of the app's own work, with a message for the user. */
class AppException(message: String) : RuntimeException(message)
