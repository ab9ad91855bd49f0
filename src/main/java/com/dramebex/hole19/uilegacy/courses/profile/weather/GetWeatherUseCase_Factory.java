/*
 * Dagger factory for GetWeatherUseCase. It keeps providers for the weather API and the user
 * account repository, and get() asks both providers for a value on each call before handing them
 * to newInstance, which runs the constructor.
 */
package com.dramebex.hole19.uilegacy.courses.profile.weather;

import com.dramebex.hole19.data.network.apis.WeatherAPI;
import com.dramebex.hole19.data.repository.UserAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetWeatherUseCase_Factory implements Factory<GetWeatherUseCase> {
  public final Provider<WeatherAPI> weatherAPIProvider;

  public final Provider<UserAccountRepository> userAccountRepositoryProvider;

  public GetWeatherUseCase_Factory(Provider<WeatherAPI> weatherAPIProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.weatherAPIProvider = weatherAPIProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public GetWeatherUseCase get() {
    return newInstance(weatherAPIProvider.get(), userAccountRepositoryProvider.get());
  }

  /**
   * Static entry point that builds the factory from the two providers; it adds no caching of its
   * own.
   */
  public static GetWeatherUseCase_Factory create(Provider<WeatherAPI> weatherAPIProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new GetWeatherUseCase_Factory(weatherAPIProvider, userAccountRepositoryProvider);
  }

  /**
   * Parameter order follows the use case constructor: API first, then repository.
   */
  public static GetWeatherUseCase newInstance(WeatherAPI weatherAPI,
      UserAccountRepository userAccountRepository) {
    return new GetWeatherUseCase(weatherAPI, userAccountRepository);
  }
}
