/*
 * Runs one of eleven coroutine bodies, picked by a marker byte fixed at construction, using up to
 * two captured arguments and the receiver passed to invoke. The bodies collect flows, flip a
 * packed two-float offset, relaunch the app, attach league images to media items, filter a
 * candidate and time out a pending install. The secondary constructor leaves arg0 null, so any
 * case that casts arg0 to a non-null type throws when built that way.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow

class MultiStepSuspendLambda(a: Any?, b: Any?, completion: Continuation<Any?>?, marker: Byte) : suspend (Any?) -> Any? {
    private val arg0: Any? = a
    private val arg1: Any? = b
    /**
     * Selects the branch in invoke; any value outside 0 to 9 runs the else branch.
     */
    private val caseIndexVal: Byte = marker

    constructor(a: Any?, completion: Continuation<Any?>?, marker: Byte) : this(null, a, completion, marker)

    override suspend fun invoke(receiver: Any?): Any? = when (caseIndexVal.toInt()) {
        0 -> {
            val owner = arg1 as EventSource
            // In this case the receiver must be a CoroutineScope; it goes to the collector along
            // with the owner and kind 2.
            owner.hub.events.collect(EventCollector(owner, receiver as CoroutineScope, 2))
        }
        1 -> {
            val delta = arg0 as tm0
            // When the flag is set, both components are negated: packed (3f, -2f) becomes (-3f,
            // 2f) before it is passed to c with false.
            val sign = if (delta.b) -1.0f else 1.0f
            val logic = (arg1 as m83).b0
            // Both components are packed into one long: x in the high 32 bits, y in the low 32 bits.
            val packed = delta.a
            val x = Float.fromBits((packed shr 32).toInt()) * sign
            val y = Float.fromBits((packed and 0xffffffffL).toInt()) * sign
            // The low half is masked so that sign extension from a negative y's bits can't
            // overwrite x in the high half.
            val scaled = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
            logic.c(scaled, false)
            Unit
        }
        2 -> {
            // Does nothing unless the captured value holds true; a non-Boolean value makes the
            // cast throw.
            if (!((arg1 as z82).value as Boolean)) {
                Unit
            } else {
                delay(900L)
                // Relaunch the app's own launch activity in a fresh task, then end the process.
                val context = arg0 as Context
                val packageManager = context.packageManager
                // Prefers the leanback (TV) launch intent and falls back to the regular one; if
                // neither exists, nothing starts and the process keeps running.
                val launchIntent = packageManager.getLeanbackLaunchIntentForPackage(context.packageName)
                    ?: packageManager.getLaunchIntentForPackage(context.packageName)
                launchIntent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)?.let { intent ->
                    context.startActivity(intent)
                    Runtime.getRuntime().exit(0)
                }
                Unit
            }
        }
        3 -> {
            @Suppress("UNCHECKED_CAST")
            val flow = arg0 as SharedFlow<Any?>
            flow.collect(StateTargetCollector(arg1 as StateTarget, 1))
        }
        4 -> {
            @Suppress("UNCHECKED_CAST")
            val list = arg1 as java.util.ArrayList<MediaItem>

            val itemToLeaguesMap = list.associateWith { item ->
                val h = (bn3.B0(item.meta, "  ") + " " + (item.game?.name ?: "") + " " + item.title).lowercase()
                // The first league with a matching alias wins, so list order settles ties;
                // unmatched items map to null.
                LeagueImages.leagues.firstOrNull { league ->
                    league.aliases.any { alias ->
                        // Short alphanumeric aliases must match as whole words, longer ones anywhere.
                        if (alias.length <= 4 && alias.all { it.isLetterOrDigit() }) {
                            // The alias "nba" matches "the nba finals" but not "snbat";
                            // Pattern.quote keeps any regex characters in the alias literal.
                            val p = "(^|[^a-z0-9])" + Pattern.quote(alias) + "([^a-z0-9]|$)"
                            Pattern.compile(p).matcher(h).find()
                        } else {
                            h.contains(alias)
                        }
                    }
                }?.id
            }
            val allIds = itemToLeaguesMap.values.filterNotNull().distinct()
            // The shared cache is locked for each lookup, and only ids it lacks are fetched.
            val missing = allIds.filter { id ->
                !synchronized(LeagueImages.imageCache) { LeagueImages.imageCache.containsKey(id) }
            }

            @Suppress("UNCHECKED_CAST")
            val fetched = r8.o(LeagueImageFetch(missing, null, 1)) as Iterable<Pair<Int, List<String>>>
            for ((id, imgs) in fetched) {
                // Empty image lists aren't cached, so those ids are requested again on a later
                // run.
                if (imgs.isNotEmpty()) {
                    synchronized(LeagueImages.imageCache) { LeagueImages.imageCache[id] = imgs }
                }
            }

            // apply
            list.map { item ->
                val leagueId = itemToLeaguesMap[item]
                val imgs = leagueId?.let { synchronized(LeagueImages.imageCache) { LeagueImages.imageCache[it] } }
                if (imgs.isNullOrEmpty()) {
                    item
                } else {
                    // The title hash picks the image; masking clears the sign bit, so hash -7
                    // becomes 2147483641, and with three images 2147483641 % 3 = 1.
                    val img = imgs[(item.title.hashCode() and 0x7fffffff) % imgs.size]
                    item.copy(
                        imgUrl = "$img/medium",
                        debugImgMedium = "$img/medium",
                        debugImgLarge = img
                    )
                }
            }
        }
        5 -> {
            val candidate = arg1 as Candidate
            val valid = CandidateChecker.check(candidate.id)
            // Any result other than false keeps the candidate.
            if (valid == false) null else candidate
        }
        6 -> {
            val helper = (arg0 as ot).c as ce
            ce.a(helper, 0.0f, arg1 as nf)
            Unit
        }
        7 -> {
            val context = arg1 as Context
            val job = arg0 as ExternalStorageJob?
            if (job != null) {
                val filesDir = context.getExternalFilesDir(null)
                // getExternalFilesDir returns null when shared storage is unavailable; that null
                // is passed on unchanged.
                job.process(filesDir, context)
            }
            Unit
        }
        8 -> {
            (arg1 as ValueConsumer).consume(receiver)
            Unit
        }
        9 -> {
            val request = arg1 as InstallRequest
            val controller = arg0 as InstallController
            delay(90000L)
            // Any state that isn't in progress yields null, which never equals the captured
            // request, so no failure is reported.
            val current = (controller.currentState() as? InstallInProgress)?.request
            // Still waiting on the same install after the timeout: report it and allow a retry.
            if (current == request) {
                controller.updateState(
                    InstallFailure(
                        "Android didn't finish the install. If it asked you to confirm, choose Install; otherwise choose Try Again.",
                        request
                    )
                )
                controller.setRetryable(true)
            }
            Unit
        }
        else -> {
            val recomposer = arg0 as lz2
            val view = arg1 as View
            try {
                gm1.L(recomposer.u, jz2(2, null, 0))
            } finally {
                // This runs even if L throws or is cancelled; the tag is cleared only when zc4.b
                // returns this very object, so one set by another instance stays.
                if (zc4.b(view) === recomposer) {
                    view.setTag(2131165228, null)
                }
            }
            Unit
        }
    }
}
