/*
 * Suspension frame for CollectionRepository.fetchDetails. Its public fields are left for
 * fetchDetails to fill between steps, and resume stores the incoming result, sets the top bit of
 * resumeFlags and re-enters fetchDetails with this frame.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class FetchContinuation extends SuspendFrame {
    public final CollectionRepository repository;
    public String requestUrl;
    public String query;
    public String baseUrl;
    public String title;
    public String description;
    public Double ratio;
    public String language;
    public List tags;
    public int retryCount;
    public Object source;
    public JSONObject payload;
    public ArrayList items;
    public Integer statusCode;
    public ArrayList entries;
    public ArrayList children;
    public List links;
    public Object owner;
    public Object result;
    public int resumeFlags;

    public FetchContinuation(CollectionRepository collectionRepository, SuspendContinuation continuation) {
        super(continuation);
        this.repository = collectionRepository;
    }

    public final Object resume(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the top bit and leaves the other bits of resumeFlags intact.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.repository.fetchDetails(null, this);
    }
}
