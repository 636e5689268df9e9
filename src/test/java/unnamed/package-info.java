/**
 * The tests reach the stand-in server over TLS with the JDK's trust store; Robolectric's Conscrypt
 * provider, once installed in the JVM, would make OkHttp reject that trust manager.
 */
@ConscryptMode(ConscryptMode.Mode.OFF)
package unnamed;

import org.robolectric.annotation.ConscryptMode;
