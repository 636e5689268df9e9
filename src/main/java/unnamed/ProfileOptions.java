package unnamed;

/**
 * What the settings' profile section reads besides the profile (LambdaContent kind 6): the account
 * store, for the "Signed in as" and expiry lines.
 */
public interface ProfileOptions extends AccountManager {
}
