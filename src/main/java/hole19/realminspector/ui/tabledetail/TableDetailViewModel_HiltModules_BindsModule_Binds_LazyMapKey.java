/*
 * Holds the class name string that keys the BindsModule map entry. Its typed field keeps
 * TableDetailViewModel's name tied to that string when code is shrunk.
 */
package hole19.realminspector.ui.tabledetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TableDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "hole19.realminspector.ui.tabledetail.TableDetailViewModel";

  @KeepFieldType
  public static TableDetailViewModel keepFieldType;
}
