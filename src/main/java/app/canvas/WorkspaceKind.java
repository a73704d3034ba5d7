/*
 * Two workspace kinds: a plain workspace or an account.
 */
package app.canvas;

public enum WorkspaceKind {
    Workspace,
    Account;
}
