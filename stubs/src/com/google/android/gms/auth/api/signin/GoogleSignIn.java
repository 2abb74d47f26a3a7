// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn (Google Play services, not
// served here). No Google account picker exists on this host.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The sign-in Intent ({@link #ACTION_SIGN_IN}) opens nothing; whoever plays the user answers it
 * with a result Intent whose String extras {@link #EXTRA_GIVEN_NAME}, {@link #EXTRA_FAMILY_NAME},
 * {@link #EXTRA_EMAIL} and {@link #EXTRA_ID_TOKEN} hold the account. A result holding none of
 * them (or no Intent at all) is a cancelled sign-in.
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
        return Tasks.forResult(new GoogleSignInAccount(data.getStringExtra(EXTRA_GIVEN_NAME),
                data.getStringExtra(EXTRA_FAMILY_NAME), data.getStringExtra(EXTRA_EMAIL),
                data.getStringExtra(EXTRA_ID_TOKEN)));
    }
}
