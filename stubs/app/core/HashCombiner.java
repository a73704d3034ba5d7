// Stand-in for the R8-outlined hashCode/toString steps under a renamed name (app.util.HashCombiner holds them).
package app.core;

public class HashCombiner extends app.util.HashCombiner {
    protected HashCombiner() {
    }
}
