/*
 * Exposes a single WrappedService as a ServiceProvider.
 */
package unnamed;

public final class ServiceWrapper implements ServiceProvider {
   public final WrappedService service;

   public ServiceWrapper(WrappedService service) {
      this.service = service;
   }
}
