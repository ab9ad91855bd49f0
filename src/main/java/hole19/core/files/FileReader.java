/*
 * Reads a file into a value of type T, located by either a File or a path string.
 */
package hole19.core.files;

public abstract interface FileReader<T extends java.lang.Object> {
    
    public abstract T readFile(@org.jetbrains.annotations.NotNull
    java.io.File file);
    
    public abstract T readFile(@org.jetbrains.annotations.NotNull
    java.lang.String filePath);
}
