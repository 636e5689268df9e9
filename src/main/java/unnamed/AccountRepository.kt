package unnamed

import android.content.Context
import android.net.Uri
import android.os.Build
import android.text.format.DateFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONArray
import org.json.JSONObject
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

class AccountRepository(@JvmField val context: Context) : AccountManager {

    /** The signed-in account as the screens read it (AccountManager): the session's user name and expiry. */
    override fun currentAccount(): Account? = sessionFlow.value?.let { Account(it.sessionId, it.expiryDate) }

    /**
     * Holds the token, username, display name, expiry, the mergeGuest flag, the pending key set
     * and the last "updated" stamp; signOut clears all of it at once.
     */
    val accountPrefs = context.getSharedPreferences("account", Context.MODE_PRIVATE)
    /**
     * Kept apart from accountPrefs so that the device id and device token survive signOut's clear.
     */
    private val devicePrefs = context.getSharedPreferences("device", Context.MODE_PRIVATE)

    /**
     * Initializers run in declaration order, so this must stay below accountPrefs, which
     * loadSession reads.
     */
    private val sessionState = MutableStateFlow(loadSession())
    val sessionFlow = sessionState

    private val recoveryCode = MutableStateFlow<String?>(null)
    val recoveryFlow = recoveryCode

    private val ready = MutableStateFlow(false)
    val readyFlow = ready

    /** The app shell's readiness as Compose state (ContentLambda2's `g`): kept in step with ready by setReady. */
    @JvmField
    val g: androidx.compose.runtime.MutableState<Boolean> = androidx.compose.runtime.mutableStateOf(false)

    /**
     * Bumped by mergeRemoteData when a synced value actually changed and by signOut; observers
     * react to the count changing, not to its value.
     */
    private val changeCounter = ChipState(0)
    val changes = changeCounter

    /** The change counter under the app shell's name (ContentLambda2 keys the profile sync on it). */
    @JvmField
    val h: ChipState = changeCounter
    /**
     * Set to today on every sign-in, pairing and sync.
     */
    @JvmField val lastActiveDate = MutableStateFlow(java.time.LocalDate.now())
    val activeDate = lastActiveDate

    /**
     * SupervisorJob lets one launched job fail without cancelling the watcher, uploads or syncs
     * that share this scope.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Same order as prefFileNames; the code pairs the two by zip and by index, so both lists must
     * stay aligned.
     */
    val prefsList = prefFileNames.map { context.getSharedPreferences(it, Context.MODE_PRIVATE) }

    // Set while this class writes the synced preference files itself.
    @Volatile var syncing = false

    private val prefsListener = PrefsChangeListener(this)

    /**
     * Returns null unless a token, a username and an ISO expiry date that parses are all stored;
     * the display name falls back to the username.
     */
    private fun loadSession(): Session? {
        if (accountPrefs.getString("token", null) == null) return null
        val username = accountPrefs.getString("username", null) ?: return null
        val expires = accountPrefs.getString("expires", null) ?: return null
        val date = runCatching { LocalDate.parse(expires) }.getOrNull() ?: return null
        return Session(username, accountPrefs.getString("name", null) ?: username, date)
    }

    /**
     * A bad "expires" throws before anything is written. A null token keeps the stored one, which
     * is how syncWithServer refreshes the account. The prefs are committed before the new session
     * is published. Example: username "alex" with a blank name is stored as "Alex".
     */
    fun saveSession(token: String?, account: JSONObject) {
        val username = account.getString("username")
        val name = account.optString("name").ifBlank { username.replaceFirstChar { it.uppercaseChar() } }
        val expires = LocalDate.parse(account.getString("expires"))
        accountPrefs.edit().apply { putString("username", username); putString("name", name); putString("expires", expires.toString()); if (token != null) putString("token", token) }.commit()
        sessionState.value = Session(username, name, expires)
    }

