// Stand-in for kotlinx.coroutines.Job under a renamed name.
package app.coroutines;

public interface CoroutineJob extends aa.c1_2 {
}
