// Stand-in for material-icons-extended's Icons.Filled.NoteAdd: the named icon of the Compose stand-in.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons

val Icons.Filled.NoteAdd: e2.f_2
    get() = standin.widgets.Icons.named("Filled.NoteAdd")
