/*
 * Builds TableDetailViewModel instances for Dagger by taking a RealmInspectorDataSource from the
 * injected provider and handing it to the view model's constructor. create wraps a provider in a
 * new factory, and get resolves that provider. newInstance lets a caller that already has a data
 * source skip the provider.
 */
package hole19.realminspector.ui.tabledetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hole19.realminspector.data.RealmInspectorDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TableDetailViewModel_Factory implements Factory<TableDetailViewModel> {
  public final Provider<RealmInspectorDataSource> dataSourceProvider;

  public TableDetailViewModel_Factory(Provider<RealmInspectorDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public TableDetailViewModel get() {
    // The provider is queried on every get, so sharing of one data source across view models
    // depends on that provider's scoping.
    return newInstance(dataSourceProvider.get());
  }

  public static TableDetailViewModel_Factory create(
      Provider<RealmInspectorDataSource> dataSourceProvider) {
    return new TableDetailViewModel_Factory(dataSourceProvider);
  }

  public static TableDetailViewModel newInstance(RealmInspectorDataSource dataSource) {
    return new TableDetailViewModel(dataSource);
  }
}
