/*
 * An immutable holder whose values are set once in the constructor; neither the state string nor
 * the interval is checked, so any value is kept as given.
 */
package login;

/**
 * One answer of the login status call: the request's state on the server (pending, approved,
 * claimed or expired) and how long to wait before asking again.
 */
public final class LoginStatus {
    public final String state;
    public final long pollIntervalMillis;

    public LoginStatus(String state, long pollIntervalMillis) {
        this.state = state;
        this.pollIntervalMillis = pollIntervalMillis;
    }
}