    /**
     * The default token is read from the prefs when the call is made, so a token saved a moment
     * earlier is used.
     */
    suspend fun request(method: String, path: String, body: JSONObject? = null, token: String? = this.token): Any? =
        withContext(Dispatchers.IO) {
            ApiClient.request(this@AccountRepository, method, path, token, body)
        }

    /**
     * Failures or a non-object reply give null. The IMDb score comes from ImdbRatingCache with one
     * decimal in US format, e.g. 7.84 becomes "7.8", else from the server's text. Only results
     * with an IMDb score are cached, so ones without it are fetched again.
     */
    suspend fun fetchRatings(imdbId: String): Scores? {
        ratingCache[imdbId]?.let { return it }
        val data = runCatching { request("GET", "/v1/ratings?imdb=$imdbId") as JSONObject }.getOrNull() ?: return null
        val imdb = ((withContext(Dispatchers.IO) { ImdbRatingCache.fetchRatings(listOf(imdbId)) } as Map<*, *>)[imdbId] as Double?)?.let { "%.1f".format(Locale.US, it) } ?: data.optText("imdb")
        return Scores(imdb, data.optText("rt"), data.optText("metacritic")).also { scores -> if (imdb != null) ratingCache[imdbId] = scores }
    }

    /**
     * Lives only in memory and is concurrent because several coroutines can call fetchRatings at
     * once.
     */
    private val ratingCache = ConcurrentHashMap<String, Scores>()

    /**
     * true starts PresenceWatcher.watch unless a watcher is still active, so repeated calls don't
     * stack watchers. false cancels it and, when signed in with pending keys, replaces any running
     * upload with a new one.
     */
    fun updateSync(watching: Boolean) {
        val job = watchJob
        if (watching) {
            if (job == null || !job.isActive) {
                val thisJob = scope.launch { PresenceWatcher.watch(this@AccountRepository) }
                watchJob = thisJob
            }
        } else {
            job?.cancel()
            if (session != null && pendingKeys.isNotEmpty()) { syncJob?.cancel(); syncJob = scope.launch { runCatching { pushPendingChanges() } } }
        }
    }

    var watchJob: Job? = null
    var syncJob: Job? = null

    /**
     * Sets the flow and the Compose state together so both readers see the same readiness.
     */
    fun setReady(value: Boolean) {
        ready.value = value
        g.value = value
    }

    /**
     * The name is trimmed and lowercased (" Alex " becomes "alex"). The server's salt and
     * iteration count feed hashPassword, so only the hash is sent. Returns null on success, the
     * server's message for an ApiException, or a generic network message. Sync then
     * afterAccountStateChanges run in the background after the session is saved.
     */
    suspend fun signIn(username: String, password: String): String? {
        val user = username.trim().lowercase(Locale.ROOT)
        if (user.isEmpty() || password.isEmpty()) return "Enter your username and password."
        return try {
            val salt = request("GET", "/v1/salt?u=" + Uri.encode(user)) as JSONObject
            val hash = withContext(Dispatchers.Default) { hashPassword(salt.getInt("iterations"), password, salt.getString("salt")) }
            val data = request("POST", "/v1/login", JSONObject().put("username", user).put("hash", hash).put("device_id", deviceId).put("device_name", deviceName)) as JSONObject
            setReady(false)
            lastActiveDate.value = java.time.LocalDate.now()
            accountPrefs.edit().putBoolean("mergeGuest", true).commit()
            val account = data.getJSONObject("account")
            saveSession(data.getString("token"), account)
            scope.launch { runCatching { syncWithServer() }; afterAccountStateChanges(this@AccountRepository) }
            null
        } catch (error: ApiException) {
            error.message
        } catch (error: Exception) {
            "Couldn't reach the server. Check the internet connection and try again."
        }
    }

