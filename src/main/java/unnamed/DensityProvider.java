/*
 * Adds no members of its own and only inherits those of DensityScale.
 */
package unnamed;

public interface DensityProvider extends DensityScale {}
