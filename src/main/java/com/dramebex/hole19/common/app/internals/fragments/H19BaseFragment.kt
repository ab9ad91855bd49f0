/*
 * Base fragment that owns a view binding and supplies shared UI helpers for insets, toasts, error
 * dialogs and view-scoped coroutines. The binding is created in onCreateView and cleared in
 * onDestroyView, so every helper that touches binding or viewLifecycleOwner must only run between
 * those two callbacks. Toasts are added as child views of the binding root and tracked in one
 * field so a new toast replaces the last one. Error dialogs and system toasts go through the
 * hosting activity and silently do nothing once the fragment is detached.
 */
package com.dramebex.hole19.common.app.internals.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.graphics.Insets
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.dramebex.hole19.R
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.ui.widgets.H19ToastView
import hole19.core.extensions.addOnBackPressedCallback
import hole19.core.utils.IdTextResource
import hole19.core.utils.TextResource
import hole19.sharedLegacy.logging.Log
import hole19.ui.extensions.onInsets
import hole19.ui.widgets.dialogs.alert.H19AlertDialog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class H19BaseFragment<B : ViewBinding> : Fragment() {

    /**
     * Non-null only while the view exists; set in onCreateView, cleared in onDestroyView.
     */
    var _binding: B? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding: B get() = _binding!!

    /**
     * Last toast added to the root, kept so the next showToast can remove it first.
     */
    var toast: H19ToastView? = null

    abstract fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): B

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = inflateViewBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Passes the system bar insets to block, but drops the bottom inset whenever the keyboard
     * inset is positive.
     */
    fun onSystemBarsInsets(
        block: (left: Insets) -> Unit
    ) {
        binding.root.onInsets { systemBarsInsets, systemIMEInsets ->
            val ignoringIMEInsets = if (systemIMEInsets > 0)  {
                Insets.of(systemBarsInsets.left, systemBarsInsets.top, systemBarsInsets.right, 0)
            } else {
                Insets.of(
                    systemBarsInsets.left,
                    systemBarsInsets.top,
                    systemBarsInsets.right,
                    systemBarsInsets.bottom
                )
            }
            block(ignoringIMEInsets)
        }
    }

    fun preventBackNavigation() {
        addOnBackPressedCallback {
            // no-op
        }
    }

    fun showToast(
        exception: H19Exception
    ) {
        showToast(
            title = getString(R.string.general_request_failed),
            subtitle = exception.displayMessage(requireContext()),
            backgroundColor = R.color.ui_grey_3,
        )
    }

    fun showToast(
        title: String? = null,
        subtitle: String? = null,
        backgroundColor: Int = R.color.ui_primary,
        withDuration: Boolean = true,
    ) {
        // At least one text is required; both null fails fast instead of showing an empty toast.
        if (title == null && subtitle == null) {
            throw IllegalStateException("You must provide at least a title or a subtitle")
        }

        (binding.root as? ViewGroup)?.removeView(toast)

        // Null title or subtitle is skipped rather than set.
        toast = H19ToastView.Builder()
            .apply {
                title?.let(::title)
                subtitle?.let(::subtitle)
                if (withDuration) withDuration()
                backgroundColor(backgroundColor)
            }
            .buildAndShow(requireContext())

        (binding.root as? ViewGroup)?.addView(toast)
    }

    fun showErrorDialog(
        title: TextResource,
        message: TextResource,
        cancelable: Boolean = true,
        onOk: (() -> Unit)? = null,
    ) {
        errorDialog(title, message, cancelable, onOk)
    }

    /**
     * Shorthand that is never cancelable and has no OK callback; the title is a generic message
     * only when showTitle is true.
     */
    fun showErrorDialog(
        message: TextResource,
        showTitle: Boolean = false,
    ) {
        errorDialog(
            title = if (showTitle) IdTextResource(R.string.error_something_went_wrong) else null,
            message = message,
            cancelable = false,
        )
    }

    fun showErrorToast(message: TextResource) {
        showErrorToast(message.asString(resources))
    }

    /**
     * Uses the platform toast, not H19ToastView, and does nothing when no activity is attached.
     */
    fun showErrorToast(message: String) {
        activity?.run {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        }
    }

    fun errorDialog(
        title: TextResource?,
        message: TextResource,
        cancelable: Boolean = false,
        onOk: (() -> Unit)? = null,
    ) {
        // Skipped entirely when the fragment has no activity; the OK button runs onOk only if one
        // was given.
        activity?.run {
            H19AlertDialog.Builder()
                .apply {
                    title?.let(::title)
                    message(message)
                    cancelable(cancelable)
                    neutralButton(R.string.general_ok) { onOk?.invoke() }
                }
                .show(supportFragmentManager)
        }
    }

    /**
     * Runs block in the view lifecycle scope, so it is cancelled when the view is destroyed and
     * must be called while the view exists.
     */
    fun launch(
        onError: (suspend (e: Throwable) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        val scope = viewLifecycleOwner.lifecycleScope
        // Uncaught failures are logged, then onError runs in a new coroutine on the same scope
        // because the handler itself cannot suspend.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Log.e(throwable)
            onError?.let {
                viewLifecycleOwner.lifecycleScope.launch { it(throwable) }
            }
        }

        return scope.launch(exceptionHandler, block = block)
    }
}
