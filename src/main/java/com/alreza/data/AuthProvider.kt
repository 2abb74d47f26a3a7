/*
 * Lists the two sign-in providers, Facebook and Google, as enum constants.
 */
package com.alreza.data

enum class AuthProvider {
    FACEBOOK, GOOGLE
}
