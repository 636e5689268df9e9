package unnamed;

/** The app's account store as the screens read it (AccountRepository): the signed-in account, or null. */
public interface AccountManager {
    Account currentAccount();
}
