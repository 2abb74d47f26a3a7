// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient (Google Play services,
// not served here).
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    GoogleSignInClient() {
    }

    /** No account is cached here, so there is nothing to clear. */
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }

    /** No activity handles it: the caller's startActivityForResult waits for a played answer. */
    public Intent getSignInIntent() {
        return new Intent(GoogleSignIn.ACTION_SIGN_IN);
    }
}
