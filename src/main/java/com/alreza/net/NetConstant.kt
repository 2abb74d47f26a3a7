package com.alreza.net

object NetConstant {
    /**
     * Shared API root, written without a trailing slash. The system property `com.alreza.api`
     * points the app at another server (the start and the tests use a local one); read on each
     * use, so a new app component picks up a new value.
     */
    val BASE_URL: String get() = System.getProperty("com.alreza.api") ?: "https://api.diningapp.example"
}
