// Stand-in for kotlinx.coroutines.Job under its build-specific name. The jobs the stand-in builders
// start are library jobs that also carry this name.
package aa;

public interface c1_2 extends kotlinx.coroutines.Job {
}
