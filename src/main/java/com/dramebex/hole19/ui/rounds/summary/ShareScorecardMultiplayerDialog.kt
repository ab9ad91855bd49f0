/*
 * Shows a non-cancelable dialog with one row per multiplayer, each holding an editable email field
 * that is checked as the user types. `newInstance` stores the players in the arguments, and the
 * lazy `multiplayers` reads them back. `onCreateView` builds the rows and writes each valid or
 * cleared email straight into the matching `MultiplayerUi`. The skip and send buttons then hand
 * that same mutated list to the registered `Listener`, so `registerListener` must be called before
 * the user taps a button.
 */
package com.dramebex.hole19.ui.rounds.summary

import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.dramebex.hole19.R
import com.dramebex.hole19.common.validations.Validator
import com.dramebex.hole19.databinding.LayoutMultiplayerEmailBinding
import com.dramebex.hole19.databinding.LayoutShareScorecardMultiplayerBinding
import com.dramebex.hole19.ui.rounds.play.multiplayer.input.MultiplayerUi
import hole19.ui.extensions.textChanges
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import hole19.ui.widgets.dialogs.modal.H19ModalDialogFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ShareScorecardMultiplayerDialog : H19ModalDialogFragment<LayoutShareScorecardMultiplayerBinding>() {

    override val inflate: (LayoutInflater, ViewGroup?, Boolean) -> LayoutShareScorecardMultiplayerBinding
        get() = LayoutShareScorecardMultiplayerBinding::inflate

    companion object {
        const val MULTIPLAYERS = "multiplayers"

        fun newInstance(
            multiplayers: List<MultiplayerUi>,
        ): ShareScorecardMultiplayerDialog =
            ShareScorecardMultiplayerDialog().apply {
                // `getParcelableArrayList` reads this key back later, so the list is stored as an
                // `ArrayList` of Parcelable `MultiplayerUi`.
                arguments = bundleOf(
                    MULTIPLAYERS to ArrayList(multiplayers)
                )
            }
    }

    private val multiplayers: List<MultiplayerUi> by lazy {
        // From TIRAMISU on, the typed overload is used; older versions fall back to the deprecated
        // untyped call.
        val currentMultiplayersList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelableArrayList(MULTIPLAYERS, MultiplayerUi::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelableArrayList(MULTIPLAYERS)
        }
        // A missing key gives an empty list, so the dialog shows no rows.
        currentMultiplayersList.orEmpty()
    }

    private val formValidator = Validator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches do not close the dialog; only the skip and send buttons
        // can.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            // Clears the container so new rows never stack on views it already holds.
            binding.multiplayersContainer.removeAllViews()

            multiplayers.forEach {
                val multiplayerBinding = LayoutMultiplayerEmailBinding.inflate(
                    inflater,
                    binding.multiplayersContainer,
                    false
                )
                multiplayerBinding.multiplayerAvatar.setup(it.avatar, it.name)
                multiplayerBinding.multiplayerName.setText(it.name)
                multiplayerBinding.multiplayerEmail.setText(it.email)
                // Puts the cursor after any prefilled email; a null email places it at 0.
                multiplayerBinding.multiplayerEmail.setSelection(it.email?.length ?: 0)
                // Collection runs in the view lifecycle scope, so it stops when the view is
                // destroyed. Each event sets the send button from this field alone.
                multiplayerBinding.multiplayerEmail.textChanges().onEach { text ->
                    if (!text.isNullOrEmpty()) {
                        if (formValidator.isEmailValid(text.toString())) {
                            multiplayerBinding.checkMark.toVisible()
                            multiplayerBinding.multiplayerEmailLayout.error = null
                            // The `MultiplayerUi` is changed in place, so the list later passed to
                            // `onSendClick` carries the edited email.
                            it.email = text.toString()
                            binding.sendButton.isEnabled = true
                        } else {
                            multiplayerBinding.checkMark.toGone()
                            // An invalid entry is stored as an empty email and disables send.
                            it.email = ""
                            multiplayerBinding.multiplayerEmailLayout.error =
                                getString(R.string.auth_invalidEmailError)
                            binding.sendButton.isEnabled = false
                        }
                    } else {
                        // An empty field counts as acceptable: the check mark shows, the email is
                        // cleared and send stays enabled.
                        multiplayerBinding.checkMark.toVisible()
                        multiplayerBinding.multiplayerEmailLayout.error = null
                        it.email = ""
                        binding.sendButton.isEnabled = true
                    }
                }.launchIn(viewLifecycleOwner.lifecycleScope)

                multiplayerBinding.multiplayerEmail.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO)

                // The visible-password variation with no-suggestions stops keyboards from offering
                // word suggestions for the email.
                multiplayerBinding.multiplayerEmail.inputType =
                    InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                binding.multiplayersContainer.addView(multiplayerBinding.rootView)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Set in `onStart` because the dialog window exists by then.
        requireDialog().window?.attributes?.windowAnimations = R.style.ThemeOverlay_Hole19_Dialog_OvershootAnimation
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.skipButton.setOnClickListener {
            listener?.onSkip()
            dismiss()
        }

        binding.sendButton.setOnClickListener {
            // `onSendClick` returns Unit, which is never null, so `dismiss` runs only when no
            // listener is registered.
            listener?.onSendClick(multiplayers) ?: dismiss()
        }
    }

    fun registerListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Stays null until `registerListener` is called. While null, skip only dismisses the dialog.
     */
    internal var listener: Listener? = null

    interface Listener {
        fun onSendClick(multiplayers: List<MultiplayerUi>)

        fun onSkip()
    }
}
