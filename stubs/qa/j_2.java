// Stand-in for a block run on the calling thread (runInterruptible's block), under its build-specific
// name: a() runs it and gives its result.
package qa;

public interface j_2 {
    Object a();
}
