// Stand-in for androidx.compose.runtime.Composable (the Compose stand-in): the marker of composable
// functions and function types; without the Compose compiler it changes nothing.
package androidx.compose.runtime

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.TYPE,
    AnnotationTarget.TYPE_PARAMETER,
    AnnotationTarget.PROPERTY_GETTER,
)
annotation class Composable
