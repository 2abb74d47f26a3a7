/*
 * Names the dashboard dialogs; EnterCode is the only one defined.
 */
package com.alreza.utils

enum class DashboardDialog {
    EnterCode
}
