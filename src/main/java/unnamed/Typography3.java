/*
 * Value object holding fifteen text styles: the display, headline, title, body and label groups,
 * each in large, medium and small sizes. equals compares all fifteen pairs through hm1.q, hashCode
 * folds them in declaration order with a multiplier of 31 through StringFormat.f, and toString
 * lists every field by name. No field is changed after construction.
 */
package unnamed;

public final class Typography3 {
    public final TextStyleSpec bodyLarge;
    public final TextStyleSpec bodyMedium;
    public final TextStyleSpec bodySmall;
    public final TextStyleSpec displayLarge;
    public final TextStyleSpec displayMedium;
    public final TextStyleSpec displaySmall;
    public final TextStyleSpec headlineLarge;
    public final TextStyleSpec headlineMedium;
    public final TextStyleSpec headlineSmall;
    public final TextStyleSpec labelLarge;
    public final TextStyleSpec labelMedium;
    public final TextStyleSpec labelSmall;
    public final TextStyleSpec titleLarge;
    public final TextStyleSpec titleMedium;
    public final TextStyleSpec titleSmall;

    /**
     * Nothing is checked here, but hashCode calls hashCode directly on displayLarge and
     * labelSmall, so a null in either of those makes hashCode throw.
     */
    public Typography3(TextStyleSpec displayLarge, TextStyleSpec displayMedium, TextStyleSpec displaySmall, TextStyleSpec headlineLarge, TextStyleSpec headlineMedium, TextStyleSpec headlineSmall, TextStyleSpec titleLarge, TextStyleSpec titleMedium, TextStyleSpec titleSmall, TextStyleSpec bodyLarge, TextStyleSpec bodyMedium, TextStyleSpec bodySmall, TextStyleSpec labelLarge, TextStyleSpec labelMedium, TextStyleSpec labelSmall) {
        this.displayLarge = displayLarge;
        this.displayMedium = displayMedium;
        this.displaySmall = displaySmall;
        this.headlineLarge = headlineLarge;
        this.headlineMedium = headlineMedium;
        this.headlineSmall = headlineSmall;
        this.titleLarge = titleLarge;
        this.titleMedium = titleMedium;
        this.titleSmall = titleSmall;
        this.bodyLarge = bodyLarge;
        this.bodyMedium = bodyMedium;
        this.bodySmall = bodySmall;
        this.labelLarge = labelLarge;
        this.labelMedium = labelMedium;
        this.labelSmall = labelSmall;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance returns true before any of the fifteen comparisons run.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Typography3)) {
            return false;
        }
        Typography3 y = (Typography3) obj;
        // Pairs are compared in constructor order, and the && chain stops at the first pair hm1.q
        // reports as unequal.
        return hm1.q(this.displayLarge, y.displayLarge) && hm1.q(this.displayMedium, y.displayMedium) && hm1.q(this.displaySmall, y.displaySmall) && hm1.q(this.headlineLarge, y.headlineLarge) && hm1.q(this.headlineMedium, y.headlineMedium) && hm1.q(this.headlineSmall, y.headlineSmall) && hm1.q(this.titleLarge, y.titleLarge) && hm1.q(this.titleMedium, y.titleMedium) && hm1.q(this.titleSmall, y.titleSmall) && hm1.q(this.bodyLarge, y.bodyLarge) && hm1.q(this.bodyMedium, y.bodyMedium) && hm1.q(this.bodySmall, y.bodySmall) && hm1.q(this.labelLarge, y.labelLarge) && hm1.q(this.labelMedium, y.labelMedium) && hm1.q(this.labelSmall, y.labelSmall);
    }

    @Override
    public final int hashCode() {
        // The nesting is read innermost first: displayMedium is folded into
        // displayLarge.hashCode() * 31 with 31, then each later field in turn, and labelSmall's
        // hash is added last without a further fold.
        return this.labelSmall.hashCode() + StringFormat.f(this.labelMedium, StringFormat.f(this.labelLarge, StringFormat.f(this.bodySmall, StringFormat.f(this.bodyMedium, StringFormat.f(this.bodyLarge, StringFormat.f(this.titleSmall, StringFormat.f(this.titleMedium, StringFormat.f(this.titleLarge, StringFormat.f(this.headlineSmall, StringFormat.f(this.headlineMedium, StringFormat.f(this.headlineLarge, StringFormat.f(this.displaySmall, StringFormat.f(this.displayMedium, this.displayLarge.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The text starts with Typography( rather than the class name, followed by each field's
        // own toString.
        return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + ",displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge=" + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMedium=" + this.labelMedium + ", labelSmall=" + this.labelSmall + ")";
    }
}
