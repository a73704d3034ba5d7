/*
 * Maps the names used by the HTML host teardown onto the members of HtmlSessionView, LoadingView,
 * EditorUiState and HtmlHostState. Each accessor reads or writes its member directly and holds no
 * state of its own. withPhase turns the parity of phase into advanceEpoch's first flag: phase 2
 * passes true and phase 3 passes false.
 */
package app.canvas

// The HTML host's teardown (MultiActionLambda kind 4, run when the HtmlSessionView is released)
// reads the view, its LoadingView host and the html state under these names; each is the member
// named beside it.

/** A slot's web view as the teardown names it: the LoadingView's MountState. */
typealias PlatformWebView = MountState

/** The state's HTML host under the panel's name. */
object HtmlPanelState {
  /** advance$default: the next epoch; an even phase hides the surface. */
  fun withPhase(state: HtmlHostState, phase: Int): HtmlHostState = state.advanceEpoch(phase and 1 == 0, false)
}

/**
 * Returns the view's loadingView member itself, so the teardown acts on the live LoadingView.
 */
val HtmlSessionView.hostView: LoadingView get() = loadingView

var HtmlSessionView.closed: Boolean
  get() = detached
  set(value) {
    // Writing closed writes detached, so the two names can never disagree.
    detached = value
  }

/**
 * The session is the view's model member.
 */
val HtmlSessionView.session: DocumentSession get() = model

val EditorUiState.htmlPanel: HtmlHostState get() = html

/** The state with only its HTML host replaced. */
fun EditorUiState.copy(htmlPanel: HtmlHostState): EditorUiState = copy(html = htmlPanel)

/**
 * Returns hostId, which may be null.
 */
val HtmlHostState.id: String? get() = hostId

/** The host with only its id replaced. */
fun HtmlHostState.copy(id: String?): HtmlHostState = HtmlHostState.`copy$default`(
  this, id, 0L, false, null, null, false, false, null, 0, 0, null, null, null, 8190,
)

/**
 * Returns the live slot map, in insertion order, so changes made through it change the
 * LoadingView.
 */
val LoadingView.webViews: java.util.LinkedHashMap<String, MountState> get() = slots

/**
 * pageListener, messageListener and errorListener all read and write the one listener field, so
 * setting any of them changes what the other two return.
 */
var LoadingView.pageListener: p9.g_2?
  get() = listener
  set(value) {
    listener = value
  }

var LoadingView.messageListener: p9.g_2?
  get() = listener
  set(value) {
    listener = value
  }

var LoadingView.errorListener: p9.g_2?
  get() = listener
  set(value) {
    listener = value
  }

/**
 * Passes alreadyStopped through unchanged to destroySlot.
 */
fun LoadingView.destroyWebView(webView: MountState, alreadyStopped: Boolean) = destroySlot(webView, alreadyStopped)

/** The failed creations waiting by slot id. */
val LoadingView.pendingCalls: java.util.HashMap<String, a9.i<*, *>> get() = errors

/**
 * Typed Any because it forwards the renderOrder member as it stands.
 */
var LoadingView.registeredChannels: Any
  get() = renderOrder
  set(value) {
    renderOrder = value
  }
