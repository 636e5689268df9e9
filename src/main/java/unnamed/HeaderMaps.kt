package unnamed

/** A new empty, insertion-ordered map of request parameters. */
fun newHeaderMap(): LinkedHashMap<String, String> = LinkedHashMap()

/** A copy of [params], so that a request keeps them as they were when it was made. */
fun copyHeaders(params: Map<String, String>): Map<String, String> = LinkedHashMap(params)
