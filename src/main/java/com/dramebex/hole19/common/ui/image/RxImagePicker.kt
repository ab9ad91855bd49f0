package com.dramebex.hole19.common.ui.image

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxMaybe
import javax.inject.Inject

/**
 * Picks one image as an Observable: a bottom sheet asks for camera or gallery, then
 * [FlowImagePicker] picks from there.
 */
class RxImagePicker @Inject constructor(
    private val flowImagePicker: FlowImagePicker,
) {

    enum class Source { CAMERA, GALLERY }

    /**
     * Emits the picked image and completes; completes without an item when the pick is
     * cancelled, and emits nothing when the sheet is cancelled.
     */
    fun launch(activity: FragmentActivity): Observable<Uri> =
        Observable.create<Source> { emitter ->
            ImagePickerBottomSheetFragment.newInstance { source ->
                emitter.onNext(source)
                emitter.onComplete()
            }.show(activity.supportFragmentManager)
        }
            // The sheet is shown on the main thread, whichever scheduler the caller subscribes on.
            .subscribeOn(AndroidSchedulers.mainThread())
            .flatMapMaybe { source ->
                rxMaybe(Dispatchers.Main) {
                    flowImagePicker.pickImage(activity, FlowImagePicker.Source.valueOf(source.name))
                }
            }
}
