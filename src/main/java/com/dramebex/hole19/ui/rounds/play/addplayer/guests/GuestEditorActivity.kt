/*
 * Runs the screen for creating a new guest player or editing an existing one, driven by a
 * parcelable GuestEditorArgs read from the launching intent. A non-null guest in those args
 * switches the form to edit mode: the fields are prefilled, the delete button is shown and the
 * toolbar action reads save. Tapping the action validates the form through guestInputData and
 * sends the result to the view model. The view model answers through its sideEffects flow, which
 * sets the activity result and finishes, or shows an error dialog. Photo choices come back from
 * the photo picker bottom sheet as a fragment result and update the photo views.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.guests

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.SavedStateHandle
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.RoundSetupScreen
import com.dramebex.hole19.common.app.internals.activities.H19BaseActivity
import com.dramebex.hole19.common.ui.image.PhotoPickerBottomSheetDialog
import com.dramebex.hole19.common.validations.HandicapInputFilter
import com.dramebex.hole19.common.validations.Validator
import com.dramebex.hole19.databinding.ActivityGuestEditorBinding
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import com.dramebex.hole19.ui.rounds.play.addplayer.NewPlayer
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.BackPressedEvent
import hole19.core.extensions.post
import hole19.core.extensions.setFragmentResultListener
import hole19.ui.extensions.icon
import hole19.ui.extensions.textColor
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GuestEditorActivity : Hilt_GuestEditorActivity<ActivityGuestEditorBinding>() {

    companion object {
        const val EXTRA_ARGS = "EXTRA_ARGS"
        const val RESULT_CREATED_GUEST_ID = "RESULT_CREATED_GUEST_ID"

        /**
         * A null guest opens the screen in create mode; the args are stored under EXTRA_ARGS, the
         * same key that args and getArgs read.
         */
        fun buildIntent(context: Context, guest: NewPlayer.Guest?, fromScreen: RoundSetupScreen): Intent =
            Intent(context, GuestEditorActivity::class.java).putExtras(
                bundleOf(EXTRA_ARGS to GuestEditorArgs(guest, fromScreen))
            )

        /**
         * The !! makes this throw when the handle has no EXTRA_ARGS entry, so it needs an intent
         * built by buildIntent.
         */
        fun getArgs(savedStateHandle: SavedStateHandle) = savedStateHandle.get<GuestEditorArgs>(EXTRA_ARGS)!!

        /**
         * From API 33 this uses the typed overload; older versions read an untyped Parcelable and
         * safe-cast it, so a missing or differently typed extra yields null.
         */
        fun getCreatedGuest(intent: Intent): NewPlayer.Guest? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(
                RESULT_CREATED_GUEST_ID,
                NewPlayer.Guest::class.java
            )
            else (intent.getParcelableExtra<Parcelable>(RESULT_CREATED_GUEST_ID) as? NewPlayer.Guest)
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityGuestEditorBinding =
        ActivityGuestEditorBinding.inflate(inflater)

    val viewModel: GuestEditorViewModel by viewModels()

    /**
     * Lazy so the intent is read on first use, inside setupView; the !! throws if the activity was
     * started without EXTRA_ARGS.
     */
    val args by lazy {
        (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getParcelableExtra(
                    EXTRA_ARGS,
                    GuestEditorArgs::class.java
                )
            else intent.getParcelableExtra<Parcelable>(EXTRA_ARGS) as? GuestEditorArgs
        )!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupView()

        // A deletion clears the photo back to the add state; otherwise the picked icon is shown.
        setFragmentResultListener("PhotoPickerBottomSheetDialogResult") {
            if (PhotoPickerBottomSheetDialog.wasPhotoDeleted(this)) {
                setAddPhotoButton(null)
            } else {
                setAddPhotoButton(PhotoPickerBottomSheetDialog.getPhotoResult(this))
            }
        }

        val eventViewFlow = viewModel.sideEffects

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                eventViewFlow.collectLatest { event ->
                    when (event) {
                        is CreateGuestSideEffect.GuestCreated -> {
                            // Despite its name, RESULT_CREATED_GUEST_ID carries the whole Guest
                            // parcelable, which callers read back with getCreatedGuest.
                            setResult(RESULT_OK, Intent().putExtra(RESULT_CREATED_GUEST_ID, event.guest))
                            this@GuestEditorActivity.finish()
                        }

                        CreateGuestSideEffect.GuestUpdated -> finish()

                        CreateGuestSideEffect.ShowError -> showNeutralAlertDialog()
                    }
                }
            }
        }
    }

    private fun setupView() {
        binding.run {
            setToolbarLayout(toolbarLayout)

            // Edit mode is decided only by whether the args carry a guest.
            val actionTitle = if (args.guest != null) R.string.general_save else R.string.general_create
            toolbarLayout.setTextAction(actionTitle) {
                // guestInputData returns null when validation fails, so invalid input never
                // reaches the view model.
                guestInputData()?.also { guestInput ->
                    viewModel.createOrUpdateGuest(guestInput)
                }
            }

            handicapCell.run {
                setFilters(arrayOf<InputFilter>(HandicapInputFilter(this@GuestEditorActivity)))
                hideSeparator(true)
            }

            val photoClickListener = View.OnClickListener {
                viewModel.onAddPhotoClicked()
                // The flag tells the picker whether a photo is currently displayed, judged by
                // guestPhoto's icon.
                PhotoPickerBottomSheetDialog.newInstance(viewModel.fromScreen, guestPhoto.icon != null)
                    .show(supportFragmentManager)
            }
            addPhotoBtn.setOnClickListener(photoClickListener)
            addPhotoText.setOnClickListener(photoClickListener)
            guestPhoto.setOnClickListener(photoClickListener)

            playerNameCell.run {
                setErrorMessage(Validator.requiredFieldMessage(this@GuestEditorActivity, playerNameTitle.text.toString()))
                // This listener only hides the error once the name becomes valid; the error is
                // shown only when guestInputData runs on submit.
                addOnTextChangeListener {
                    if (isValidPlayerName()) {
                        this@GuestEditorActivity.binding.playerNameCell.setErrorMessageVisibility(false)
                    }
                }
                setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        viewModel.trackEditTextTapped()
                    }
                }
            }
            emailCell.apply {
                addOnTextChangeListener {
                    if (isValidEmail()) {
                        this@GuestEditorActivity.binding.emailCell.setErrorMessageVisibility(false)
                    }
                }
            }

            // In edit mode the form is filled from the guest; in create mode only the delete
            // button is hidden.
            args.guest?.also { guest ->
                setAddPhotoButton(guest.avatar)
                deleteGuestButton.run {
                    setOnClickListener {
                        viewModel.deleteGuest()
                    }
                    toVisible()
                }
                addGuestDescription.toGone()
                playerNameCell.setText(guest.name)
                // A null email becomes an empty field, which isValidEmail treats as valid.
                emailCell.setText(guest.email ?: "")
                // The handicap cell is written only when the guest has a handicap; otherwise it
                // keeps its inflated content.
                guest.handicap.also { handicap ->
                    handicap?.also { handicapCell.setEditText(it) }
                }
            } ?: run {
                deleteGuestButton.toGone()
            }

            // Bottom padding equal to the system bar inset keeps the last fields scrollable above
            // the navigation bar.
            onSystemBarsInsets { insets ->
                scrollView.updatePadding(bottom = insets.bottom)
            }
        }
    }

    /**
     * A null icon shows the add-photo label in grey_4; a non-null icon shows the change-photo
     * label in grey_2.
     */
    fun setAddPhotoButton(icon: Icon?) {
        binding.run {
            addPhotoText.setText(if (icon == null) R.string.settings_addPhoto else R.string.settings_changePhoto)
            addPhotoText.run {
                textColor(if (icon == null) R.color.ui_grey_4 else R.color.ui_grey_2)
            }
            guestPhoto.setImageIcon(icon)
        }
    }

    override fun onBackPressed(event: BackPressedEvent) {
        viewModel.trackCancel(event)
    }

    /**
     * Email is optional: an empty field passes, and any other text must satisfy
     * Validator.isEmailValid.
     */
    fun isValidEmail() =
        binding.emailCell.text.isEmpty() || Validator.isEmailValid(binding.emailCell.text)

    fun isValidPlayerName() =
        binding.playerNameCell.text.isNotEmpty()

    /**
     * Both checks run before returning, so every invalid field shows its error at once; for
     * example, an empty name plus a malformed email shows both errors and scrolls to the name
     * cell.
     */
    fun guestInputData(): GuestUserInputData? = binding.run {
        val validPlayerName = isValidPlayerName().apply {
            playerNameCell.setErrorMessageVisibility(!this)
        }
        val validEmail = isValidEmail().apply {
            emailCell.setErrorMessageVisibility(!this)
        }

        // The name cell takes priority over the email cell when both fail.
        val cellToFocus =
            if (!validPlayerName) playerNameCell
            else if (!validEmail) emailCell
            else null

        // Bring the first invalid cell into view
        cellToFocus?.also { cell ->
            post { binding.scrollView.scrollTo(0, cell.bottom) }
        }

        // Returns null after showing the errors; the caller treats null as "do nothing".
        if (cellToFocus != null) return null

        // The handicap text is parsed by GolfUtils.handicapFromString, a blank email becomes null,
        // and the avatar is whatever icon guestPhoto currently displays.
        GuestUserInputData(
            playerName = playerNameCell.text,
            handicap = handicapCell.editTextValue.let(GolfUtils::handicapFromString),
            email = emailCell.text.ifBlank { null },
            avatar = guestPhoto.icon,
        )
    }
}
