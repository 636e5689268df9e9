package unnamed;

/**
 * Compose's TextStyle as Typography3 holds its fifteen styles. The tree's Text composable
 * (TextComposable.text) takes its style as an Object and applies none, so a style carries nothing
 * here; styles compare by identity.
 */
public final class TextStyleSpec {
}
