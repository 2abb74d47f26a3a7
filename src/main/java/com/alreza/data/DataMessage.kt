/*
 * Message payload: title, text and url default to empty, while image and notificationId may be
 * null.
 */
package com.alreza.data

data class DataMessage(

    val title: String = "",
    val text: String = "",
    val url: String = "",
    val image: String?,
    val notificationId: String?
)
