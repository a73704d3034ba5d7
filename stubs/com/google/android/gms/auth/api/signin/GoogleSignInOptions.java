// Stand-in for Play services auth's GoogleSignInOptions: b(json) reads saved options (fromJsonString).
package com.google.android.gms.auth.api.signin;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GoogleSignInOptions {
    public final List<String> scopes;
    public final String accountName;
    public final String serverClientId;
    public final boolean idTokenRequested;
    public final boolean serverAuthCodeRequested;
    public final boolean forceCodeForRefreshToken;

    private GoogleSignInOptions(List<String> scopes, String accountName, String serverClientId,
                                boolean idTokenRequested, boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken) {
        this.scopes = scopes;
        this.accountName = accountName;
        this.serverClientId = serverClientId;
        this.idTokenRequested = idTokenRequested;
        this.serverAuthCodeRequested = serverAuthCodeRequested;
        this.forceCodeForRefreshToken = forceCodeForRefreshToken;
    }

    // JSONException when the text is not a JSON object with a "scopes" array.
    public static GoogleSignInOptions b(String json) throws JSONException {
        // Empty text fails here; Play services' parser returns null for empty text instead.
        JSONObject object = new JSONObject(json);
        JSONArray array = object.getJSONArray("scopes");
        List<String> scopes = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            scopes.add(array.getString(i));
        }
        return new GoogleSignInOptions(scopes,
                object.has("accountName") ? object.optString("accountName") : null,
                object.has("serverClientId") ? object.optString("serverClientId") : null,
                object.getBoolean("idTokenRequested"),
                object.getBoolean("serverAuthRequested"),
                object.getBoolean("forceCodeForRefreshToken"));
    }
}
