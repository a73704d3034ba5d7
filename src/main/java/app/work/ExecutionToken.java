/*
 * Immutable wrapper around a single j6.j_2 work id.
 */
package app.work;

public final class ExecutionToken {

    public final j6.j_2 id;

    public ExecutionToken(j6.j_2 id) {
        this.id = id;
    }

}