    /**
     * Rules in order: non-empty, at least 3 chars of a-z, 0-9, '.', '_' or '-' (so "ab" and "al!"
     * fail), and a password of at least 8 chars. The salt is a UUID's 32 hex digits, which
     * hashPassword reads as 16 bytes; salt and iteration count go to the server so signIn can
     * repeat the hash later.
     */
    suspend fun signUp(username: String, password: String): String? {
        val user = username.trim().lowercase(Locale.ROOT)
        if (user.isEmpty()) return "Pick a username."
        if (user.length < 3 || !Pattern.compile("[a-z0-9._-]+").matcher(user).matches()) return "3+ characters: letters, numbers, . _ or - only."
        if (password.length < 8) return "Use at least 8 characters for the password."
        return try {
            val salt = UUID.randomUUID().toString().replace("-", "")
            val iterations = 150000
            val hash = withContext(Dispatchers.Default) { hashPassword(iterations, password, salt) }
            val data = request("POST", "/v1/signup", JSONObject().put("username", user).put("hash", hash).put("salt", salt).put(
                "iterations",
                iterations
            ).put("device_id", deviceId).put("device_name", deviceName)) as JSONObject
            setReady(false)
            lastActiveDate.value = java.time.LocalDate.now()
            // A blank recovery field stores null, which hides the recovery screen.
            data.optString("recovery").takeIf { it.isNotBlank() }.let { recoveryCode.value = it }
            val account = data.getJSONObject("account")
            saveSession(data.getString("token"), account)
            scope.launch { runCatching { syncWithServer() }; afterAccountStateChanges(this@AccountRepository) }
            null
        } catch (error: ApiException) {
            error.message
        } catch (error: Exception) {
            "Couldn't reach the server. Check the internet connection and try again."
        }
    }

    /**
     * The token is read before the prefs are cleared so the server logout can still send it.
     * syncing is set around the clear of the synced files. The final sync, with no session left,
     * only polls config.
     */
    fun signOut() {
        token?.let { scope.launch { ApiClient.signOut(this@AccountRepository, it) } }
        accountPrefs.edit().clear().commit()
        syncing = true
        prefsList.forEach { it.edit().clear().commit() }
        syncing = false
        syncJob?.cancel()
        RemoteConfig.config = null
        sessionState.value = null
        changeCounter.intValue = changeCounter.intValue + 1
        scope.launch { syncWithServer() }
    }

    /**
     * Blocks the calling thread until the call ends; null without a session or on any failure.
     */
    fun requestBlocking(path: String, body: JSONObject?): JSONObject? =
        runBlocking { requestJson("POST", path, body) }

    /**
     * hasServerUrl is true whenever API_URL is not blank, and then the call is tried even with no
     * session. Errors or a non-object reply give null.
     */
    suspend fun requestOptionalJson(method: String, path: String, body: JSONObject?): JSONObject? {
        if (!hasServerUrl && (session == null || token == null)) return null
        return runCatching { request(method, path, body) as JSONObject }.getOrNull()
    }

    suspend fun submitRequest(body: JSONObject): JSONObject? = requestJson("POST", "/v1/requests", body)
    suspend fun fetchRequests(): JSONObject? = requestJson("GET", "/v1/requests", null)
    suspend fun fetchRequestCheck(): JSONObject? = requestJson("GET", "/v1/requests/check", null)
    /**
     * Null without a session or token, on any failure, or when the reply isn't a JSON object.
     */
    suspend fun requestJson(method: String, path: String, body: JSONObject?): JSONObject? {
        if (session == null || token == null) return null
        return runCatching { request(method, path, body) as JSONObject }.getOrNull()
    }

