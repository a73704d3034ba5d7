// Stand-in for okhttp3.CertificatePinner under its build-specific name (a delegate: OkHttp's class is
// final): b is its certificate chain cleaner, or null.
package ja;

public final class d_2 {
    public final okhttp3.CertificatePinner pinner;
    public final w.a_2 b;

    public d_2(okhttp3.CertificatePinner pinner) {
        this.pinner = pinner;
        this.b = pinner.getCertificateChainCleaner$okhttp() == null ? null : new w.a_2(pinner.getCertificateChainCleaner$okhttp());
    }
}
