/*
 * Declares a Dagger module installed in Hilt's ActivityRetainedComponent. It has no provider or
 * binds methods, so it adds no bindings, and it exposes a shared INSTANCE and a Compose $stable
 * field.
 */
package hole19.realminspector.di;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
@StabilityInferred(parameters = 1)
public final class RealmInspectorModule {
    public static final int $stable = 0;
    @NotNull
    public static final hole19.realminspector.di.RealmInspectorModule INSTANCE = new hole19.realminspector.di.RealmInspectorModule();
    
    public RealmInspectorModule() {
        super();
    }
}
