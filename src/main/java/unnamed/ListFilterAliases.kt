package unnamed

// ListFilterLoader's names for HomeLibrary's My List members.
typealias MovieTaskCoroutine = HomeLibrary

typealias MyListSync = MyListBridge

val HomeLibrary.settings: DataStore
    get() = store

fun DataStore.putValue(key: String, items: List<MediaItem>) = putItems(key, items)

fun MyListBridge.update(item: MediaItem, added: Boolean) = notifyChanged(item, added)
