/*
 * Builds one app-wide Realm configuration and a wrapper around it for Hilt's singleton graph. The
 * configuration is created once, pinned to schema version 186 and given a migration that reads
 * session preferences. The wrapper is built from that same configuration, so the database it opens
 * always uses this schema and migration.
 */
package com.dramebex.hole19.di

import android.content.Context
import com.dramebex.hole19.data.database.realm.RealmWrapper
import com.dramebex.hole19.data.database.realm.migrations.DefaultRealmMigration
import com.dramebex.hole19.data.preferences.SessionPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.realm.Realm
import io.realm.RealmConfiguration
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class RealmDataSourceModule {

    companion object {
        /**
         * Realm runs the migration when it opens a stored database with a lower schema version
         * than this.
         */
        const val SCHEMA_VERSION = 186L
    }

    @Provides
    @Singleton
    fun provideRealmConfiguration(
        @ApplicationContext context: Context,
        sessionPreferences: SessionPreferences,
    ): RealmConfiguration {
        // Realm must be initialised before a configuration is built, so it runs here on the first
        // request for the configuration.
        Realm.init(context)
        return RealmConfiguration.Builder()
                .schemaVersion(SCHEMA_VERSION)
                .migration(DefaultRealmMigration(sessionPreferences))
                .build()
    }

    @Provides
    @Singleton
    fun provideRealmWrapper(
        realmConfiguration: RealmConfiguration
    ): RealmWrapper {
        return RealmWrapper(realmConfiguration = realmConfiguration)
    }
}
