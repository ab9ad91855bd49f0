/*
 * Holds the class name string that keys the BindsModule map entry. Its typed field keeps
 * RowDetailViewModel's name tied to that string when code is shrunk.
 */
package hole19.realminspector.ui.rowdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RowDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "hole19.realminspector.ui.rowdetail.RowDetailViewModel";

  @KeepFieldType
  public static RowDetailViewModel keepFieldType;
}