    /**
     * A file missing from data counts as empty, so all of its non-pending string keys are removed.
     * Pending keys are skipped in both directions, so unsent local edits win: a pending
     * "library/x" is kept even if the server lacks it. Only string values are compared or removed.
     */
    fun mergeRemoteData(data: JSONObject) {
        val pending = pendingKeys
        syncing = true
        var changed = false
        try {
            prefFileNames.zip(prefsList).forEach { (type, prefs) ->
                val remote = data.optJSONObject(type) ?: JSONObject()
                val local = prefs.all.filterValues { it is String }.mapValues { it.value as String }
                val editor = prefs.edit()
                remote.keys().forEach { key -> val value = remote.optString(key); if ("$type/$key" !in pending && local[key] != value) { editor.putString(key, value); changed = true } }
                local.keys.forEach { key -> if (!remote.has(key) && "$type/$key" !in pending) { editor.remove(key); changed = true } }
                editor.commit()
            }
        } finally {
            // In finally so the flag is cleared even if a commit or JSON read throws.
            syncing = false
        }
        if (changed) changeCounter.intValue = changeCounter.intValue + 1
    }

    /**
     * Adds local string keys that the server's data lacks to the pending set and returns whether
     * any were found. apply writes the prefs in the background.
     */
    fun collectPending(data: JSONObject): Boolean {
        val keys = prefFileNames.zip(prefsList).flatMap { (type, prefs) ->
            val remote = data.optJSONObject(type) ?: JSONObject()
            prefs.all.filterValues { it is String }.keys.filter { !remote.has(it) }.map { "$type/$it" }
        }
        if (keys.isEmpty()) return false
        accountPrefs.edit().putStringSet("pending", pendingKeys + keys).apply()
        return true
    }

    /**
     * Marks every string key in both files as pending, so the next push uploads everything.
     */
    fun savePendingChanges() {
        val keys = prefFileNames.zip(prefsList).flatMap { (type, prefs) -> prefs.all.filterValues { it is String }.keys.map { "$type/$it" } }
        accountPrefs.edit().putStringSet("pending", pendingKeys + keys).apply()
    }

    /**
     * Success replaces the config, 401 or 403 clears it, and any other failure keeps the previous
     * one.
     */
    suspend fun fetchConfig() {
        if (API_URL.isBlank()) return
        val result = runCatching { request("GET", "/v1/config") as JSONObject }
        result.getOrNull()?.let { RemoteConfig.config = it }
        if (result.exceptionOrNull()?.let { it as? ApiException }?.statusCode in listOf(401, 403)) RemoteConfig.config = null
    }

    suspend fun pollConfig() {
        // Used when no session exists. GuestSync.fetch gets at most 8 s, and a null reply ends the
        // poll before any flag or config change.
        val data = withTimeout(8000L) { GuestSync.fetch(this@AccountRepository) } as JSONObject? ?: return
        FeatureFlags2.deviceId = deviceId
        if (RemoteConfig.config == null) runCatching { request("GET", "/v1/config") as JSONObject }.getOrNull()?.let { RemoteConfig.config = it }
        data.optJSONObject("live")?.let { FeatureFlags2.loadConfig(it) }
    }

    suspend fun awaitSessionReady() {
        // Without a session only config is fetched before readiness is set.
        if (session == null) { fetchConfig(); setReady(true); return }
        // Whether the sync succeeds or throws, mergeGuest is cleared and ready is set before
        // returning or rethrowing.
        try { withTimeout(8000L) { runCatching { syncWithServer() } } } catch (error: Throwable) {
            accountPrefs.edit().remove("mergeGuest").apply()
            setReady(true)
            throw error
        }
        accountPrefs.edit().remove("mergeGuest").apply()
        setReady(true)
    }

    /**
     * true only when the request returned without throwing; the reply itself is ignored.
     */
    suspend fun postHealthEvents(events: JSONArray): Boolean = runCatching {
        request("POST", "/v1/health", JSONObject().put("events", events).put("device", deviceName))
    }.isSuccess

    /**
     * Silent: nothing happens without a session, and failures are dropped.
     */
    suspend fun reportRequestChecked(k: String, found: Boolean) {
        if (session == null || token == null) return
        runCatching { request("POST", "/v1/requests/checked", JSONObject().put("k", k).put("found", found)) }
    }

