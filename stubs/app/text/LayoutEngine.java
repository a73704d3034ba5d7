// Stand-in for the lazy layout prefetch scheduler under a renamed name: start runs the request's work;
// under the stand-in every item is composed already, so there is nothing to prefetch and the work is
// done at once.
package app.text;

public class LayoutEngine {
    public void start(TextSession session, TextArgs args, Object command, Object postContext) {
    }
}
