// Stand-ins for coil3.decode.ImageSource (p_2) and coil3.decode.DataSource (h_2) under their
// build-specific names (the real types, by alias).
package r6

typealias p_2 = coil3.decode.ImageSource
typealias h_2 = coil3.decode.DataSource
