// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount (Google Play services,
// not served here). Built by GoogleSignIn from the played result Intent.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String givenName;
    private final String familyName;
    private final String email;
    private final String idToken;

    GoogleSignInAccount(String givenName, String familyName, String email, String idToken) {
        this.givenName = givenName;
        this.familyName = familyName;
        this.email = email;
        this.idToken = idToken;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getEmail() {
        return email;
    }

    public String getIdToken() {
        return idToken;
    }
}
