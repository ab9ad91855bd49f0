/*
 * Gathers a request to update a course's mapping and submits it: which targets to change (ratings,
 * imagery, order of holes, scorecard), free-text comments and an optional scorecard photo. On
 * creation it loads the course name into uiState. The screen calls setupUpdateList to mark every
 * target false, then onCheckboxClicked and updateSubmitStatus as the user edits. submitRequest
 * validates the input, uploads the photo if there is one, builds the server request from targetMap
 * and reports the outcome as a side effect. targetMap and scorecardImage are mutable state that is
 * read only at submit time.
 */
package com.dramebex.hole19.uilegacy.courses.mappingrequest.update

import android.graphics.Bitmap
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.common.ui.image.ImageHandler
import com.dramebex.hole19.common.util.file.MD5Utils
import com.dramebex.hole19.data.network.models.requests.course.ServerUpdateMappingFormat
import com.dramebex.hole19.data.network.models.requests.social.MediaFormat
import com.dramebex.hole19.data.repository.courses.CoursesRepository
import com.dramebex.hole19.domain.social.usecases.posts.UploadPostMediaUseCase
import com.dramebex.hole19.ui.social.posts.networking.types.UploadMediaType
import com.dramebex.hole19.uilegacy.courses.mappingrequest.MappingUpdateTarget
import com.dramebex.hole19.uilegacy.courses.mappingrequest.MappingUpdateTarget.IMAGERY
import com.dramebex.hole19.uilegacy.courses.mappingrequest.MappingUpdateTarget.ORDEROFHOLES
import com.dramebex.hole19.uilegacy.courses.mappingrequest.MappingUpdateTarget.RATINGS
import com.dramebex.hole19.uilegacy.courses.mappingrequest.MappingUpdateTarget.SCORECARD
import com.dramebex.hole19.uilegacy.courses.mappingrequest.UpdateMappingRequestActivity
import com.dramebex.hole19.uilegacy.courses.mappingrequest.update.UpdateMappingRequestSideEffect.IncompleteInformation
import com.dramebex.hole19.uilegacy.courses.mappingrequest.update.UpdateMappingRequestSideEffect.RequestSubmitted
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log
import java.util.HashMap
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class UpdateMappingRequestViewModel @Inject constructor(
    private val updateCourseMappingUseCase: UpdateCourseMappingUseCase,
    private val imageHandler: ImageHandler,
    private val uploadPostMediaUseCase: UploadPostMediaUseCase,
    private val coursesRepository: CoursesRepository,
    savedStateHandle: SavedStateHandle
) : SideEffectViewModel<UpdateMappingRequestSideEffect>() {

    /**
     * Read once from saved state and used for both the course-name lookup and the submitted
     * request.
     */
    private val coursePublicId = UpdateMappingRequestActivity.getCourseId(savedStateHandle)

    private val _uiState = MutableStateFlow(UpdateMappingRequestUiState())
    val uiState: StateFlow<UpdateMappingRequestUiState> = _uiState.asStateFlow()

    /**
     * Set through savePhoto; if it is non-null when the user submits, it is uploaded before the
     * request is sent.
     */
    var scorecardImage: Bitmap? = null

    @VisibleForTesting
    var targetMap = HashMap<MappingUpdateTarget, Boolean>()

    init {
        updateCourseName()
    }

    fun savePhoto(photoBitmap: Bitmap) {
        scorecardImage = photoBitmap
    }

    fun setupUpdateList() {
        // Overwrites every entry with false, which clears any earlier checks.
        MappingUpdateTarget.entries.forEach { targetMap[it] = false }
    }

    fun onCheckboxClicked(updateTarget: MappingUpdateTarget, isChecked: Boolean) {
        targetMap[updateTarget] = isChecked
    }

    fun updateSubmitStatus(comments: String) {
        val justCrSr = targetMap[RATINGS] ?: false
        // True when any target other than RATINGS is checked.
        val otherTarget = targetMap.filterKeys { it != RATINGS }.values.any { it }

        // Example cases: ratings plus scorecard with empty comments gives false; ratings alone
        // gives true with or without comments; scorecard alone gives true with comments and false
        // without; comments with nothing checked gives false.
        val enableSubmit = if (comments.isEmpty() && justCrSr && otherTarget) {
            false
        } else if (comments.isEmpty() && justCrSr || comments.isNotEmpty() && otherTarget ||
            justCrSr) {
            true
        } else {
            false
        }

        _uiState.update { it.copy(submitEnabled = enableSubmit) }
    }

    fun submitRequest(comments: String) {
        // Passes when any target is checked or the comments are non-empty.
        val validateUpdate = validateUpdate(comments)

        if (validateUpdate.not()) {
            emitSideEffect(IncompleteInformation)
            return
        }
        // Any throw from the upload, the request build or the use case is logged and reported as a
        // failed submission from a new coroutine.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
                Log.e(exception)
                viewModelScope.launch { emitSideEffect(RequestSubmitted(success = false)) }
            }
        ) {
            // The upload runs first so that its URL and hash go into the request; with no photo
            // the media stays null.
            val imagery: MediaFormat? =
                scorecardImage?.let { uploadPhotoToUrl(scorecardImageToUpload = it) }
            val serverUpdateMappingFormat =
                buildServerUpdateMappingFormat(coursePublicId, comments, imagery)
            updateCourseMappingUseCase(serverUpdateMappingFormat)
            // Success is emitted only after the use case returns without throwing.
            emitSideEffect(RequestSubmitted(success = true))
        }
    }

    private fun buildServerUpdateMappingFormat(
        coursePublicId: String,
        comments: String,
        mediaFormat: MediaFormat? = null
    ): ServerUpdateMappingFormat {
        // Copies each target flag from targetMap, so every flag is null if setupUpdateList was
        // never called.
        val serverUpdateMappingFormat = ServerUpdateMappingFormat()
        serverUpdateMappingFormat.withRequestType(REQUEST_TYPE)
        serverUpdateMappingFormat.withComments(comments)
        serverUpdateMappingFormat.withMedia(mediaFormat)
        serverUpdateMappingFormat.withCourseId(coursePublicId)
        serverUpdateMappingFormat.withUpdateCrSr(targetMap[RATINGS])
        serverUpdateMappingFormat.withUpdateImagery(targetMap[IMAGERY])
        serverUpdateMappingFormat.withUpdateOrderOfHoles(targetMap[ORDEROFHOLES])
        serverUpdateMappingFormat.withUpdateScorecard(targetMap[SCORECARD])
        return serverUpdateMappingFormat
    }

    fun validateUpdate(comments: String): Boolean {
        val targets = targetMap.values.any { it }
        if (targets) return true
        return comments.isNotEmpty()
    }

    private suspend fun uploadPhotoToUrl(scorecardImageToUpload: Bitmap): MediaFormat {
        // The same compressed bytes are both hashed and uploaded, so the hash matches the uploaded
        // content. A null byte array or hash throws at the !! and ends in the failed-submission
        // path.
        val imageBytes = imageHandler.compressAndSaveToByteArray(scorecardImageToUpload)
        val hash = MD5Utils.calculateMD5(imageBytes)
        val imageUrl = uploadPostMediaUseCase(UploadMediaType.POST_IMAGE, imageBytes!!)
        return MediaFormat("image", imageUrl, hash!!)
    }

    /**
     * Runs from init; the name stays at the state default until the lookup completes.
     */
    fun updateCourseName() {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
                Log.e(exception)
            }
        ) {
            // Cancellation is rethrown; any other failure falls back to an empty name
            val courseName =
                try {
                    // Wrapping the lookup in a Result and calling getOrNull turns any
                    // non-cancellation failure into null.
                    Result.success(coursesRepository.findByServerId(coursePublicId))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }.getOrNull()?.fullName ?: ""
            // The name is written even when the lookup failed, as an empty string.
            _uiState.update { it.copy(courseName = courseName) }
        }
    }

    companion object {
        /**
         * Sent as the request type on every submitted request.
         */
        const val REQUEST_TYPE = "update_course"
    }
}
