/*
 * Opens a single screen for editing one challenge parameter. The screen reads which parameter to
 * edit from the launching intent, shows a save action in the toolbar and puts the matching editing
 * fragment into its container. It collects the view model's saved state and, when that state
 * becomes Saved, returns RESULT_OK with a message and finishes. The result contract in this
 * package builds this intent and reads the result extra.
 */
package com.dramebex.hole19.ui.challenges.creation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ActivityCreateChallengeEditParamsBinding
import dagger.hilt.android.AndroidEntryPoint
import hole19.ui.widgets.H19ToolbarLayout
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreateChallengeEditParamsActivity : Hilt_CreateChallengeEditParamsActivity<ActivityCreateChallengeEditParamsBinding>(
    R.id.fragmentContainer
) {

    companion object {

        /**
         * These keys are written by buildIntent and read back in onCreate and launchFragment.
         */
        const val EXTRA_CREATE_CHALLENGE_PARAM = "extra_createChallengeParam"
        const val EXTRA_CREATE_CHALLENGE_TEXT_TYPE = "extra_createChallengeParam_textType"
        const val EXTRA_IS_EDIT_CHALLENGE = "extra_isEditChallenge"

        /**
         * The type is read only for TITLE and DESCRIPTION, and isEditChallenge only for DURATION.
         * A null type is still put into the bundle.
         */
        fun buildIntent(
            context: Context,
            param: EditCreateChallengeParam,
            type: TextType? = null,
            isEditChallenge: Boolean = false
        ): Intent = Intent(context, CreateChallengeEditParamsActivity::class.java)
            .putExtras(
                bundleOf(
                    EXTRA_CREATE_CHALLENGE_PARAM to param,
                    EXTRA_CREATE_CHALLENGE_TEXT_TYPE to type,
                    EXTRA_IS_EDIT_CHALLENGE to isEditChallenge
                )
            )

    }

    val viewModel: CreateChallengeEditParamsViewModel by viewModels()
    val toolbarLayout: H19ToolbarLayout by lazy { binding.toolbarLayout }

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityCreateChallengeEditParamsBinding =
        ActivityCreateChallengeEditParamsBinding.inflate(inflater, null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // region Init params
        val editParams = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the typed getter is used. Older releases use the untyped getter with a
            // safe cast. In both cases the !! below throws if the extra is missing or has the
            // wrong type.
            intent.getSerializableExtra(EXTRA_CREATE_CHALLENGE_PARAM, EditCreateChallengeParam::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getSerializableExtra(EXTRA_CREATE_CHALLENGE_PARAM) as?
                EditCreateChallengeParam
        }!!

        val toolbarLayout = binding.toolbarLayout
        setToolbarLayout(toolbarLayout, getString(editParams.screenTitle))
        toolbarLayout.setTextAction(R.string.general_save)
        // The save action starts disabled.
        toolbarLayout.enableTextAction(false)
        val hasSavedUiState = viewModel.hasSavedUiState
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED. collectLatest cancels a
            // running handler if a newer state arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                hasSavedUiState.collectLatest {
                    handleChallengeSaveState(it)
                }
            }
        }
        // endregion

        if (savedInstanceState == null) {
            // After a recreation the fragment manager restores fragments added earlier, so the
            // fragment is added only on first creation to avoid a second copy.
            launchFragment(editParams)
        }
    }

    /**
     * Only Saved has an effect, and other states are ignored. The result is set before finish() so
     * the caller receives RESULT_OK together with the message extra.
     */
    fun handleChallengeSaveState(state: CreateChallengeEditParamsSavedUiState) {
        when (state) {
            is CreateChallengeEditParamsSavedUiState.Saved -> {
                val resultIntent = Intent().apply {
                    putExtra(
                        CreateChallengeEditParamsResultContract.RESULT_CONTRACT_EXTRA_SUCCESS_MESSAGE, state.message
                    )
                }
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
            else -> Unit
        }
    }

    fun launchFragment(editParam: EditCreateChallengeParam) {
        // TITLE and DESCRIPTION both use the text fragment with the intent's text type, GOAL uses
        // the goal fragment, and DURATION uses the date fragment with the edit flag, which
        // defaults to false.
        val clazz = when (editParam) {
            EditCreateChallengeParam.TITLE,
            EditCreateChallengeParam.DESCRIPTION -> {
                val textType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(
                        EXTRA_CREATE_CHALLENGE_TEXT_TYPE,
                        TextType::class.java
                    )
                } else {
                    @Suppress("DEPRECATION") intent.getSerializableExtra(
                        EXTRA_CREATE_CHALLENGE_TEXT_TYPE
                    ) as? TextType
                }
                // Throws if the caller did not pass a text type for a text parameter.
                textType!!
                CreateChallengeEditTextParamFragment.newInstance(textType)
            }
            EditCreateChallengeParam.GOAL -> CreateChallengeEditGoalFragment()
            EditCreateChallengeParam.DURATION -> {
                val isEditChallenge = intent.getBooleanExtra(EXTRA_IS_EDIT_CHALLENGE, false)
                CreateChallengeEditDateParamFragment.newInstance(isEditChallenge = isEditChallenge)
            }
        }
        // The enum name is the fragment tag, for example "GOAL".
        addFragment(clazz, editParam.name)
    }

}
