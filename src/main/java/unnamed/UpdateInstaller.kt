package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import tv.oblazo.app.UpdateReceiver
import java.io.File

/**
 * Hands a downloaded APK (with its .dm, if one came) to the system installer in one
 * PackageInstaller session. The installer reports back to UpdateReceiver: it asks the user to
 * confirm (-1), succeeds (0, the app restarts) or fails (the message goes to UpdateStore).
 */
object UpdateInstaller {
    @JvmStatic
    fun installPackage(context: Context, apk: File) {
        val installer = context.packageManager.packageInstaller
        val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
        val sessionId = installer.createSession(params)
        installer.openSession(sessionId).use { session ->
            try {
                write(session, "base.apk", apk)
                UpdateDownloader.dexMetadataFor(apk)?.let { write(session, "base.dm", it) }
            } catch (e: Exception) {
                session.abandon()
                throw e
            }
            val intent = Intent(context, UpdateReceiver::class.java)
            val flags = PendingIntent.FLAG_UPDATE_CURRENT or
                (if (android.os.Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else 0)
            val callback = PendingIntent.getBroadcast(context, sessionId, intent, flags)
            session.commit(callback.intentSender)
        }
    }

    private fun write(session: PackageInstaller.Session, name: String, file: File) {
        file.inputStream().use { input ->
            session.openWrite(name, 0, file.length()).use { output ->
                input.copyTo(output)
                session.fsync(output)
            }
        }
    }
}
