// Stand-in for the exception kotlin's error() helpers raise, under a renamed name: an
// IllegalStateException kept as the failure of an operation.
package errors;

/**
 * Has no message, unlike the IllegalStateException that Kotlin's error() raises with the message
 * it is given.
 */
public final class ErrorDetail extends IllegalStateException {
    public ErrorDetail() {
    }
}
