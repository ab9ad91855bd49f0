/*
 * Shows a loading dialog that the user cannot cancel. Its text comes from the arguments, or from a
 * default loading string when none is given. Callers use the showDialog overloads, which route to
 * a private show or dismiss that looks the dialog up by a fixed tag in the given FragmentManager.
 * The Fragment overload uses the child manager and the activity overload uses the support manager,
 * so hide the dialog through the same kind of owner that showed it.
 */
package com.dramebex.hole19.ui.widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.DialogLoadingBinding
import hole19.ui.widgets.dialogs.DialogOpacity
import hole19.ui.widgets.dialogs.H19DialogFragment

class H19LoadingDialog : H19DialogFragment<DialogLoadingBinding>() {

    override var dialogOpacity: DialogOpacity = DialogOpacity.Low

    override val inflate: (LayoutInflater, ViewGroup?, Boolean) -> DialogLoadingBinding =
        DialogLoadingBinding::inflate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Gives the dialog window its own background drawable; when there is no dialog or window,
        // the null checks skip this step.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.shape_small_component)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside taps cannot close it, so only dismiss removes it.
        isCancelable = false
        binding.loadingText.text = arguments?.getString(BUNDLE_LOADING_TEXT)
            ?: getString(R.string.general_loading)
    }

    companion object {
        private val TAG: String = "H19LoadingDialog"
        const val BUNDLE_LOADING_TEXT = "bundle_loadingText"

        /**
         * shows the loading dialog.
         */
        private fun show(
            fragmentManager: FragmentManager,
            lodingText: String?
        ) {
            // showNow adds the dialog at once, so a second call right after finds it by tag and
            // adds nothing. Nothing is shown once state is saved, because a commit at that point
            // would throw.
            if (fragmentManager.findFragmentByTag(TAG) !is H19LoadingDialog && !fragmentManager.isStateSaved) {
                H19LoadingDialog().apply {
                    arguments = bundleOf(BUNDLE_LOADING_TEXT to lodingText)
                }.showNow(fragmentManager, TAG)
            }
        }

        /**
         * dismisses the loading dialog.
         */
        private fun dismiss(fragmentManager: FragmentManager) {
            val loadingDialog = fragmentManager.findFragmentByTag(TAG)
            if (loadingDialog is H19LoadingDialog) {
                // Allowing state loss lets the dismissal go through even after the owner's state
                // was saved.
                loadingDialog.dismissAllowingStateLoss()
            }
        }

        fun showDialog(
            fragmentManager: FragmentManager,
            visible: Boolean,
            loadingText: String? = null
        ) {
            if (visible) {
                show(fragmentManager, loadingText)
            } else {
                dismiss(fragmentManager)
            }
        }

        fun showDialog(
            fragment: Fragment,
            visible: Boolean,
            loadingText: String? = null
        ) = showDialog(fragment.childFragmentManager, visible, loadingText)


        fun showDialog(
            activity: FragmentActivity,
            visible: Boolean,
            loadingText: String? = null
        ) = showDialog(activity.supportFragmentManager, visible, loadingText)
    }

}
