package appdata

/** Objects handed from one screen to the next under a key carried by the intent. */
object ObjectCache {
    private val objects = hashMapOf<String, Any?>()

    @Synchronized
    fun put(key: String, value: Any?) {
        objects[key] = value
    }

    @Synchronized
    fun get(key: String): Any? = objects[key]
}
