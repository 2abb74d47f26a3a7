package com.alreza.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import com.alreza.R
import com.alreza.utils.WindowInsetsHelper
import dagger.android.AndroidInjection

@Suppress("kotlin:S1610") // ignore Abstract class without abstract members
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inject before super.onCreate so fields are set before restored fragments or subclasses
        // use them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Enable edge-to-edge display
        enableEdgeToEdge()

        setupNavigationBarColor()

        // Setup system bar appearance
        WindowCompat.getInsetsController(window, window.decorView)?.let { controller ->
            controller.isAppearanceLightStatusBars = false
        }
        WindowCompat.getInsetsController(window, window.decorView)?.let { controller ->
            controller.isAppearanceLightNavigationBars = false
        }
    }

    /**
     * Applies bottom insets to the given root view
     */
    protected fun applyBottomInsets(rootView: View) {
        WindowInsetsHelper.applyBottomInsets(rootView)
    }

    /**
     * Applies insets for full-screen activities (onboarding, splash, etc.)
     */
    protected fun applyFullScreenInsets(rootView: View) {
        WindowInsetsHelper.applyFullScreenInsets(rootView)
    }

    /**
     * Get the appropriate bottom padding based on navigation mode
     * Returns 60 for modern gesture navigation, 160 for traditional navigation
     */
    fun getNavigationBottomPadding(): Int {
        // Mode 0 or any unknown value counts as traditional, so only modes 1 and 2 get the smaller
        // padding.
        return if (isModernNavigation()) 60 else 160
    }

    /**
     * Setup navigation bar color based on navigation mode
     * - For modern navigation (1, 2): Transparent with contrast enforcement disabled
     * - For traditional navigation: Black with contrast enforcement enabled
     */
    private fun setupNavigationBarColor() {
        if (isModernNavigation()) {
            // Modern navigation - disable contrast enforcement
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                // This property exists only from API 29, hence the version guard in both branches.
                window.isNavigationBarContrastEnforced = false
            }
            // Set transparent to allow content to show through
            window.navigationBarColor = android.graphics.Color.TRANSPARENT
        } else {
            // Traditional navigation - enable contrast enforcement with black background
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                window.isNavigationBarContrastEnforced = true
            }
            // Set black background for traditional navigation
            window.navigationBarColor = ContextCompat.getColor(this, R.color.black)
        }
    }

    /**
     * Check if system is using modern navigation (gesture navigation) or traditional (3-button navigation)
     * Navigation modes 1 and 2 count as modern navigation
     */
    private fun isModernNavigation(): Boolean {
        // Any value other than 1 or 2, including 0, is treated as traditional navigation.
        val navigationMode = getNavigationMode()
        return navigationMode == 1 || navigationMode == 2
    }

    /**
     * Reads the framework's private navigation mode integer through a runtime resource lookup.
     */
    private fun getNavigationMode(): Int {
        // Defaults to gesture mode when the mode can't be read
        var mode = 2
        try {
            val identifier = resources.getIdentifier(
                "config_navBarInteractionMode",
                "integer",
                "android"
            )
            // An identifier of 0 means the resource was not found.
            if (identifier > 0) {
                mode = resources.getInteger(identifier)
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // Before Android Q the missing resource means traditional navigation, while on Q
                // and later the default of 2 stays.
                mode = 0
            }
        } catch (_: Exception) {
        }
        // Any exception during lookup returns the current value, which is usually the gesture
        // default.
        return mode
    }

    fun makeToast(textID: Int) {
        Toast.makeText(this, getString(textID), Toast.LENGTH_LONG).show()
    }

    fun makeToast(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show()
    }

    fun progressBarOnClick(view: View) {
        //do nothing
    }

}
