/*
 * Immutable triple of label, currency and amount; construction throws on a null currency, while a
 * null label is accepted.
 */
package unnamed;

public final class ScrapedFile {
    public final String label;
    public final String currency;
    public final double amount;

    public ScrapedFile(String label, String currency, double amount) {
        currency.getClass();
        this.label = label;
        this.currency = currency;
        this.amount = amount;
    }
}
