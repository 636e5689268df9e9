package unnamed;

/**
 * One file of a library that LibraryCoordinates lists. Nothing reads a member of it.
 */
public class LibraryFile {
}
