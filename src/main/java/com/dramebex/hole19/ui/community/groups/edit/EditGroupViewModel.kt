/*
 * Edits a group by uploading a newly chosen picture and then sending the name, description and
 * picture to the repository. The upload runs on RxJava and reports through groupImageUiState,
 * while the update runs in a coroutine and reports through editGroupUiState. The two paths share
 * pictureMediaFormat, so the picture is included only if its upload succeeded before updateGroup
 * runs.
 */
package com.dramebex.hole19.ui.community.groups.edit

import android.graphics.Bitmap

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.common.ui.image.ImageHandler
import com.dramebex.hole19.common.util.file.MD5Utils
import com.dramebex.hole19.data.network.models.requests.social.MediaFormat
import com.dramebex.hole19.data.repository.GroupsRepository
import com.dramebex.hole19.ui.community.groups.models.GroupUiModel
import com.dramebex.hole19.ui.social.posts.networking.requests.media.UploadPostMediaUseCase
import com.dramebex.hole19.ui.social.posts.networking.types.UploadMediaType

import dagger.hilt.android.lifecycle.HiltViewModel

import hole19.core.extensions.addTo
import hole19.core.extensions.subscribeOnIo
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log

import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class EditGroupViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val imageHandler: ImageHandler,
    private val uploadPostMediaUseCase: UploadPostMediaUseCase,
    private val groupsRepository: GroupsRepository,
) : BaseViewModel() {

    /**
     * Read from saved state under the key "extra_group_ui"; its id selects the group that
     * updateGroup changes.
     */
    var groupUiModel: GroupUiModel? = savedStateHandle.get<GroupUiModel>("extra_group_ui")

    /**
     * Set only by a successful upload; while null, updateGroup sends no picture.
     */
    private var pictureMediaFormat: MediaFormat? = null

    private val _editGroupUiState = MutableStateFlow<UpdateGroupUiState>(UpdateGroupUiState.Initial)
    /**
     * Mirrors the private flow while collected, showing Initial before the first value arrives.
     */
    val editGroupUiState: StateFlow<UpdateGroupUiState> = _editGroupUiState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = UpdateGroupUiState.Initial
    )

    private val _groupImageUiState = MutableStateFlow<GroupImageUiState>(GroupImageUiState.Initial)
    val groupImageUiState: StateFlow<GroupImageUiState> = _groupImageUiState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = GroupImageUiState.Initial
    )

    /**
     * Hashes the compressed bytes, not the bitmap, so the checksum matches exactly what is
     * uploaded.
     */
    private fun uploadGroupPicture(bitmap: Bitmap): Single<MediaFormat> {
        val imageData = imageHandler.compressAndSaveToByteArray(bitmap)
        val md5 = MD5Utils.calculateMD5(imageData)
        return uploadPostMediaUseCase.build(UploadMediaType.POST_IMAGE, imageData)
            .map { MediaFormat("image", it, md5) }
    }

    fun setGroupPicture(bitmap: Bitmap?) {
        // A null bitmap is ignored, leaving the stored picture and image state unchanged.
        if (bitmap != null) {
            // The chain keeps no value, and onErrorComplete swallows errors after they are
            // reported as state; the subscription is added to the shared disposables.
            uploadGroupPicture(bitmap)
                .subscribeOnIo()
                .doOnSuccess { media ->
                    pictureMediaFormat = media
                    // The upload result is stored before Success is emitted, so once the UI sees
                    // Success, updateGroup will include this picture.
                    _groupImageUiState.update { GroupImageUiState.Success(bitmap) }
                }
                .doOnError { error ->
                    _groupImageUiState.update {
                        GroupImageUiState.Error(error.asH19Exception())
                    }
                }
                .ignoreElement()
                .onErrorComplete()
                .subscribe()
                .addTo(disposables)
        }
    }

    fun updateGroup(name: String, description: String?) {
        // Loading is set before the coroutine starts, so the UI sees it even when the request
        // fails at once.
        _editGroupUiState.update { UpdateGroupUiState.Loading }

        // Failures are logged and reported as an error state on a fresh coroutine
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            Log.e(throwable)
            viewModelScope.launch {
                _editGroupUiState.update {
                    UpdateGroupUiState.Error(throwable.asH19Exception())
                }
            }
        }
        viewModelScope.launch(errorHandler) {
            // pictureMediaFormat is read when this runs, so an upload that finishes later is not
            // sent.
            groupsRepository.updateGroup(
                groupUiModel?.id.orEmpty(),
                name,
                description,
                pictureMediaFormat
            )
            // Reached only if the repository call returns normally; a thrown exception skips it
            // and goes to errorHandler.
            _editGroupUiState.update { UpdateGroupUiState.Success }
        }
    }
}
