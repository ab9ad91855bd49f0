/*
 * Dagger factory for PlayStoreUtils. get() asks the provider for the application-qualified Context
 * on every call and passes it to a new PlayStoreUtils, and no instance is kept. newInstance skips
 * the provider when a Context is already at hand.
 */
package hole19.sharedLegacy.utils.playstore;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class PlayStoreUtils_Factory implements Factory<PlayStoreUtils> {
   public final Provider<Context> contextProvider;

   public PlayStoreUtils_Factory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static PlayStoreUtils_Factory create(Provider<Context> provider) {
      return new PlayStoreUtils_Factory(provider);
   }

   public static PlayStoreUtils newInstance(Context context) {
      return new PlayStoreUtils(context);
   }

   @Override
   public PlayStoreUtils get() {
      Context context = this.contextProvider.get();
      return new PlayStoreUtils(context);
   }
}
