/*
 * Describes one Instagram reel by its URL, with an optional thumbnail, author and title.
 */
package com.alreza.data

import java.io.Serializable

data class InstagramReel(
	val url: String,
	val thumbnail: String?,
	val author: String?,
	val title: String?,
) : Serializable
