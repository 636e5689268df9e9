package unnamed

/** A reply from the account server with a non-2xx status; the message is the server's "error" text. */
class ApiException(message: String, @JvmField val statusCode: Int) : Exception(message)
