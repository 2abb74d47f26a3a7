/*
 * Pairs named HTTP statuses with their numeric status codes.
 */
package com.alreza.utils

enum class HttpCode(val code: Int) {
    OK(200),
    CREATED(201),
    UNAUTHORIZED(401),
    FORBIDDEN(403),
    TIMEOUT(408),
    CONFLICT(409),
    UNSUPPORTED_MEDIA_TYPE(415),
    UNPROCESSABLE_ENTITY(422),
}
