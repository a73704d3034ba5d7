// Stand-in for androidx.compose.foundation.layout.PaddingValues under its build-specific name (dp).
package z;

public interface v0 {
    float calculateLeftPadding(o3.m_2 layoutDirection);

    float calculateTopPadding();

    float calculateRightPadding(o3.m_2 layoutDirection);

    float calculateBottomPadding();
}
