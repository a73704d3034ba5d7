// Stand-in for okhttp3.internal.tls.CertificateChainCleaner under its build-specific name (a delegate).
package w;

import java.security.cert.Certificate;
import java.util.List;

import okhttp3.internal.tls.CertificateChainCleaner;

public final class a_2 {
    public final CertificateChainCleaner cleaner;

    public a_2(CertificateChainCleaner cleaner) {
        this.cleaner = cleaner;
    }

    // clean(chain, hostname): the chain from the peer's certificate to a trusted root;
    // SSLPeerUnverifiedException when there is none.
    public List<Certificate> c(String hostname, List<Certificate> chain) {
        try {
            return cleaner.clean(chain, hostname);
        } catch (javax.net.ssl.SSLPeerUnverifiedException e) {
            throw a_2.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
