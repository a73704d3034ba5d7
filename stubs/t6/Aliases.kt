// Stand-in for coil3.fetch.SourceFetchResult under its build-specific name (the real class, by alias).
package t6

typealias j_2 = coil3.fetch.SourceFetchResult
