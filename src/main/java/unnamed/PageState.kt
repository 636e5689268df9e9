package unnamed

/** The state of one tab's page of rows (HomeCatalog.content, HomeLibrary.homeRows). */
sealed class PageState

/** The page's rows are being fetched. */
object LoadingPage : PageState()

/** Nothing to show (no rows could be built). */
object EmptyPage : PageState()

/** The page's rows, in display order. */
data class LoadedPage(@JvmField val rows: List<MediaRow>) : PageState()