    /**
     * The 32 random bytes become 64 hex chars; the server gets only their SHA-256, and once
     * pairing is approved that secret itself is saved as the token. Polls every "interval" seconds
     * (default 3) until "expires_in" (default 600) passes, about 200 polls with the defaults. 410
     * and 403 end the loop; other errors retry. Returns null on success, or a message.
     */
    suspend fun pairDevice(showCode: (String, String) -> Unit): String? {
        val secret = ByteArray(32).also { SecureRandom().nextBytes(it) }.joinToString("") { "%02x".format(it) }
        val hash = MessageDigest.getInstance("SHA-256").digest(secret.toByteArray()).joinToString("") { "%02x".format(it) }
        val start = try {
            request("POST", "/v1/pair/start", JSONObject().put("device_id", deviceId).put("device_name", deviceName).put("token_hash", hash)) as JSONObject
        } catch (error: ApiException) {
            return error.message
        } catch (error: Exception) {
            return "Couldn't reach the server. Check the internet connection and try again."
        }
        val code = start.getString("code")
        val web = start.optString("url").ifBlank { API_URL.trimEnd('/') + "/pair" }
        showCode(code, web)
        val id = start.getString("id")
        val interval = start.optInt("interval", 3) * 1000L
        val deadline = System.currentTimeMillis() + start.optInt("expires_in", 600) * 1000L
        while (System.currentTimeMillis() < deadline) {
            delay(interval)
            val result = try {
                request("POST", "/v1/pair/poll", JSONObject().put("id", id)) as JSONObject
            } catch (error: CancellationException) {
                throw error
            } catch (error: ApiException) {
                if (error.statusCode == 410) return "That code ran out. Get a new one."
                if (error.statusCode == 403) return error.message
                continue
            } catch (error: Exception) {
                continue
            }
            if (result.optBoolean("approved")) {
                setReady(false)
                lastActiveDate.value = java.time.LocalDate.now()
                accountPrefs.edit().putBoolean("mergeGuest", true).commit()
                val account = result.getJSONObject("account")
                saveSession(secret, account)
                scope.launch { runCatching { syncWithServer() }; afterAccountStateChanges(this@AccountRepository) }
                return null
            }
        }
        return "That code ran out. Get a new one."
    }

    /**
     * All ids go as one comma-joined, URL-encoded parameter. Scores are kept only when numeric and
     * above 0, and the "ids" map keeps only values starting with "tt". Any failure gives null.
     */
    suspend fun fetchRatingsBatch(imdbIds: List<String>): RatingsBatch? {
        val data = runCatching { request("GET", "/v1/ratings/batch?ids=" + URLEncoder.encode(imdbIds.joinToString(","), "UTF-8")) as JSONObject }.getOrNull() ?: return null
        val scores = HashMap<String, Double>()
        data.optJSONObject("scores")?.let { json -> json.keys().forEach { id -> val score = json.optDouble(id, Double.NaN); if (!score.isNaN() && score > 0) scores[id] = score } }
        val pending = data.optJSONArray("pending")?.let { arr -> (0 until arr.length()).map { arr.getString(it) } } ?: emptyList()
        val tmdb = HashMap<String, String>()
        data.optJSONObject("ids")?.let { json -> json.keys().forEach { key -> val id = json.optString(key); if (id.startsWith("tt")) tmdb[key] = id } }
        return RatingsBatch(scores, pending, tmdb)
    }

