/*
 * Runs the sign-up screen. It sends each edit to the email, password, name and referral-code
 * fields to the view model and draws the states that come back. Three lifecycle-bound collectors
 * apply field validation, account-creation progress and one-shot navigation effects. A Google
 * account in the launch intent hides the password, locks the email and switches the check that
 * enables the Create action. Creation errors become a sign-in dialog for a taken email, a
 * referral-code dialog or a toast, and success opens the welcome flow and finishes with RESULT_OK.
 */
package com.dramebex.hole19.ui.onboarding.signup

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.common.util.ToastUtils
import com.dramebex.hole19.databinding.ActivityCreateAccountBinding
import com.dramebex.hole19.domain.exceptions.EmailAlreadyTakenException
import com.dramebex.hole19.domain.exceptions.ReferralCodeNotFoundException
import com.dramebex.hole19.system.deeplink.routes.InviteAppLink
import com.dramebex.hole19.ui.onboarding.signin.LoginActivity
import com.dramebex.hole19.ui.onboarding.signin.LoginEntryPoint
import com.dramebex.hole19.ui.onboarding.welcome.WelcomeActivity
import com.dramebex.hole19.ui.widgets.forms.FormField
import com.dramebex.hole19.uilegacy.authentication.GoogleAccount
import com.dramebex.hole19.uilegacy.authentication.TermsAndConditionsActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.dramebex.hole19.features.local.QAPreferences
import hole19.core.extensions.hideSoftInput
import hole19.ui.extensions.afterTextChanged
import hole19.ui.extensions.textColor
import hole19.ui.extensions.toGone
import hole19.ui.extensions.disable
import hole19.ui.widgets.H19EditCellView
import hole19.ui.widgets.dialogs.alert.H19AlertDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope as scope

@AndroidEntryPoint
class CreateAccountActivity : Hilt_CreateAccountActivity<ActivityCreateAccountBinding>() {

    @Inject
    lateinit var qaPreferences: QAPreferences
    companion object {
        const val EXTRA_PRE_FILLED_EMAIL_TEXT = "extra_preFilledEmailText"
        const val EXTRA_GOOGLE_ACCOUNT = "extra_googleAccount"
        const val EXTRA_REFERRAL_CODE = "extra_referralCode"

        fun buildIntent(
            context: Context,
            email: String? = null,
            googleAccount: GoogleAccount? = null,
            referralCode: String? = null,
        ): Intent = Intent(
            context,
            CreateAccountActivity::class.java
        ).putExtras(bundleOf())
            .apply {
                email?.let { putExtra(EXTRA_PRE_FILLED_EMAIL_TEXT, it) }
                googleAccount?.let { putExtra(EXTRA_GOOGLE_ACCOUNT, it) }
                referralCode?.let { putExtra(EXTRA_REFERRAL_CODE, it) }
            }
    }

    private val viewModel: CreateAccountViewModel by viewModels()

