// Stand-in for androidx.compose.foundation.gestures.Orientation under its real name: the same enum as v.l1_2.
package androidx.compose.foundation.gestures

typealias Orientation = v.l1_2
