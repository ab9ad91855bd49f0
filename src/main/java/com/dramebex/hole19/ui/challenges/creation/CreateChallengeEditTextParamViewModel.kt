/*
 * Edits either the title or the description of the challenge draft that the repository returns,
 * chosen by a saved-state argument. The screen reads the current text through
 * getCreateChallengeTextParams and writes the edited text back through getNewChallengeParams,
 * which changes the repository's object in place.
 */
package com.dramebex.hole19.ui.challenges.creation

import androidx.lifecycle.SavedStateHandle
import com.dramebex.hole19.data.repository.ChallengeParamsRepository
import com.dramebex.hole19.domain.challenges.models.CreateOrEditChallengeParams
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class CreateChallengeEditTextParamViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    challengeParamsRepository: ChallengeParamsRepository,
) : BaseViewModel() {

    private val newChallengeParams: CreateOrEditChallengeParams = challengeParamsRepository.get()

    /**
     * Falls back to TITLE when the argument is missing.
     */
    private val textType = savedStateHandle.get<TextType>("extra_challengeText_type") ?: TextType.TITLE

    internal val createChallengeTextParams = when (textType) {
            TextType.TITLE -> CreateChallengeTextParams(newChallengeParams.title.orEmpty(), textType)
            TextType.DESCRIPTION -> CreateChallengeTextParams(newChallengeParams.description.orEmpty(), textType)
        }


    fun getCreateChallengeTextParams() = createChallengeTextParams

    /**
     * Trims the text, stores it on the object the repository returned, and returns that same
     * object.
     */
    fun getNewChallengeParams(text:String) = newChallengeParams.apply {
        when(textType){
            TextType.TITLE -> title = text.trim()
            TextType.DESCRIPTION -> description = text.trim()
        }

    }
}
