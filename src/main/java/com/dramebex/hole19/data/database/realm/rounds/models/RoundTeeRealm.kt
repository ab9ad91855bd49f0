/*
 * A tee stored in Realm whose primary key joins id and name, so one id under two names gives two
 * records. Equality and hashing use all three fields.
 */
package com.dramebex.hole19.data.database.realm.rounds.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RoundTeeRealm : RealmObject() {
    @PrimaryKey
    var compoundKey: String = ""

    /**
     * When create gets no id, it uses -1, which gives keys like "-1/Yellow".
     */
    var id: Long = -1
    var name: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoundTeeRealm) return false

        if (compoundKey != other.compoundKey) return false
        if (id != other.id) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = compoundKey.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    companion object {
        // The primary key is built from the tee id and name, e.g. "12/Yellow".
        fun create(id: Long = -1, name: String) = RoundTeeRealm().apply {
            this.id = id
            this.name = name
            // The key is only set here, so changing id or name later leaves it stale.
            compoundKey = "$id/$name"
        }
    }
}
