/*
 * Exposes a facility's photos as a UI flow backed by a pagination manager. A collector started at
 * construction copies each item list from the manager into a nullable state holder, either
 * updating the current model or building one from the manager's facility id and photo count.
 * Paging, refresh and setup all run in the view-model scope. Their failures are logged and passed
 * to the subclass through onStreamError.
 */
package com.dramebex.hole19.uilegacy.courses.profile.photos

import androidx.lifecycle.viewModelScope
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class CoursePhotosViewModel<SIDE_EFFECT>(
    private val coursePhotosPaginationManager: CoursePhotosPaginationManager
) : SideEffectViewModel<SIDE_EFFECT>() {

    private val _coursePhotos = MutableStateFlow<CoursePhotosUi?>(null)
    /**
     * filterNotNull hides the initial null, so collectors get nothing until items arrive or
     * setupPhotos runs.
     */
    val coursePhotos: Flow<CoursePhotosUi> = _coursePhotos.asStateFlow().filterNotNull()

    init {
        // Errors while collecting are only logged
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
            Log.e(exception)
        }
        viewModelScope.launch(coroutineExceptionHandler) {
            coursePhotosPaginationManager.items.collectLatest { items ->
                _coursePhotos.update {
                    // An existing model, such as one set by setupPhotos, keeps its other fields
                    // and only gets new photos and count; facilityId is read only when no model
                    // exists yet.
                    it?.copy(
                        photos = items.toMutableList(),
                        photosCount = coursePhotosPaginationManager.photosCount
                    ) ?: CoursePhotosUi(
                        facilityId = coursePhotosPaginationManager.facilityId,
                        photos = items.toMutableList(),
                        photosCount = coursePhotosPaginationManager.photosCount,
                    )
                }
            }
        }
    }

    abstract fun onPhotosReceived()
    abstract fun onStreamError(it: Throwable)

    fun loadNextPage() {
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
            Log.e(exception)
            viewModelScope.launch {
                onStreamError(exception)
            }
        }
        viewModelScope.launch(coroutineExceptionHandler) {
            coursePhotosPaginationManager.requestNextPage()
            // Runs only if requestNextPage returns without throwing; otherwise the handler reports
            // the error instead.
            onPhotosReceived()
        }
    }

    fun onRefresh() {
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
            Log.e(exception)
            viewModelScope.launch {
                onStreamError(exception)
            }
        }
        viewModelScope.launch(coroutineExceptionHandler) {
            // Unlike loadNextPage, this never calls onPhotosReceived; refreshed items reach the UI
            // only through the init collector.
            coursePhotosPaginationManager.refresh()
        }
    }

    fun setCourseData(facilityId: String) {
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
            Log.e(exception)
            viewModelScope.launch {
                onStreamError(exception)
            }
        }
        viewModelScope.launch(coroutineExceptionHandler) {
            coursePhotosPaginationManager.init(facilityId)
        }
    }

    /**
     * Sets the model directly without the manager; later item emissions are copied onto it.
     */
    fun setupPhotos(coursePhotos: CoursePhotosUi) {
        _coursePhotos.update {
            coursePhotos
        }
        onPhotosReceived()
    }
}
