/*
 * Contract for a Realm store of E objects keyed by K. The find, upsert and delete methods suspend,
 * taking an explicit Continuation, and they return either their result or a suspension marker,
 * which is why they return a nullable Object. nextId has a shared body in DefaultImpls that
 * implementers can delegate to.
 */
package com.dramebex.hole19.data.database.realm;

import io.realm.RealmObject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RealmCoroutineDataSource<E extends RealmObject, K> {

    /**
     * Find an item by primary key
     */
    @Nullable
    Object find(@NotNull K key, @NotNull Continuation<? super E> continuation);

    /**
     * Create or update data
     */
    @Nullable
    Object upsert(@NotNull E data, @NotNull Continuation<? super Unit> continuation);

    /**
     * Delete an item by primary key
     */
    @Nullable
    Object delete(@NotNull K key, @NotNull Continuation<? super Boolean> continuation);

    /**
     * @return the id following the given one (1 when none is given)
     */
    long nextId(@Nullable Number key);

    // Default implementations for the interface methods
    public static final class DefaultImpls {
        public static <E extends RealmObject, K> long nextId(@NotNull RealmCoroutineDataSource<E, K> dataSource, @Nullable Number key) {
            // A null key counts as 0, so nextId(null) gives 1 and nextId(41) gives 42. A
            // fractional key is truncated first, so 2.7 gives 3.
            long k = (key != null ? key.longValue() : 0L);
            return k + 1;
        }
    }
}
