/*
 * Serializable city record holding an id, name, photo reference and summary text.
 */
package com.alreza.data

import java.io.Serializable

data class City(
    val id: Long,
    val name: String,
    val photo: String,
    val summary: String
) : Serializable
