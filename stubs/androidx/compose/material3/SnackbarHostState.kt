// Stand-in for androidx.compose.material3.SnackbarHostState: the same class as y0.d6_2.
package androidx.compose.material3

typealias SnackbarHostState = y0.d6_2
