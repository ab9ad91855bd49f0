/*
 * Writes a typed value or a raw byte array to a path, or deletes the file at a path; both writes
 * return a nullable String and deletion returns a boolean.
 */
package hole19.core.files;

public abstract interface FileWriter<T extends java.lang.Object> {
    
    @org.jetbrains.annotations.Nullable
    public abstract java.lang.String writeContentToFile(T content, @org.jetbrains.annotations.NotNull
    java.lang.String filePath);
    
    @org.jetbrains.annotations.Nullable
    public abstract java.lang.String writeByteArrayToFile(@org.jetbrains.annotations.NotNull
    byte[] array, @org.jetbrains.annotations.NotNull
    java.lang.String filePath);
    
    public abstract boolean deleteFile(@org.jetbrains.annotations.NotNull
    java.lang.String filePath);
}
