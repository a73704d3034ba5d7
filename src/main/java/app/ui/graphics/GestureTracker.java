/*
 * signatureSet copies the chosen Signature array into a HashSet, so duplicates collapse and order
 * does not matter when two packages' signers are compared.
 */
package app.ui.graphics;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Static helper of the update check (TaskContinuation stage 1).
 */
public final class GestureTracker {
    private GestureTracker() {
    }

    /**
     * The signing certificates of a package read with GET_SIGNING_CERTIFICATES: every signer of an
     * APK with several, otherwise the signing certificate history. Empty when the info carries no
     * signing data. Signature compares by its bytes, so two sets are equal when they hold the same
     * certificates.
     */
    public static Set<Signature> signatureSet(PackageInfo packageInfo) {
        SigningInfo signingInfo = packageInfo.signingInfo;
        if (signingInfo == null) {
            // This empty set, like the one returned for a null array, is immutable, unlike the
            // fresh HashSet returned below, so callers must not add to the result.
            return Collections.emptySet();
        }
        // getSigningCertificateHistory applies to a single signer only, so an APK with several
        // signers reads its content signers instead.
        Signature[] signatures = signingInfo.hasMultipleSigners()
                ? signingInfo.getApkContentsSigners()
                : signingInfo.getSigningCertificateHistory();
        if (signatures == null) {
            return Collections.emptySet();
        }
        return new HashSet<>(Arrays.asList(signatures));
    }
}
