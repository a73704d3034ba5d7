// Stand-in for androidx.compose.material3.tokens.FilledTonalButtonTokens under its build-specific name.
package a1;

public final class m_2 {
    private m_2() {
    }

    /** ContainerColor */
    public static final ColorSchemeKeyTokens a = ColorSchemeKeyTokens.SecondaryContainer;
    /** DisabledContainerColor */
    public static final ColorSchemeKeyTokens b = ColorSchemeKeyTokens.OnSurface;
    /** DisabledContainerOpacity */
    public static final float c = 0.12f;
    /** DisabledLabelTextColor */
    public static final ColorSchemeKeyTokens d = ColorSchemeKeyTokens.OnSurface;
    /** DisabledLabelTextOpacity */
    public static final float e = 0.38f;
    /** LabelTextColor */
    public static final ColorSchemeKeyTokens f = ColorSchemeKeyTokens.OnSecondaryContainer;
}
