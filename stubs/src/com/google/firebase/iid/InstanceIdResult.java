// Stand-in for com.google.firebase.iid.InstanceIdResult (Firebase, not served here).
package com.google.firebase.iid;

public final class InstanceIdResult {
    private final String token;

    InstanceIdResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
