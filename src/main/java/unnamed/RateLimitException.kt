package unnamed

/** A provider refused or deferred a lookup for its rate limit or cooldown (Vidy). */
class RateLimitException : Exception("rate limited")
