/*
 * Hosts the native canvas screen. It starts the DocumentSession once per view model, connects four
 * system pickers to image import, document creation, export and opening, and renders
 * NativeCanvasRenderer with Compose state for import progress and errors. A PNG import runs in
 * lifecycleScope under a token from beginImageImport. handleImportResult drops any result whose
 * token no longer matches importSessionToken, and onDestroy releases the import guard and cancels
 * the job.
 */
package com.dalreto.canvas

import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.canvas.DocumentSession
import app.canvas.NativeCanvasRenderer
import app.canvas.NativeCanvasView
import app.canvas.copy
import g.a_2
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NativeCanvasActivity : ComponentActivity() {
  companion object {
    @JvmStatic
    fun setBooleanState(state: MutableState<Boolean>, value: Boolean): Unit {
      state.value = value
    }

    /**
     * Sentinel for no saved export token. A restored value equal to it is treated as absent.
     */
    const val NO_TOKEN: Int = 0
  }

  val viewModel: DocumentSession by viewModels()
  @JvmField var canvasSession: NativeCanvasView? = null
  @JvmField var importExportToken: Long? = null
  @JvmField var importSessionToken: Long? = null
  @JvmField var importJob: Job? = null
  @JvmField val importingState = mutableStateOf(false)
  @JvmField val importErrorState = mutableStateOf<String?>(null)
  @JvmField val mainHandler = Handler(Looper.getMainLooper())

  val imagePickerLauncher =
    registerForActivityResult(a_2(1)) { uri ->
      if (uri == null) return@registerForActivityResult
      // A later pick replaces importSessionToken, so the result of an earlier, still-running job
      // is ignored in handleImportResult.
      val exportToken = viewModel.beginImageImport()
      importSessionToken = exportToken
      importingState.value = true
      importErrorState.value = null
      importJob =
        lifecycleScope.launch {
          handleImportResult(exportToken, viewModel.importPng(uri, exportToken))
        }
    }

  val documentCreateLauncher =
    registerForActivityResult(a_2(0)) { uri ->
      if (uri == null) return@registerForActivityResult
      viewModel.createAndOpen(uri)
    }

  val documentOpenLauncher =
    registerForActivityResult(a_2(0)) { uri ->
      if (uri == null) return@registerForActivityResult
      // The pending export token is passed on and cleared in the same expression, so it is used at
      // most once. document.value must be non-null here.
      viewModel.requestExport(uri, viewModel.document.value!!.identity, importExportToken.also { importExportToken = null })
    }

  val exportFileLauncher =
    registerForActivityResult(a_2(1)) { uri ->
      if (uri == null) return@registerForActivityResult
      viewModel.openDocument(uri)
    }

  protected override fun onCreate(
    savedInstanceState: Bundle?,
  ) {
    super.onCreate(savedInstanceState)
    // Bundle.getLong returns 0 for a missing key, which equals NO_TOKEN and so restores null.
    importExportToken =
      savedInstanceState?.getLong("native_import_export_token")?.takeIf { pathKey -> pathKey != NO_TOKEN.toLong() }
    val launchToken = intent.getStringExtra("native_session_token")
    // Removing the extra stops a later read of this intent from seeing the token again.
    intent.removeExtra("native_session_token")
    val session = viewModel
    val projectId = intent.getStringExtra("native_project") ?: "local"
    val accountId = intent.getStringExtra("native_account_id") ?: "local"
    // Starts the document session only once per view model
    if (!session.sessionStarted) {
      session.sessionStarted = true
      session.uiState.update { state ->
        (state as app.canvas.EditorUiState).copy(
          isCloudSession = projectId != "local" && launchToken != null && !launchToken.isBlank()
        )
      }
      val repository =
        session.repositoryFactory(session.getApplication<Application>(), accountId, launchToken, projectId)
      session.viewModelScope.launch {
        session.openRepository(repository, projectId)
      }
    }
    setContent { NativeCanvasRenderer(viewModel, importingState, importErrorState, importJob, canvasSession) }
  }

  override fun onDestroy() {
    importSessionToken?.let { sessionToken ->
      (viewModel.importGuard.activeToken as AtomicLong).compareAndSet(sessionToken, 0L)
    }
    importSessionToken = null
    importJob?.cancel()
    importJob = null
    super.onDestroy()
  }

  protected override fun onPause() {
    // The session token is marked active on pause and inactive on resume. The canvas view is
    // suspended during the same span.
    viewModel.sessionToken(active = true)
    canvasSession?.setSuspended(true)
    super.onPause()
  }

  protected override fun onResume() {
    super.onResume()
    viewModel.sessionToken(active = false)
    canvasSession?.setSuspended(false)
  }

  protected override fun onSaveInstanceState(outState: Bundle) {
    importExportToken?.let { token -> outState.putLong("native_import_export_token", token) }
    super.onSaveInstanceState(outState)
  }

  @JvmName("onImportResult")
  fun handleImportResult(
    token: Long,
    result: Result<String>,
  ) {
    // A result that arrives after destruction, or whose token is no longer current, is dropped
    // without touching any state.
    if (isDestroyed) return
    if (importSessionToken != token) return
    importSessionToken = null
    importingState.value = false
    importJob = null
    result.onFailure { error ->
      val reason = error.message?.substringBefore(':')
      val message =
        when (reason) {
          "IMAGE_ENCODED_LIMIT" -> "图片超过 32 MiB，请选择较小的 PNG 文件。"
          "IMAGE_IMPORT_SURFACE_UNAVAILABLE" -> "画布预览尚未就绪，请稍后重新选择图片。"
          "IMAGE_IMPORT_CANCELED" -> "文档已变化或操作已取消，请重新选择图片。"
          "IMAGE_IMPORT_STALE" -> "文档已变化或操作已取消，请重新选择图片。"
          else -> "未能插入 PNG 图片，当前文档已保留。请检查文件后重试。"
        }
      importErrorState.value = message
    }
  }
}
