/*
 * Carries a single isRead flag as a one-field payload object.
 */
package com.alreza.data.notification

data class ReadNotifications(val isRead: Boolean)
