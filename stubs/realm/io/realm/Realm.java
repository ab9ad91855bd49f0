/*
 * Stand-in for Realm Java 10.19 (io.realm). Realm's native core runs only on Android devices, so the app's Realm API
 * is served here in memory (see RealmStore).
 * An open Realm on the typed model classes.
 */
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Realm extends BaseRealm {

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmStore store, RealmConfiguration configuration) {
        super(store, configuration);
    }

    /** Must come before any RealmConfiguration is built: Realm's files go in the app's files directory. */
    public static synchronized void init(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        RealmStore.defaultDirectory = context.getApplicationContext() != null
                ? context.getApplicationContext().getFilesDir() : context.getFilesDir();
    }

    /** Each call gives a new instance, which the caller closes. */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        return new Realm(RealmStore.open(configuration), configuration);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz, false);
    }

    /** Runs the transaction in a write transaction: committed when it returns, undone when it throws. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (store.isInTransaction()) cancelTransaction();
            throw RealmStore.<RuntimeException>sneakyThrow(e);
        }
        commitTransaction();
    }

    /** Stores a copy of the object and everything it links to; an object with a stored primary key fails. */
    public <E extends RealmModel> E copyToRealm(E object) {
        checkOpen();
        return store.copyToRealm(object, false);
    }

    /** Stores a copy of the object and everything it links to, updating the stored objects with the same primary keys. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkOpen();
        return store.copyToRealm(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkOpen();
        List<E> stored = new ArrayList<>();
        for (E object : objects) stored.add(store.copyToRealm(object, true));
        return stored;
    }

    /** A detached deep copy of a stored object: changing it changes nothing stored. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkOpen();
        return store.copyFromRealm(realmObject);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkOpen();
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) copies.add(store.copyFromRealm(object));
        return copies;
    }
}
