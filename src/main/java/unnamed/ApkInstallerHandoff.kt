package unnamed

/** How handing a downloaded APK to the system installer went. */
enum class ApkInstallerHandoff {
    /** The installer session was committed; the system asks the user and reports to UpdateReceiver. */
    Committed,

    /** The installer refused the session or the APK could not be written into it. */
    SystemError,
}
