/*
 * Carries the values that name a downloadable font request in final fields set once by the
 * constructor, with no checks, so any of them may be null.
 */
package unnamed;

import java.util.List;

/** androidx FontRequest: a downloadable font's provider, package, query and certificates. */
public class FontRequest {
    public final String providerAuthority;
    public final String providerPackage;
    public final String query;
    public final List certificates;

    public FontRequest(String providerAuthority, String providerPackage, String query, List certificates) {
        this.providerAuthority = providerAuthority;
        this.providerPackage = providerPackage;
        this.query = query;
        this.certificates = certificates;
    }
}
