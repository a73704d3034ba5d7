// Stand-in for androidx.compose.material3.tokens.TypographyKeyTokens under its build-specific name:
// which style of the Typography a token names.
package a1;

public enum c0_2 {
    DisplayLarge, DisplayMedium, DisplaySmall, HeadlineLarge, HeadlineMedium, HeadlineSmall, TitleLarge,
    TitleMedium, TitleSmall, BodyLarge, BodyMedium, BodySmall, LabelLarge, LabelMedium, LabelSmall;

    /** The style of typography this token names. */
    public c3.n0_2 of(y0.d7_2 typography) {
        return typography.styles()[ordinal()];
    }
}
