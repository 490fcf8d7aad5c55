package unnamed

/** Keys of the extras this app shares with other apps, namespaced by its package. */
object ExtraKeys {
    fun key(name: String) = "com.melmerel.gamelauncher.$name"
}
