package com.alreza.data

import java.io.Serializable

/**
 * Content with a header and a message that can be shown to the user.
 */

interface Displayable  : Serializable {

    /**
     * Implementers are Serializable too, so their fields must be Serializable.
     */
    val displayHeader: String

    val displayMessage: String

}
