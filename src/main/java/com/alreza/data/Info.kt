/*
 * Groups a place's menu, social, website and Instagram reel links, and any of these fields may be
 * null.
 */
package com.alreza.data

import java.io.Serializable

data class Info(
	val menu: WebsiteUrl?,
	val instagram: SocialWebsite?,
	val facebook: SocialWebsite?,
	val website: WebsiteUrl?,
	val websites: List<SomeWebsite>?,
	val instagramReels: List<InstagramReel>?,
) : Serializable
