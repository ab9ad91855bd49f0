/*
 * Binds HoleRealm model objects to rows of the "HoleRealm" table in a Realm database, and moves
 * data between those rows, JSON input and unmanaged copies. A managed instance gets its row, Realm
 * and column keys from the per-thread object context in realm$injectObjectContext. Each realmGet$
 * or realmSet$ field accessor then checks that the Realm is still usable and reads or writes one
 * column through proxyState. The static methods create, copy, insert, update or detach objects
 * keyed by the compoundKey primary key, and recurse into the linked InputDataRealm object and the
 * TrackedShotRealm list through those classes' own proxy methods. A cache map passed down every
 * recursion maps each source object to the result already produced, so an object reached twice, or
 * through a cycle, is handled once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm;
import com.dramebex.hole19.data.database.realm.rounds.models.InputDataRealm;
import com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy
    extends com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm
    implements RealmObjectProxy, com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface {

    /**
     * Holds the column key of each of the fifteen HoleRealm properties, resolved by name against
     * one schema. Every accessor and every static writer addresses the row only through these
     * keys. A property added to the model therefore needs a field here, a lookup in the schema
     * constructor, a line in copy(ColumnInfo, ColumnInfo) and an entry in
     * createExpectedObjectSchemaInfo, or its column key stays zero and reads and writes hit the
     * wrong column.
     */
    public static final class HoleRealmColumnInfo extends ColumnInfo {
        public long compoundKeyColKey;
        public long uuIdColKey;
        public long sequenceColKey;
        public long strokeIndexColKey;
        public long parColKey;
        public long extraShotsColKey;
        public long _inputDataColKey;
        public long isConcededByTeamAColKey;
        public long isConcededByTeamBColKey;
        public long concededColKey;
        public long requireConcededSyncColKey;
        public long trackedShotsColKey;
        public long customTeeLatitudeColKey;
        public long customTeeLongitudeColKey;
        public long isSyncedToServerColKey;

        public HoleRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the fifteen columns resolved below and created mutable. The class name
            // passed to getObjectSchemaInfo must be the same table name that getSimpleClassName
            // and ClassNameHelper report, otherwise no schema entry is found for these lookups.
            super(15, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HoleRealm");
            // Each call passes the same name twice, as the Java field name and as the stored
            // column name, and returns that column's key in the given schema; the key is kept in
            // the matching field for all later row access.
            this.compoundKeyColKey = addColumnDetails("compoundKey", "compoundKey", objectSchemaInfo);
            this.uuIdColKey = addColumnDetails("uuId", "uuId", objectSchemaInfo);
            this.sequenceColKey = addColumnDetails("sequence", "sequence", objectSchemaInfo);
            this.strokeIndexColKey = addColumnDetails("strokeIndex", "strokeIndex", objectSchemaInfo);
            this.parColKey = addColumnDetails("par", "par", objectSchemaInfo);
            this.extraShotsColKey = addColumnDetails("extraShots", "extraShots", objectSchemaInfo);
            this._inputDataColKey = addColumnDetails("_inputData", "_inputData", objectSchemaInfo);
            this.isConcededByTeamAColKey = addColumnDetails("isConcededByTeamA", "isConcededByTeamA", objectSchemaInfo);
            this.isConcededByTeamBColKey = addColumnDetails("isConcededByTeamB", "isConcededByTeamB", objectSchemaInfo);
            this.concededColKey = addColumnDetails("conceded", "conceded", objectSchemaInfo);
            this.requireConcededSyncColKey = addColumnDetails("requireConcededSync", "requireConcededSync", objectSchemaInfo);
            this.trackedShotsColKey = addColumnDetails("trackedShots", "trackedShots", objectSchemaInfo);
            this.customTeeLatitudeColKey = addColumnDetails("customTeeLatitude", "customTeeLatitude", objectSchemaInfo);
            this.customTeeLongitudeColKey = addColumnDetails("customTeeLongitude", "customTeeLongitude", objectSchemaInfo);
            this.isSyncedToServerColKey = addColumnDetails("isSyncedToServer", "isSyncedToServer", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The superclass copies its own state first, then
         * copy(src, this) transfers the fifteen key fields declared in this class, so the new
         * instance addresses exactly the same columns as src but can have a different mutability.
         */
        public HoleRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new HoleRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be HoleRealmColumnInfo instances; any other ColumnInfo subtype
            // fails one of these casts with a ClassCastException before a single field is copied,
            // so dst is then left unchanged.
            final HoleRealmColumnInfo src = (HoleRealmColumnInfo) rawSrc;
            final HoleRealmColumnInfo dst = (HoleRealmColumnInfo) rawDst;
            dst.compoundKeyColKey = src.compoundKeyColKey;
            dst.uuIdColKey = src.uuIdColKey;
            dst.sequenceColKey = src.sequenceColKey;
            dst.strokeIndexColKey = src.strokeIndexColKey;
            dst.parColKey = src.parColKey;
            dst.extraShotsColKey = src.extraShotsColKey;
            dst._inputDataColKey = src._inputDataColKey;
            dst.isConcededByTeamAColKey = src.isConcededByTeamAColKey;
            dst.isConcededByTeamBColKey = src.isConcededByTeamBColKey;
            dst.concededColKey = src.concededColKey;
            dst.requireConcededSyncColKey = src.requireConcededSyncColKey;
            dst.trackedShotsColKey = src.trackedShotsColKey;
            dst.customTeeLatitudeColKey = src.customTeeLatitudeColKey;
            dst.customTeeLongitudeColKey = src.customTeeLongitudeColKey;
            dst.isSyncedToServerColKey = src.isSyncedToServerColKey;
        }
    }

    /**
     * Column keys for the Realm this proxy is bound to, taken from the object context during
     * realm$injectObjectContext and shared by every accessor on this instance.
     */
    public HoleRealmColumnInfo columnInfo;
    /**
     * Realm, row and construction flags of this managed object. It is null until
     * realm$injectObjectContext runs, and every field accessor below dereferences it without a
     * null check.
     */
    public ProxyState<HoleRealm> proxyState;
    /**
     * Lazily built wrapper over the trackedShots link list of this row; it stays null until the
     * first realmGet$trackedShots call and is then reused for the life of the proxy.
     */
    public RealmList<TrackedShotRealm> trackedShotsRealmList;

    public com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy() {
        // The body dereferences proxyState, so realm$injectObjectContext must already have filled
        // it from the thread's object context by the time this line runs; callers such as
        // newProxyInstance set that context just before constructing. Marking construction
        // finished switches every setter from its default-value branch to the normal write branch,
        // so assignments made after this point are real writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per proxy. A non-null proxyState means the context was already taken,
        // and returning here keeps a later call from rebinding this object to whatever row the
        // thread context happens to describe at that moment.
        if (this.proxyState != null) {
            return;
        }
        // The context is a per-thread slot that the creating code sets just before construction
        // and clears afterwards, so this method must run while the slot still describes this
        // object's row and column info.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HoleRealmColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<HoleRealm>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue and excludeFields are only consulted inside each setter's
        // under-construction branch; they decide whether values that the model assigns while it is
        // being built are stored in the row or dropped.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$compoundKey() {
        // checkIfValid throws when the Realm is closed or used from the wrong thread, before the
        // row is touched; every getter and setter below begins with the same check.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.compoundKeyColKey);
    }

    @Override
    public void realmSet$compoundKey(String value) {
        // During construction the key was already fixed when the row was created, so any value the
        // model assigns here is dropped regardless of acceptDefaultValue.
        if (proxyState.underConstruction) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        proxyState.realm.checkIfValid();
        // Reached only after construction: the primary key is read-only from then on. The validity
        // check runs first, so on a closed Realm that error is reported instead of this one.
        throw new io.realm.exceptions.RealmException("Primary key field 'compoundKey' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuId() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.uuIdColKey);
    }

    @Override
    public void realmSet$uuId(String value) {
        // While the object is still being built, a value is only stored when acceptDefaultValue is
        // set; it is written through the table with the last argument marking it as a default
        // value, and the method returns without the validity check. Every setter below follows
        // this same two-branch pattern.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // uuId is nullable, so a null value clears the column rather than being stored as a
            // string; the normal write branch below makes the same split.
            if (value == null) {
                row.getTable().setNull(columnInfo.uuIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.uuIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.uuIdColKey);
        } else {
            proxyState.row.setString(columnInfo.uuIdColKey, value);
        }
    }

    @Override
    public int realmGet$sequence() {
        proxyState.realm.checkIfValid();
        // Integer columns are read as 64-bit longs and narrowed to int. The setters only ever
        // store int values, so for values written through this class the cast gives back exactly
        // what was stored.
        return (int) proxyState.row.getLong(columnInfo.sequenceColKey);
    }

    @Override
    public void realmSet$sequence(int value) {
        // Same default-value pattern as uuId, but sequence is a required integer column and an int
        // cannot be null, so there is no null branch; strokeIndex, par and extraShots below work
        // identically.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.sequenceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.sequenceColKey, value);
    }

    @Override
    public int realmGet$strokeIndex() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.strokeIndexColKey);
    }

    @Override
    public void realmSet$strokeIndex(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.strokeIndexColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.strokeIndexColKey, value);
    }

    @Override
    public int realmGet$par() {
        proxyState.realm.checkIfValid();
        // par is read the same way as sequence: the stored long is narrowed to int and returned
        // without any range check.
        return (int) proxyState.row.getLong(columnInfo.parColKey);
    }

    @Override
    public void realmSet$par(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.parColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.parColKey, value);
    }

    @Override
    public int realmGet$extraShots() {
        proxyState.realm.checkIfValid();
        // extraShots has no null state; a row whose value was never set explicitly returns
        // whatever the row was created with for this required integer column.
        return (int) proxyState.row.getLong(columnInfo.extraShotsColKey);
    }

    @Override
    public void realmSet$extraShots(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(columnInfo.extraShotsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.extraShotsColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public InputDataRealm realmGet$_inputData() {
        proxyState.realm.checkIfValid();
        // A null link means no InputDataRealm is attached and null is returned. Otherwise the
        // linked row is wrapped in a new managed InputDataRealm proxy on each call, with no
        // excluded fields, so two calls return distinct objects for the same row.
        if (proxyState.row.isNullLink(columnInfo._inputDataColKey)) {
            return null;
        }
        return (InputDataRealm) proxyState.realm.get(InputDataRealm.class, proxyState.row.getLink(columnInfo._inputDataColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$_inputData(InputDataRealm value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // The cast to Realm is needed because copyToRealmOrUpdate below is called on the
            // concrete Realm type, not on the base type held by proxyState.
            Realm realm = (Realm) proxyState.realm;
            Row row = proxyState.row;
            // A link field named in excludeFields is about to be set from JSON by
            // createOrUpdateUsingJsonObject, so the value assigned during construction is skipped
            // rather than copied into the Realm only to be replaced moments later.
            if (proxyState.excludeFields.contains("_inputData")) {
                return;
            }
            if (value == null) {
                // A null default clears the link on the new row and returns; nothing needs to be
                // copied.
                row.nullifyLink(columnInfo._inputDataColKey);
                return;
            }
            // An unmanaged default has no row to point at yet, so it is first copied into this
            // Realm with copyToRealmOrUpdate and the managed result is linked instead.
            if (!(RealmObject.isManaged(value))) {
                value = ((Realm) realm).copyToRealmOrUpdate(value);
            }
            // checkValidObject throws for a value that is not a valid managed object of this
            // Realm, since a link can only hold the key of a row in the same file.
            proxyState.checkValidObject(value);
            // Written through the table with the default flag set, like the scalar defaults; the
            // target is addressed by its row's object key.
            row.getTable().setLink(columnInfo._inputDataColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo._inputDataColKey);
            return;
        }
        // Outside construction no copy is made: the value must already be managed in this Realm,
        // otherwise checkValidObject throws and the existing link is left unchanged.
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo._inputDataColKey, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
    }

    @Override
    public boolean realmGet$isConcededByTeamA() {
        proxyState.realm.checkIfValid();
        // isConcededByTeamA is a required boolean column, so there is no null state; a freshly
        // created row reads false unless a value is set.
        return (boolean) proxyState.row.getBoolean(columnInfo.isConcededByTeamAColKey);
    }

    @Override
    public void realmSet$isConcededByTeamA(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // Default-value write for the first team flag, stored only when acceptDefaultValue is
            // set; the team B flag below follows the same steps on its own column.
            row.getTable().setBoolean(columnInfo.isConcededByTeamAColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isConcededByTeamAColKey, value);
    }

    @Override
    public boolean realmGet$isConcededByTeamB() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.isConcededByTeamBColKey);
    }

    @Override
    public void realmSet$isConcededByTeamB(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.isConcededByTeamBColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isConcededByTeamBColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$conceded() {
        proxyState.realm.checkIfValid();
        // conceded is a nullable Boolean column, unlike the two team flags, so a null cell comes
        // back as Java null instead of false and callers can tell an unset state from false.
        if (proxyState.row.isNull(columnInfo.concededColKey)) {
            return null;
        }
        return (boolean) proxyState.row.getBoolean(columnInfo.concededColKey);
    }

    @Override
    public void realmSet$conceded(Boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                // A null default clears the nullable conceded column with the default flag set,
                // matching the string and double setters.
                row.getTable().setNull(columnInfo.concededColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.concededColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            // Writing null is allowed only because conceded is declared without the required flag
            // in the expected schema.
            proxyState.row.setNull(columnInfo.concededColKey);
        } else {
            proxyState.row.setBoolean(columnInfo.concededColKey, value);
        }
    }

    @Override
    public boolean realmGet$requireConcededSync() {
        proxyState.realm.checkIfValid();
        // requireConcededSync is a required boolean column, read directly with no null handling.
        return (boolean) proxyState.row.getBoolean(columnInfo.requireConcededSyncColKey);
    }

    @Override
    public void realmSet$requireConcededSync(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // Default-value write for requireConcededSync, skipped entirely when
            // acceptDefaultValue is false.
            row.getTable().setBoolean(columnInfo.requireConcededSyncColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.requireConcededSyncColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<TrackedShotRealm> realmGet$trackedShots() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (trackedShotsRealmList != null) {
            return trackedShotsRealmList;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.trackedShotsColKey);
            trackedShotsRealmList = new RealmList<TrackedShotRealm>(TrackedShotRealm.class, osList, proxyState.realm);
            return trackedShotsRealmList;
        }
    }

    @Override
    public void realmSet$trackedShots(RealmList<TrackedShotRealm> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            // As with _inputData, a list named in excludeFields is left alone during construction
            // because JSON will fill it right afterwards.
            if (proxyState.excludeFields.contains("trackedShots")) {
                return;
            }

            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realmObj = (Realm) this.proxyState.realm;
                final RealmList<TrackedShotRealm> original = value;
                value = new RealmList<TrackedShotRealm>();
                for (TrackedShotRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realmObj.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // From here on the list is written the same way whether or not the object is under
        // construction; the validity check guards the row access that follows.
        proxyState.realm.checkIfValid();
        OsList links = proxyState.row.getModelList(columnInfo.trackedShotsColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TrackedShotRealm linkedObject = value.get(i);
                // Each item must be a valid managed object of this Realm, otherwise
                // checkValidObject throws, and slots already overwritten earlier in the loop keep
                // their new values.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        } else {
            // A null value also takes this branch and leaves the stored list empty; it never makes
            // the list itself null.
            links.removeAll();
            if (value != null) {
                int objects = value.size();
                for (int i = 0; i < objects; i++) {
                    TrackedShotRealm linkedObject = value.get(i);
                    proxyState.checkValidObject(linkedObject);
                    links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
                }
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$customTeeLatitude() {
        proxyState.realm.checkIfValid();
        // Both tee coordinates are nullable doubles; a null cell returns null rather than 0.0, so
        // an unset coordinate can be told apart from one that is exactly zero.
        if (proxyState.row.isNull(columnInfo.customTeeLatitudeColKey)) {
            return null;
        }
        return (double) proxyState.row.getDouble(columnInfo.customTeeLatitudeColKey);
    }

    @Override
    public void realmSet$customTeeLatitude(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.customTeeLatitudeColKey, row.getObjectKey(), true);
            } else {
                // The Double is unboxed here only after the null check above, so a null default
                // never reaches setDouble.
                row.getTable().setDouble(columnInfo.customTeeLatitudeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.customTeeLatitudeColKey);
        } else {
            // Same split as the getter: null clears the cell and any number, zero included, is
            // stored as an ordinary double.
            proxyState.row.setDouble(columnInfo.customTeeLatitudeColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$customTeeLongitude() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.customTeeLongitudeColKey)) {
            return null;
        }
        // customTeeLongitude is handled exactly like customTeeLatitude: the null check comes
        // before getDouble so an empty cell does not read as 0.0.
        return (double) proxyState.row.getDouble(columnInfo.customTeeLongitudeColKey);
    }

    @Override
    public void realmSet$customTeeLongitude(Double value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.customTeeLongitudeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.customTeeLongitudeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.customTeeLongitudeColKey);
        } else {
            proxyState.row.setDouble(columnInfo.customTeeLongitudeColKey, value);
        }
    }

    @Override
    public boolean realmGet$isSyncedToServer() {
        proxyState.realm.checkIfValid();
        // isSyncedToServer is a required boolean column with no null state.
        return (boolean) proxyState.row.getBoolean(columnInfo.isSyncedToServerColKey);
    }

    @Override
    public void realmSet$isSyncedToServer(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            // Default-value write for isSyncedToServer, stored only when acceptDefaultValue is
            // set.
            row.getTable().setBoolean(columnInfo.isSyncedToServerColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.isSyncedToServerColKey, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProxyState<?> realmGet$proxyState() {
        // Exposes this object's Realm and row to the static helpers and to other proxies;
        // copyOrUpdate, the insert methods and the link setters use it to tell a managed object of
        // this Realm from one that still has to be copied.
        return proxyState;
    }

    public static final String NO_ALIAS = "";

    /**
     * Built once when the class is loaded and returned by getExpectedObjectSchemaInfo; it
     * describes the table layout this proxy expects, so its property names must match the names
     * looked up in HoleRealmColumnInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 15 matches the number of persisted properties added below, and "HoleRealm" is the
        // same table name used by the column lookups and by getSimpleClassName.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "HoleRealm", false, 15, 0);
        // The three flags are primary key, indexed and required. compoundKey is the only primary
        // key, and the columns that accept null (uuId, conceded and both tee coordinates) are
        // exactly the ones not marked required, matching the null branches in their setters.
        builder.addPersistedProperty(NO_ALIAS, "compoundKey", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "uuId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "sequence", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "strokeIndex", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "par", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "extraShots", RealmFieldType.INTEGER, false, false, true);
        // Link properties name their target table instead of flags: _inputData points at a single
        // InputDataRealm row, and trackedShots below at an ordered list of TrackedShotRealm rows.
        builder.addPersistedLinkProperty(NO_ALIAS, "_inputData", RealmFieldType.OBJECT, "InputDataRealm");
        builder.addPersistedProperty(NO_ALIAS, "isConcededByTeamA", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "isConcededByTeamB", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "conceded", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "requireConcededSync", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "trackedShots", RealmFieldType.LIST, "TrackedShotRealm");
        builder.addPersistedProperty(NO_ALIAS, "customTeeLatitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "customTeeLongitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isSyncedToServer", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    @SuppressWarnings("cast")
    public static HoleRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves the column keys against the given schema, so the result belongs to that schema;
        // keys from one Realm file are not reused for another.
        return new HoleRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Must return the same table name that the schema builder and the column lookups use.
        return "HoleRealm";
    }

    public static final class ClassNameHelper {
        /**
         * Kept equal to getSimpleClassName and to the schema's class name; a mismatch would make
         * lookups by this constant miss the table.
         */
        public static final String INTERNAL_CLASS_NAME = "HoleRealm";
    }

    @SuppressWarnings("cast")
    public static HoleRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // A link field present in the JSON is excluded from default-value handling when a new
        // object is created, so a default assigned during construction is not copied into the
        // Realm just before the JSON value replaces it. The capacity of 2 covers the two link
        // fields.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("_inputData")) {
            excludeFields.add("_inputData");
        }
        if (json.has("trackedShots")) {
            excludeFields.add("trackedShots");
        }
        com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy obj = null;
        // With update set, an existing row whose compoundKey equals the JSON value is reused.
        // isNull is true both for an explicit JSON null and for a missing key, so either case
        // leaves rowKey at NO_MATCH and falls through to creation.
        if (update) {
            Table table = realm.getTable(HoleRealm.class);
            final io.realm.internal.Table pkTable = table;
            final HoleRealmColumnInfo columnInfo = (HoleRealmColumnInfo) realm.getSchema().getColumnInfo(HoleRealm.class);
            long pkColumnKey = columnInfo.compoundKeyColKey;
            long rowKey = Table.NO_MATCH;
            if (!json.isNull("compoundKey")) {
                rowKey = pkTable.findFirstString(pkColumnKey, json.getString("compoundKey"));
            }
            if (rowKey != Table.NO_MATCH) {
                // The proxy constructor takes its row from the thread's object context, so the
                // context is set just before construction and cleared in finally; a throwing
                // constructor therefore cannot leave a stale row for the next proxy built on this
                // thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(HoleRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. An absent key is an error, while an
        // explicit JSON null is passed on as a null primary key. Example: {"par":4} with update
        // set finds no row through isNull, then throws here because has("compoundKey") is false.
        if (obj == null) {
            if (json.has("compoundKey")) {
                if (json.isNull("compoundKey")) {
                    obj = (io.realm.com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy) realm.createObjectInternal(HoleRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy) realm.createObjectInternal(HoleRealm.class, json.getString("compoundKey"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'compoundKey'.");
            }
        }
        // From here each field is applied only when its key is present: an absent key leaves the
        // existing value on an updated row, or the default on a new one. A JSON null clears
        // nullable fields and throws for non-nullable ones, possibly after earlier fields were
        // already written. Each setter writes straight to the managed row, so the caller must be
        // inside a write transaction.
        if (json.has("uuId")) {
            if (json.isNull("uuId")) {
                obj.realmSet$uuId(null);
            } else {
                obj.realmSet$uuId((String) json.getString("uuId"));
            }
        }
        if (json.has("sequence")) {
            if (json.isNull("sequence")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sequence' to null.");
            } else {
                // getInt converts a numeric or numeric-string value and throws JSONException when
                // it cannot. Example: 4.7 becomes 4 before it is stored widened to a long.
                obj.realmSet$sequence((int) json.getInt("sequence"));
            }
        }
        if (json.has("strokeIndex")) {
            if (json.isNull("strokeIndex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'strokeIndex' to null.");
            } else {
                obj.realmSet$strokeIndex((int) json.getInt("strokeIndex"));
            }
        }
        if (json.has("par")) {
            if (json.isNull("par")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'par' to null.");
            } else {
                obj.realmSet$par((int) json.getInt("par"));
            }
        }
        if (json.has("extraShots")) {
            if (json.isNull("extraShots")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'extraShots' to null.");
            } else {
                obj.realmSet$extraShots((int) json.getInt("extraShots"));
            }
        }
        if (json.has("_inputData")) {
            if (json.isNull("_inputData")) {
                obj.realmSet$_inputData(null);
            } else {
                // The nested object is created or updated by InputDataRealm's own proxy with the
                // same update flag, so it is already managed when realmSet$_inputData checks it.
                InputDataRealm _inputDataObj = com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("_inputData"), update);
                obj.realmSet$_inputData(_inputDataObj);
            }
        }
        if (json.has("isConcededByTeamA")) {
            if (json.isNull("isConcededByTeamA")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isConcededByTeamA' to null.");
            } else {
                obj.realmSet$isConcededByTeamA((boolean) json.getBoolean("isConcededByTeamA"));
            }
        }
        if (json.has("isConcededByTeamB")) {
            if (json.isNull("isConcededByTeamB")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isConcededByTeamB' to null.");
            } else {
                obj.realmSet$isConcededByTeamB((boolean) json.getBoolean("isConcededByTeamB"));
            }
        }
        if (json.has("conceded")) {
            if (json.isNull("conceded")) {
                obj.realmSet$conceded(null);
            } else {
                // getBoolean also accepts the strings "true" and "false", and throws JSONException
                // for any other value.
                obj.realmSet$conceded((boolean) json.getBoolean("conceded"));
            }
        }
        if (json.has("requireConcededSync")) {
            if (json.isNull("requireConcededSync")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'requireConcededSync' to null.");
            } else {
                obj.realmSet$requireConcededSync((boolean) json.getBoolean("requireConcededSync"));
            }
        }
        if (json.has("trackedShots")) {
            // A JSON null empties the stored list through realmSet$trackedShots; the list column
            // itself cannot become null.
            if (json.isNull("trackedShots")) {
                obj.realmSet$trackedShots(null);
            } else {
                // An array replaces the whole list: it is emptied first, then each element is
                // created or updated by TrackedShotRealm's proxy and appended in array order. An
                // empty array therefore leaves the hole with no shots.
                obj.realmGet$trackedShots().clear();
                JSONArray array = json.getJSONArray("trackedShots");
                for (int i = 0; i < array.length(); i++) {
                    TrackedShotRealm item = com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$trackedShots().add(item);
                }
            }
        }
        if (json.has("customTeeLatitude")) {
            if (json.isNull("customTeeLatitude")) {
                obj.realmSet$customTeeLatitude(null);
            } else {
                // getDouble also converts numeric strings; the unboxed double goes through the
                // non-construction branch of the setter and is stored directly.
                obj.realmSet$customTeeLatitude((double) json.getDouble("customTeeLatitude"));
            }
        }
        if (json.has("customTeeLongitude")) {
            if (json.isNull("customTeeLongitude")) {
                obj.realmSet$customTeeLongitude(null);
            } else {
                obj.realmSet$customTeeLongitude((double) json.getDouble("customTeeLongitude"));
            }
        }
        if (json.has("isSyncedToServer")) {
            if (json.isNull("isSyncedToServer")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSyncedToServer' to null.");
            } else {
                obj.realmSet$isSyncedToServer((boolean) json.getBoolean("isSyncedToServer"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static HoleRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Values are collected on an unmanaged HoleRealm while streaming, because the primary key
        // may appear anywhere in the object and a managed row cannot be created before it is
        // known; the whole object is copied into the Realm at the end.
        final HoleRealm obj = new HoleRealm();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("compoundKey")) {
                // peek detects a null token without consuming it; the null is then skipped and
                // null is stored, which copyToRealmOrUpdate later receives as the key.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$compoundKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$compoundKey(null);
                }
                // Set even for a null value: only a missing name triggers the error after the
                // loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("uuId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$uuId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$uuId(null);
                }
            } else if (name.equals("sequence")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$sequence((int) reader.nextInt());
                } else {
                    // The null token is consumed before the non-nullable field raises its error;
                    // the other required integer and boolean fields below do the same.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sequence' to null.");
                }
            } else if (name.equals("strokeIndex")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$strokeIndex((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'strokeIndex' to null.");
                }
            } else if (name.equals("par")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$par((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'par' to null.");
                }
            } else if (name.equals("extraShots")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$extraShots((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'extraShots' to null.");
                }
            } else if (name.equals("_inputData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$_inputData(null);
                } else {
                    // The nested object is parsed by InputDataRealm's proxy from the same reader,
                    // which advances past it, and the result is set on the unmanaged model.
                    InputDataRealm _inputDataObj = com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$_inputData(_inputDataObj);
                }
            } else if (name.equals("isConcededByTeamA")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isConcededByTeamA((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isConcededByTeamA' to null.");
                }
            } else if (name.equals("isConcededByTeamB")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isConcededByTeamB((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isConcededByTeamB' to null.");
                }
            } else if (name.equals("conceded")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$conceded((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$conceded(null);
                }
            } else if (name.equals("requireConcededSync")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$requireConcededSync((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'requireConcededSync' to null.");
                }
            } else if (name.equals("trackedShots")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$trackedShots(null);
                } else {
                    // A fresh list is installed before reading, so items can be appended even when
                    // the model had none, and an empty JSON array yields an empty, non-null list.
                    obj.realmSet$trackedShots(new RealmList<TrackedShotRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        TrackedShotRealm item = com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$trackedShots().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("customTeeLatitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$customTeeLatitude((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$customTeeLatitude(null);
                }
            } else if (name.equals("customTeeLongitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$customTeeLongitude((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$customTeeLongitude(null);
                }
            } else if (name.equals("isSyncedToServer")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isSyncedToServer((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSyncedToServer' to null.");
                }
            } else {
                // An unknown name has its whole value skipped, nested objects and arrays included,
                // so extra JSON fields are ignored instead of breaking the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so a missing key is reported even when
        // every other field parsed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'compoundKey'.");
        }
        // copyToRealmOrUpdate inserts the object, or merges it into the existing row with the same
        // compoundKey, and returns the managed instance.
        return realm.copyToRealmOrUpdate(obj);
    }

    public static HoleRealm copyOrUpdate(Realm realm, HoleRealmColumnInfo columnInfo, HoleRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, non-frozen object that already belongs to this Realm file needs no copy and
        // is returned unchanged. One managed by a Realm on another thread is rejected; frozen
        // objects skip this block and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to results already produced in this pass; a hit means the
        // object was reached earlier, perhaps through a cycle, and the same managed instance is
        // reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HoleRealm) cachedRealmObject;
        }
        com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy realmObject = null;
        boolean canUpdate = update;
        // For updates the existing row is looked up by compoundKey. Only a hit keeps canUpdate
        // true, so an update request for a key not yet stored falls back to copy, which creates
        // the row.
        if (canUpdate) {
            Table table = realm.getTable(HoleRealm.class);
            final long pkColumnKey = columnInfo.compoundKeyColKey;
            String value = ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$compoundKey();
            long rowKey = table.findFirstString(pkColumnKey, value);
            if (rowKey != Table.NO_MATCH) {
                try {
                    // The proxy is bound to the found row through the thread context and cached
                    // before update() recurses into links, so a cycle that leads back to this hole
                    // finds it instead of recursing forever.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // update overwrites every column of the found row from the source object; copy creates
            // a new row instead.
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Sets the thread's object context to the given row, lets the constructor pick it up in
        // realm$injectObjectContext, then clears the context so it does not carry over to the next
        // proxy built on this thread.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(HoleRealm.class), false, Collections.<String> emptyList());
        com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy proxyObject = new com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    public static HoleRealm copy(Realm realm, HoleRealmColumnInfo columnInfo, HoleRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is public and can be entered without copyOrUpdate, so the cache is consulted here
        // as well.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HoleRealm) cachedRealmObject;
        }

        final Table table = realm.getTable(HoleRealm.class);
        // All scalar columns, the primary key included, are gathered in the builder so the row is
        // created in one step with its values already set; flags carries the caller's import
        // options.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.compoundKeyColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) newObject).realmGet$compoundKey());
        builder.addString(columnInfo.uuIdColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) newObject).realmGet$uuId());
        builder.addInteger(columnInfo.sequenceColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) newObject).realmGet$sequence());
        builder.addInteger(columnInfo.strokeIndexColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) newObject).realmGet$strokeIndex());
        builder.addInteger(columnInfo.parColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) newObject).realmGet$par());
        builder.addInteger(columnInfo.extraShotsColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) newObject).realmGet$extraShots());
        builder.addBoolean(columnInfo.isConcededByTeamAColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) newObject).realmGet$isConcededByTeamA());
        builder.addBoolean(columnInfo.isConcededByTeamBColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) newObject).realmGet$isConcededByTeamB());
        builder.addBoolean(columnInfo.concededColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) newObject).realmGet$conceded());
        builder.addBoolean(columnInfo.requireConcededSyncColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) newObject).realmGet$requireConcededSync());
        builder.addDouble(columnInfo.customTeeLatitudeColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) newObject).realmGet$customTeeLatitude());
        builder.addDouble(columnInfo.customTeeLongitudeColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) newObject).realmGet$customTeeLongitude());
        builder.addBoolean(columnInfo.isSyncedToServerColKey, ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) newObject).realmGet$isSyncedToServer());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add any object fields that should be included in the update
        InputDataRealm _inputDataObj = ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) newObject).realmGet$_inputData();
        // Links are set after caching, through the managed copy's own setters; as construction is
        // finished, each value must already be managed, which the cache lookup or copyOrUpdate
        // ensures.
        if (_inputDataObj == null) {
            realmObjectCopy.realmSet$_inputData(null);
        } else {
            InputDataRealm cache_inputData = (InputDataRealm) cache.get(_inputDataObj);
            if (cache_inputData != null) {
                realmObjectCopy.realmSet$_inputData(cache_inputData);
            } else {
                realmObjectCopy.realmSet$_inputData(com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxy.InputDataRealmColumnInfo) realm.getSchema().getColumnInfo(InputDataRealm.class), _inputDataObj, update, cache, flags));
            }
        }

        RealmList<TrackedShotRealm> trackedShotsList = ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) newObject).realmGet$trackedShots();
        // A null source list leaves the new row's list as created. Otherwise it is cleared and
        // refilled in source order, reusing cached copies so a shot reached twice maps to one row.
        if (trackedShotsList != null) {
            RealmList<TrackedShotRealm> trackedShotsRealmList = realmObjectCopy.realmGet$trackedShots();
            trackedShotsRealmList.clear();
            for (int i = 0; i < trackedShotsList.size(); i++) {
                TrackedShotRealm trackedShotsItem = trackedShotsList.get(i);
                TrackedShotRealm cachetrackedShots = (TrackedShotRealm) cache.get(trackedShotsItem);
                if (cachetrackedShots != null) {
                    trackedShotsRealmList.add(cachetrackedShots);
                } else {
                    trackedShotsRealmList.add(com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxy.TrackedShotRealmColumnInfo) realm.getSchema().getColumnInfo(TrackedShotRealm.class), trackedShotsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    public static long insert(Realm realm, HoleRealm object, Map<RealmModel,Long> cache) {
        // An object already managed by this Realm file is not inserted again; its existing row key
        // is returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(HoleRealm.class);
        long tableNativePtr = table.getNativePtr();
        HoleRealmColumnInfo columnInfo = (HoleRealmColumnInfo) realm.getSchema().getColumnInfo(HoleRealm.class);
        long pkColumnKey = columnInfo.compoundKeyColKey;
        long rowKey = Table.NO_MATCH;
        // A null key skips the search and always takes the create branch below.
        String primaryKeyValue = ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$compoundKey();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // insert never overwrites: an existing row with the same key raises a duplicate-key
        // exception instead of being changed.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before any link is followed, so a linked object that points back
        // to this hole resolves to this row rather than inserting it a second time.
        cache.put(object, rowKey);
        String realmGet$uuId = ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$uuId();
        // Null optional values are simply not written, leaving the new row's value for that
        // column; insertOrUpdate writes an explicit null instead because its row may already hold
        // data.
        if (realmGet$uuId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuIdColKey, rowKey, realmGet$uuId, false);
        }
        // The trailing false marks these as ordinary values rather than defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.sequenceColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$sequence(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.strokeIndexColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$strokeIndex(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.parColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$par(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.extraShotsColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$extraShots(), false);

        InputDataRealm _inputDataObj = ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$_inputData();
        if (_inputDataObj != null) {
            // A linked object is looked up in the shared cache first; otherwise it is inserted
            // through its own proxy, which caches it and returns its row key.
            Long cache_inputData = cache.get(_inputDataObj);
            if (cache_inputData == null) {
                cache_inputData = com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxy.insert(realm, _inputDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo._inputDataColKey, rowKey, cache_inputData, false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isConcededByTeamAColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$isConcededByTeamA(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isConcededByTeamBColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$isConcededByTeamB(), false);

        Boolean realmGet$conceded = ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$conceded();
        if (realmGet$conceded != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.concededColKey, rowKey, realmGet$conceded, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.requireConcededSyncColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$requireConcededSync(), false);

        RealmList<TrackedShotRealm> trackedShotsList = ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$trackedShots();
        if (trackedShotsList != null) {
            // Items are appended to the new row's list in iteration order; a shot already inserted
            // in this pass is linked by its cached key instead of being inserted again.
            OsList trackedShotsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.trackedShotsColKey);
            for (TrackedShotRealm trackedShotsItem : trackedShotsList) {
                Long cacheItemIndex = cache.get(trackedShotsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxy.insert(realm, trackedShotsItem, cache);
                }
                trackedShotsOsList.addRow(cacheItemIndex);
            }
        }

        Double realmGet$customTeeLatitude = ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$customTeeLatitude();
        if (realmGet$customTeeLatitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.customTeeLatitudeColKey, rowKey, realmGet$customTeeLatitude, false);
        }
        Double realmGet$customTeeLongitude = ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$customTeeLongitude();
        if (realmGet$customTeeLongitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.customTeeLongitudeColKey, rowKey, realmGet$customTeeLongitude, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedToServerColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$isSyncedToServer(), false);
        return rowKey;
    }

    /**
     * Batch form of insert: table, native pointer and column keys are resolved once for the whole
     * iterator, and each element then goes through the same steps as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HoleRealm.class);
        long tableNativePtr = table.getNativePtr();
        HoleRealmColumnInfo columnInfo = (HoleRealmColumnInfo) realm.getSchema().getColumnInfo(HoleRealm.class);
        long pkColumnKey = columnInfo.compoundKeyColKey;
        HoleRealm object = null;
        while (objects.hasNext()) {
            object = (HoleRealm) objects.next();
            // Objects already in the cache, inserted earlier in this batch or reached through
            // another object's links, are skipped, so a repeated element is inserted once and no
            // duplicate-key error is raised for it.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    // A managed object of this Realm is only recorded with its existing row key,
                    // so later links to it resolve without any write.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                    continue;
                }
                long rowKey = Table.NO_MATCH;
                String primaryKeyValue = ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$compoundKey();
                if (primaryKeyValue != null) {
                    rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowKey == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // As in single insert, an existing key is an error; rows written for earlier
                    // elements in the batch stay written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowKey);
                String realmGet$uuId = ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$uuId();
                if (realmGet$uuId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uuIdColKey, rowKey, realmGet$uuId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sequenceColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$sequence(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.strokeIndexColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$strokeIndex(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.parColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$par(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.extraShotsColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$extraShots(), false);

                InputDataRealm _inputDataObj = ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$_inputData();
                if (_inputDataObj != null) {
                    Long cache_inputData = cache.get(_inputDataObj);
                    if (cache_inputData == null) {
                        cache_inputData = com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxy.insert(realm, _inputDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo._inputDataColKey, rowKey, cache_inputData, false);
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.isConcededByTeamAColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$isConcededByTeamA(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isConcededByTeamBColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$isConcededByTeamB(), false);

                Boolean realmGet$conceded = ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$conceded();
                if (realmGet$conceded != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.concededColKey, rowKey, realmGet$conceded, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.requireConcededSyncColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$requireConcededSync(), false);

                RealmList<TrackedShotRealm> trackedShotsList = ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$trackedShots();
                if (trackedShotsList != null) {
                    OsList trackedShotsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.trackedShotsColKey);
                    for (TrackedShotRealm trackedShotsItem : trackedShotsList) {
                        Long cacheItemIndex = cache.get(trackedShotsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxy.insert(realm, trackedShotsItem, cache);
                        }
                        trackedShotsOsList.addRow(cacheItemIndex);
                    }
                }

                Double realmGet$customTeeLatitude = ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$customTeeLatitude();
                if (realmGet$customTeeLatitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.customTeeLatitudeColKey, rowKey, realmGet$customTeeLatitude, false);
                }
                Double realmGet$customTeeLongitude = ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$customTeeLongitude();
                if (realmGet$customTeeLongitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.customTeeLongitudeColKey, rowKey, realmGet$customTeeLongitude, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedToServerColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$isSyncedToServer(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same compoundKey is overwritten rather than
     * rejected, and every column is written, nulls included, so the row ends up matching the
     * object.
     */
    public static long insertOrUpdate(Realm realm, HoleRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(HoleRealm.class);
        long tableNativePtr = table.getNativePtr();
        HoleRealmColumnInfo columnInfo = (HoleRealmColumnInfo) realm.getSchema().getColumnInfo(HoleRealm.class);
        long pkColumnKey = columnInfo.compoundKeyColKey;
        long rowKey = Table.NO_MATCH;
        String primaryKeyValue = ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$compoundKey();
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Example: if a row with the object's key is stored, its row key is reused and all columns
        // below overwrite it; if not, a new row is created with that key.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowKey);
        String realmGet$uuId = ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$uuId();
        if (realmGet$uuId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuIdColKey, rowKey, realmGet$uuId, false);
        } else {
            // An explicit null is needed because a reused row may still hold an older value that
            // must be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.uuIdColKey, rowKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sequenceColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$sequence(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.strokeIndexColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$strokeIndex(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.parColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$par(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.extraShotsColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$extraShots(), false);

        InputDataRealm _inputDataObj = ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$_inputData();
        if (_inputDataObj != null) {
            Long cache_inputData = cache.get(_inputDataObj);
            if (cache_inputData == null) {
                cache_inputData = com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxy.insertOrUpdate(realm, _inputDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo._inputDataColKey, rowKey, cache_inputData, false);
        } else {
            // A null link is cleared on the row, again because a reused row may have been linked
            // before.
            Table.nativeNullifyLink(tableNativePtr, columnInfo._inputDataColKey, rowKey);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isConcededByTeamAColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$isConcededByTeamA(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isConcededByTeamBColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$isConcededByTeamB(), false);

        Boolean realmGet$conceded = ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$conceded();
        if (realmGet$conceded != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.concededColKey, rowKey, realmGet$conceded, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.concededColKey, rowKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.requireConcededSyncColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$requireConcededSync(), false);

        // The list accessor is built whether or not the source list is null, because the stored
        // list is always brought in line with the source; a null source ends as an empty list.
        OsList trackedShotsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.trackedShotsColKey);
        RealmList<TrackedShotRealm> trackedShotsList = ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$trackedShots();
        if (trackedShotsList != null && trackedShotsList.size() == trackedShotsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = trackedShotsList.size();
            for (int i = 0; i < objects; i++) {
                TrackedShotRealm trackedShotsItem = trackedShotsList.get(i);
                Long cacheItemIndex = cache.get(trackedShotsItem);
                if (cacheItemIndex == null) {
                    // Shots are written with insertOrUpdate, so a shot whose own key is already
                    // stored is overwritten, then linked by the returned row key.
                    cacheItemIndex = com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxy.insertOrUpdate(realm, trackedShotsItem, cache);
                }
                trackedShotsOsList.setRow(i, cacheItemIndex);
            }
        } else {
            // Example: 2 stored links and 3 source shots: the list is emptied and all 3 are
            // appended in source order.
            trackedShotsOsList.removeAll();
            if (trackedShotsList != null) {
                for (TrackedShotRealm trackedShotsItem : trackedShotsList) {
                    Long cacheItemIndex = cache.get(trackedShotsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxy.insertOrUpdate(realm, trackedShotsItem, cache);
                    }
                    trackedShotsOsList.addRow(cacheItemIndex);
                }
            }
        }

        Double realmGet$customTeeLatitude = ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$customTeeLatitude();
        if (realmGet$customTeeLatitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.customTeeLatitudeColKey, rowKey, realmGet$customTeeLatitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customTeeLatitudeColKey, rowKey, false);
        }
        Double realmGet$customTeeLongitude = ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$customTeeLongitude();
        if (realmGet$customTeeLongitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.customTeeLongitudeColKey, rowKey, realmGet$customTeeLongitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customTeeLongitudeColKey, rowKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedToServerColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$isSyncedToServer(), false);
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate, resolving the table and column keys once; each element then
     * follows the single-object steps, overwriting rows with matching keys.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HoleRealm.class);
        long tableNativePtr = table.getNativePtr();
        HoleRealmColumnInfo columnInfo = (HoleRealmColumnInfo) realm.getSchema().getColumnInfo(HoleRealm.class);
        long pkColumnKey = columnInfo.compoundKeyColKey;
        HoleRealm object = null;
        while (objects.hasNext()) {
            object = (HoleRealm) objects.next();
            // Elements already cached in this pass are skipped, so a repeated element is written
            // once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                    continue;
                }
                long rowKey = Table.NO_MATCH;
                String primaryKeyValue = ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$compoundKey();
                if (primaryKeyValue != null) {
                    rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowKey == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowKey);
                String realmGet$uuId = ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$uuId();
                if (realmGet$uuId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uuIdColKey, rowKey, realmGet$uuId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uuIdColKey, rowKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sequenceColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$sequence(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.strokeIndexColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$strokeIndex(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.parColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$par(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.extraShotsColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$extraShots(), false);

                InputDataRealm _inputDataObj = ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$_inputData();
                if (_inputDataObj != null) {
                    Long cache_inputData = cache.get(_inputDataObj);
                    if (cache_inputData == null) {
                        cache_inputData = com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxy.insertOrUpdate(realm, _inputDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo._inputDataColKey, rowKey, cache_inputData, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo._inputDataColKey, rowKey);
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.isConcededByTeamAColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$isConcededByTeamA(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isConcededByTeamBColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$isConcededByTeamB(), false);

                Boolean realmGet$conceded = ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$conceded();
                if (realmGet$conceded != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.concededColKey, rowKey, realmGet$conceded, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.concededColKey, rowKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.requireConcededSyncColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$requireConcededSync(), false);
                // Same list rule as the single-object form: equal lengths are overwritten slot by
                // slot, otherwise the list is emptied and refilled, and a null source leaves it
                // empty.
                OsList trackedShotsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.trackedShotsColKey);
                RealmList<TrackedShotRealm> trackedShotsList = ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$trackedShots();
                if (trackedShotsList != null && trackedShotsList.size() == trackedShotsOsList.size()) {
                    int objectsSize = trackedShotsList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        TrackedShotRealm trackedShotsItem = trackedShotsList.get(i);
                        Long cacheItemIndex = cache.get(trackedShotsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxy.insertOrUpdate(realm, trackedShotsItem, cache);
                        }
                        trackedShotsOsList.setRow(i, cacheItemIndex);
                    }
                } else {
                    trackedShotsOsList.removeAll();
                    if (trackedShotsList != null) {
                        for (TrackedShotRealm trackedShotsItem : trackedShotsList) {
                            Long cacheItemIndex = cache.get(trackedShotsItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxy.insertOrUpdate(realm, trackedShotsItem, cache);
                            }
                            trackedShotsOsList.addRow(cacheItemIndex);
                        }
                    }
                }

                Double realmGet$customTeeLatitude = ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$customTeeLatitude();
                if (realmGet$customTeeLatitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.customTeeLatitudeColKey, rowKey, realmGet$customTeeLatitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customTeeLatitudeColKey, rowKey, false);
                }
                Double realmGet$customTeeLongitude = ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$customTeeLongitude();
                if (realmGet$customTeeLongitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.customTeeLongitudeColKey, rowKey, realmGet$customTeeLongitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customTeeLongitudeColKey, rowKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSyncedToServerColKey, rowKey, ((com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) object).realmGet$isSyncedToServer(), false);
            }
        }
    }

    public static HoleRealm createDetachedCopy(HoleRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Links beyond maxDepth are cut off as null. Example with maxDepth 1: the hole is copied
        // at depth 0, its InputDataRealm and shots at depth 1, and their own links at depth 2 come
        // back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HoleRealm unmanagedCopy;
        // The unmanaged copy is cached before its fields are filled, so a cycle back to this hole
        // returns the same copy instead of recursing forever.
        if (cachedObject == null) {
            unmanagedCopy = new HoleRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedCopy));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same or a shallower depth already reaches at least as far and
                // is returned. Example: first reached at depth 2 with maxDepth 2, its shots list
                // is null; reached again at depth 1, it is refilled and gets its list.
                return (HoleRealm)cachedObject.object;
            }
            unmanagedCopy = (HoleRealm)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface unmanagedCopyInterface = (com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) unmanagedCopy;
        com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface realmObjectInterface = (com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // The copy is a plain HoleRealm, not a proxy, so setting compoundKey here does not go
        // through the read-only primary-key setter of this class.
        unmanagedCopyInterface.realmSet$compoundKey(realmObjectInterface.realmGet$compoundKey());
        unmanagedCopyInterface.realmSet$uuId(realmObjectInterface.realmGet$uuId());
        unmanagedCopyInterface.realmSet$sequence(realmObjectInterface.realmGet$sequence());
        unmanagedCopyInterface.realmSet$strokeIndex(realmObjectInterface.realmGet$strokeIndex());
        unmanagedCopyInterface.realmSet$par(realmObjectInterface.realmGet$par());
        unmanagedCopyInterface.realmSet$extraShots(realmObjectInterface.realmGet$extraShots());

        // Deep copy of _inputData
        unmanagedCopyInterface.realmSet$_inputData(com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxy.createDetachedCopy(realmObjectInterface.realmGet$_inputData(), currentDepth + 1, maxDepth, cache));

        unmanagedCopyInterface.realmSet$isConcededByTeamA(realmObjectInterface.realmGet$isConcededByTeamA());
        unmanagedCopyInterface.realmSet$isConcededByTeamB(realmObjectInterface.realmGet$isConcededByTeamB());
        unmanagedCopyInterface.realmSet$conceded(realmObjectInterface.realmGet$conceded());
        unmanagedCopyInterface.realmSet$requireConcededSync(realmObjectInterface.realmGet$requireConcededSync());

        // Deep copy of trackedShots
        if (currentDepth == maxDepth) {
            unmanagedCopyInterface.realmSet$trackedShots(null);
        } else {
            RealmList<TrackedShotRealm> managedtrackedShotsList = realmObjectInterface.realmGet$trackedShots();
            // The new list is attached before it is filled, so a shot whose recursion leads back
            // to this hole already sees it on the copy.
            RealmList<TrackedShotRealm> unmanagedtrackedShotsList = new RealmList<TrackedShotRealm>();
            unmanagedCopyInterface.realmSet$trackedShots(unmanagedtrackedShotsList);
            int nextDepth = currentDepth + 1;
            int size = managedtrackedShotsList.size();
            for (int i = 0; i < size; i++) {
                // Each shot is detached one level deeper and shares the cache, so a shot reached
                // twice maps to one unmanaged copy.
                TrackedShotRealm item = com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxy.createDetachedCopy(managedtrackedShotsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtrackedShotsList.add(item);
            }
        }

        unmanagedCopyInterface.realmSet$customTeeLatitude(realmObjectInterface.realmGet$customTeeLatitude());
        unmanagedCopyInterface.realmSet$customTeeLongitude(realmObjectInterface.realmGet$customTeeLongitude());
        unmanagedCopyInterface.realmSet$isSyncedToServer(realmObjectInterface.realmGet$isSyncedToServer());

        return unmanagedCopy;
    }

    public static HoleRealm update(Realm realm, HoleRealmColumnInfo columnInfo, HoleRealm realmObject, HoleRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Overwrites every column of the existing row behind realmObject with newObject's values;
        // the primary key is written too, with the value the row was found by.
        com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface realmObjectTarget = (com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) realmObject;
        com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface realmObjectSource = (com_dramebex_hole19_data_database_realm_rounds_models_HoleRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(HoleRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.compoundKeyColKey, realmObjectSource.realmGet$compoundKey());
        builder.addString(columnInfo.uuIdColKey, realmObjectSource.realmGet$uuId());
        builder.addInteger(columnInfo.sequenceColKey, realmObjectSource.realmGet$sequence());
        builder.addInteger(columnInfo.strokeIndexColKey, realmObjectSource.realmGet$strokeIndex());
        builder.addInteger(columnInfo.parColKey, realmObjectSource.realmGet$par());
        builder.addInteger(columnInfo.extraShotsColKey, realmObjectSource.realmGet$extraShots());

        InputDataRealm _inputDataObj = realmObjectSource.realmGet$_inputData();
        if (_inputDataObj == null) {
            // A null link is written as null, clearing any earlier InputDataRealm link on the row.
            builder.addNull(columnInfo._inputDataColKey);
        } else {
            InputDataRealm cache_inputData = (InputDataRealm) cache.get(_inputDataObj);
            if (cache_inputData != null) {
                builder.addObject(columnInfo._inputDataColKey, cache_inputData);
            } else {
                // Unlike copy, nested objects are always passed on with update set to true, so
                // they too are merged into rows with matching keys.
                builder.addObject(columnInfo._inputDataColKey, com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_rounds_models_InputDataRealmRealmProxy.InputDataRealmColumnInfo) realm.getSchema().getColumnInfo(InputDataRealm.class), _inputDataObj, true, cache, flags));
            }
        }

        builder.addBoolean(columnInfo.isConcededByTeamAColKey, realmObjectSource.realmGet$isConcededByTeamA());
        builder.addBoolean(columnInfo.isConcededByTeamBColKey, realmObjectSource.realmGet$isConcededByTeamB());
        builder.addBoolean(columnInfo.concededColKey, realmObjectSource.realmGet$conceded());
        builder.addBoolean(columnInfo.requireConcededSyncColKey, realmObjectSource.realmGet$requireConcededSync());

        RealmList<TrackedShotRealm> trackedShotsList = realmObjectSource.realmGet$trackedShots();
        if (trackedShotsList != null) {
            // The list is rebuilt from managed objects only, reusing cached ones, and given to the
            // builder, which replaces the stored list with it.
            RealmList<TrackedShotRealm> trackedShotsManagedCopy = new RealmList<TrackedShotRealm>();
            for (int i = 0; i < trackedShotsList.size(); i++) {
                TrackedShotRealm trackedShotsItem = trackedShotsList.get(i);
                TrackedShotRealm cachetrackedShots = (TrackedShotRealm) cache.get(trackedShotsItem);
                if (cachetrackedShots != null) {
                    trackedShotsManagedCopy.add(cachetrackedShots);
                } else {
                    trackedShotsManagedCopy.add(com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxy.copyOrUpdate(realm, (com_dramebex_hole19_data_database_realm_rounds_models_TrackedShotRealmRealmProxy.TrackedShotRealmColumnInfo) realm.getSchema().getColumnInfo(TrackedShotRealm.class), trackedShotsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.trackedShotsColKey, trackedShotsManagedCopy);
        } else {
            // A null source list still replaces the stored list, leaving it empty.
            builder.addObjectList(columnInfo.trackedShotsColKey, new RealmList<TrackedShotRealm>());
        }

        builder.addDouble(columnInfo.customTeeLatitudeColKey, realmObjectSource.realmGet$customTeeLatitude());
        builder.addDouble(columnInfo.customTeeLongitudeColKey, realmObjectSource.realmGet$customTeeLongitude());
        builder.addBoolean(columnInfo.isSyncedToServerColKey, realmObjectSource.realmGet$isSyncedToServer());
        // Nothing is written before this call; all gathered values are applied to the row with the
        // same primary key in one step.
        builder.updateExistingTopLevelObject();
        // Returns the managed proxy passed in as realmObject, now showing the updated values,
        // rather than the source object.
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted object or closed Realm gets a fixed marker instead of column reads, which
        // would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example for a hole without links: HoleRealm =
        // proxy[{compoundKey:k},{uuId:null},...,{trackedShots:RealmList<TrackedShotRealm>[0]},...].
        StringBuilder stringBuilder = new StringBuilder("HoleRealm = proxy[");
        stringBuilder.append("{compoundKey:");
        stringBuilder.append(realmGet$compoundKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uuId:");
        stringBuilder.append(realmGet$uuId() != null ? realmGet$uuId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequence:");
        stringBuilder.append(realmGet$sequence());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{strokeIndex:");
        stringBuilder.append(realmGet$strokeIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{par:");
        stringBuilder.append(realmGet$par());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{extraShots:");
        stringBuilder.append(realmGet$extraShots());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_inputData:");
        // Linked objects print only their type name and lists only their size, so printing never
        // walks into nested objects or cycles.
        stringBuilder.append(realmGet$_inputData() != null ? "InputDataRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isConcededByTeamA:");
        stringBuilder.append(realmGet$isConcededByTeamA());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isConcededByTeamB:");
        stringBuilder.append(realmGet$isConcededByTeamB());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conceded:");
        stringBuilder.append(realmGet$conceded() != null ? realmGet$conceded() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requireConcededSync:");
        stringBuilder.append(realmGet$requireConcededSync());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trackedShots:");
        stringBuilder.append("RealmList<TrackedShotRealm>[").append(realmGet$trackedShots().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customTeeLatitude:");
        stringBuilder.append(realmGet$customTeeLatitude() != null ? realmGet$customTeeLatitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customTeeLongitude:");
        stringBuilder.append(realmGet$customTeeLongitude() != null ? realmGet$customTeeLongitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSyncedToServer:");
        stringBuilder.append(realmGet$isSyncedToServer());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
