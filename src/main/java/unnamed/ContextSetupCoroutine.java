package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.GZIPInputStream;

/**
 * The load of an OpenSubtitles result (SubtitleTracksLoader; kind 0 the language's best
 * result, 1 an alternative): its download link gives the SRT file gzip-compressed (a plain file is
 * read as it is), read by SubtitleParser.parseSrt.
 */
public final class ContextSetupCoroutine {
    public final SubtitleResult result;
    public final Object continuation;
    public final byte kind;

    public ContextSetupCoroutine(SubtitleResult result, Object continuation, byte kind) {
        this.result = result;
        this.continuation = continuation;
        this.kind = kind;
    }

    public List download() throws IOException {
        HttpResponse2 response = HttpClient3.request(this.result.url, null);
        if (response.code < 200 || response.code >= 300) {
            throw new IOException("HTTP " + response.code + " for " + this.result.url);
        }
        byte[] body = response.body;
        if (body.length > 1 && (body[0] & 0xff) == 0x1f && (body[1] & 0xff) == 0x8b) {
            try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(body))) {
                body = in.readAllBytes();
            }
        }
        return SubtitleParser.parseSrt(new String(body, StandardCharsets.UTF_8));
    }
}
