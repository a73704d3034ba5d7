// Stand-in for foundation's text-field selection gesture session (what pointer input reports drags to)
// under its build-specific name.
package s0;

public class s0_2 {
    public long start;
    public long current;
}
