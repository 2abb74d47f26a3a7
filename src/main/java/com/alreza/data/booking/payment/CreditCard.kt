/*
 * Holds card details and splits the expiry date into parts.
 */
package com.alreza.data.booking.payment

data class CreditCard(
    val fullName: String,
    val number: String,
    val cvv: String,
    /**MM/yy format*/
    val date: String
) {
    /**
     * Without a slash, both getters return the whole date.
     */
    fun getMonth() = date.split("/").firstOrNull()
    fun getYear() = date.split("/").lastOrNull()
}
