/*
 * Registers TableDetailViewModel with Hilt's view model lookup in two parts. KeyModule, in
 * ActivityRetainedComponent, adds the class to the key set that marks Hilt view models.
 * BindsModule, in ViewModelComponent, maps the same class key to the actual view model instance.
 * Both key their entries by class name through LazyClassKey.
 */
package hole19.realminspector.ui.tabledetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
        topLevelClass = TableDetailViewModel.class
)
public final class TableDetailViewModel_HiltModules {
    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @Provides
        @IntoMap
        @HiltViewModelMap.KeySet
        @LazyClassKey(TableDetailViewModel.class)
        public static boolean provide() {
            // The boolean is always true; membership of the key in the set is what matters.
            return true;
        }
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @HiltViewModelMap
        @LazyClassKey(TableDetailViewModel.class)
        public abstract ViewModel binds(TableDetailViewModel viewModel);
    }
}
