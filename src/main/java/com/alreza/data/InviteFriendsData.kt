/*
 * Pairs a referral code with its share text.
 */
package com.alreza.data

data class InviteFriendsData(
	val shareCodeText: String,
	val referralCode: String,
)
