/*
 * Connects ALPN handling to sockets from the Bouncy Castle JSSE provider. Protocols are written
 * through the socket's BCSSLParameters, and the negotiated protocol is read back from BCSSLSocket.
 * Whether this provider is usable comes from a flag in BcCapabilities.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class BcAlpnProvider implements AlpnProvider {
    public static final AlpnHelper INSTANCE = new AlpnHelper();

    @Override
    public final void setApplicationProtocols(SSLSocket sslSocket, String adapterName, List protocols) {
        if (isAlpnEnabled(sslSocket)) {
            BCSSLSocket bcSocket = (BCSSLSocket) sslSocket;
            // The socket must be a BCSSLSocket or the cast throws ClassCastException. Its
            // parameters are fetched as a whole, changed, and then set back.
            BCSSLParameters parameters = bcSocket.getParameters();
            ProtocolRegistry protocolRegistry = ProtocolRegistry.INSTANCE;
            // Only the protocols that ProtocolLists.supportedProtocols keeps from the given list
            // are offered, passed as a String array.
            parameters.setApplicationProtocols((String[]) ProtocolLists.supportedProtocols(protocols).toArray(new String[0]));
            bcSocket.setParameters(parameters);
        }
    }

    @Override
    public final boolean isAlpnEnabled(SSLSocket sslSocket) {
        return false;
    }

    @Override
    public final boolean isSupported() {
        return BcCapabilities.supported;
    }

    @Override
    public final String getApplicationProtocol2(SSLSocket sslSocket) {
        String applicationProtocol = ((BCSSLSocket) sslSocket).getApplicationProtocol();
        // A null or an empty name both mean that no protocol was negotiated, and both are reported
        // as null.
        if (applicationProtocol == null ? true : applicationProtocol.equals("")) {
            return null;
        }
        return applicationProtocol;
    }
}
