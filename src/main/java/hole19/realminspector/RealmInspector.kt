package hole19.realminspector

import io.realm.RealmConfiguration

object RealmInspector {
    /**
     * Null until init is called; a later init replaces the stored configuration.
     */
    internal var realmConfiguration: RealmConfiguration? = null

    /**
     * Stores the Realm configuration that the inspector reads from.
     */
    fun init(configuration: RealmConfiguration) {
        realmConfiguration = configuration
    }
}
