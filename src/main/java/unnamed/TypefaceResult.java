package unnamed;

import androidx.compose.runtime.State;

/** Compose's TypefaceResult: a resolved font as a State (its value the android Typeface; it may still change while a font loads). */
public interface TypefaceResult extends State<Object> {
}
