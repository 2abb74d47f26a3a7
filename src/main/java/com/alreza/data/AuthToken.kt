/*
 * Holds sign-in tokens: both tokens are optional, and the provider is a plain string.
 */
package com.alreza.data

class AuthToken (
    val idToken: String? = null,
    val accessToken: String? = null,
    val authProvider: String
)
