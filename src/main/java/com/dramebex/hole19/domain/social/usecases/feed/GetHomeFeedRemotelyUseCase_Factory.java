/*
 * Dagger factory that builds GetHomeFeedRemotelyUseCase from an ActivitiesAPIV3 and a
 * PostsBundleDataSource. It stores one Provider for each. Then get pulls from both, the API first,
 * and passes them to newInstance, which calls the use case constructor. The API dependency here is
 * the V3 interface. The comment use cases in this package take ActivitiesAPIV2 instead.
 */
package com.dramebex.hole19.domain.social.usecases.feed;

import com.dramebex.hole19.data.database.realm.social.datasource.PostsBundleDataSource;
import com.dramebex.hole19.data.network.apis.ActivitiesAPIV3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetHomeFeedRemotelyUseCase_Factory implements Factory<GetHomeFeedRemotelyUseCase> {
  public final Provider<ActivitiesAPIV3> activitiesApiProvider;

  public final Provider<PostsBundleDataSource> postsBundleDataSourceProvider;

  public GetHomeFeedRemotelyUseCase_Factory(Provider<ActivitiesAPIV3> activitiesApiProvider,
      Provider<PostsBundleDataSource> postsBundleDataSourceProvider) {
    this.activitiesApiProvider = activitiesApiProvider;
    this.postsBundleDataSourceProvider = postsBundleDataSourceProvider;
  }

  @Override
  public GetHomeFeedRemotelyUseCase get() {
    // A separate use case instance comes back from every call, built around whatever objects the
    // two providers return then.
    return newInstance(activitiesApiProvider.get(), postsBundleDataSourceProvider.get());
  }

  public static GetHomeFeedRemotelyUseCase_Factory create(
      Provider<ActivitiesAPIV3> activitiesApiProvider,
      Provider<PostsBundleDataSource> postsBundleDataSourceProvider) {
    return new GetHomeFeedRemotelyUseCase_Factory(activitiesApiProvider, postsBundleDataSourceProvider);
  }

  public static GetHomeFeedRemotelyUseCase newInstance(ActivitiesAPIV3 activitiesApi,
      PostsBundleDataSource postsBundleDataSource) {
    return new GetHomeFeedRemotelyUseCase(activitiesApi, postsBundleDataSource);
  }
}
