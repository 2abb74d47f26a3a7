/*
 * Base for fragments that injects dependencies through Dagger's support injector on attach and
 * offers long toast helpers, which do nothing when the fragment has no context.
 */
package com.alreza.ui

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

@Suppress("kotlin:S1610") // ignore Abstract class without abstract members
abstract class BaseFragment : Fragment() {

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected fields are set before the base attach
        // handling runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    fun makeToast(textID: Int) {
        context?.let {
            Toast.makeText(it, getString(textID), Toast.LENGTH_LONG).show()
        }
    }

    fun makeToast(text: String) {
        context?.let {
            Toast.makeText(it, text, Toast.LENGTH_LONG).show()
        }
    }

    fun progressBarOnClick(view: View) {
        //do nothing
    }
}
