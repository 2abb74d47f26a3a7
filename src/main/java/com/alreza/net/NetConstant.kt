package com.alreza.net

object NetConstant {
    /**
     * Shared API root, written without a trailing slash.
     */
    const val BASE_URL = "https://api.diningapp.example"
}
