/*
 * Wraps a possibly null value so it can be passed as non-null.
 */
package com.alreza.utils

class SimpleOptional<T>(val value: T?) {
    fun getOrNull(): T? = value

    companion object {
        fun <T> ofNullable(value: T?): SimpleOptional<T> = SimpleOptional(value)
    }
}
