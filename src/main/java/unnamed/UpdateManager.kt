package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class UpdateManager(
    val context: Context,
    val scope: CoroutineScope,
) {
    companion object {
        /** Hands a downloaded APK to the system installer (throws if the installer refuses it). */
        @JvmStatic
        fun install(context: Context, file: java.io.File) = UpdateInstaller.installPackage(context, file)
    }

    fun installUpdate(info: UpdateInfo) {
        // Without install permission no download starts and the pending value is left in place.
        if (!canInstallPackages(context)) {
            setState(UpdateState.Downloading(info))
            return
        }
        UpdateStore.pending.value = null
        setState(UpdateState.Installing(info, 0f))
        scope.launch {
            val file = downloadApk(info) { progress ->
                val current = state
                // Late progress callbacks are dropped once the state has left Installing or moved
                // to another versionCode, so a decline or a newer install is not overwritten.
                if (current is UpdateState.Installing && current.info.versionCode == info.versionCode) {
                    setState(current.copy(progress = progress))
                }
            }
            if (file == null) {
                setState(UpdateState.Error("Download failed.", info))
                return@launch
            }
            val handoff = launchApkInstall(context, file)
            // Any handoff result other than SystemError is reported as Installed.
            if (handoff == ApkInstallerHandoff.SystemError) {
                setState(UpdateState.Error("Couldn't hand the APK to the installer.", info))
            } else {
                setState(UpdateState.Installed(info))
            }
        }
    }

    fun setState(newState: UpdateState) {
        stateFlow.value = newState
    }

    val stateFlow = MutableStateFlow<UpdateState>(UpdateState.Idle)
    val dialogShownFlow = MutableStateFlow(false)

    var state: UpdateState
        get() = stateFlow.value
        @JvmName("assignState") set(value) = setState(value)

    fun setDialogShown(shown: Boolean) {
        dialogShownFlow.value = shown
    }

    /** Returns the optimize offer, at most once for offer revision 41 unless [force] is set. */
    suspend fun fetchOptimizeOffer(force: Boolean): UpdateInfo? {
        val prefs = context.getSharedPreferences("updates", Context.MODE_PRIVATE)
        val offered = prefs.getInt("optimizeOffered", 0)
        // The offer is shown once per revision 41. The revision is stored only after a non-null
        // fetch, so a failed fetch is retried on the next call.
        if (!force && offered == 41) return null
        val info = withContext(Dispatchers.IO) {
            TvChannelSearchJob.fetchChannelInfo()
        } ?: return null
        prefs.edit().putInt("optimizeOffered", 41).apply()
        return info
    }

    private fun currentVersionCode(): Int =
        runCatching {
            // If the lookup throws, this yields 0, so any offered version counts as newer.
            context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toInt()
        }.getOrDefault(0)

    /**
     * Only the last declined versionCode is kept, so any other version is offered again.
     */
    private fun isDeclined(info: UpdateInfo): Boolean =
        context.getSharedPreferences("updates", Context.MODE_PRIVATE)
            .getInt("declined", 0) == info.versionCode

    fun checkForUpdates(force: Boolean) {
        val url = "https://github.com/example-owner/example-updates/releases/latest/download/update.json"
        val running = state
        if (url.isBlank()) {
            if (force) {
                setState(UpdateState.Error("Updates aren't set up in this build (UPDATE_URL is empty).", null))
                setDialogShown(true)
            }
            return
        }
        // While an install is under way or finished, a check leaves the state untouched and only
        // raises the dialog flag.
        if (running is UpdateState.Installing || running is UpdateState.Installed || running is UpdateState.Downloaded) {
            setDialogShown(true)
            return
        }

        setState(UpdateState.Checking)
        if (force) setDialogShown(true)
        scope.launch {
            val info = withContext(Dispatchers.IO) {
                httpGet(url)
                    ?.takeIf { response -> response.code in 200..299 }
                    ?.body?.toString(Charsets.UTF_8)
                    ?.let { runCatching { parseUpdateInfo(it) }.getOrNull() }
            }
            when {
                info == null -> {
                    if (force) setState(UpdateState.Error("Couldn't check for updates — see connection details in Diagnostics.", null))
                    else setState(UpdateState.Idle)
                }
                // Versions at or below the running build count as no update; a forced check says so
                // (the update dialog's "You're up to date").
                info.versionCode <= currentVersionCode() -> {
                    setState(if (force) UpdateState.UpToDate else UpdateState.Idle)
                    if (force) setDialogShown(true)
                }
                // A forced check offers the update even if this version was declined.
                !force && isDeclined(info) -> setState(UpdateState.Idle)
                else -> {
                    setState(UpdateState.Available(info))
                    setDialogShown(true)
                }
            }
        }
    }

    /** Remembers the offered version as declined and returns to idle unless an install is under way. */
    fun declineUpdate() {
        val info = when (val current = state) {
            is UpdateState.Available -> current.info
            is UpdateState.Installed -> current.info
            is UpdateState.Downloading -> current.info
            is UpdateState.Error -> current.info
            else -> null
        }
        if (info != null) {
            context.getSharedPreferences("updates", Context.MODE_PRIVATE)
                .edit().putInt("declined", info.versionCode).apply()
        }
        setDialogShown(false)
        // The declined version is still recorded for Installed, but the install state is kept so
        // its progress stays visible.
        if (state !is UpdateState.Installing && state !is UpdateState.Downloaded && state !is UpdateState.Installed) {
            setState(UpdateState.Idle)
        }
    }
    /** The update dialog's Later / Hide / Close (UpdateScreenContent's `manager.dismiss()`): declineUpdate. */
    fun dismiss() = declineUpdate()

    /**
     * "Install Now" for an update already downloaded (UpdateState.Downloaded): hands
     * cache/updates/update-<versionCode>.apk (where UpdateDownloader put it) to the installer
     * without downloading again.
     */
    fun installDownloaded(info: UpdateInfo) {
        val file = java.io.File(java.io.File(context.cacheDir, "updates"), "update-${info.versionCode}.apk")
        scope.launch {
            val handoff = launchApkInstall(context, file)
            if (handoff == ApkInstallerHandoff.SystemError) {
                setState(UpdateState.Error("Couldn't hand the APK to the installer.", info))
            } else {
                setState(UpdateState.Installed(info))
            }
        }
    }

    /**
     * runUpdateCheck's fallback when the update manifest offers nothing: the optimize offer (a
     * same-version optimized build), offered again when [includeDeclined] (force).
     */
    suspend fun requestUpdateInfo(includeDeclined: Boolean): UpdateInfo? = fetchOptimizeOffer(includeDeclined)

    /**
     * runUpdateCheck's background step for an offered update: download it and hand it to the
     * installer (installUpdate); with [surfaceManual] the update dialog is raised so its progress
     * and buttons show.
     */
    fun awaitRecommendation(info: UpdateInfo, surfaceManual: Boolean) {
        if (surfaceManual) setDialogShown(true)
        installUpdate(info)
    }

    /** Opens the system screen where the user allows this app to install packages (API 26+). */
    fun openInstallPermissionSettings() {
        val intent = android.content.Intent(
            android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
            android.net.Uri.parse("package:" + context.packageName)
        ).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
