// Stand-in for Play services auth's sign-in Storage under its build-specific name: the shared preferences
// "com.google.android.gms.signin" (b) behind a lock (a), read by key (d). Keys are "defaultGoogleSignInAccount"
// (the account id) and "<prefix>:<id>" (f) for the account and its options.
package l7;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

public final class b_2 {
    private static final ReentrantLock instanceLock = new ReentrantLock();
    private static b_2 instance;

    public final ReentrantLock a = new ReentrantLock();
    public final SharedPreferences b;

    private b_2(Context context) {
        this.b = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    // getInstance(context): one storage per process, on the application context.
    public static b_2 a(Context context) {
        instanceLock.lock();
        try {
            if (instance == null) {
                instance = new b_2(context.getApplicationContext());
            }
            return instance;
        } finally {
            instanceLock.unlock();
        }
    }

    // The key of the entry with that prefix for that account id.
    public static String f(String prefix, String id) {
        return prefix + ":" + id;
    }

    // The stored text under key, or null.
    public String d(String key) {
        a.lock();
        try {
            return b.getString(key, null);
        } finally {
            a.unlock();
        }
    }

    // getSavedDefaultGoogleSignInAccount: the saved default account's JSON, or null when none is saved.
    public String b() {
        String id = d("defaultGoogleSignInAccount");
        if (id == null || id.isEmpty()) {
            return null;
        }
        // This stub returns the JSON text as it is, unlike Play services, which builds a
        // GoogleSignInAccount from it and gives null when the text does not parse.
        return d(f("googleSignInAccount", id));
    }
}
