package unnamed

/**
 * A user's named list of titles (HomeLibrary.customLists; stored as {id, name, items} under the
 * "lists" key).
 */
data class CustomList(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val items: List<MediaItem>,
) {
    companion object {
        /**
         * The copy that the Java half calls: mask bit 1 keeps the old name, bit 2 the old items;
         * the id is always kept.
         */
        @JvmStatic
        fun copy(list: CustomList, name: String?, items: List<MediaItem>?, mask: Int): CustomList =
            CustomList(
                list.id,
                if (mask and 2 != 0) list.name else name!!,
                if (mask and 4 != 0) list.items else items!!,
            )

        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(list: CustomList, name: String?, items: List<MediaItem>?, mask: Int): CustomList =
            copy(list, name, items, mask)
    }
}
