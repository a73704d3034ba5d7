// Stand-in for androidx.compose.material3.CheckboxColors under a renamed name.
package app.material;

public class CheckControlColors {
}
