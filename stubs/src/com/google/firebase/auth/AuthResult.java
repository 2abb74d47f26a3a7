// Stand-in for com.google.firebase.auth.AuthResult (Firebase, not served here); no member is read.
package com.google.firebase.auth;

public interface AuthResult {
}
