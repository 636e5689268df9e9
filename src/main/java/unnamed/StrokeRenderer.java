/*
 * Holds a width, height and composable content, and draws them through
 * MediaCardDrawing.drawSizedContainer when invoked with a Composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;

public final class StrokeRenderer implements Function2 {
	public final float width;
	public final float height;
	public final ComposableLambda content;
	public final byte defaults;
	public final short changed;
	/**
	 * changed is narrowed to a short and defaults to a byte, so only their low 16 and 8 bits are
	 * kept.
	 */
	public StrokeRenderer(float width, float height, ComposableLambda content, int changed, int defaults) {
		this.width = width;
		this.height = height;
		this.content = content;
		this.defaults = (byte)defaults;
		this.changed = (short)changed;
	}
	@Override
	public Object invoke(Object composer, Object flags) {
		((Integer)flags).intValue();
		// The stored changed bits with bit 0 set, not the incoming flags, go through
		// ComposerUtils.c0.
		int changedFlags = ComposerUtils.c0(this.changed | 1);
		MediaCardDrawing.drawSizedContainer(this.width, this.height, this.content, (Composer)composer, changedFlags, this.defaults);
		return Unit.INSTANCE;
	}
}
