/*
 * Serializable tag with a name and two color strings; setupTagView paints a CardView with them,
 * and Color.parseColor throws IllegalArgumentException if either string isn't a recognised color.
 */
package com.alreza.data

import android.graphics.Color
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.alreza.R
import java.io.Serializable

data class Tag(
    val name: String,
    val color: String,
    val backgroundColor: String
) : Serializable {
    fun setupTagView(view: CardView) {
        view.setCardBackgroundColor(Color.parseColor(backgroundColor))
        val tvName = view.findViewById<TextView>(R.id.tagText)
        tvName?.setTextColor(Color.parseColor(color))
        tvName?.text = name
    }
}
