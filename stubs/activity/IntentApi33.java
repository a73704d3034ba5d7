// Stand-in for androidx.core.content.IntentCompat's API 33 calls under a renamed name: the shared
// stream Uris of a SEND / SEND_MULTIPLE intent, read with the typed getters.
package activity;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.IntentCompat;

public final class IntentApi33 {
    private IntentApi33() {
    }

    public static Iterable getStreamListExtra(Intent intent) {
        return IntentCompat.getParcelableArrayListExtra(intent, Intent.EXTRA_STREAM, Uri.class);
    }

    public static Object getStreamExtra(Intent intent) {
        return IntentCompat.getParcelableExtra(intent, Intent.EXTRA_STREAM, Uri.class);
    }
}
