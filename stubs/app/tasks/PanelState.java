// Stand-in for a Compose foundation text-field state under its renamed name (app.tasks.PanelState):
// only ImportCoroutine step 0 names it, and no caller builds that step, so it carries no members.
package app.tasks;

public class PanelState {
}
