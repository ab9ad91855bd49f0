/*
 * Mirrors the write and delete operations of FileWriter as Kotlin suspend functions, so callers
 * await the file work inside a coroutine.
 */
package hole19.core.files;

public abstract interface FileWriterAsync<T extends java.lang.Object> {
    
    /**
     * The Continuation receives the eventual nullable String, and the returned Object is either
     * that result or the coroutine suspension marker.
     */
    @org.jetbrains.annotations.Nullable
    public abstract java.lang.Object writeContentToFileAsync(T content, @org.jetbrains.annotations.NotNull
    java.lang.String filePath, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super java.lang.String> $completion);
    
    @org.jetbrains.annotations.Nullable
    public abstract java.lang.Object writeByteArrayToFileAsync(@org.jetbrains.annotations.NotNull
    byte[] array, @org.jetbrains.annotations.NotNull
    java.lang.String filePath, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super java.lang.String> $completion);
    
    @org.jetbrains.annotations.Nullable
    public abstract java.lang.Object deleteFileAsync(@org.jetbrains.annotations.NotNull
    java.lang.String filePath, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super java.lang.Boolean> $completion);
}