    /**
     * Read once, on first access. API 33 and above use the typed overload, while older versions
     * use the untyped read with a safe cast, so an extra of another type yields null instead of
     * throwing. A non-null value puts the screen into Google sign-up mode in setupGoogleSignUp and
     * handleCreateAccountUiState.
     */
    private val googleAccount: GoogleAccount? by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(EXTRA_GOOGLE_ACCOUNT, GoogleAccount::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(EXTRA_GOOGLE_ACCOUNT) as? GoogleAccount
        }
    }

    /**
     * Sets the toolbar action's enabled state and its colour together, blue when enabled and grey
     * when disabled, so the two never disagree.
     */
    private fun enableTextAction(enable: Boolean) {
        binding.toolbarLayout.apply {
            enableTextAction(enable)

            setTextActionColor(
                if (enable) R.color.ui_blue_2 else R.color.ui_grey_5
            )
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityCreateAccountBinding =
        ActivityCreateAccountBinding.inflate(inflater, null, false)

    /**
     * The Create action starts disabled and stays so until a validation state enables it.
     * setupGoogleSignUp runs after setupListeners, so its text changes happen after the change
     * flows are attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolbarLayout.apply {
            setToolbarLayout(this)
            setTextAction(R.string.general_create) { createAccountAndHideKeyboard() }
            enableTextAction(false)
        }
        // Only the bottom padding follows the system-bar inset, which keeps the end of the form
        // above the navigation bar. The left, top and right padding keep their current values.
        onSystemBarsInsets { insets ->
            binding.scrollView.apply {
                setPadding(paddingLeft, paddingTop, paddingRight, insets.bottom)
            }
        }

        // repeatOnLifecycle(CREATED) collects from creation until the activity is destroyed.
        // collectLatest cancels a handler that is still running when a newer state arrives.
        scope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.createAccountScreenState.collectLatest { handleCreateAccountUiState(it) }
            }
        }
        scope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.creatingAccountUiState.collectLatest { handleCreatingAccountUiState(it) }
            }
        }
        scope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.sideEffects.collectLatest {
                    when (it) {
                        // Both effects end with finish(). Sign-in first starts LoginActivity with
                        // default arguments.
                        CreateAccountSideEffect.NavigateToLogin.INSTANCE -> navigateToLogin()
                        CreateAccountSideEffect.NavigateToSavedAccount.INSTANCE -> navigateToSavedAccount()
                    }
                }
            }
        }

        binding.passwordCellView.asPassword()

        setupTermsAndConditions()
        setupListeners()
        setupGoogleSignUp()

        intent.getStringExtra(EXTRA_PRE_FILLED_EMAIL_TEXT)?.let { email ->
            binding.emailCellView.setText(email)
        }
        // The referral code comes from the view model here, not straight from the intent extra.
        viewModel.referralCode?.let { referralCode ->
            binding.referralCodeCellView.setText(referralCode)
        }
    }

    private fun setupListeners() {
        binding.apply {
            signInLayout.setOnClickListener {
                viewModel.onSignInClick()
            }

            // Pressing Done on the referral field submits the form. Returning true consumes the
            // action, and any other action id returns false so the default handling still applies.
            referralCodeCellView.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    createAccountAndHideKeyboard()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }

            // These flows are launched in lifecycleScope directly, not under repeatOnLifecycle, so
            // they keep forwarding edits until the activity is destroyed.
            emailCellView.editText.afterTextChanged()
                .onEach(viewModel::onEmailChanged)
                .launchIn(scope)
            passwordCellView.editText.afterTextChanged()
                .onEach(viewModel::onPasswordChanged)
                .launchIn(scope)
            firstNameCellView.editText.afterTextChanged()
                .onEach(viewModel::onFirstNameChanged)
                .launchIn(scope)
            lastNameCellView.editText.afterTextChanged()
                .onEach(viewModel::onLastNameChanged)
                .launchIn(scope)

            // The raw text is forwarded unchanged when it is not an invite link or when the link
            // has no referrer id.
            referralCodeCellView.editText.afterTextChanged()
                .onEach { code ->
                    var finalCode = code
                    // A pasted invite link is replaced by the referrer's user id
                    Uri.parse(code).run {
                        if (InviteAppLink.isInviteLink(this)) {
                            val userId = InviteAppLink.getReferrerUserId(this)
                            if (userId != null) {
                                binding.referralCodeCellView.setText(userId)
                                finalCode = userId
                            }
                        }
                    }
                    viewModel.onReferralCodeChanged(finalCode)
                }
                .launchIn(scope)
        }
    }

    /**
     * The toolbar action and the IME Done action both submit through here.
     */
    private fun createAccountAndHideKeyboard() {
        hideSoftInput()
        viewModel.createAccount()
    }

    /**
     * validateField updates a cell's error only when that field is the one being edited, so
     * untouched fields show no error. In Google mode the password cell is hidden, so
     * fieldsValidForGoogleSignUp decides the action instead of areAllFieldsValid.
     */
    private fun handleCreateAccountUiState(ui: CreateAccountUi) {
        binding.emailCellView.validateField(ui.email, ui.editingField)
        binding.passwordCellView.validateField(ui.password, ui.editingField)
        binding.firstNameCellView.validateField(ui.firstName, ui.editingField)
        binding.lastNameCellView.validateField(ui.lastName, ui.editingField)
        validateReferralCodeField(ui)

        enableTextAction(
            if (googleAccount != null) ui.fieldsValidForGoogleSignUp() else ui.areAllFieldsValid()
        )
    }

    /**
     * The progress overlay shows only while CreatingAccount. The action is disabled during
     * creation and re-enabled on error so the user can submit again.
     */
    private fun handleCreatingAccountUiState(state: CreatingAccountUiState) {
        binding.progressBarContainer.isVisible = state is CreatingAccountUiState.CreatingAccount

        when (state) {
            is CreatingAccountUiState.CreatingAccount -> enableTextAction(false)
            is CreatingAccountUiState.AccountCreationError -> {
                enableTextAction(true)

                // The message is resolved once and used by the email dialog or the toast. The
                // referral-code dialog ignores it and uses fixed strings.
                state.exception.displayMessage(this).let {
                    when (val e = state.exception) {
                        is EmailAlreadyTakenException -> showEmailAlreadyTakenDialog(it, e.requireEmailSource())
                        is ReferralCodeNotFoundException -> showReferralCodeNotFoundDialog()
                        else -> ToastUtils.showLongToast(it)
                    }
                }
            }
            is CreatingAccountUiState.AccountCreated -> navigateToWelcomeFlow()
        }
    }

    /**
     * The untranslated term names are searched for inside the localized sentence. A term that is
     * not found gets no span and stays plain text.
     */
    private fun setupTermsAndConditions() {
        val htmlString = SpannableStringBuilder(getString(R.string.auth_termsAndConditionsInfo))
        getString(R.string.general_termsOfService_untranslated).let {
            setTermsLinkSpan(htmlString, it, TermsAndConditionsActivity.Section.TERMS_OF_USE)
        }
        getString(R.string.general_privacyPolicy_untranslated).let {
            setTermsLinkSpan(htmlString, it, TermsAndConditionsActivity.Section.PRIVACY_POLICY)
        }
        binding.termsAndConditionsText.text = htmlString
        binding.termsAndConditionsText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setTermsLinkSpan(
        spannable: Spannable,
        text: String,
        section: TermsAndConditionsActivity.Section
    ) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                TermsAndConditionsActivity.start(this@CreateAccountActivity, section)
            }

            // Not calling super skips the default link colour and underline. The term keeps the
            // text's normal colour and stands out only through the bold span.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        // Only the first occurrence is styled. For example, a 16-character term found at index 20
        // gets both spans over 20 to 36, end exclusive.
        spannable.indexOf(text).also {
            if (it != -1) {
                spannable.setSpan(clickableSpan, it, it + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    it,
                    it + text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    /**
     * Does nothing without a Google account. Otherwise the email is locked to the account's
     * address, the password is hidden and null names become empty text.
     */
    private fun setupGoogleSignUp() {
        googleAccount?.let { googleAccount ->
            binding.apply {
                passwordCellView.toGone()
                passwordHint.toGone()
                emailCellView.disable()
                emailCellView.setText(googleAccount.email)
                emailCellView.asSingleCell()
                emailCellView.editText.textColor(R.color.ui_grey_4)
                firstNameCellView.setText(googleAccount.firstName ?: "")
                lastNameCellView.setText(googleAccount.lastName ?: "")
            }
        }
    }

    private fun showEmailAlreadyTakenDialog(
        message: String,
        source: EmailAlreadyTakenException.EmailSource,
    ) {
        H19AlertDialog.Builder().apply {
            title(R.string.error_something_went_wrong)
            message(message)
            positiveButton(R.string.auth_signIn) {
                // For EMAIL and APPLE, the typed email and password are carried to login. For
                // GOOGLE and FACEBOOK, only the entry point is passed.
                when (source) {
                    EmailAlreadyTakenException.EmailSource.EMAIL,
                    EmailAlreadyTakenException.EmailSource.APPLE -> {
                        navigateToLogin(
                            email = binding.emailCellView.text,
                            password = binding.passwordCellView.text,
                            entryPoint = LoginEntryPoint.CREATE_ACCOUNT_EMAIL
                        )
                    }
                    EmailAlreadyTakenException.EmailSource.GOOGLE -> navigateToLogin(entryPoint = LoginEntryPoint.CREATE_ACCOUNT_GOOGLE)
                    EmailAlreadyTakenException.EmailSource.FACEBOOK -> navigateToLogin(entryPoint = LoginEntryPoint.CREATE_ACCOUNT_FACEBOOK)
                }
            }
            negativeButton(R.string.general_dismiss)
        }.build().launch(supportFragmentManager)
    }

    private fun showReferralCodeNotFoundDialog() {
        H19AlertDialog.Builder().apply {
            title(R.string.referrals_inviteCodeErrorTitle)
            message(R.string.referrals_inviteCodeErrorDescription)
            positiveButton(R.string.referrals_inviteCodeErrorAction)
            // Skipping clears the referral code in the view model and then starts account creation
            // again without it.
            negativeButton(R.string.general_skip) {
                viewModel.onReferralCodeChanged("")
                viewModel.createAccount()
            }
        }.build().launch(supportFragmentManager)
    }

    /**
     * finish() removes this screen, so going back from login does not return to the form.
     */
    private fun navigateToLogin(
        email: String? = null,
        password: String? = null,
        entryPoint: LoginEntryPoint = LoginEntryPoint.DEFAULT
    ) {
        startActivity(
            LoginActivity.buildIntent(
                this,
                email,
                password,
                entryPoint
            )
        )
        finish()
    }

    private fun navigateToSavedAccount() {
        finish()
    }

    /**
     * intent.data is passed on to the welcome flow. RESULT_OK is set before finishing so a caller
     * that started this screen for a result receives it.
     */
    private fun navigateToWelcomeFlow() {
        startActivity(WelcomeActivity.buildIntent(this, intent.data))

        setResult(RESULT_OK)
        finish()
    }

    /**
     * A null editingField matches a field only if that field's identifier is also null.
     */
    private fun H19EditCellView.validateField(field: FormField, editingField: String?) {
        if (field.identifier() == editingField) {
            toggleError(field.isValid())
        }
    }

    /**
     * Unlike the other fields, the referral code's error label and text colour follow its validity
     * on every state, whether or not it is being edited.
     */
    private fun validateReferralCodeField(ui: CreateAccountUi) {
        binding.referralCodeCellView.validateField(ui.referralCode, ui.editingField)
        binding.referralCodeError.isVisible = !ui.referralCode.isValid()
        binding.referralCodeCellView.editText.textColor(if (ui.referralCode.isValid()) R.color.ui_grey_2 else R.color.ui_danger)
    }
}
