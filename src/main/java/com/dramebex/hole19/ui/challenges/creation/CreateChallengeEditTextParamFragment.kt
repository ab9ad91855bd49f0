/*
 * Hosts a one-field text editor for a challenge parameter inside
 * CreateChallengeEditParamsActivity. The fragment-scoped view model supplies the starting text and
 * TextType, which set the field's length limit, line count and input type. Each text change
 * refreshes the character counter and enables the toolbar's text action only while the text is not
 * blank. Tapping that action passes the rebuilt params and the type's saved message to the
 * activity-scoped view model.
 */
package com.dramebex.hole19.ui.challenges.creation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.FragmentCreateChallengeEditTextParamsBinding
import dagger.hilt.android.AndroidEntryPoint
import hole19.ui.extensions.afterTextChanged
import hole19.ui.widgets.H19ToolbarLayout
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class CreateChallengeEditTextParamFragment :
  Hilt_CreateChallengeEditTextParamFragment<FragmentCreateChallengeEditTextParamsBinding>() {

  /**
   * This view model is shared with the host activity, so the save goes through activity-level
   * state rather than this fragment.
   */
  private val editParamsViewModel: CreateChallengeEditParamsViewModel by activityViewModels()

  val viewModel: CreateChallengeEditTextParamViewModel by viewModels()

  private val lengthText: String by lazy { getString(R.string.general_inputLength) }

  /**
   * This throws if the fragment was created without arguments, so build it through newInstance.
   */
  val textType: TextType by lazy { requireArguments().getSerializable(EXTRA_CHALLENGE_TEXT_TYPE) as TextType }

  /**
   * The cast fails if any other activity hosts this fragment.
   */
  private val toolbarLayout: H19ToolbarLayout by lazy { (requireActivity() as CreateChallengeEditParamsActivity).toolbarLayout }

  override fun inflateViewBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): FragmentCreateChallengeEditTextParamsBinding =
    FragmentCreateChallengeEditTextParamsBinding.inflate(inflater, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    toolbarLayout.addTextActionListener {
      editParamsViewModel.saveChallenge(
        viewModel.getNewChallengeParams(binding.editCellView.text),
        textType.savedMessage
      )
    }
    binding.editCellView.requestFocus()
    handleChallengeCreateParams(viewModel.createChallengeTextParams)
  }

  fun handleChallengeCreateParams(createChallengeParams: CreateChallengeTextParams) {
    // The destructured textType hides the argument-based property, so the limits below come from
    // the view model's params.
    val (text, textType) = createChallengeParams

    // The text-change collection runs in the view lifecycle scope, so it stops when the view is
    // destroyed.
    binding.editCellView.apply {
      setText(text)
      maxLength = textType.maxLength
      setMaxLines(textType.maxLines)
      setInputType(textType.inputType)
      // Updates the length counter and the save action on every text change
      editText.afterTextChanged(true).onEach { editable ->
        val textLength = editable.length
        val maxTextLength = textType.maxLength
        // The counter shows the current length against the limit, for example 12 typed characters
        // against a maxLength of 50.
        this@CreateChallengeEditTextParamFragment.binding.charactersLength.text = String.format(lengthText, textLength, maxTextLength)
        toolbarLayout.enableTextAction(this@CreateChallengeEditTextParamFragment.binding.editCellView.text.isNotBlank())
      }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
  }

  companion object {

    const val EXTRA_CHALLENGE_TEXT_TYPE = "extra_challengeText_type"

    fun newInstance(textType: TextType) =
      CreateChallengeEditTextParamFragment().apply {
        // This key must match the one read by textType, or the cast there fails.
        arguments = bundleOf(EXTRA_CHALLENGE_TEXT_TYPE to textType)
      }
  }
}
