package unnamed;

/**
 * Handle that ties a running image request to what it was started for (its job).
 */
public interface DelegateHandle {
}
