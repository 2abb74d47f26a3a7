// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn (Google Play services, not
// served here). No Google account picker exists on this host.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The sign-in Intent ({@link #ACTION_SIGN_IN}) opens nothing; whoever plays the user answers it
 * with a result Intent whose String extras {@link #EXTRA_GIVEN_NAME}, {@link #EXTRA_FAMILY_NAME},
 * {@link #EXTRA_EMAIL} and {@link #EXTRA_ID_TOKEN} hold the account. A result holding none of
 * them (or no Intent at all) is a cancelled sign-in. Without an ID token the account gets one in a
 * Google ID token's form, unsigned: a JWT whose claims are its names and e-mail.
 */
public final class GoogleSignIn {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.api.signin.STUB_SIGN_IN";
    public static final String EXTRA_GIVEN_NAME = "stub.google.givenName";
    public static final String EXTRA_FAMILY_NAME = "stub.google.familyName";
    public static final String EXTRA_EMAIL = "stub.google.email";
    public static final String EXTRA_ID_TOKEN = "stub.google.idToken";
    /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED. */
    public static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || !(data.hasExtra(EXTRA_GIVEN_NAME) || data.hasExtra(EXTRA_FAMILY_NAME)
                || data.hasExtra(EXTRA_EMAIL) || data.hasExtra(EXTRA_ID_TOKEN))) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
        }
        String givenName = data.getStringExtra(EXTRA_GIVEN_NAME);
        String familyName = data.getStringExtra(EXTRA_FAMILY_NAME);
        String email = data.getStringExtra(EXTRA_EMAIL);
        String idToken = data.getStringExtra(EXTRA_ID_TOKEN);
        return Tasks.forResult(new GoogleSignInAccount(givenName, familyName, email,
                idToken != null ? idToken : unsignedIdToken(givenName, familyName, email)));
    }

    private static String unsignedIdToken(String givenName, String familyName, String email) {
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        try {
            String claims = new JSONObject().put("given_name", givenName).put("family_name", familyName)
                    .put("email", email).toString();
            return base64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                    + "." + base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".";
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
