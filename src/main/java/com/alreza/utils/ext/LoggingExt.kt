package com.alreza.utils.ext

import kotlin.reflect.KClass
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Named after the runtime class, so subclasses log under their own name.
 */
val Any.logger: Logger
    get() = this::class.java.logger

val KClass<*>.logger: Logger
    get() = this.java.logger

val Class<*>.logger: Logger
    get() = LoggerFactory.getLogger(this)

/**
 * Call forms of [logger]. On the JVM all three would be getLogger(Object), hence the JvmNames.
 */
@JvmName("loggerOf")
fun Any.getLogger(): Logger = logger

@JvmName("loggerFor")
fun getLogger(owner: Any): Logger = owner.logger
