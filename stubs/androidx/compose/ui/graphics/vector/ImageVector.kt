// Stand-in for androidx.compose.ui.graphics.vector.ImageVector (an e2.f_2) and its Builder and path DSL
// under the real names the Kotlin files use.
@file:JvmName("ImageVectorKt")

package androidx.compose.ui.graphics.vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp

typealias PathBuilder = e2.PathBuilder

class ImageVector internal constructor(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    paths: List<e2.f_2.VectorPath>,
) : e2.f_2(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, paths) {

    class Builder(
        name: String = "",
        defaultWidth: Dp,
        defaultHeight: Dp,
        viewportWidth: Float,
        viewportHeight: Float,
        tintColor: Long = y1.s_2.g,
        tintBlendMode: Int = 5,
        autoMirror: Boolean = false,
    ) {
        private val builder = object : e2.e_2(name, defaultWidth.value, defaultHeight.value, viewportWidth, viewportHeight,
            tintColor, tintBlendMode, autoMirror, 0) {
            override fun make(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
                              tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, paths: List<e2.f_2.VectorPath>): e2.f_2 =
                ImageVector(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, paths)
        }

        /**
         * Takes no name, stroke or alpha, unlike Compose's addPath, so the fillAlpha and
         * strokeAlpha given to the path helper are dropped.
         */
        fun addPath(pathData: List<e2.PathNode>, pathFillType: Int = e2.h0_2.a, fill: Brush? = null): Builder {
            e2.e_2.a(builder, pathData, pathFillType, fill)
            return this
        }

        fun build(): ImageVector = builder.b() as ImageVector
    }
}

/** path { ... }: adds the path the block draws. */
inline fun ImageVector.Builder.path(
    fill: Brush? = null,
    fillAlpha: Float = 1.0f,
    strokeAlpha: Float = 1.0f,
    pathFillType: Int = e2.h0_2.a,
    pathBuilder: PathBuilder.() -> Unit,
): ImageVector.Builder = addPath(PathBuilder().apply(pathBuilder).nodes, pathFillType, fill)
