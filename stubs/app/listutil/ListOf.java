// Stand-in for kotlin.collections helpers under a renamed name (lists.ListOf holds them).
package app.listutil;

public class ListOf extends lists.ListOf {
    protected ListOf() {
    }
}
