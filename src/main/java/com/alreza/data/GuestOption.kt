/*
 * Describes one guest-count choice with its price and button texts. stringifiedPrice formats the
 * price without a trailing ".0" when it is whole.
 */
package com.alreza.data

import java.io.Serializable
import kotlin.math.roundToInt

data class GuestOption(
	val label: String,
	val priceLabel: String,
	val price: Double,
	val peopleCount: Short,
	val preSaveDialog: PreSaveDialog?,
	val payButtonText: String?,
	val buttonSubText: String?,
	val saveButtonText: String,
	val saveButtonSubText: String?,
) : Serializable {
	val stringifiedPrice: String get() = getStringifiedPrice(price)

	// If it's integer, remove point zero from output.
	fun getStringifiedPrice(price: Double) =
		if (price.roundToInt().toDouble() == price) price.roundToInt().toString()
		else price.toString()
}
