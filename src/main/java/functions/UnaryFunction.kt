package functions

/** A listener told one value, such as the detail seek bar's progress. */
interface UnaryFunction : (Int) -> Unit
