package com.alreza.utils

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Customizable helper for window insets - no hardcoded dimensions
 */
object WindowInsetsHelper {
    
    /**
     * Apply system bar insets with customizable parameters
     */
    fun applySystemBarInsets(
        view: View,
        applyTop: Boolean = false,
        applyBottom: Boolean = true,
        applyLeft: Boolean = false,
        applyRight: Boolean = false
    ) {
        // Setting a listener replaces any earlier one on this view, so only the last helper call
        // applied to a view takes effect.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v: View, insets: WindowInsetsCompat ->
            val systemBars: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            
            // Sides that are switched off get 0 rather than the view's own padding, so any
            // existing padding there is lost.
            v.setPadding(
                if (applyLeft) systemBars.left else 0,
                if (applyTop) systemBars.top else 0,
                if (applyRight) systemBars.right else 0,
                if (applyBottom) systemBars.bottom else 0
            )
            
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
    }
    
    /**
     * Apply bottom insets only
     * Removes all existing padding and applies clean padding for bottom insets
     */
    fun applyBottomInsets(rootView: View) {
        // Top, left and right padding all become 0; use the preserving variant to keep them.
        applySystemBarInsets(
            view = rootView,
            applyTop = false,
            applyBottom = true,
            applyLeft = false,
            applyRight = false
        )
    }
    
    /**
     * Apply bottom insets while preserving horizontal padding
     * Use this when the view already has left/right padding that should be maintained
     */
    fun applyBottomInsetsPreservingHorizontalPadding(rootView: View) {
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { v: View, insets: WindowInsetsCompat ->
            val systemBars: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            
            // Only the bottom is replaced, not added to, so repeated inset passes do not stack
            // padding.
            v.setPadding(
                v.paddingLeft, // Preserve existing left padding
                v.paddingTop, // Preserve existing top padding
                v.paddingRight, // Preserve existing right padding
                systemBars.bottom // Apply only bottom insets
            )
            
            insets
        }
    }
    
    /**
     * Apply top and bottom system bar insets
     */
    fun applyFullScreenInsets(rootView: View) {
        // Left and right padding become 0 here, even where a system bar sits on that side.
        applySystemBarInsets(
            view = rootView,
            applyTop = true,
            applyBottom = true,
            applyLeft = false,
            applyRight = false
        )
    }
    
    /**
     * Apply insets to root view and toolbar for activities with app bars
     */
    fun applyFullScreenInsetsForToolbarActivity(rootView: View, toolbarView: View) {
        // One listener on the root pads both views, bottom on the root and top on the toolbar, so
        // the toolbar needs no listener of its own.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { v: View, insets: WindowInsetsCompat ->
            val systemBars: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            
            // Apply bottom insets to root view
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                systemBars.bottom
            )
            
            // Apply top insets to toolbar
            toolbarView.setPadding(
                toolbarView.paddingLeft,
                systemBars.top,
                toolbarView.paddingRight,
                toolbarView.paddingBottom
            )
            
            insets
        }
    }
    
    /**
     * Apply top insets only to the toolbar for activities with toolbars
     */
    fun applyTopInsetsOnlyForToolbarActivity(rootView: View, toolbarView: View) {
        // The root view's own padding is left untouched; only the toolbar's top changes.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { _: View, insets: WindowInsetsCompat ->
            val systemBars: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            
            // Apply top insets to toolbar only
            toolbarView.setPadding(
                toolbarView.paddingLeft,
                systemBars.top,
                toolbarView.paddingRight,
                toolbarView.paddingBottom
            )
            
            insets
        }
    }
    
    /**
     * Apply bottom insets to a RecyclerView, keeping its other padding
     */
    fun applyBottomInsetsToRecyclerView(recyclerView: View) {
        // The bottom inset replaces the list's bottom padding; the other sides keep their values.
        ViewCompat.setOnApplyWindowInsetsListener(recyclerView) { v: View, insets: WindowInsetsCompat ->
            val systemBars: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                systemBars.bottom
            )
            
            insets
        }
    }
    
}
