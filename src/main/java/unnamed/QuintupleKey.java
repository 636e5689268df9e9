/*
 * Key of five nullable strings. Two keys are equal when all five strings match pairwise, and the
 * hash combines the same five strings with nulls allowed.
 */
package unnamed;

import java.util.Objects;

public final class QuintupleKey {
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;

    public QuintupleKey(String first, String second, String third, String fourth, String fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuintupleKey)) {
            return false;
        }
        QuintupleKey that = (QuintupleKey) other;
        // Objects.equals lets null match null, so keys with the same null fields are equal.
        return Objects.equals(this.first, that.first) && Objects.equals(this.second, that.second) && Objects.equals(this.third, that.third) && Objects.equals(this.fourth, that.fourth) && Objects.equals(this.fifth, that.fifth);
    }

    @Override
    public final int hashCode() {
        String str = this.first;
        int result = 17;
        // Starts at 17 and folds each field in as h * 31 + fieldHash, with null counting as 0, and
        // overflow wraps. For example, five nulls give 17 * 31^5 = 486,695,567.
        int hashCode = (((((((((result * 31) + (str != null ? str.hashCode() : 0)) * 31) + (this.second != null ? this.second.hashCode() : 0)) * 31) + (this.third != null ? this.third.hashCode() : 0)) * 31) + (this.fourth != null ? this.fourth.hashCode() : 0)) * 31) + (this.fifth != null ? this.fifth.hashCode() : 0);
        return hashCode;
    }
}
