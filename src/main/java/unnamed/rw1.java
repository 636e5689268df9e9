package unnamed;

/**
 * A link annotation of a text range (LinkAnnotation): a URL (UrlLinkAnnotation) or a clickable.
 */
public abstract class rw1 {
}
