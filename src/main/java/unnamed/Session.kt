package unnamed

import java.time.LocalDate

/** The signed-in account as stored locally: username, display name and the account's expiry. */
class Session(@JvmField val sessionId: String, @JvmField val name: String, @JvmField val expiryDate: LocalDate)