    /**
     * Without a session it only polls config, if a server URL exists. With one, it fetches config
     * if missing, pushes pending edits, then posts the last "updated" stamp (0 on the first run)
     * and presence. The reply refreshes the account without touching the token, loads the live
     * flags and merges data. 401 signs out; other errors leave state as it was.
     */
    suspend fun syncWithServer() {
        lastActiveDate.value = java.time.LocalDate.now()
        if (session == null || token == null) { if (!hasServerUrl) return; runCatching { pollConfig() }; return }
        if (RemoteConfig.config == null) fetchConfig()
        try {
            // Upload failures are ignored; the keys stay pending for the next run.
            if (pendingKeys.isNotEmpty()) runCatching { pushPendingChanges() }
            val body = JSONObject().put("since", accountPrefs.getLong("updated", 0L)).put("presence", buildPresence())
            val data = request("POST", "/v1/sync", body) as JSONObject
            saveSession(null, data.getJSONObject("account"))
            FeatureFlags2.deviceId = deviceId
            data.optJSONObject("live")?.let { FeatureFlags2.loadConfig(it) }
            data.optJSONObject("data")?.let { mergeRemoteData(it) }
            accountPrefs.edit().putLong("updated", data.optLong("updated")).apply()
        } catch (error: ApiException) {
            if (error.statusCode == 401) signOut()
        } catch (error: Exception) {
        }
    }

    /**
     * "playing" is true whenever SourcePolicy.lastTitle is set; an absent profile is sent as an
     * empty string and the other absent fields as JSON null.
     */
    fun buildPresence(): JSONObject {
        val active = SourcePolicy.lastTitle != null
        return JSONObject()
            .put("device_id", deviceId)
            .put("device_name", deviceName)
            .put("profile", currentProfile ?: "")
            .put("playing", active)
            .put("title", SourcePolicy.lastTitle ?: JSONObject.NULL)
            .put("detail", SourcePolicy.lastQuery ?: JSONObject.NULL)
            .put("poster", SourcePolicy.lastLanguage ?: JSONObject.NULL)
    }

    /**
     * Builds {"library":{"x":"v"}}-style changes; a key with no local string value is sent as JSON
     * null. Keys naming a file outside prefFileNames are skipped. If the request throws, the
     * pending set stays as it was.
     */
    suspend fun pushPendingChanges() {
        val pending = pendingKeys
        if (pending.isEmpty()) return
        val changes = JSONObject()
        val snapshot = linkedMapOf<String, String?>()
        pending.forEach { key -> val type = key.substringBefore('/'); val name = key.substringAfter('/'); val prefs = prefsList.getOrNull(prefFileNames.indexOf(type)) ?: return@forEach
            val value = prefs.all[name] as? String
            snapshot[key] = value
            changes.optJSONObject(type)?.apply { put(name, value ?: JSONObject.NULL) } ?: changes.put(type, JSONObject().put(name, value ?: JSONObject.NULL))
        }
        request("POST", "/v1/data/merge", JSONObject().put("changes", changes))
        // Keys edited again during the upload stay pending.
        val remaining = pendingKeys.filterNot { key -> val type = key.substringBefore('/'); val name = key.substringAfter('/'); val prefs = prefsList.getOrNull(prefFileNames.indexOf(type)); key in snapshot && (prefs?.all?.get(name) as? String) == snapshot[key] }
        accountPrefs.edit().putStringSet("pending", remaining.toSet()).apply()
    }

    // Keys of the form "<file>/<key>" not yet uploaded.
    val pendingKeys get() = accountPrefs.getStringSet("pending", emptySet())?.toSet() ?: emptySet()

    val session get() = sessionState.value

    /** The signed-in session (the app shell's `i()`). */
    fun i(): Session? = session

    /** The recovery code to show, or null (the app shell's `h()`: non-null shows the recovery screen). */
    @JvmName("h")
    fun recoveryCodeValue(): String? = recoveryFlow.value
    /**
     * Read from the prefs on each access, so it turns null as soon as signOut clears them.
     */
    val token get() = accountPrefs.getString("token", null)
    val recovery: String? get() = recoveryCode.value
    /**
     * Generated once and saved in the device prefs, so it stays the same across sign-outs.
     */
    @JvmField val deviceId = devicePrefs.getString("id", null) ?: UUID.randomUUID().toString().also { devicePrefs.edit().putString("id", it).apply() }
    @JvmField @Volatile var deviceToken: String? = devicePrefs.getString("token", null)
    @JvmField @Volatile var currentProfile: String? = null
    @JvmField @Volatile var lastPlayingId: String? = null
    @JvmField @Volatile var lastRefresh: Long = 0
    @Volatile var lastMessage: String? = null

