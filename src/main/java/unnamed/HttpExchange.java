/*
 * Contract for a single HTTP exchange: writing, flushing and finishing a request, creating a
 * streamed request body, reading response headers, getting the response content length, opening
 * the response body and cancelling.
 */
package unnamed;

import java.io.IOException;

public interface HttpExchange {
    ExchangeConnection getRequest();
    void flushRequest();
    long getContentLength(HttpResponse response);
    Source openResponseBody(HttpResponse response);
    void writeRequest(RequestBody request) throws IOException;
    void cancel();
    void finishRequest();
    BodySink createRequestBody(RequestBody request, long contentLength);
    ResponseBuilder readResponseHeaders(boolean expectContinue);
}
