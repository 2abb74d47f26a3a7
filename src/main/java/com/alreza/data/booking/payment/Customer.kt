package com.alreza.data.booking.payment

import com.alreza.session.Session

/**
 * shared structure of customer data used in payment endpoints
 */
data class Customer(
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val phone: String?
) {
    /**
     * Builds the customer from the current session's email, names and phone.
     */
    constructor(session: Session) : this(
        session.userEmail,
        session.userFirstName,
        session.userLastName,
        session.userPhone
    )
}
