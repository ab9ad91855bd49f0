/*
 * Stand-in for Realm Java 10.19 (io.realm). Realm's native core runs only on Android devices, so the app's Realm API
 * is served here in memory (see RealmStore).
 * What Realm and DynamicRealm share: an open instance on a configuration's store, and its write transactions.
 */
package io.realm;

import java.io.Closeable;

public abstract class BaseRealm implements Closeable {

    final RealmStore store;
    final RealmConfiguration configuration;
    private boolean closed;

    BaseRealm(RealmStore store, RealmConfiguration configuration) {
        this.store = store;
        this.configuration = configuration;
    }

    /** Waits for any other thread's write transaction, then starts one on this thread. */
    public void beginTransaction() {
        checkOpen();
        store.beginTransaction();
    }

    /** Ends the write transaction: objects linked from stored objects are stored too, and observers are told. */
    public void commitTransaction() {
        checkOpen();
        store.commitTransaction();
    }

    /** Undoes every change of the write transaction. */
    void cancelTransaction() {
        checkOpen();
        store.cancelTransaction();
    }

    /** Reads always see the latest commit here, so there is nothing to bring in; the instance must still be open. */
    public void refresh() {
        checkOpen();
        if (store.isInTransaction()) throw new IllegalStateException("Cannot refresh a Realm instance inside a transaction.");
    }

    /** Deletes every object of every class. */
    public void deleteAll() {
        checkOpen();
        store.deleteAll();
    }

    @Override
    public void close() {
        if (store.isInTransaction()) store.cancelTransaction();
        closed = true;
    }

    void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }
}
