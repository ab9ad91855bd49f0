/*
 * Creates GetRoundAnalyticsInfoUseCase objects for Dagger from nine dependency providers. The
 * constructor, or the static create, only stores the providers. Each get() call asks every
 * provider for a value and passes them in a fixed order to newInstance, which calls the use case
 * constructor directly. The class keeps no state beyond its providers, so whether a dependency is
 * reused across get() calls depends on what each provider returns.
 */
package com.dramebex.hole19.domain.analytics.round;

import android.content.Context;

import com.dramebex.hole19.data.preferences.PhoneRoundPreferences;
import com.dramebex.hole19.data.repository.NotesRepository;
import com.dramebex.hole19.data.repository.RoundRepository;
import com.dramebex.hole19.data.repository.UserAccountRepository;
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository;
import com.dramebex.hole19.domain.courses.usecases.GetUserDistanceToCourseUseCase;
import com.dramebex.hole19.domain.rounds.usecases.GetOrDownloadRoundUseCase;
import com.dramebex.hole19.ui.rounds.play.AutoChangeHoleSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope marker makes this binding unscoped, so each get() builds a fresh use case. The
 * only qualifier recorded is Hilt's ApplicationContext, so one injected parameter must be bound
 * under that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GetRoundAnalyticsInfoUseCase_Factory implements Factory<GetRoundAnalyticsInfoUseCase> {
  /**
   * The factory holds providers rather than values so that every lookup happens when get() runs,
   * not when the factory is built. All nine fields are public and final and are set only in the
   * constructor.
   */
  public final Provider<AutoChangeHoleSettings> autoChangeHoleSettingsProvider;

  public final Provider<GetUserDistanceToCourseUseCase> getUserDistanceToCourseUseCaseProvider;

  public final Provider<CourseVersionRepository> courseVersionRepositoryProvider;

  public final Provider<RoundRepository> roundRepositoryProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public final Provider<NotesRepository> notesRepositoryProvider;

  public final Provider<GetOrDownloadRoundUseCase> getOrDownloadRoundUseCaseProvider;

  public final Provider<PhoneRoundPreferences> roundPreferencesProvider;

  public final Provider<Context> contextProvider;

  /**
   * Stores each provider as given, without calling it or checking it for null. A null provider
   * therefore fails only when get() dereferences it.
   */
  public GetRoundAnalyticsInfoUseCase_Factory(
      Provider<AutoChangeHoleSettings> autoChangeHoleSettingsProvider,
      Provider<GetUserDistanceToCourseUseCase> getUserDistanceToCourseUseCaseProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<NotesRepository> notesRepositoryProvider,
      Provider<GetOrDownloadRoundUseCase> getOrDownloadRoundUseCaseProvider,
      Provider<PhoneRoundPreferences> roundPreferencesProvider, Provider<Context> contextProvider) {
    this.autoChangeHoleSettingsProvider = autoChangeHoleSettingsProvider;
    this.getUserDistanceToCourseUseCaseProvider = getUserDistanceToCourseUseCaseProvider;
    this.courseVersionRepositoryProvider = courseVersionRepositoryProvider;
    this.roundRepositoryProvider = roundRepositoryProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.notesRepositoryProvider = notesRepositoryProvider;
    this.getOrDownloadRoundUseCaseProvider = getOrDownloadRoundUseCaseProvider;
    this.roundPreferencesProvider = roundPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetRoundAnalyticsInfoUseCase get() {
    // Calls each of the nine providers exactly once per call, left to right, in the same order as
    // the use case constructor's parameters. If any provider throws, the exception propagates and
    // no use case is created.
    return newInstance(autoChangeHoleSettingsProvider.get(), getUserDistanceToCourseUseCaseProvider.get(), courseVersionRepositoryProvider.get(), roundRepositoryProvider.get(), userAccountRepositoryProvider.get(), notesRepositoryProvider.get(), getOrDownloadRoundUseCaseProvider.get(), roundPreferencesProvider.get(), contextProvider.get());
  }

  /**
   * Static entry point for obtaining the factory. It is equivalent to calling the constructor with
   * the same nine providers in the same order.
   */
  public static GetRoundAnalyticsInfoUseCase_Factory create(
      Provider<AutoChangeHoleSettings> autoChangeHoleSettingsProvider,
      Provider<GetUserDistanceToCourseUseCase> getUserDistanceToCourseUseCaseProvider,
      Provider<CourseVersionRepository> courseVersionRepositoryProvider,
      Provider<RoundRepository> roundRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<NotesRepository> notesRepositoryProvider,
      Provider<GetOrDownloadRoundUseCase> getOrDownloadRoundUseCaseProvider,
      Provider<PhoneRoundPreferences> roundPreferencesProvider, Provider<Context> contextProvider) {
    return new GetRoundAnalyticsInfoUseCase_Factory(autoChangeHoleSettingsProvider, getUserDistanceToCourseUseCaseProvider, courseVersionRepositoryProvider, roundRepositoryProvider, userAccountRepositoryProvider, notesRepositoryProvider, getOrDownloadRoundUseCaseProvider, roundPreferencesProvider, contextProvider);
  }

  /**
   * Builds the use case from ready values and bypasses every provider, so a caller that already
   * holds the dependencies can create an instance directly. Each argument is passed through
   * unchanged.
   */
  public static GetRoundAnalyticsInfoUseCase newInstance(
      AutoChangeHoleSettings autoChangeHoleSettings,
      GetUserDistanceToCourseUseCase getUserDistanceToCourseUseCase,
      CourseVersionRepository courseVersionRepository, RoundRepository roundRepository,
      UserAccountRepository userAccountRepository, NotesRepository notesRepository,
      GetOrDownloadRoundUseCase getOrDownloadRoundUseCase,
      PhoneRoundPreferences roundPreferences, Context context) {
    return new GetRoundAnalyticsInfoUseCase(autoChangeHoleSettings, getUserDistanceToCourseUseCase, courseVersionRepository, roundRepository, userAccountRepository, notesRepository, getOrDownloadRoundUseCase, roundPreferences, context);
  }
}