    /**
     * Avoids repeating the maker: vendor "acme" with model "Acme X1" gives "Acme X1", and model
     * "X1" gives "Acme X1".
     */
    val deviceName = run {
        val vendor = Build.MANUFACTURER.orEmpty().replaceFirstChar { it.uppercaseChar() }
        val model = Build.MODEL.orEmpty()
        if (model.startsWith(vendor, ignoreCase = true)) model else "$vendor $model".trim()
    }
    /**
     * "tv" when the device has the leanback feature or no touchscreen, otherwise "phone".
     */
    @JvmField val deviceType = if (context.packageManager.hasSystemFeature("android.software.leanback") || !context.packageManager.hasSystemFeature("android.hardware.touchscreen")) "tv" else "phone"

    /**
     * Treats blank text and the literal "null" text like a missing value.
     */
    private fun JSONObject.optText(key: String) = optString(key).takeUnless { it.isBlank() || it == "null" }

    companion object {
        private const val API_URL = "https://api.streaming.example"

        /**
         * Order must match prefsList; it also gives the first part of each pending key.
         */
        val prefFileNames = listOf("profiles", "library")
        /**
         * Built once from the default locale, so it shows dates in that locale's order, e.g. a
         * day-month-year order.
         */
        val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(Locale.getDefault(), "yMMMd"), Locale.getDefault())
        /**
         * Set by the init block when an instance is built.
         */
        @JvmField @Volatile var instance: AccountRepository? = null

        @JvmStatic val hasServerUrl: Boolean get() = API_URL.isNotBlank()
        @JvmStatic val isServerConfigured: Boolean get() = API_URL.isNotBlank()
        @JvmStatic fun hasServerUrl(): Boolean = API_URL.isNotBlank()

        @JvmStatic
        fun hashPassword(iterations: Int, password: String, salt: String): String {
            // The salt is read as hex pairs ("0aff" becomes two bytes), so a non-hex salt throws.
            // The 256-bit key comes back as 64 hex chars.
            val key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(PBEKeySpec(password.toCharArray(), salt.chunked(2).map { it.toInt(16).toByte() }.toByteArray(), iterations, 256)).encoded
            return key.joinToString("") { "%02x".format(it) }
        }

        /** One call to the account server: the reply's JSON, or ApiException for a non-2xx status. */
        fun request(repository: AccountRepository, method: String, path: String, token: String?, body: JSONObject?): Any? =
            DeviceApiRequest(path, method, token, repository, body, null, 0.toByte()).invokeSuspend(Unit)

        /** Ends the session on the server too; the local session is already gone. */
        suspend fun signOut(repository: AccountRepository, token: String) {
            // Logout failures are dropped because the local session is already gone.
            runCatching { withContext(Dispatchers.IO) { request(repository, "POST", "/v1/logout", token, null) } }
        }

        /** Creates the app's one instance at start; its constructor restores a stored session. */
        @JvmStatic fun init(context: Context): AccountRepository = instance ?: AccountRepository(context.applicationContext ?: context)
    }

    /** The periodic sync while the app is in use. */
    suspend fun refresh() = syncWithServer()

    /** Restores the session at launch (see awaitSessionReady). */
    suspend fun refreshSession() = awaitSessionReady()

    /**
     * Placed after all property initializers, so the listener and instance are published only once
     * every field is set.
     */
    init {
        prefsList.forEach { it.registerOnSharedPreferenceChangeListener(prefsListener) }
        instance = this
    }
}
