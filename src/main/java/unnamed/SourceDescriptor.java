package unnamed;

/** The measure result a ruler reader was made for (PlayerStateHolder.controller; replaced on each read). */
public interface SourceDescriptor {
}
