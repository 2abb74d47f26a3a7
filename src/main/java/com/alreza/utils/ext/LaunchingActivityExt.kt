/*
 * Starts an activity of a given class from any Context, either plainly or as the root of an
 * emptied task.
 */
package com.alreza.utils.ext

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK

fun Context.launchActivity(classToLaunch: Class<*>) {
    startActivity(Intent(this, classToLaunch))
}

fun Context.launchActivityClearStack(classToLaunch: Class<*>) {
    val intent = Intent(this, classToLaunch)
    intent.addFlags(FLAG_ACTIVITY_CLEAR_TOP)
    // CLEAR_TASK only takes effect together with NEW_TASK, so both flags together make the new
    // activity the sole one in its task.
    intent.addFlags(FLAG_ACTIVITY_CLEAR_TASK)
    intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}
