// Stand-in for Tink's EngineFactory policy under its build-specific name: b(algorithm) gives the JCE
// engine for the algorithm from the providers the policy prefers.
package y8;

import java.security.GeneralSecurityException;

public interface h_2 {
    Object b(String algorithm) throws GeneralSecurityException;
}
