/*
 * Holds the class name string that keys the KeyModule map entry. Its typed field keeps
 * TableListViewModel's name tied to that string when code is shrunk.
 */
package hole19.realminspector.ui.tablelist;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TableListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "hole19.realminspector.ui.tablelist.TableListViewModel";

  @KeepFieldType
  public static TableListViewModel keepFieldType;
}
