/*
 * Fills a lazy list with one chat row per item in the current filter, keyed by item id, and adds
 * an empty-state placeholder once loading has finished with nothing to show. Each row's click
 * passes its item to the list callback, retries run the shared retry callback, and both boolean
 * states are handed to every row.
 */
package app.canvas

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.item
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState

class ComposeBlockFunction(
  private val sourceState: MutableState<CanvasFilter>,
  private val listState: (CanvasItem) -> Unit,
  private val scope: () -> Unit,
  private val itemsState: MutableState<Boolean>,
  private val isEmptyState: MutableState<Boolean>,
  private val loadingState: MutableState<Boolean>,
) : Function1<LazyListScope, Unit> {
  override fun invoke(lazyListScope: LazyListScope) {
    // Keying by id keeps each row's state with its item when the list changes; the lazy list
    // throws on duplicate keys, so ids must be unique.
    lazyListScope.items(sourceState.value.items, key = { it.id }) { item ->
      CanvasForegroundChatItem(
        item = item,
        onClick = { listState(item) },
        onRetry = scope,
        itemsState = itemsState,
        isEmptyState = isEmptyState,
      )
    }
    // The placeholder only appears once loading has finished without any items.
    if (!loadingState.value && sourceState.value.items.isEmpty()) {
      lazyListScope.item { EmptyCanvasPlaceholder() }
    }
  }
}
