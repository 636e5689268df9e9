package unnamed;

/** A policy over HTTP status codes (RetryableStatusCodes holds the codes a request retries on); no member is called. */
public interface StatusPolicy {
}
