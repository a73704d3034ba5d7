// Stand-in under a renamed name for the text input session's edit processor (j6.l_2, EditBuffer), as
// CapturedLambda kind 1 hands it to the edit-command callback.
package app.work.compat;

public class WorkItem extends j6.l_2 {
}
