/*
 * Decrypts the bytes of another DataSource with AES in CBC mode and PKCS7 padding, using the key
 * and IV given at construction. open builds a new cipher, wraps the upstream source in a
 * SourceInputStream, layers a CipherInputStream over it and opens the upstream at once. read then
 * pulls plaintext from that CipherInputStream, and close drops it and closes the upstream.
 * Headers, URI and transfer listeners go straight to the upstream.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesDecryptingDataSource implements DataSource {
    public final DataSource upstream;
    public final byte[] key;
    public final byte[] iv;
    public CipherInputStream cipherStream;

    public AesDecryptingDataSource(DataSource upstream, byte[] key, byte[] iv) {
        this.upstream = upstream;
        this.key = key;
        this.iv = iv;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        Cipher cipher;
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            // A missing AES/CBC provider surfaces as an unchecked RuntimeException, since open
            // only declares IOException.
            throw new RuntimeException(e);
        }

        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        try {
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
        } catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
            // A key or IV of an unusable length fails here, before the upstream is touched.
            throw new RuntimeException(e);
        }

        SourceInputStream source = new SourceInputStream(upstream, dataSpec);
        // cipherStream is set before the upstream opens, so if that open throws, close still finds
        // a stream and closes the upstream.
        cipherStream = new CipherInputStream(source, cipher);
        // Opens the upstream right away so that open errors surface here
        if (!source.opened) {
            source.dataSource.open(source.dataSpec);
            source.opened = true;
        }
        // Padding makes the plaintext shorter than the ciphertext, so no upstream length is passed
        // on and -1 is returned instead.
        return -1;
    }

    @Override
    public Map getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        Objects.requireNonNull(transferListener);
        upstream.addTransferListener(transferListener);
    }

    @Override
    public Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        try {
            // Calling read before open fails here with a NullPointerException.
            Objects.requireNonNull(cipherStream);
            int i = cipherStream.read(buffer, offset, length);
            // Any negative count from the cipher stream is reported as -1.
            return i < 0 ? -1 : i;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void close() throws IOException {
        // Only the first close after an open closes the upstream, because cipherStream is cleared
        // here.
        if (cipherStream != null) {
            cipherStream = null;
            upstream.close();
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
