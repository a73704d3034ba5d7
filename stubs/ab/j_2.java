// Stand-in for okio's ResourceFileSystem (the class-path file system) under its build-specific name, with
// the fields the code reads: h the class loader it lists, i_2 the file system its directory roots live
// on, k the root path "/".
package ab;

public final class j_2 {
    public static final okio.Path k = okio.Path.get("/");

    public final ClassLoader h;
    public final okio.FileSystem i_2;

    public j_2(ClassLoader classLoader, okio.FileSystem systemFileSystem) {
        this.h = classLoader;
        this.i_2 = systemFileSystem;
    }
}
