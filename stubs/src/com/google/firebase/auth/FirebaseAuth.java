// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase, not served here): every sign-in
// succeeds and is only logged.
package com.google.firebase.auth;

import android.util.Log;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Only the log changes: the token is never read, and signOut leaves nothing that a later call
 * could see.
 */
public final class FirebaseAuth {
    private static final String TAG = "FirebaseAuth";
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        Log.i(TAG, "signed in with a custom token");
        return Tasks.forResult(new AuthResult() {
        });
    }

    public void signOut() {
        Log.i(TAG, "signed out");
    }
}
