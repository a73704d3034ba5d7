/*
 * Produces one value tied to a CanvasEditorActivity each time invoke runs, with the branch fixed
 * by the kind given to the constructor. The branches return a ShapeClassifier, show a retry error,
 * return the editor URL, return the shared image files or return the colour set for the stored
 * theme. Each branch reads the activity afresh, so nothing is cached here and repeated calls redo
 * the work.
 */
package app.canvas;

import android.content.SharedPreferences;

import com.dalreto.canvas.CanvasEditorActivity;

import java.io.File;
import java.util.ArrayList;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Lazily computed value for {@link CanvasEditorActivity}, selected by {@link #kind}.
 */
public final class EditorQuery implements p9.Function0 {
    /**
     * Values 0 to 4 pick a case; any other value, negative ones included, falls through to the
     * theme colour default.
     */
    public final int kind;
    public final CanvasEditorActivity activity;

    public EditorQuery(CanvasEditorActivity canvasEditorActivity, int i) {
        this.kind = i;
        this.activity = canvasEditorActivity;
    }

    @Override
    public final Object invoke() {
        try {
            boolean z = false;
            CanvasEditorActivity canvasEditorActivity = this.activity;
            switch (this.kind) {
                // The cast fails with ClassCastException if messageChannel holds anything other
                // than a ShapeClassifier.
                case 0:
                    return (ShapeClassifier) canvasEditorActivity.messageChannel.getValue();
                case 1:
                    canvasEditorActivity.showError("画布仍在加载，请检查网络后点按重试");
                    return Unit.INSTANCE;
                // Reads the editor_url extra that EditorTask kind 1 puts on the launching intent,
                // or falls back to the site root when the extra is absent.
                case 2: {
                    String stringExtra = canvasEditorActivity.getIntent().getStringExtra("editor_url");
                    return stringExtra == null ? "https://app.canvas.example" : stringExtra;
                }
                case 3: {
                    File file = new File(canvasEditorActivity.getCacheDir(), "shared-in");
                    // The trailing separator makes the prefix test match only entries inside the
                    // directory: with shared-in at /cache/shared-in, /cache/shared-in/a.png passes
                    // while /cache/shared-inbox/a.png does not.
                    String strJoinPath = file.getCanonicalPath() + File.separator;
                    Iterable stringArrayListExtra = canvasEditorActivity.getIntent().getStringArrayListExtra("shared_images");
                    if (stringArrayListExtra == null) {
                        stringArrayListExtra = b9.u_2.f;
                    }
                    ArrayList arrayList = new ArrayList(b9.o_2.Y(stringArrayListExtra));
                    for (String path : (Iterable<String>) stringArrayListExtra) {
                        arrayList.add(new File(path));
                    }
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj : arrayList) {
                        File file2 = (File) obj;
                        // Canonical paths resolve .. segments and symbolic links first, so
                        // shared-in/../x.png is judged by where it really points; an IOException
                        // from this call leaves invoke.
                        String canonicalPath = file2.getCanonicalPath();
                        // Only regular files inside the shared-in cache directory are accepted.
                        if (StringsKt.startsWith(canonicalPath, strJoinPath, false) && file2.isFile()) {
                            arrayList2.add(obj);
                        }
                    }
                    ItemList itemList = new ItemList();
                    itemList.items = arrayList2;
                    return itemList;
                }
                case 4: {
                    Object created;
                    try {
                        created = new ShapeClassifier(canvasEditorActivity);
                    } catch (Throwable e) {
                        created = ua.g_2.m(e);
                    }
                    // Any Throwable from the constructor is caught and given to ua.g_2.m; when
                    // that result is an a9.k_2 instance the branch returns null, otherwise the new
                    // classifier.
                    return (ShapeClassifier) (created instanceof a9.k_2 ? null : created);
                }
                default: {
                    SharedPreferences sharedPreferences = canvasEditorActivity.getSharedPreferences("canvas_companion_appearance", 0);
                    Object themeResult;
                    try {
                        String themeName = sharedPreferences.getString("theme_preset", "SYSTEM");
                        // A missing key reads as SYSTEM; a name matching no CanvasTheme constant,
                        // or a null turned into the empty string, makes valueOf throw.
                        themeResult = CanvasTheme.valueOf(themeName == null ? "" : themeName);
                    } catch (Throwable e) {
                        themeResult = ua.g_2.m(e);
                    }
                    CanvasTheme canvasTheme2 = (CanvasTheme) (themeResult instanceof a9.k_2 ? CanvasTheme.SYSTEM : themeResult);
                    b1.d3_2 fontFamily = AppThemeLocal.defaultFont;
                    // uiMode masked with 48 (UI_MODE_NIGHT_MASK) equals 32 (UI_MODE_NIGHT_YES)
                    // only in night mode, which selects the dark colours.
                    if ((canvasEditorActivity.getResources().getConfiguration().uiMode & 48) == 32) {
                        z = true;
                    }
                    return AppThemeLocal.resolveColors(canvasTheme2, z);
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions (such as IOException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
