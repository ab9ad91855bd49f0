/*
 * Dagger factory that builds a RoundInteractor from fourteen dependency providers. create() and
 * the constructor store the providers in a fixed positional order. get() asks each provider for
 * one value in that order and passes them to newInstance(), which calls the interactor constructor
 * with the same order. The activity-retained scope is recorded only as metadata: this factory
 * itself builds a new interactor on every get(), and any reuse of one instance happens outside
 * this class.
 */
package com.dramebex.hole19.ui.rounds.play.distances;

import com.dramebex.hole19.data.database.realm.user.datasource.ClubDataSource;
import com.dramebex.hole19.data.preferences.AppGeneralPreferences;
import com.dramebex.hole19.data.preferences.PhoneRoundPreferences;
import com.dramebex.hole19.data.preferences.VolatileRoundPreferences;
import com.dramebex.hole19.data.repository.MultiplayerRoundRepository;
import com.dramebex.hole19.data.repository.PhonePlaysLikeRepository;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase;
import com.dramebex.hole19.domain.rounds.usecases.matchplay.CalculateMatchplayScoreUseCase;
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateRoundFromUserInputUseCase;
import com.dramebex.hole19.domain.wcp.RoundPhoneToWearWCPChannel;
import com.dramebex.hole19.domain.wcp.RoundWearToPhoneWCPChannel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class RoundInteractor_Factory implements Factory<RoundInteractor> {
    /**
     * The field order differs from the parameter order; the constructor pairs each provider with
     * its field by position, so match fields by name.
     */
    public final Provider<AppGeneralPreferences> appGeneralPreferencesProvider;
    public final Provider<CalculateMatchplayScoreUseCase> calculateMatchplayScoreUseCaseProvider;
    public final Provider<ClubDataSource> clubDataSourceProvider;
    public final Provider<IsServerFeatureAvailableUseCase> isServerFeatureAvailableUseCaseProvider;
    public final Provider<PhonePlaysLikeRepository> playsLikeRepositoryProvider;
    public final Provider<RoundPhoneToWearWCPChannel> roundPhoneToWearWCPChannelProvider;
    /**
     * Holds the PhoneRoundPreferences dependency despite the shorter name, and it is separate from
     * volatileRoundPreferencesProvider.
     */
    public final Provider<PhoneRoundPreferences> roundPreferencesProvider;
    public final Provider<RoundRepository> roundRepositoryProvider;
    public final Provider<RoundStateBroadcaster> roundStateBroadcasterProvider;
    public final Provider<RoundWearToPhoneWCPChannel> roundWearToPhoneWCPChannelProvider;
    public final Provider<MultiplayerRoundRepository> multiplayerRoundRepositoryProvider;
    public final Provider<UpdateRoundFromUserInputUseCase> updateRoundFromUserInputUseCaseProvider;
    public final Provider<UserAccountRepository> userAccountRepositoryProvider;
    public final Provider<VolatileRoundPreferences> volatileRoundPreferencesProvider;

    /**
     * Fourteen positional parameters. provider is the user account repository, provider2 the state
     * broadcaster and provider5 the phone round preferences. provider6 and provider7 are the
     * phone-to-wear and wear-to-phone channels, provider8 the phone plays-like repository, and
     * provider14 the user input use case. Every type differs, so swapping two arguments fails to
     * compile instead of injecting the wrong object.
     */
    public RoundInteractor_Factory(Provider<UserAccountRepository> provider, Provider<RoundStateBroadcaster> provider2, Provider<ClubDataSource> provider3, Provider<CalculateMatchplayScoreUseCase> provider4, Provider<PhoneRoundPreferences> provider5, Provider<RoundPhoneToWearWCPChannel> provider6, Provider<RoundWearToPhoneWCPChannel> provider7, Provider<PhonePlaysLikeRepository> provider8, Provider<AppGeneralPreferences> provider9, Provider<VolatileRoundPreferences> provider10, Provider<RoundRepository> provider11, Provider<MultiplayerRoundRepository> provider12, Provider<IsServerFeatureAvailableUseCase> provider13, Provider<UpdateRoundFromUserInputUseCase> provider14) {
        this.userAccountRepositoryProvider = provider;
        this.roundStateBroadcasterProvider = provider2;
        this.clubDataSourceProvider = provider3;
        this.calculateMatchplayScoreUseCaseProvider = provider4;
        this.roundPreferencesProvider = provider5;
        this.roundPhoneToWearWCPChannelProvider = provider6;
        this.roundWearToPhoneWCPChannelProvider = provider7;
        this.playsLikeRepositoryProvider = provider8;
        this.appGeneralPreferencesProvider = provider9;
        this.volatileRoundPreferencesProvider = provider10;
        this.roundRepositoryProvider = provider11;
        this.multiplayerRoundRepositoryProvider = provider12;
        this.isServerFeatureAvailableUseCaseProvider = provider13;
        this.updateRoundFromUserInputUseCaseProvider = provider14;
    }

    @Override
    public RoundInteractor get() {
        // Resolves all fourteen dependencies in constructor order on each call. A provider that
        // throws stops the call before the interactor is constructed, and the providers already
        // queried are not undone.
        return newInstance(this.userAccountRepositoryProvider.get(), this.roundStateBroadcasterProvider.get(), this.clubDataSourceProvider.get(), this.calculateMatchplayScoreUseCaseProvider.get(), this.roundPreferencesProvider.get(), this.roundPhoneToWearWCPChannelProvider.get(), this.roundWearToPhoneWCPChannelProvider.get(), this.playsLikeRepositoryProvider.get(), this.appGeneralPreferencesProvider.get(), this.volatileRoundPreferencesProvider.get(), this.roundRepositoryProvider.get(), this.multiplayerRoundRepositoryProvider.get(), this.isServerFeatureAvailableUseCaseProvider.get(), this.updateRoundFromUserInputUseCaseProvider.get());
    }

    /**
     * Static wrapper around the constructor with the same parameter order.
     */
    public static RoundInteractor_Factory create(Provider<UserAccountRepository> provider, Provider<RoundStateBroadcaster> provider2, Provider<ClubDataSource> provider3, Provider<CalculateMatchplayScoreUseCase> provider4, Provider<PhoneRoundPreferences> provider5, Provider<RoundPhoneToWearWCPChannel> provider6, Provider<RoundWearToPhoneWCPChannel> provider7, Provider<PhonePlaysLikeRepository> provider8, Provider<AppGeneralPreferences> provider9, Provider<VolatileRoundPreferences> provider10, Provider<RoundRepository> provider11, Provider<MultiplayerRoundRepository> provider12, Provider<IsServerFeatureAvailableUseCase> provider13, Provider<UpdateRoundFromUserInputUseCase> provider14) {
        return new RoundInteractor_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14);
    }

    /**
     * Calls the RoundInteractor constructor with dependencies that are already resolved, with no
     * lookups or caching. get() delegates here, so a change to the interactor constructor must be
     * mirrored in this method, get(), create() and this factory's constructor and fields.
     */
    public static RoundInteractor newInstance(UserAccountRepository userAccountRepository, RoundStateBroadcaster roundStateBroadcaster, ClubDataSource clubDataSource, CalculateMatchplayScoreUseCase calculateMatchplayScoreUseCase, PhoneRoundPreferences phoneRoundPreferences, RoundPhoneToWearWCPChannel roundPhoneToWearWCPChannel, RoundWearToPhoneWCPChannel roundWearToPhoneWCPChannel, PhonePlaysLikeRepository phonePlaysLikeRepository, AppGeneralPreferences appGeneralPreferences, VolatileRoundPreferences volatileRoundPreferences, RoundRepository roundRepository, MultiplayerRoundRepository multiplayerRoundRepository, IsServerFeatureAvailableUseCase isServerFeatureAvailableUseCase, UpdateRoundFromUserInputUseCase updateRoundFromUserInputUseCase) {
        return new RoundInteractor(userAccountRepository, roundStateBroadcaster, clubDataSource, calculateMatchplayScoreUseCase, phoneRoundPreferences, roundPhoneToWearWCPChannel, roundWearToPhoneWCPChannel, phonePlaysLikeRepository, appGeneralPreferences, volatileRoundPreferences, roundRepository, multiplayerRoundRepository, isServerFeatureAvailableUseCase, updateRoundFromUserInputUseCase);
    }
}
