/*
 * Dagger factory for CourseImageFileManager. get() reads a Context, qualified as the application
 * context, from the provider on each call and builds a new manager with it, so nothing is cached
 * here. The static create and newInstance helpers let other code build the factory or the manager
 * directly.
 */
package hole19.sharedLegacy.utils.files;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class CourseImageFileManager_Factory implements Factory<CourseImageFileManager> {
   public final Provider<Context> contextProvider;

   public CourseImageFileManager_Factory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static CourseImageFileManager_Factory create(Provider<Context> provider) {
      return new CourseImageFileManager_Factory(provider);
   }

   public static CourseImageFileManager newInstance(Context context) {
      return new CourseImageFileManager(context);
   }

   @Override
   public CourseImageFileManager get() {
      // The provider is read on each call, so the context is resolved each time a manager is
      // built.
      Context context = this.contextProvider.get();
      return new CourseImageFileManager(context);
   }
}
