package unnamed;

/**
 * The service that ServiceWrapper holds. Nothing reads a member of it.
 */
public class WrappedService {
}
