package app.ui.graphics

/** The priority a piece of input handling runs at: t.e1_2 (foundation's MutatePriority) under another name. */
typealias InputMode = t.e1_2
