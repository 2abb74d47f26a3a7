/*
 * Button label, click action, and whether a tap closes the alert.
 */
package com.alreza.ui.common.alert

class AlertButton(val text: String,
                  val callback: () -> Unit,
                  val shouldDismissAlert: Boolean = true)
