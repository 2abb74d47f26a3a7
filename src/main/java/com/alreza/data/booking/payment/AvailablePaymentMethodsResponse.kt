package com.alreza.data.booking.payment

/**
 * Api response listing the available payment methods
 */
data class AvailablePaymentMethodsResponse(
    val availablePaymentMethods: List<Method>
) {
    /**
     * Being inner, each Method keeps a reference to its enclosing response.
     */
    inner class Method(val method: String)
}
