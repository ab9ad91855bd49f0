/*
 * Holds the fully qualified name of H19WebViewViewModel as the lazy class key string for
 * BindsModule.binds. The field under @KeepFieldType keeps a typed reference to that class when the
 * app is shrunk.
 */
package com.dramebex.hole19.ui.webview;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
@IdentifierNameString
public final class H19WebViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.webview.H19WebViewViewModel";

  @KeepFieldType
  public static H19WebViewViewModel keepFieldType;
}
