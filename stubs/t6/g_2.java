// Stand-in for coil3.fetch.Fetcher.Factory under its build-specific name (a subtype of the real one).
package t6;

public interface g_2<T> extends coil3.fetch.Fetcher.Factory<T> {
}
