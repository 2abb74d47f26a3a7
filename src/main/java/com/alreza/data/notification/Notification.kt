/*
 * Holds one notification parsed by Gson, with the JSON key dateFormatted mapped onto date.
 */
package com.alreza.data.notification

import com.google.gson.annotations.SerializedName

data class Notification (val id: String,
                         @SerializedName("dateFormatted") val date: String?,
                         val isDirect: Boolean = false,
                         val url: String = "",
                         val title: String = "",
                         val text: String = "",
                         val image: String? = "",
                         var isRead: Boolean = false)
