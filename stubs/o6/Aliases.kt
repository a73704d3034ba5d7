// Stand-in for coil3.ImageLoader under its build-specific name (the real interface, by alias).
package o6

typealias l_2 = coil3.ImageLoader
