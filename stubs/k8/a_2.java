// Stand-in for com.google.common.util.concurrent.ListenableFuture under its build-specific name.
package k8;

import com.google.common.util.concurrent.ListenableFuture;

public interface a_2 extends ListenableFuture<Object> {
}
