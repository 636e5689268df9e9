/*
 * Drives UpdateManager, UpdateDownloader, parseUpdateInfo, DownloadListener, UpdateReceiver and
 * UpdateDialog under Robolectric against a local HTTP release host started once for the class.
 * Each test publishes the releases it needs by POSTing JSON, and releases from earlier tests stay
 * on the host. UpdateManager works on an IO-dispatcher scope, so tests poll its state with
 * awaitState. Free storage is faked through ShadowStatFs for the cache directory and its updates
 * subdirectory. UpdateStore's flows are static, so some tests clear installStatus before driving
 * it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInstaller;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.Predicate;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInServer;
import tv.oblazo.app.UpdateReceiver;

/**
 * The self-update jobs (UpdateManager: check, decline, optimize offer, download and installer
 * handoff; UpdateReceiver: the installer's answer) against the stand-in update host
 * (stubs/standin/UpdatePart.java), which publishes releases as the tests need them.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateJobsTest {
    /**
     * This base is used both as the POST target for publishing and as the prefix that served asset
     * URLs are checked against.
     */
    private static final String RELEASES = "https://github.com/example-owner/example-updates/releases";
    private Context context;
    private UpdateManager manager;

    @BeforeClass
    public static void startStandIn() throws Exception {
        // Runs once per class, so the host keeps every release published by earlier tests.
        StandInServer.start();
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Manager work runs on Dispatchers.IO rather than on the test thread, which is why the
        // tests poll the state instead of reading it right after a call.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        manager = new UpdateManager(context, scope);
        // 50000 blocks of 4096 bytes is 204,800,000 bytes, about 195 MB, which is enough room for
        // every download here.
        setFreeSpace(50000);
    }

    /** Free space the download directory reports, in 4 KB blocks. */
    private void setFreeSpace(int blocks) {
        // Both paths report 100000 total blocks and the given count as free and available. For
        // example, 1000 blocks is 4,096,000 bytes, the "only 4 MB" in the storage error.
        ShadowStatFs.registerStats(new File(context.getCacheDir(), "updates"), 100000, blocks, blocks);
        ShadowStatFs.registerStats(context.getCacheDir(), 100000, blocks, blocks);
    }

    /** Publishes a release on the stand-in host; it becomes the latest. */
    private static void publish(int versionCode, String notes, boolean withDm) throws Exception {
        // nanoTime makes each APK body unique, so its SHA-256 differs between publishes. The tag
        // gets the same treatment.
        JSONObject assets = new JSONObject().put("app.apk", "package " + versionCode + " " + System.nanoTime());
        // The dm assets are what the install and optimize tests need for their dm download and
        // dmUrl checks.
        if (withDm) assets.put("app.dm", "dex metadata " + versionCode).put("app28.dm", "dex metadata 28 " + versionCode);
        JSONObject release = new JSONObject().put("tag", "v" + versionCode + "." + System.nanoTime())
                .put("versionCode", versionCode).put("versionName", "1.0." + (versionCode - 1))
                .put("notes", notes).put("assets", assets);
        HttpURLConnection connection = (HttpURLConnection) new URL(RELEASES).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(release.toString().getBytes(StandardCharsets.UTF_8));
        }
        // 201 confirms the host accepted the release before any check runs against it.
        assertEquals(201, connection.getResponseCode());
        connection.disconnect();
    }

    /**
     * Polls every 20 ms for up to 15 s and returns the first state that passes done. On timeout
     * fail throws, so the trailing return is never reached.
     */
    private UpdateState awaitState(Predicate<UpdateState> done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            UpdateState state = manager.getState();
            if (done.test(state)) return state;
            Thread.sleep(20);
        }
        fail("state stayed " + manager.getState());
        return null;
    }

    private UpdateState checkAndWait(boolean force) throws InterruptedException {
        manager.checkForUpdates(force);
        // Any state other than Checking ends the wait, including Idle, UpToDate and Error.
        return awaitState(s -> !(s instanceof UpdateState.Checking));
    }

    @Test
    public void checkOffersTheLatestNewerRelease() throws Exception {
        // Version code 57 gives versionName "1.0.56" through publish's versionCode - 1 rule.
        publish(57, "New player controls.", false);
        UpdateState state = checkAndWait(false);
        assertTrue(String.valueOf(state), state instanceof UpdateState.Available);
        UpdateInfo info = ((UpdateState.Available) state).info;
        assertEquals(57, info.versionCode);
        assertEquals("1.0.56", info.versionName);
        assertEquals("New player controls.", info.notes);
        assertTrue(info.apkUrl.startsWith("https://github.com/example-owner/example-updates/releases/download/v57."));
        // 64 characters is the length of a hex-encoded SHA-256 digest.
        assertEquals(64, info.apkSha256.length());
        assertFalse(info.sameVersion);
        assertTrue(manager.getDialogShownFlow().getValue());
    }

    @Test
    public void declinedVersionIsOfferedAgainOnlyWhenForced() throws Exception {
        publish(58, "", false);
        assertTrue(checkAndWait(false) instanceof UpdateState.Available);
        // Declining returns the manager to Idle and hides the dialog. An unforced check of 58 then
        // stays Idle, a forced one offers 58 again, and 59, being newer than the declined 58, is
        // offered without forcing.
        manager.declineUpdate();
        assertEquals(UpdateState.Idle.INSTANCE, manager.getState());
        assertFalse(manager.getDialogShownFlow().getValue());
        assertEquals(UpdateState.Idle.INSTANCE, checkAndWait(false));
        UpdateState forced = checkAndWait(true);
        assertTrue(String.valueOf(forced), forced instanceof UpdateState.Available);
        // a newer version than the declined one is offered again
        publish(59, "", false);
        assertEquals(59, ((UpdateState.Available) checkAndWait(false)).info.versionCode);
    }

    @Test
    public void sameOrOlderVersionIsNoUpdate() throws Exception {
        // 41 is the version the optimize test sees as sameVersion. A forced check of it yields
        // UpToDate and leaves the dialog shown.
        publish(41, "", false);
        assertEquals(UpdateState.UpToDate.INSTANCE, checkAndWait(true));
        assertTrue(manager.getDialogShownFlow().getValue());
    }

    @Test
    public void installWaitsForThePermissionThenDownloadsVerifiesAndHandsOver() throws Exception {
        publish(60, "Install me.", true);
        UpdateInfo info = ((UpdateState.Available) checkAndWait(false)).info;
        PackageInstaller installer = context.getPackageManager().getPackageInstaller();
        // Without install permission, installUpdate sets Downloading but opens no installer
        // session.
        shadowOf(context.getPackageManager()).setCanRequestPackageInstalls(false);
        manager.installUpdate(info);
        assertEquals(new UpdateState.Downloading(info), manager.getState());
        assertTrue(installer.getAllSessions().isEmpty());

        shadowOf(context.getPackageManager()).setCanRequestPackageInstalls(true);
        // The second call, with permission granted, downloads, verifies and commits. It leaves
        // update-60.apk and update-60.dm in the cache and exactly one session.
        manager.installUpdate(info);
        UpdateState state = awaitState(s -> s instanceof UpdateState.Installed || s instanceof UpdateState.Error);
        assertEquals(new UpdateState.Installed(info), state);
        File apk = new File(context.getCacheDir(), "updates/update-60.apk");
        assertTrue(apk.isFile());
        assertTrue(new File(context.getCacheDir(), "updates/update-60.dm").isFile());
        List<PackageInstaller.SessionInfo> sessions = installer.getAllSessions();
        assertEquals(1, sessions.size());

        // the committed session answers through UpdateReceiver: a failure is kept for the prompt
        PackageInstaller.Session session = installer.openSession(sessions.get(0).getSessionId());
        // The shadow session's status receiver is read by reflection so the test can deliver an
        // installer result itself. Status 1 is PackageInstaller.STATUS_FAILURE.
        IntentSender statusReceiver = ReflectionHelpers.getField(Shadow.extract(session), "statusReceiver");
        UpdateStore.installStatus.setValue(null);
        statusReceiver.sendIntent(context, 0, new Intent().putExtra("android.content.pm.extra.STATUS", 1)
                .putExtra("android.content.pm.extra.STATUS_MESSAGE", "INSTALL_FAILED_INSUFFICIENT_STORAGE"), null, null);
        // Idling the main looper delivers the broadcast before the stored error is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("INSTALL_FAILED_INSUFFICIENT_STORAGE", UpdateStore.installError.getValue());
    }

    @Test
    public void tooLittleSpaceOrAChecksumMismatchStopsTheDownload() throws Exception {
        publish(61, "", false);
        UpdateInfo info = ((UpdateState.Available) checkAndWait(false)).info;
        // an APK of unknown-or-small size needs its size three times plus 30 MB free
        setFreeSpace(1000);
        try {
            UpdateDownloader.downloadUpdate(context, info, progress -> { });
            fail("downloaded without room for it");
        } catch (Exception e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Not enough free storage to update (about 30 MB free is needed, only 4 MB is)"));
        }
        setFreeSpace(50000);
        // replace(char, char) swaps every occurrence of the first hex digit, 'a' for 'b' or
        // anything else for 'a', so the expected checksum can no longer match.
        UpdateInfo tampered = new UpdateInfo(info.versionCode, info.versionName, info.apkUrl,
                info.apkSha256.replace(info.apkSha256.charAt(0), info.apkSha256.charAt(0) == 'a' ? 'b' : 'a'),
                info.notes, null, null, false);
        try {
            UpdateDownloader.downloadUpdate(context, tampered, progress -> { });
            fail("a corrupted download was accepted");
        } catch (Exception e) {
            assertTrue(e instanceof IOException);
            assertEquals("Download was corrupted (checksum mismatch). Try again.", e.getMessage());
        }
        // After the mismatch no update-61.apk remains in the cache.
        assertFalse(new File(context.getCacheDir(), "updates/update-61.apk").exists());
    }

    @Test
    public void optimizeOfferComesOncePerRevisionUnlessForced() throws Exception {
        // Version 41 with dm assets is an optimize offer. The first unforced fetch returns it with
        // sameVersion and a dmUrl, a second unforced fetch returns null, and a forced fetch
        // returns it again.
        publish(41, "Smoother.", true);
        // runBlocking lets Java call the suspend function by passing the coroutine's continuation
        // as the last argument.
        UpdateInfo offer = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> manager.fetchOptimizeOffer(false, c));
        assertNotNull(offer);
        assertTrue(offer.sameVersion);
        assertNotNull(offer.dmUrl);
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> manager.fetchOptimizeOffer(false, c)));
        assertNotNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> manager.fetchOptimizeOffer(true, c)));
    }

    @Test
    public void receiverStartsTheConfirmationAndKeepsFailureMessages() {
        UpdateReceiver receiver = new UpdateReceiver();
        Intent confirm = new Intent("android.content.pm.action.CONFIRM_INSTALL");
        // Status -1 (STATUS_PENDING_USER_ACTION) carries the confirmation intent. The receiver
        // starts it with FLAG_ACTIVITY_NEW_TASK, which the platform requires when starting an
        // activity from a non-activity context.
        receiver.onReceive(context, new Intent().putExtra("android.content.pm.extra.STATUS", -1)
                .putExtra("android.intent.extra.INTENT", confirm));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("android.content.pm.action.CONFIRM_INSTALL", started.getAction());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // A failure status that has a message stores the message itself.
        receiver.onReceive(context, new Intent().putExtra("android.content.pm.extra.STATUS", 1)
                .putExtra("android.content.pm.extra.STATUS_MESSAGE", "INSTALL_FAILED_UPDATE_INCOMPATIBLE"));
        assertEquals("INSTALL_FAILED_UPDATE_INCOMPATIBLE", UpdateStore.installStatus.getValue());
        // Status 3 with no message falls back to "Install failed".
        receiver.onReceive(context, new Intent().putExtra("android.content.pm.extra.STATUS", 3));
        assertEquals("Install failed", UpdateStore.installStatus.getValue());
    }

    @Test
    public void manifestNeedsAnHttpsApkWithItsChecksum() throws Exception {
        String sha = "0123456789abcdef0123456789abcdef0123456789abcdef0123456789abcdef";
        // The APK entry is https with a checksum. dmUrl is plain http and dm28Url is https.
        JSONObject manifest = new JSONObject().put("versionCode", 70).put("apkUrl", "https://github.com/a/app.apk")
                .put("sha256", sha).put("dmUrl", "http://github.com/a/app.dm").put("dmSha256", sha)
                .put("dm28Url", "https://github.com/a/app28.dm");
        // With no versionName in the manifest, the version code's text "70" is used.
        UpdateInfo info = UpdateSupportKt.parseUpdateInfo(manifest.toString());
        assertEquals("70", info.versionName);
        assertEquals(sha, info.apkSha256);
        // API 31 and later take the dm entries; a non-https one is dropped, its checksum kept
        assertNull(info.dmUrl);
        assertEquals(sha, info.dmSha256);
        // An http APK URL makes parsing return null.
        assertNull(UpdateSupportKt.parseUpdateInfo(manifest.put("apkUrl", "http://github.com/a/app.apk").toString()));
        // put changes the manifest in place, so the https APK URL is restored first, isolating the
        // three-character checksum as the reason for the null.
        assertNull(UpdateSupportKt.parseUpdateInfo(manifest.put("apkUrl", "https://github.com/a/app.apk").put("sha256", "abc").toString()));
        // Without versionCode, parsing throws instead of returning null.
        manifest.remove("versionCode");
        try {
            UpdateSupportKt.parseUpdateInfo(manifest.toString());
            fail("a manifest without versionCode was read");
        } catch (Exception expected) {
            // JSONException: versionCode is required
        }
    }

    @Test
    public void lateDownloadProgressIsDropped() {
        UpdateInfo info = new UpdateInfo(80, "1.0.79", "https://github.com/a/app.apk", null, "", null, null, false);
        UpdateInfo other = new UpdateInfo(81, "1.0.80", "https://github.com/a/app.apk", null, "", null, null, false);
        // The listener is bound to info and updates progress only while the state is Installing
        // for that same info. Another info, or any other state, is left untouched.
        DownloadListener listener = new DownloadListener(manager, info);
        manager.setState(new UpdateState.Installing(info, 0f));
        listener.onProgress(0.5f);
        assertEquals(new UpdateState.Installing(info, 0.5f), manager.getState());
        manager.setState(new UpdateState.Installing(other, 0.1f));
        listener.onProgress(0.9f);
        assertEquals(new UpdateState.Installing(other, 0.1f), manager.getState());
        manager.setState(new UpdateState.Available(info));
        listener.onProgress(0.9f);
        assertEquals(new UpdateState.Available(info), manager.getState());
    }
    @Test
    public void installNowHandsTheAlreadyDownloadedApkOverWithoutDownloading() throws Exception {
        // the dialog's "Install Now" (UpdateScreenContent, UpdateState.Downloaded): the URL is not
        // served, so only the APK already in cache/updates can reach the installer
        UpdateInfo info = new UpdateInfo(70, "1.0.69", "https://github.com/a/missing.apk", null, "", null, null, false);
        // The APK is written straight into the cache. Its URL is not served, so an Installed state
        // and one extra session show the cached file was used.
        File dir = new File(context.getCacheDir(), "updates");
        dir.mkdirs();
        java.nio.file.Files.write(new File(dir, "update-70.apk").toPath(), "package 70".getBytes(StandardCharsets.UTF_8));
        PackageInstaller installer = context.getPackageManager().getPackageInstaller();
        int before = installer.getAllSessions().size();
        manager.setState(new UpdateState.Downloaded(info));
        manager.installDownloaded(info);
        assertEquals(new UpdateState.Installed(info), awaitState(s -> !(s instanceof UpdateState.Downloaded)));
        assertEquals(before + 1, installer.getAllSessions().size());
    }

    @Test
    public void allowInstallsOpensTheUnknownAppsSettingsAndLaterDeclines() throws Exception {
        // Opens the unknown-app-sources settings with a package: URI naming this app.
        manager.openInstallPermissionSettings();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, started.getAction());
        assertEquals("package:" + context.getPackageName(), started.getDataString());

        // "Later" on an offer is the dialog's dismiss: the version counts as declined
        UpdateInfo info = new UpdateInfo(71, "1.0.70", "https://github.com/a/app.apk", null, "", null, null, false);
        manager.setState(new UpdateState.Available(info));
        // dismiss stores 71 under "declined" in the "updates" preferences and returns the manager
        // to Idle.
        manager.dismiss();
        assertEquals(UpdateState.Idle.INSTANCE, manager.getState());
        assertEquals(71, context.getSharedPreferences("updates", Context.MODE_PRIVATE).getInt("declined", 0));
    }

    @Test
    public void theInstallersFailureShowsAsAnUpdateProblem() {
        // Composes the update dialog so it can react to the status UpdateReceiver stores.
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        y40 host = ScreenTestKit.host(activity, (kotlin.jvm.functions.Function2) (composer, changed) -> {
            UpdateDialog.show(manager, (androidx.compose.runtime.Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        // What UpdateReceiver keeps of the installer's failure status.
        UpdateStore.installStatus.setValue("INSTALL_FAILED_INSUFFICIENT_STORAGE: Failed to allocate");
        // Advances the looper in 100 ms steps, at most 20 times (2 s), until the state becomes
        // Error.
        for (int i = 0; i < 20 && !(manager.getState() instanceof UpdateState.Error); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        // An insufficient-storage status becomes a "Not enough free storage" error. The dialog
        // stays shown and the stored status is consumed, back to null.
        assertTrue(String.valueOf(manager.getState()), ((UpdateState.Error) manager.getState()).message.startsWith("Not enough free storage to update"));
        assertTrue(manager.getDialogShownFlow().getValue());
        assertNull(UpdateStore.installStatus.getValue());
        // Disposes the composition this test created.
        host.disposeComposition();
    }
}
