/*
 * Lets Gson parse into a reified type, keeping generic arguments through TypeToken.
 */
package com.alreza.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T: Any> Gson.fromJson(json: String): T = fromJson(json, object: TypeToken<T>() {}.type)
