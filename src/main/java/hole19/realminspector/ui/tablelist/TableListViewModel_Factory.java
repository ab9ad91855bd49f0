/*
 * Builds TableListViewModel instances for Dagger by taking a RealmInspectorDataSource from the
 * injected provider and passing it to the view model's constructor. create wraps a provider in a
 * new factory, and get resolves that provider. newInstance lets a caller that already holds a data
 * source skip the provider.
 */
package hole19.realminspector.ui.tablelist;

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
public final class TableListViewModel_Factory implements Factory<TableListViewModel> {
  public final Provider<RealmInspectorDataSource> dataSourceProvider;

  public TableListViewModel_Factory(Provider<RealmInspectorDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public TableListViewModel get() {
    // The provider is queried on every get, so whether view models share one data source depends
    // on that provider's scoping.
    return newInstance(dataSourceProvider.get());
  }

  public static TableListViewModel_Factory create(
      Provider<RealmInspectorDataSource> dataSourceProvider) {
    return new TableListViewModel_Factory(dataSourceProvider);
  }

  public static TableListViewModel newInstance(RealmInspectorDataSource dataSource) {
    return new TableListViewModel(dataSource);
  }
}
