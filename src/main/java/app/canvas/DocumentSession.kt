package app.canvas

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** The native canvas's document session (also named CanvasSession and NativeEditorSession). */
class DocumentSession(application: Application) : AndroidViewModel(application) {
  companion object
}
