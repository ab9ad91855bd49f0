/*
 * Builds NotesRepository instances for Dagger from two providers. create() stores them, and each
 * get() resolves both and passes them to newInstance(), which calls the constructor. No instance
 * is cached, so each get() returns a new repository.
 */
package com.dramebex.hole19.data.repository;

import com.dramebex.hole19.data.database.realm.rounds.datasource.NotesDataSource;
import com.dramebex.hole19.data.network.apis.UserAPIV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotesRepository_Factory implements Factory<NotesRepository> {
  private final Provider<NotesDataSource> notesDataSourceProvider;

  private final Provider<UserAPIV2> userAPIV2Provider;

  private NotesRepository_Factory(Provider<NotesDataSource> notesDataSourceProvider,
      Provider<UserAPIV2> userAPIV2Provider) {
    this.notesDataSourceProvider = notesDataSourceProvider;
    this.userAPIV2Provider = userAPIV2Provider;
  }

  @Override
  public NotesRepository get() {
    // notesDataSourceProvider is called before userAPIV2Provider. If the first throws, the second
    // is never called and nothing is built.
    return newInstance(notesDataSourceProvider.get(), userAPIV2Provider.get());
  }

  public static NotesRepository_Factory create(
      Provider<NotesDataSource> notesDataSourceProvider, Provider<UserAPIV2> userAPIV2Provider) {
    return new NotesRepository_Factory(notesDataSourceProvider, userAPIV2Provider);
  }

  // Constructs directly from resolved values, skipping both providers.
  public static NotesRepository newInstance(NotesDataSource notesDataSource, UserAPIV2 userAPIV2) {
    return new NotesRepository(notesDataSource, userAPIV2);
  }
}
