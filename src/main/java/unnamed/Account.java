package unnamed;

import java.time.LocalDate;

/**
 * The signed-in account as the profile header shows it: the account's user name (its e-mail) and
 * the day its access runs out (accounts without a real expiry carry year 9999). AccountRepository
 * builds it from its Session (sessionId = user name, expiryDate).
 */
public final class Account {
    public final String email;
    public final LocalDate expiresAt;

    public Account(String email, LocalDate expiresAt) {
        this.email = email;
        this.expiresAt = expiresAt;
    }
}
