/*
 * Maps the SideGameTeamRealm model onto a Realm table with five columns: a string primary key
 * creationToken, an optional serverId, a required int position, a required teamName and a list of
 * strings roundCreationTokens. A proxy instance reads and writes its fields straight through a
 * Row. It uses column keys from SideGameTeamRealmColumnInfo and state in ProxyState, which
 * realm$injectObjectContext fills from a thread-local context that callers set just before
 * construction and clear just after. The static methods put data into the table: copyOrUpdate
 * routes to copy or update through OsObjectBuilder, insert and insertOrUpdate write through native
 * Table calls, and the two JSON readers parse input first. createDetachedCopy goes the other way,
 * building unmanaged copies with a depth-aware cache.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameTeamRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/** The proxy implementation for SideGameTeamRealm. */
public class com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxy
    extends SideGameTeamRealm
    implements RealmObjectProxy,
        com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxyInterface {

  public static final String NO_ALIAS = "";

  /**
   * Built once when the class loads; getExpectedObjectSchemaInfo hands back this same instance
   * each time.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column keys for the five fields; filled by realm$injectObjectContext, and every accessor below
   * reads it, so it must be set before any getter or setter runs.
   */
  public SideGameTeamRealmColumnInfo columnInfo;
  /**
   * Holds the Realm, row and construction flags for this proxy; it stays null until
   * realm$injectObjectContext runs.
   */
  public ProxyState<SideGameTeamRealm> proxyState;
  /**
   * Lazily built wrapper around the row's string list, kept so repeated getter calls return one
   * shared live list.
   */
  public RealmList<String> roundCreationTokensRealmList;

  /**
   * The body dereferences proxyState, so realm$injectObjectContext must already have run. Because
   * the field has no initializer, a value set before this body runs is kept. Once construction is
   * marked finished, setters write straight to the row instead of taking the default-value path.
   */
  public com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // A second call returns at once, so state set by the first call is never overwritten.
    if (this.proxyState != null) {
      return;
    }

    // Reads the thread-local context that the caller set, for example newProxyInstance or the
    // lookups in copyOrUpdate and createOrUpdateUsingJsonObject. Without that set, the row and
    // column info taken here would not belong to this object.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (SideGameTeamRealmColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<SideGameTeamRealm>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // These two values decide what the setters do while the object is still under construction:
    // whether they write default values at all, and which list fields they leave out.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$creationToken() {
    // Checks that the owning Realm can still be used before the row is touched; the same check
    // opens every accessor below.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.creationTokenColKey);
  }

  @Override
  public void realmSet$creationToken(String value) {
    // While the object is under construction, the primary key was already written when the row was
    // created, so the default value from the model is dropped here rather than written.
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key field must not be set for newly created objects.
      return;
    }

    // Primary Key
    proxyState.getRealm$realm().checkIfValid();
    // After construction every call reaches this throw, even when the new value equals the stored
    // one, so the primary key of a managed object is fixed for its lifetime.
    throw new io.realm.exceptions.RealmException("Primary key field 'creationToken' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$serverId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serverIdColKey);
  }

  @Override
  public void realmSet$serverId(String value) {
    // Managed path: writes go straight to the row, and null clears the column because serverId is
    // declared optional in the schema.
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.serverIdColKey);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.serverIdColKey, value);
      return;
    }

    // Construction path: writes only when the context accepts default values. The trailing true
    // flags the write as a default value, not an explicit one.
    if (proxyState.getAcceptDefaultValue$realm()) {
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.serverIdColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.serverIdColKey, row.getObjectKey(), value, true);
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public int realmGet$position() {
    proxyState.getRealm$realm().checkIfValid();
    // The column holds a long and is narrowed to int. Values written through this class begin as
    // int, so a stored 7 comes back as 7.
    return (int) proxyState.getRow$realm().getLong(columnInfo.positionColKey);
  }

  @Override
  public void realmSet$position(int value) {
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      // Widens the int to the long the column stores; the getter narrows it back.
      proxyState.getRow$realm().setLong(columnInfo.positionColKey, (long) value);
      return;
    }

    if (proxyState.getAcceptDefaultValue$realm()) {
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.positionColKey, row.getObjectKey(), (long) value, true);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$teamName() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.teamNameColKey);
  }

  @Override
  public void realmSet$teamName(String value) {
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      // teamName is required in the schema, so null is rejected before the row is touched.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'teamName' to null.");
      }
      proxyState.getRow$realm().setString(columnInfo.teamNameColKey, value);
      return;
    }

    // The same null check guards the default-value path. When default values are not accepted, the
    // value is ignored without any check.
    if (proxyState.getAcceptDefaultValue$realm()) {
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'teamName' to null.");
      }
      row.getTable().setString(columnInfo.teamNameColKey, row.getObjectKey(), value, true);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public RealmList<String> realmGet$roundCreationTokens() {
    proxyState.getRealm$realm().checkIfValid();
    // The wrapper is created on the first call and reused after that, so callers share one live
    // list bound to this row.
    if (roundCreationTokensRealmList != null) {
      return roundCreationTokensRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.roundCreationTokensColKey, RealmFieldType.STRING_LIST);
      roundCreationTokensRealmList = new RealmList<String>(java.lang.String.class, osList, proxyState.getRealm$realm());
      return roundCreationTokensRealmList;
    }
  }

  @Override
  public void realmSet$roundCreationTokens(RealmList<String> value) {
    if (proxyState.isUnderConstruction()) {
      // Under construction, the list is written only if defaults are accepted and the field is not
      // excluded. The JSON import excludes it when the input carries its own list, so no default
      // list is written first.
      if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("roundCreationTokens")) {
        return;
      }
    }
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.roundCreationTokensColKey, RealmFieldType.STRING_LIST);
    // Clearing first makes the setter replace the list rather than append to it; a row holding [a,
    // b] given [c] ends as [c].
    osList.removeAll();
    // A null argument leaves the stored list empty, not null.
    if (value == null) {
      return;
    }
    // Copies element by element into the native list; null elements are kept as null entries, so
    // [x, null] stores two entries.
    for (java.lang.String item : (RealmList<java.lang.String>)value) {
      if (item == null) {
        osList.addNull();
      } else {
        osList.addString(item);
      }
    }
  }

  @SuppressWarnings("all")
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static String getSimpleClassName() {
    return "SideGameTeamRealm";
  }

  /**
   * Resolves column keys for this class from the given schema; see the SideGameTeamRealmColumnInfo
   * constructor.
   */
  public static SideGameTeamRealmColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
    return new SideGameTeamRealmColumnInfo(osSchemaInfo);
  }

  /**
   * Wraps an existing row in a new proxy. The context is set with default values turned off, so
   * construction writes nothing to the row.
   */
  public static com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Ignore default values
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(SideGameTeamRealm.class), false, Collections.<String>emptyList());
    com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxy obj = new com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxy();
    // Cleared straight after construction so a later proxy on this thread cannot pick up this row.
    objectContext.clear();
    return obj;
  }

  public static SideGameTeamRealm copyOrUpdate(Realm realm, SideGameTeamRealmColumnInfo columnInfo, SideGameTeamRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A live, non-frozen proxy from another thread is rejected; one already in this Realm's file
    // is returned as is. Frozen objects and objects from another file fall through and are copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to results within one copy call, so an object reached twice
    // yields a single managed object.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (SideGameTeamRealm) cachedRealmObject;
    }

    com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxy realmObject = null;
    boolean canUpdate = update;
    // With update on, the primary key is looked up. A match routes to update on the existing row;
    // no match falls back to copy, which creates a new row.
    if (canUpdate) {
      Table table = realm.getTable(SideGameTeamRealm.class);
      long pkColumnKey = columnInfo.creationTokenColKey;
      String value = ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxyInterface) object).realmGet$creationToken();
      long objKey = table.findFirstString(pkColumnKey, value);
      if (objKey == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // Default values are turned off so wrapping the existing row does not overwrite any of
          // its fields.
          objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxy();
          // Cached before update runs, so later lookups in the same call find the wrapped row.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          // Cleared in finally so the thread-local context is reset even if construction throws.
          objectContext.clear();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from every field of newObject, including the primary key, and returns a
   * proxy on it; a cached result for the same source is returned instead.
   */
  public static SideGameTeamRealm copy(Realm realm, SideGameTeamRealmColumnInfo columnInfo, SideGameTeamRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (SideGameTeamRealm) cachedRealmObject;
    }

    Table table = realm.getTable(SideGameTeamRealm.class);
    // The builder gathers all values first and writes them in a single row creation; the flags
    // passed in are handed on to it.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.creationTokenColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxyInterface) newObject).realmGet$creationToken());
    builder.addString(columnInfo.serverIdColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxyInterface) newObject).realmGet$serverId());
    builder.addInteger(columnInfo.positionColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxyInterface) newObject).realmGet$position());
    builder.addString(columnInfo.teamNameColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxyInterface) newObject).realmGet$teamName());
    builder.addStringList(columnInfo.roundCreationTokensColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxyInterface) newObject).realmGet$roundCreationTokens());

    // Create the underlying object and cache it
    Row row = builder.createNewObject();
    // Wraps the new row with default values off, so the proxy's construction does not overwrite
    // what the builder wrote.
    com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    // Cached so other references to newObject in the same call resolve to this copy.
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Writes every field of newObject, the list included, over the row that matches its primary key,
   * and returns the proxy already bound to that row.
   */
  public static SideGameTeamRealm update(Realm realm, SideGameTeamRealmColumnInfo columnInfo, SideGameTeamRealm realmObject, SideGameTeamRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(SideGameTeamRealm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.creationTokenColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxyInterface) newObject).realmGet$creationToken());
    builder.addString(columnInfo.serverIdColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxyInterface) newObject).realmGet$serverId());
    builder.addInteger(columnInfo.positionColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxyInterface) newObject).realmGet$position());
    builder.addString(columnInfo.teamNameColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxyInterface) newObject).realmGet$teamName());
    builder.addStringList(columnInfo.roundCreationTokensColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxyInterface) newObject).realmGet$roundCreationTokens());

    // Unlike copy, this writes into the existing object instead of creating a new one.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  public static long insert(Realm realm, SideGameTeamRealm object, Map<RealmModel,Long> cache) {
    // A live object already stored in this Realm's file is not written again; its existing object
    // key is returned.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(SideGameTeamRealm.class);
    long tableNativePtr = table.getNativePtr();
    SideGameTeamRealmColumnInfo columnInfo = (SideGameTeamRealmColumnInfo) realm.getSchema().getColumnInfo(SideGameTeamRealm.class);
    long colKey = columnInfo.creationTokenColKey;
    String primaryKeyValue = ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxyInterface) object).realmGet$creationToken();
    long objKey = Table.NO_MATCH;
    // A null primary key skips the lookup, so the code goes straight to creating a row with a null
    // key.
    if (primaryKeyValue != null) {
      objKey = Table.nativeFindFirstString(tableNativePtr, colKey, primaryKeyValue);
    }
    if (objKey == Table.NO_MATCH) {
      objKey = OsObject.createRowWithPrimaryKey(table, colKey, primaryKeyValue);
    } else {
      // insert never overwrites: an existing row with the same primary key leads to a
      // duplicate-key exception.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The key is cached before the fields are written, so the caller's map records the row even
    // for objects it meets again later.
    cache.put(object, objKey);
    String realmGet$serverId = ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxyInterface) object).realmGet$serverId();
    // A null serverId is not written, so the new row keeps its initial value for that column;
    // teamName below follows the same rule.
    if (realmGet$serverId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.serverIdColKey, objKey, realmGet$serverId, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, objKey, ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxyInterface) object).realmGet$position(), false);
    String realmGet$teamName = ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxyInterface) object).realmGet$teamName();
    if (realmGet$teamName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.teamNameColKey, objKey, realmGet$teamName, false);
    }

    RealmList<String> realmGet$roundCreationTokensList = ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxyInterface) object).realmGet$roundCreationTokens();
    // The row is new, so values are only appended and no clearing is needed; a null list leaves it
    // empty.
    if (realmGet$roundCreationTokensList != null) {
      OsList roundCreationTokensOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.roundCreationTokensColKey);
      for (java.lang.String roundCreationTokensItem : realmGet$roundCreationTokensList) {
        if (roundCreationTokensItem == null) {
          roundCreationTokensOsList.addNull();
        } else {
          roundCreationTokensOsList.addString(roundCreationTokensItem);
        }
      }
    }
    return objKey;
  }

  /**
   * Batch form of insert. The table, native pointer and column info are fetched once, and then
   * each object follows the same steps as the single-object insert.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(SideGameTeamRealm.class);
    long tableNativePtr = table.getNativePtr();
    SideGameTeamRealmColumnInfo columnInfo = (SideGameTeamRealmColumnInfo) realm.getSchema().getColumnInfo(SideGameTeamRealm.class);
    long colKey = columnInfo.creationTokenColKey;
    SideGameTeamRealm object = null;
    while (objects.hasNext()) {
      object = (SideGameTeamRealm) objects.next();
      // Objects already in the cache, whether from earlier in this batch or from the caller, are
      // skipped, so each source object is written at most once.
      if(cache.containsKey(object)) {
        continue;
      }
      // Live objects from this Realm's file are only recorded with their existing key, not written
      // again.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
      }
      String primaryKeyValue = ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxyInterface) object).realmGet$creationToken();
      long objKey = Table.NO_MATCH;
      if (primaryKeyValue != null) {
        objKey = Table.nativeFindFirstString(tableNativePtr, colKey, primaryKeyValue);
      }
      if (objKey == Table.NO_MATCH) {
        objKey = OsObject.createRowWithPrimaryKey(table, colKey, primaryKeyValue);
      } else {
        // As in the single insert, a repeated primary key throws, which stops the rest of the
        // batch.
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      cache.put(object, objKey);
      String realmGet$serverId = ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxyInterface) object).realmGet$serverId();
      if (realmGet$serverId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.serverIdColKey, objKey, realmGet$serverId, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, objKey, ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxyInterface) object).realmGet$position(), false);
      String realmGet$teamName = ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxyInterface) object).realmGet$teamName();
      if (realmGet$teamName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.teamNameColKey, objKey, realmGet$teamName, false);
      }

      RealmList<String> realmGet$roundCreationTokensList = ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxyInterface) object).realmGet$roundCreationTokens();
      if (realmGet$roundCreationTokensList != null) {
          OsList roundCreationTokensOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.roundCreationTokensColKey);
          for (java.lang.String roundCreationTokensItem : realmGet$roundCreationTokensList) {
              if (roundCreationTokensItem == null) {
                  roundCreationTokensOsList.addNull();
              } else {
                  roundCreationTokensOsList.addString(roundCreationTokensItem);
              }
          }
      }
    }
  }

  /**
   * Works like insert, except that an existing row with the same primary key is overwritten rather
   * than rejected, and every field is written explicitly.
   */
  public static long insertOrUpdate(Realm realm, SideGameTeamRealm object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(SideGameTeamRealm.class);
    long tableNativePtr = table.getNativePtr();
    SideGameTeamRealmColumnInfo columnInfo = (SideGameTeamRealmColumnInfo) realm.getSchema().getColumnInfo(SideGameTeamRealm.class);
    long colKey = columnInfo.creationTokenColKey;
    String primaryKeyValue = ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxyInterface) object).realmGet$creationToken();
    long objKey = Table.NO_MATCH;
    if (primaryKeyValue != null) {
      objKey = Table.nativeFindFirstString(tableNativePtr, colKey, primaryKeyValue);
    }
    // No duplicate check here: a found row is reused and its fields are overwritten below.
    if (objKey == Table.NO_MATCH) {
      objKey = OsObject.createRowWithPrimaryKey(table, colKey, primaryKeyValue);
    }
    cache.put(object, objKey);
    String realmGet$serverId = ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxyInterface) object).realmGet$serverId();
    if (realmGet$serverId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.serverIdColKey, objKey, realmGet$serverId, false);
    } else {
      // Null is written explicitly so that an overwritten row drops an old serverId rather than
      // keeping it; teamName below is treated the same way.
      Table.nativeSetNull(tableNativePtr, columnInfo.serverIdColKey, objKey, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, objKey, ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxyInterface) object).realmGet$position(), false);
    String realmGet$teamName = ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxyInterface) object).realmGet$teamName();
    if (realmGet$teamName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.teamNameColKey, objKey, realmGet$teamName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.teamNameColKey, objKey, false);
    }

    OsList roundCreationTokensOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.roundCreationTokensColKey);
    // The list is cleared before refilling, even when the source list is null, so existing [a, b]
    // with source null ends empty.
    roundCreationTokensOsList.removeAll();
    RealmList<String> realmGet$roundCreationTokensList = ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxyInterface) object).realmGet$roundCreationTokens();
    if (realmGet$roundCreationTokensList != null) {
      for (java.lang.String roundCreationTokensItem : realmGet$roundCreationTokensList) {
        if (roundCreationTokensItem == null) {
          roundCreationTokensOsList.addNull();
        } else {
          roundCreationTokensOsList.addString(roundCreationTokensItem);
        }
      }
    }
    return objKey;
  }

  /**
   * Batch form of insertOrUpdate, with the same cache and managed-object skips as the batch insert
   * but no duplicate-key exception.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(SideGameTeamRealm.class);
    long tableNativePtr = table.getNativePtr();
    SideGameTeamRealmColumnInfo columnInfo = (SideGameTeamRealmColumnInfo) realm.getSchema().getColumnInfo(SideGameTeamRealm.class);
    long colKey = columnInfo.creationTokenColKey;
    SideGameTeamRealm object = null;
    while (objects.hasNext()) {
      object = (SideGameTeamRealm) objects.next();
      // A source object already cached is skipped, so writing it once wins for the rest of the
      // batch.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
      }
      String primaryKeyValue = ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxyInterface) object).realmGet$creationToken();
      long objKey = Table.NO_MATCH;
      if (primaryKeyValue != null) {
        objKey = Table.nativeFindFirstString(tableNativePtr, colKey, primaryKeyValue);
      }
      if (objKey == Table.NO_MATCH) {
        objKey = OsObject.createRowWithPrimaryKey(table, colKey, primaryKeyValue);
      }
      cache.put(object, objKey);
      String realmGet$serverId = ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxyInterface) object).realmGet$serverId();
      if (realmGet$serverId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.serverIdColKey, objKey, realmGet$serverId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.serverIdColKey, objKey, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, objKey, ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxyInterface) object).realmGet$position(), false);
      String realmGet$teamName = ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxyInterface) object).realmGet$teamName();
      if (realmGet$teamName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.teamNameColKey, objKey, realmGet$teamName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.teamNameColKey, objKey, false);
      }

      // Each row's list is cleared and refilled from its own source, so nothing carries over
      // between objects.
      OsList roundCreationTokensOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.roundCreationTokensColKey);
      roundCreationTokensOsList.removeAll();
      RealmList<String> realmGet$roundCreationTokensList = ((com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxyInterface) object).realmGet$roundCreationTokens();
      if (realmGet$roundCreationTokensList != null) {
        for (java.lang.String roundCreationTokensItem : realmGet$roundCreationTokensList) {
          if (roundCreationTokensItem == null) {
            roundCreationTokensOsList.addNull();
          } else {
            roundCreationTokensOsList.addString(roundCreationTokensItem);
          }
        }
      }
    }
  }

  /**
   * Builds an unmanaged SideGameTeamRealm holding the managed object's values. The cache records
   * the depth at which each copy was made, so an object reached again at a shallower depth is
   * refilled.
   */
  public static SideGameTeamRealm createDetachedCopy(SideGameTeamRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Going past maxDepth or getting null yields null; with maxDepth 0 only a call at depth 0
    // returns a copy.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    SideGameTeamRealm unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new SideGameTeamRealm();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // A copy made at the same or a lower depth is already complete, so it is reused; one
        // cached at depth 2 and met at depth 3 is returned as is.
        return (SideGameTeamRealm)cachedObject.object;
      }
      unmanagedObject = (SideGameTeamRealm) cachedObject.object;
      // Met at a shallower depth, for example 1 after 2, the cached object is filled again and its
      // recorded depth drops to 1.
      cachedObject.minDepth = currentDepth;
    }
    com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxyInterface unmanagedCopy = (com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxyInterface) unmanagedObject;
    com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxyInterface realmSource = (com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxyInterface) realmObject;
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    unmanagedCopy.realmSet$creationToken(realmSource.realmGet$creationToken());
    unmanagedCopy.realmSet$serverId(realmSource.realmGet$serverId());
    unmanagedCopy.realmSet$position(realmSource.realmGet$position());
    unmanagedCopy.realmSet$teamName(realmSource.realmGet$teamName());

    // Deep copy of roundCreationTokens
    unmanagedCopy.realmSet$roundCreationTokens(new RealmList<java.lang.String>());
    // A fresh unmanaged list receives the elements, so the copy holds its own strings and no
    // reference to the managed list.
    unmanagedCopy.realmGet$roundCreationTokens().addAll(realmSource.realmGet$roundCreationTokens());

    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // A deleted or closed object prints a fixed marker, because reading its fields would fail.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("SideGameTeamRealm = proxy[");
    stringBuilder.append("{creationToken:");
    stringBuilder.append(realmGet$creationToken());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{serverId:");
    // serverId is nullable and printed as the word null when absent; the required fields are
    // appended directly.
    stringBuilder.append(realmGet$serverId() != null ? realmGet$serverId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{position:");
    stringBuilder.append(realmGet$position());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{teamName:");
    stringBuilder.append(realmGet$teamName());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{roundCreationTokens:");
    // The list is printed only by its size, for example RealmList<String>[3], not by its contents.
    stringBuilder.append("RealmList<String>[").append(realmGet$roundCreationTokens().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The count 5 sizes the builder for the five properties added below; the class has no computed
    // properties.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SideGameTeamRealm", false, 5, 0);

    // arguments: public name, internal name, type, primary key, indexed, required
    builder.addPersistedProperty("", "creationToken", RealmFieldType.STRING, true, false, true);
    // serverId is the only optional scalar; position and teamName are marked required, which is
    // what the setters' null checks enforce.
    builder.addPersistedProperty("", "serverId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "position", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "teamName", RealmFieldType.STRING, false, false, true);
    builder.addPersistedValueListProperty("", "roundCreationTokens", RealmFieldType.STRING_LIST, false);

    return builder.build();
  }

  /**
   * Holds the internal table name for this model as a constant.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "SideGameTeamRealm";
  }

  /**
   * Finds or creates the row and then applies only the keys present in the JSON, so absent keys
   * leave fields untouched. With update on and a non-null creationToken that matches, the existing
   * row is changed; otherwise a new object is created.
   */
  @SuppressWarnings("cast")
  public static com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameTeamRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    final List<String> excludeFields = new ArrayList<String>(1);
    com.dramebex.hole19.data.database.realm.rounds.models.sidegames.SideGameTeamRealm obj = null;
    if (update) {
      Table table = realm.getTable(SideGameTeamRealm.class);
      SideGameTeamRealmColumnInfo columnInfo = (SideGameTeamRealmColumnInfo) realm.getSchema().getColumnInfo(SideGameTeamRealm.class);
      long pkColumnKey = columnInfo.creationTokenColKey;
      long objKey = Table.NO_MATCH;
      // An explicit null primary key skips the lookup, so the code falls through to creating a new
      // object.
      if (!json.isNull("creationToken")) {
        objKey = Table.nativeFindFirstString(table.getNativePtr(), pkColumnKey, json.getString("creationToken"));
      }
      if (objKey != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // Default values are off while the found row is wrapped, so its fields are not reset
          // before the JSON is applied.
          objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(SideGameTeamRealm.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      if (json.has("roundCreationTokens")) {
        // A list present in the JSON is excluded from defaults during creation, so it is set once
        // from the input below.
        excludeFields.add("roundCreationTokens");
      }
      if (json.has("creationToken")) {
        // A present but null creationToken creates the object with a null key; a missing key is an
        // error.
        if (json.isNull("creationToken")) {
          obj = (io.realm.com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxy) realm.createObjectInternal(SideGameTeamRealm.class, null, true, excludeFields);
        } else {
          obj = (io.realm.com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxy) realm.createObjectInternal(SideGameTeamRealm.class, json.getString("creationToken"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'creationToken'.");
      }
    }

    final com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxyInterface objProxy = (com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxyInterface) obj;
    // Each scalar is written only when its key exists; serverId accepts an explicit null.
    if (json.has("serverId")) {
      if (json.isNull("serverId")) {
        objProxy.realmSet$serverId(null);
      } else {
        objProxy.realmSet$serverId((String) json.getString("serverId"));
      }
    }
    if (json.has("position")) {
      if (json.isNull("position")) {
        // position is required, so an explicit null is rejected here instead of being stored.
        throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
      } else {
        objProxy.realmSet$position((int) json.getInt("position"));
      }
    }
    if (json.has("teamName")) {
      if (json.isNull("teamName")) {
        // This reaches the setter's own check, which throws because teamName is required.
        objProxy.realmSet$teamName(null);
      } else {
        objProxy.realmSet$teamName((String) json.getString("teamName"));
      }
    }
    // The list is applied from the JSON by ProxyUtils, with the update flag passed on.
    ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$roundCreationTokens(), json, "roundCreationTokens", update);
    return obj;
  }

  /**
   * Reads one JSON object field by field into an unmanaged instance, then saves it with
   * copyToRealmOrUpdate, so a stream import always upserts by primary key.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  @SuppressWarnings("cast")
  public static SideGameTeamRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
    SideGameTeamRealm obj = new SideGameTeamRealm();
    final com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxyInterface objProxy = (com_dramebex_hole19_data_database_realm_rounds_models_sidegames_SideGameTeamRealmRealmProxyInterface) obj;
    boolean jsonHasPrimaryKey = false;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("creationToken")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$creationToken((String) reader.nextString());
        } else {
          // skipValue consumes the null token before the setter runs, so the reader stays in step
          // with the input.
          reader.skipValue();
          objProxy.realmSet$creationToken(null);
        }
        // The flag is set even for a null value; only a missing key fails the check after the
        // loop.
        jsonHasPrimaryKey = true;
      } else if (name.equals("serverId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$serverId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$serverId(null);
        }
      } else if (name.equals("position")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$position((int) reader.nextInt());
        } else {
          reader.skipValue();
          // The null token is consumed first and then rejected, because position is required.
          throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
        }
      } else if (name.equals("teamName")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$teamName((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$teamName(null);
        }
      } else if (name.equals("roundCreationTokens")) {
        // The whole JSON array is read into a new list that replaces the field.
        objProxy.realmSet$roundCreationTokens(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
      } else {
        // Unknown names are skipped with their values, so extra keys in the input are ignored.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Checked only after the whole object is read, so creationToken may appear at any position
    // among the keys.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'creationToken'.");
    }
    // The copy is upserted by creationToken, so input with a key already stored overwrites that
    // row.
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Holds the table column key for each field of this model; the proxy accessors and the static
   * writers index the row through these keys.
   */
  public static final class SideGameTeamRealmColumnInfo extends ColumnInfo {
    public long creationTokenColKey;
    public long serverIdColKey;
    public long positionColKey;
    public long teamNameColKey;
    public long roundCreationTokensColKey;

    public SideGameTeamRealmColumnInfo(OsSchemaInfo schemaInfo) {
      // Sized for the five columns and created mutable.
      super(5, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SideGameTeamRealm");
      // Each key is resolved by property name from the schema of the open Realm, so the keys match
      // the actual table layout.
      this.creationTokenColKey = addColumnDetails("creationToken", "creationToken", objectSchemaInfo);
      this.serverIdColKey = addColumnDetails("serverId", "serverId", objectSchemaInfo);
      this.positionColKey = addColumnDetails("position", "position", objectSchemaInfo);
      this.teamNameColKey = addColumnDetails("teamName", "teamName", objectSchemaInfo);
      this.roundCreationTokensColKey = addColumnDetails("roundCreationTokens", "roundCreationTokens", objectSchemaInfo);
    }

    /**
     * Duplicates another instance's keys with the given mutability; copy(boolean) builds its
     * result through this constructor.
     */
    public SideGameTeamRealmColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    public final ColumnInfo copy(boolean mutable) {
      return new SideGameTeamRealmColumnInfo(this, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final SideGameTeamRealmColumnInfo src = (SideGameTeamRealmColumnInfo) rawSrc;
      final SideGameTeamRealmColumnInfo dst = (SideGameTeamRealmColumnInfo) rawDst;
      dst.creationTokenColKey = src.creationTokenColKey;
      dst.serverIdColKey = src.serverIdColKey;
      dst.positionColKey = src.positionColKey;
      dst.teamNameColKey = src.teamNameColKey;
      dst.roundCreationTokensColKey = src.roundCreationTokensColKey;
    }
  }
}
