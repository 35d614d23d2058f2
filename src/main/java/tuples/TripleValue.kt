package tuples

/** Three values in one: the in-app log's entries (time, message, error). */
class TripleValue<out A, out B, out C>(val first: A, val second: B, val third: C)
