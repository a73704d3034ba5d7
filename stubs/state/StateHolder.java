// Stand-in for a Compose foundation text-field state under its renamed name (state.StateHolder):
// only ImportCoroutine step 0 names it, and no caller builds that step, so it carries no members.
package state;

public class StateHolder {
}
