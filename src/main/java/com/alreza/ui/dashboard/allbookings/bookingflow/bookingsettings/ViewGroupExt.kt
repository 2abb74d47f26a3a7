/*
 * Lets code loop over a ViewGroup's child views by index, first to last; each new iterator starts
 * again at the first child.
 */
package com.alreza.ui.dashboard.allbookings.bookingflow.bookingsettings

import android.view.View
import android.view.ViewGroup

fun ViewGroup.children(): Iterable<View> {
    return object : Iterable<View> {
        override fun iterator(): Iterator<View> {
            return object : Iterator<View> {
                private var index = 0
                override fun hasNext(): Boolean {
                    // Reads childCount on every check, so children added or removed mid-loop
                    // change where it stops.
                    return index < childCount
                }

                override fun next(): View {
                    return getChildAt(index++)
                }
            }
        }
    }
}
