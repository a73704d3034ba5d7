// Stand-in for okhttp3.Route as the code reaches it through a connection's field (a delegate): a is its
// address.
package ja;

public final class Route {
    public final okhttp3.Route route;
    public final a_2 a;

    public Route(okhttp3.Route route) {
        this.route = route;
        this.a = new a_2(route.address());
    }
}
