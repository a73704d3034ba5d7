// Stand-in for a Compose foundation text-field controller under its renamed name
// (widgets.LayoutController): only ImportCoroutine step 0 names it, and no caller builds that
// step, so it carries no members.
package widgets;

public class LayoutController {
}
