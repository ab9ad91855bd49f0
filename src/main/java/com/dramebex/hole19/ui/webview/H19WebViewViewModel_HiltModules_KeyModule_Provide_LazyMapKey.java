/*
 * Holds H19WebViewViewModel's fully qualified name as the lazy class key string for
 * KeyModule.provide. The @KeepFieldType field keeps a typed reference to the class when the app is
 * shrunk.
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
public final class H19WebViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.webview.H19WebViewViewModel";

  @KeepFieldType
  public static H19WebViewViewModel keepFieldType;
}
