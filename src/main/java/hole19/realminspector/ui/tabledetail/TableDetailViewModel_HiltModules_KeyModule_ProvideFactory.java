/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. get and the static provide both delegate
 * to it, so every call yields true. create returns one shared factory held in a lazily initialized
 * holder. The qualifier metadata ties the value to the HiltViewModelMap key set.
 */
package hole19.realminspector.ui.tabledetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TableDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TableDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first use, so all callers share one stateless factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TableDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final TableDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TableDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
