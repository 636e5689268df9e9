/*
 * Loads two sets of brand images at the same time and turns each set with at least three items
 * into a poster MediaRow. The two BrandImageQuery calls differ only in their last argument, 0 or
 * 1. Slot 0 gets the first set, with id "br-m-" plus pe_mobile and pe_tablet. Slot 1 gets the
 * second set, with "br-t-" plus pe_mobile and pe_inset.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class BrandImageLoader(
    val systemVersionTrace: Map<*, *>,
    val pe_mobile: String,
    val pe_tablet: String,
    val pe: String,
    val appUIImagePlacement: Boolean,
    val pe_inset: String
) {
    suspend operator fun invoke(scope: CoroutineScope): List<MediaRow> {
        val type = ImageType.Poster
        // Both queries run concurrently before either result is awaited
        val mobileImages = scope.async(block = BrandImageQuery(systemVersionTrace, pe_mobile, null, 0))
        val tabletImages = scope.async(block = BrandImageQuery(systemVersionTrace, pe_mobile, null, 1))
        val rows = arrayOfNulls<MediaRow>(2)

        val v2 = mobileImages.await() as List<*>;
        // A result of two items leaves slot 0 null, while three or more items build the row. The
        // null slot still goes to ListUtils.toList.
        rows[0] = if (v2.size < 3) null else MediaRow("br-m-".plus(pe_mobile), pe_tablet, type, v2, pe, appUIImagePlacement);
        val tablet = tabletImages.await() as List<*>;
        val list = when {
            (tablet.size >= 3) -> tablet

            else -> null
        };
        rows[1] = if (list != null) MediaRow("br-t-".plus(pe_mobile), pe_inset, type, list, pe, appUIImagePlacement) else null;
        return ListUtils.toList(rows)
    }
}
