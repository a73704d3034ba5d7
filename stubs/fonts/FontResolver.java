// Stand-in for androidx.compose.ui.text.font.FontFamily.Resolver under a renamed name (see g3.e_2).
package fonts;

public class FontResolver extends g3.e_2 {
}
