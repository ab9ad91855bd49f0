/*
 * Creates a group, with an optional picture that is compressed and uploaded first. The upload's
 * media descriptor is kept so that a later create call sends it along with the name and
 * description. Creation runs as a coroutine that moves the creation state from Loading to Success
 * or Error. The upload runs as an RxJava chain held in the view model's disposables, and it can
 * also put an error into the creation state. A picture is attached only if its upload finished
 * before createGroup is called.
 */
package com.dramebex.hole19.ui.community.groups.creation

import android.graphics.Bitmap

import androidx.lifecycle.viewModelScope

import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.common.ui.image.ImageHandler
import com.dramebex.hole19.common.util.file.MD5Utils
import com.dramebex.hole19.data.network.models.requests.social.MediaFormat
import com.dramebex.hole19.data.repository.GroupsRepository
import com.dramebex.hole19.ui.community.groups.models.toGroupUiModel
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
class CreateGroupViewModel @Inject constructor(
    private val imageHandler: ImageHandler,
    private val uploadPostMediaUseCase: UploadPostMediaUseCase,
    private val groupsRepository: GroupsRepository
) : BaseViewModel() {
    /**
     * This is set only by a successful upload, and each new upload replaces the previous value.
     * While it is null, createGroup sends no picture.
     */
    private var pictureMediaFormat: MediaFormat? = null

    private val _groupsUiState: MutableStateFlow<CreateGroupUiState> =
        MutableStateFlow(CreateGroupUiState.Initial)
    /**
     * The private flow is re-exposed in viewModelScope, shared only while collectors are
     * subscribed, and starts at Initial.
     */
    val createGroupUiState: StateFlow<CreateGroupUiState> = _groupsUiState.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        initialValue = CreateGroupUiState.Initial
    )

    private val _groupImageUiState = MutableStateFlow<GroupImageUiState>(GroupImageUiState.Initial)
    val groupImageUiState: StateFlow<GroupImageUiState> = _groupImageUiState.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        initialValue = GroupImageUiState.Initial
    )

    fun createGroup(name: String, description: String?) {
        // Any exception from the repository call or the mapping arrives here. It is logged and
        // turned into an Error state that carries an H19Exception.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Log.e(throwable)
            viewModelScope.launch {
                _groupsUiState.update { CreateGroupUiState.Error(throwable.asH19Exception()) }
            }
        }
        viewModelScope.launch(exceptionHandler) {
            // Loading is published before the repository call, so the screen can show progress.
            _groupsUiState.update { CreateGroupUiState.Loading }

            // This passes the descriptor from the last finished upload, or null. An upload still
            // in flight is not waited for.
            val newGroup = groupsRepository.createGroup(
                name, description, pictureMediaFormat
            )

            _groupsUiState.update {
                CreateGroupUiState.Success(newGroup.toGroupUiModel())
            }
        }
    }

    fun setGroupPicture(bitmap: Bitmap?) {
        // A null bitmap does nothing, so neither state nor the stored descriptor changes.
        bitmap?.let {
            uploadGroupPicture(it)
                .subscribeOnIo()
                .doOnSuccess { mediaFormat ->
                    pictureMediaFormat = mediaFormat
                    // The preview is published only after the upload succeeds, so the screen shows
                    // only a picture that will be sent.
                    _groupImageUiState.update {
                        GroupImageUiState.Success(bitmap = bitmap)
                    }
                }.doOnError { throwable ->
                    _groupsUiState.update {
                        // Upload failures go to the creation state, and the image state keeps its
                        // previous value. onErrorComplete then swallows the error so that the
                        // subscription ends normally.
                        CreateGroupUiState.Error(throwable.asH19Exception())
                    }
                }
                .ignoreElement()
                .onErrorComplete { true }
                .subscribe()
                .addTo(disposables)
        }
    }

    /**
     * Compresses the bitmap to bytes and hashes them. It then uploads the bytes as a post image
     * and maps the returned URL into an image MediaFormat carrying that hash. Compression and
     * hashing run when this is called, not on subscription.
     */
    private fun uploadGroupPicture(bitmap: Bitmap): Single<MediaFormat> {
        val mediaData = imageHandler.compressAndSaveToByteArray(bitmap)
        val md5 = MD5Utils.calculateMD5(mediaData)

        return uploadPostMediaUseCase.build(
            uploadMediaType = UploadMediaType.POST_IMAGE,
            fileData = mediaData!!
        ).map { photoUrl ->
            MediaFormat(
                type = "image", url = photoUrl, md5 = md5!!
            )
        }
    }
}
