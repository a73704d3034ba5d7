// Stand-in for androidx.compose.foundation.lazy (LazyListScope, LazyItemScope, items(), item()) under
// the real names the Kotlin files use: the same classes as b0.h_2 and b0.c_2. The item content runs in
// the composition with the composer composing it (b1.l0_2.current()).
package androidx.compose.foundation.lazy

typealias LazyListScope = b0.h_2
typealias LazyItemScope = b0.c_2

/** items(items, key, contentType, itemContent): one item for each element of items. */
fun <T> LazyListScope.items(
    items: List<T>,
    key: ((item: T) -> Any)? = null,
    contentType: (item: T) -> Any? = { null },
    itemContent: LazyItemScope.(item: T) -> Unit,
) {
    items(
        items.size,
        if (key == null) null else { index: Int -> key(items[index]) },
        { index: Int -> contentType(items[index]) },
        { scope: Any?, index: Int, _: Any?, _: Int -> (scope as LazyItemScope).itemContent(items[index]) },
    )
}

/** item(key, contentType, content): one item. */
fun LazyListScope.item(key: Any? = null, contentType: Any? = null, content: LazyItemScope.() -> Unit) {
    items(
        1,
        if (key == null) null else { _: Int -> key },
        { _: Int -> contentType },
        { scope: Any?, _: Int, _: Any?, _: Int -> (scope as LazyItemScope).content() },
    )
}
