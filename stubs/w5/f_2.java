// Stand-in for androidx.webkit.JavaScriptReplyProxy under its build-specific name: replies to the
// page object that posted a message.
package w5;

public abstract class f_2 {
    public abstract void postMessage(String message);
}
