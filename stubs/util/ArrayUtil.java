// Stand-in for an R8 static-helper class under a renamed name (app.util.ArrayUtil holds its kotlin
// helpers). Its Compose members (Surface, checkIcon, sp) are their owners' to add.
package util;

public class ArrayUtil extends app.util.ArrayUtil {
    protected ArrayUtil() {
    }
}
