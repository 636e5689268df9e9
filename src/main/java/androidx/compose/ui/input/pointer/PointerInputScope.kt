package androidx.compose.ui.input.pointer

import unnamed.Density

/**
 * The receiver of a pointer-input block: the density of the node it runs in.
 */
interface PointerInputScope : Density
