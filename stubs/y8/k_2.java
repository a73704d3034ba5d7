// Stand-in for Tink's EngineWrapper.TCipher under its build-specific name (a subtype of the real one):
// d(transformation, provider) is Cipher.getInstance from that provider.
package y8;

import java.security.GeneralSecurityException;
import java.security.Provider;

import javax.crypto.Cipher;

import com.google.crypto.tink.subtle.EngineWrapper;

public class k_2 extends EngineWrapper.TCipher {
    public Cipher d(String transformation, Provider provider) throws GeneralSecurityException {
        return getInstance(transformation, provider);
    }
}
