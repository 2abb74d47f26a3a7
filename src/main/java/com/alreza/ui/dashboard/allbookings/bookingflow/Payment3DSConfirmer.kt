package com.alreza.ui.dashboard.allbookings.bookingflow

import com.alreza.data.CustomDialog
import com.alreza.data.booking.payment.PaymentResponse
import com.alreza.net.BusinessLogicError

interface Payment3DSConfirmer {

    /**
     * No value is returned. The result arrives only through onSuccess, onError or onCancel.
     * The title and dialog come from the payment response, which may leave them out.
     */
    fun confirmPayment(
        url : String,
        customToolbarTitle : String?,
        exitConfirmationDialog: CustomDialog?,
        onSuccess: (PaymentResponse) -> Unit,
        onError: (BusinessLogicError) -> Unit,
        onCancel: () -> Unit
    )
}
