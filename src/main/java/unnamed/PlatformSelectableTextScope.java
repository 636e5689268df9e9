package unnamed;

/**
 * The draw block a Canvas takes (DrawScope.() -> Unit) under the name LabelContent casts its
 * remembered {@link LabelDrawAction} to; the same kind of block as {@link DrawAction}.
 */
public interface PlatformSelectableTextScope extends DrawAction {
}
