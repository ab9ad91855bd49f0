/*
 * A Hilt module that binds BillingRepository to PlayBillingRepository for ViewModels. It passes in
 * the billing delegate, crash tracker, subscriptions API and session preferences the repository is
 * built from.
 */
package com.dramebex.hole19.billing

import com.dramebex.hole19.common.reporting.CrashlyticsTracker
import com.dramebex.hole19.data.network.apis.SubscriptionsAPI
import com.dramebex.hole19.data.preferences.SessionPreferences

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

@InstallIn(ViewModelComponent::class)
@Module
class BillingServiceModule {

    /**
     * ViewModel scope gives each ViewModel its own repository instance, living as long as that
     * ViewModel, rather than one app-wide instance.
     */
    @ViewModelScoped
    @Provides
    fun provideBillingRepository(
        billingClientDelegate: BillingClientDelegate,
        crashTracker: CrashlyticsTracker,
        subscriptionsAPI: SubscriptionsAPI,
        sessionPreferences: SessionPreferences
    ): BillingRepository {
        return PlayBillingRepository(
            billingClientDelegate = billingClientDelegate,
            crashTracker = crashTracker,
            subscriptionsApi = subscriptionsAPI,
            sessionPreferences = sessionPreferences
        )
    }
}
