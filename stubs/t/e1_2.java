// Stand-in for androidx.compose.foundation.MutatePriority under its build-specific name.
package t;

public enum e1_2 {
    Default,
    UserInput,
    PreventUserInput
}
