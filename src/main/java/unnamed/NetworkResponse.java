/*
 * Holds an HTTP-style response: a status code, request and response times, headers, an optional
 * body and an optional delegate object. equals compares fields in order and stops at the first
 * difference. hashCode folds each field in with factor 31, using 0 for a null body or delegate,
 * and toString lists every field.
 */
package unnamed;

public final class NetworkResponse {
   public final int statusCode;
   public final long requestMillis;
   public final long responseMillis;
   public final Headers2 headers;
   public final ResponseBody2 body;
   public final Object delegate;

   public NetworkResponse(int statusCode, long requestMillis, long responseMillis, Headers2 headers, ResponseBody2 body, Object delegate) {
      super();
      this.statusCode = statusCode;
      this.requestMillis = requestMillis;
      this.responseMillis = responseMillis;
      this.headers = headers;
      this.body = body;
      this.delegate = delegate;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NetworkResponse)) {
         return false;
      } else {
         NetworkResponse response = (NetworkResponse)other;
         if (this.statusCode != response.statusCode) {
            return false;
         } else if (this.requestMillis != response.requestMillis) {
            return false;
         } else if (this.responseMillis != response.responseMillis) {
            return false;
         } else {
            // Headers, body and delegate are compared with hm1.q after the three primitive fields
            // match.
            return !hm1.q(this.headers, response.headers) ? false : (!hm1.q(this.body, response.body) ? false : hm1.q(this.delegate, response.delegate));
         }
      }
   }

   @Override
   public final int hashCode() {
      // The status code times 31 is mixed with requestMillis and then responseMillis, each step
      // using factor 31.
      int hash = StringFormat.mixHash(StringFormat.mixHash(this.statusCode * 31, 31, this.requestMillis), 31, this.responseMillis);
      // Headers contribute their map's hash.
      hash = (this.headers.map.hashCode() + hash) * 31;
      ResponseBody2 body = this.body;
      int bodyHash = 0;
      if (body != null) {
         // The body contributes only its source's hash, or 0 when there is no body.
         bodyHash = body.source.hashCode();
      }

      hash = (hash + bodyHash) * 31;
      int delegateHash = 0;
      Object delegate = this.delegate;
      if (delegate != null) {
         delegateHash = delegate.hashCode();
      }

      // The delegate's hash is added last without a further multiply, or 0 when the delegate is
      // null.
      return hash + delegateHash;
   }

   @Override
   public final String toString() {
      return "NetworkResponse(code=" + this.statusCode + ", requestMillis=" + this.requestMillis + ", responseMillis=" + this.responseMillis + ", headers=" + this.headers + ", body=" + this.body + ", delegate=" + this.delegate + ")";
   }
}
