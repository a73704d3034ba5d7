// Stand-in for okhttp3.Handshake under its build-specific name (a delegate: OkHttp's class is final).
package ja;

import java.security.cert.Certificate;
import java.util.List;

public final class l_2 {
    public final okhttp3.Handshake handshake;

    public l_2(okhttp3.Handshake handshake) {
        this.handshake = handshake;
    }

    // peerCertificates()
    public List<Certificate> a() {
        return handshake.peerCertificates();
    }
}
