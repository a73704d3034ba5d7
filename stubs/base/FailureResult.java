// Stand-in for kotlin.Result.Failure under a renamed name: the failed outcomes (a9.k_2) carry it.
package base;

public interface FailureResult {
}
