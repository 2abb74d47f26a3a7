/*
 * Carries a Firebase ID token with its auth provider, which defaults to "firebase".
 */
package com.alreza.data

data class FirebaseToken(
	val idToken: String,
	val authProvider: String = "firebase",
)
