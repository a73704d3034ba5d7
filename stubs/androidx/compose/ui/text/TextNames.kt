// Stand-in for androidx.compose.ui.text.TextRange under its real name: the same class as c3.m0_2.
package androidx.compose.ui.text

typealias TextRange = c3.m0_2
