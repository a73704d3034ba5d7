// Stand-in for androidx.compose.ui.semantics.AppendedSemanticsElement: a semantics block on a node. Its
// label (standin.compose.Labelled) is the content description, or the role, the block sets.
package z2;

import java.util.List;

public final class SemanticsElement implements r1.q_2, app.ui.modifier.Modifier, standin.compose.Labelled {
    public final boolean mergeDescendants;
    public final p9.c_2 properties;

    public SemanticsElement(boolean mergeDescendants, p9.c_2 properties) {
        this.mergeDescendants = mergeDescendants;
        this.properties = properties;
    }

    /** Runs the block into a fresh configuration. */
    public SemanticsConfiguration configuration() {
        SemanticsConfiguration configuration = new SemanticsConfiguration();
        configuration.isMergingSemanticsOfDescendants = mergeDescendants;
        properties.f(configuration);
        return configuration;
    }

    @Override
    public String label() {
        SemanticsConfiguration configuration = configuration();
        Object description = configuration.get(t_2.ContentDescription);
        if (description instanceof List<?> list && !list.isEmpty()) {
            return String.join(", ", list.stream().map(String::valueOf).toList());
        }
        Object state = configuration.get(t_2.StateDescription);
        if (state instanceof String text) {
            return text;
        }
        Object role = configuration.get(t_2.Role);
        return role == null ? null : role.toString();
    }
}
