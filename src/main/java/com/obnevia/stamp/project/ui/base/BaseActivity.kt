/*
 * Base activity that applies the locale, sets up an edge-to-edge transparent status bar, inflates
 * the subclass's view binding and then calls its setup hooks in a fixed order; it also offers
 * keyboard hiding and toasts.
 */
package com.obnevia.stamp.project.ui.base

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.LocaleUtils

abstract class BaseActivity<B : ViewBinding> : FragmentActivity() {
    /**
     * Assigned only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: B
        private set

    abstract fun inflateBinding(inflater: LayoutInflater): B
    abstract fun setupViews()
    abstract fun setupListeners()
    abstract fun setupObservers()

    final override fun attachBaseContext(newBase: Context?) {
        if (newBase != null) {
            // The locale is applied to the incoming context before the framework attaches it.
            LocaleUtils.applyLocale(newBase)
        }
        super.attachBaseContext(newBase)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
        window.apply {
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            attributes = attributes.apply {
                // Clearing the translucent flag lets the transparent statusBarColor below take
                // effect.
                flags = flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
            }
            statusBarColor = Color.TRANSPARENT
        }
        // The binding must exist before setContentView and the hooks, which may read it; the hooks
        // then run as views, listeners, observers.
        binding = inflateBinding(LayoutInflater.from(this))
        setContentView(binding.root)
        setupViews()
        setupListeners()
        setupObservers()
    }

    fun hideKeyboard() {
        val view = currentFocus ?: return
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }

    fun toast(content: String) {
        // Launched on Main so callers on other threads can use it; empty text shows nothing.
        lifecycleScope.launch(Dispatchers.Main) {
            if (!TextUtils.isEmpty(content)) {
                Toast.makeText(this@BaseActivity, content, Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun showToast(content: String) = toast(content)
}
