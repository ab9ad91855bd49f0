/*
 * Fetches the profile completeness result through the use case on the IO scheduler and delivers it
 * to the view on the Android main thread. Failures are only logged, so the view is not updated
 * then.
 */
package com.dramebex.hole19.ui.settings.profilecompleteness

import com.dramebex.hole19.common.app.internals.presenters.BaseViewPresenter
import com.dramebex.hole19.domain.user.usecases.settings.CheckProfileCompletenessUseCase
import hole19.core.extensions.addTo
import hole19.sharedLegacy.logging.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ProfileCompletenessPresenter @Inject constructor(
    private val checkProfileCompletenessUseCase: CheckProfileCompletenessUseCase,
) : BaseViewPresenter<ProfileCompletenessPresenter.View>() {
    override fun start() {
        // Clearing first cancels any earlier request, so calling start again never leaves two
        // subscriptions updating the view.
        disposables.clear()
        checkProfileCompletenessUseCase()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.setupProfileCompletenessView(it)
            }, {
                Log.e(it)
            })
            .addTo(disposables)
    }

    interface View {
        fun setupProfileCompletenessView(model: ProfileCompletenessUiModel)
    }
}
