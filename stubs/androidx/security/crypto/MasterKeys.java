// Stand-in for androidx.security.crypto.MasterKeys (security-crypto is not served): no key store is
// touched; getOrCreate names the master key alias the library would use.
package androidx.security.crypto;

public final class MasterKeys {
    public static final String AES256_GCM_SPEC = "AES256_GCM";

    private MasterKeys() {
    }

    public static String getOrCreate(String keySpec) {
        return "_androidx_security_master_key_";
    }
}
