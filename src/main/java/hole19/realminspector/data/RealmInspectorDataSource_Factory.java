/*
 * Supplies RealmInspectorDataSource objects through Dagger's Factory interface. Both get and
 * newInstance build a fresh one with the no-argument constructor, and create returns one shared
 * factory.
 */
package hole19.realminspector.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RealmInspectorDataSource_Factory implements Factory<RealmInspectorDataSource> {
  @Override
  public RealmInspectorDataSource get() {
    return newInstance();
  }

  public static RealmInspectorDataSource_Factory create() {
    // The JVM initializes InstanceHolder only on first access, so every create call returns the
    // same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static RealmInspectorDataSource newInstance() {
    return new RealmInspectorDataSource();
  }

  public static final class InstanceHolder {
    public static final RealmInspectorDataSource_Factory INSTANCE = new RealmInspectorDataSource_Factory();
  }
}
