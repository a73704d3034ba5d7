// Stand-in for coil3.network.NetworkResponse under its build-specific name: d its headers (a() the
// Content-Type), e its body or null.
package y6;

import coil3.network.NetworkHeaders;

public final class q_2 {
    public final Headers d;
    public final r_2 e;

    public q_2(NetworkHeaders headers, r_2 body) {
        this.d = new Headers(headers);
        this.e = body;
    }

    public static final class Headers {
        public final NetworkHeaders headers;

        public Headers(NetworkHeaders headers) {
            this.headers = headers;
        }

        // get("Content-Type")
        public String a() {
            return headers.get("Content-Type");
        }
    }
}
