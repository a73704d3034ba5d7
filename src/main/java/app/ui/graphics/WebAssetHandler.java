/*
 * Bundles several handlers around one untyped target that each method casts to the type it
 * expects. a() serves assets from the activity behind a nested WebAssetHandler, b() tries security
 * providers in order against a y8.k_2, getSize and showAt work on a Magnifier, e() turns a
 * permission map into grant codes for a v4.y_2, and setNoCache writes into a LinkedHashMap. Only
 * guessMimeType is static and needs no target; a() uses it to type each response.
 */
package app.ui.graphics;

import android.content.res.AssetManager;
import android.util.Log;
import android.webkit.WebResourceResponse;
import android.widget.Magnifier;

import com.dalreto.canvas.CanvasEditorActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import kotlin.jvm.internal.Intrinsics;

public class WebAssetHandler implements f.b_2, v5.a_2, y8.h_2 {
    public Object target;

    /**
     * Leaves target null, so the methods that cast and dereference it fail until it is assigned.
     */
    public WebAssetHandler() {
    }

    public WebAssetHandler(Object target) {
        this.target = target;
    }

    // Возвращает MIME-тип по имени файла, используя стандартный API и вывод в качестве запасного варианта
    public static String guessMimeType(String fileName) {
        String mimeType = null;

        if (fileName != null) {
            // The platform table is consulted first; the extension switch only runs when it
            // returns null, so its entries never override a platform answer.
            mimeType = URLConnection.guessContentTypeFromName(fileName);

            if (mimeType == null) {
                // The extension is whatever follows the last dot, so "app.min.js" gives "js" and
                // "pack.tar.gz" gives "gz"; a trailing dot gives an empty extension.
                int dot = fileName.lastIndexOf('.');

                if (dot != -1) {
                    String ext = fileName.substring(dot + 1).toLowerCase();

                    switch (ext) {
                        case "css":
                            mimeType = "text/css";
                            break;

                        case "js":
                        case "mjs":
                            mimeType = "text/javascript";
                            break;

                        case "json":
                            mimeType = "application/json";
                            break;

                        case "html":
                        case "htm":
                        case "shtm":
                        case "shtml":
                        case "ehtml":
                            mimeType = "text/html";
                            break;

                        case "pjp":
                        case "pjpeg":
                        case "jfif":
                        case "jpeg":
                        case "jpg":
                            mimeType = "image/jpeg";
                            break;

                        case "svg":
                        case "svgz":
                            mimeType = "image/svg+xml";
                            break;

                        case "png":
                            mimeType = "image/png";
                            break;

                        case "gif":
                            mimeType = "image/gif";
                            break;

                        case "apng":
                            mimeType = "image/apng";
                            break;

                        case "webp":
                            mimeType = "image/webp";
                            break;

                        case "bmp":
                            mimeType = "image/bmp";
                            break;

                        case "ico":
                            mimeType = "image/x-icon";
                            break;

                        case "tif":
                        case "tiff":
                            mimeType = "image/tiff";
                            break;

                        case "gz":
                        case "tgz":
                            mimeType = "application/gzip";
                            break;

                        case "wasm":
                            mimeType = "application/wasm";
                            break;

                        case "mht":
                        case "mhtml":
                            mimeType = "multipart/related";
                            break;

                        case "xml":
                            mimeType = "text/xml";
                            break;

                        case "xhtml":
                        case "xhtm":
                        case "xht":
                            mimeType = "application/xhtml+xml";
                            break;

                        case "mp4":
                        case "m4v":
                            mimeType = "video/mp4";
                            break;

                        case "webm":
                            mimeType = "video/webm";
                            break;

                        case "ogv":
                        case "ogm":
                            mimeType = "video/ogg";
                            break;

                        case "mpeg":
                        case "mpg":
                            mimeType = "video/mpeg";
                            break;

                        case "mp3":
                            mimeType = "audio/mpeg";
                            break;

                        case "opus":
                        case "ogg":
                        case "oga":
                            mimeType = "audio/ogg";
                            break;

                        case "wav":
                            mimeType = "audio/wav";
                            break;

                        case "m4a":
                            mimeType = "audio/x-m4a";
                            break;

                        case "flac":
                            mimeType = "audio/flac";
                            break;

                        case "woff":
                            mimeType = "application/font-woff";
                            break;

                        case "pdf":
                            mimeType = "application/pdf";
                            break;

                        case "zip":
                            mimeType = "application/zip";
                            break;
                    }
                }
            }
        }

        // Null names, names without a dot and extensions absent from both sources all fall back to
        // text/plain, so the result is never null.
        if (mimeType == null) {
            return "text/plain";
        }

        return mimeType;
    }

    // Загружает ресурс asset по заданному пути
    // rawPath — исходный путь запроса (может быть с ведущим '/')
    @Override
    public WebResourceResponse a(String rawPath) {
        try {
            // The target here is another WebAssetHandler whose own target must be the
            // CanvasEditorActivity that supplies the AssetManager.
            WebAssetHandler handler = (WebAssetHandler) this.target;
            String path = rawPath;

            // Drops one leading slash so "/index.html" opens "index.html"; a bare "/" is kept
            // because its length is 1, and a null rawPath throws NullPointerException outside the
            // catch.
            if (path.length() > 1 && path.charAt(0) == '/') {
                path = path.substring(1);
            }

            AssetManager assets = ((CanvasEditorActivity) handler.target).getAssets();
            InputStream inputStream = assets.open(path, AssetManager.ACCESS_STREAMING);

            // Assets ending in .svgz are gzip-compressed, so the response carries decompressed
            // bytes; the GZIPInputStream constructor reads the header and fails here on a corrupt
            // file.
            if (path.endsWith(".svgz")) {
                inputStream = new GZIPInputStream(inputStream);
            }

            String mimeType = guessMimeType(rawPath);

            return new WebResourceResponse(mimeType, null, inputStream);
        } catch (IOException e) {
            // A missing asset or bad gzip header arrives here as an IOException, and the caller
            // gets a response whose type, encoding and stream are all null.
            Log.e("WebViewAssetLoader", "Error opening asset path: " + rawPath, e);
            return new WebResourceResponse(null, null, null);
        }
    }

    // Перебирает Provider-ы GmsCore_OpenSSL, AndroidOpenSSL и Conscrypt по порядку и возвращает первый успешный результат.
    // Возбуждает GeneralSecurityException, если не удалось найти Provider
    @Override
    public Object b(String transformation) throws GeneralSecurityException {
        Object cipher;

        Provider[] providerArray = {
                Security.getProvider("GmsCore_OpenSSL"),
                Security.getProvider("AndroidOpenSSL"),
                Security.getProvider("Conscrypt")};

        ArrayList<Object> providers = new ArrayList<Object>(providerArray.length);

        // Security.getProvider returns null for a provider that is not installed; such entries are
        // dropped while the rest keep the listed preference order.
        for (Provider candidate : providerArray) {
            if (candidate != null) {
                providers.add(candidate);
            }
        }
        Exception lastError = null;
        for (Object cObj : providers) {
            Provider provider = (Provider) cObj;
            try {
                // The first provider for which d returns without throwing supplies the result; any
                // Exception, not only security ones, moves on to the next provider.
                cipher = ((y8.k_2) this.target).d(transformation, provider);
                return cipher;
            } catch (Exception e) {
                // Only the first failure is kept, so the cause points at the most preferred
                // provider's error.
                if (lastError == null) {
                    lastError = e;
                }
            }
        }
        // Reached when all installed providers failed, or with a null cause when none of the three
        // is installed.
        throw new GeneralSecurityException("No good Provider found.", lastError);
    }

    public long getSize() {
        // Width goes into the high 32 bits and height into the low 32; the mask stops the height
        // from sign-extending over the width, so 200 by 100 gives (200L << 32) | 100.
        return (((long) ((Magnifier) this.target).getWidth()) << 32) | (4294967295L & ((long) ((Magnifier) this.target).getHeight()));
    }

    @Override
    public void e(Object result) {
        Map<String, Boolean> map = (Map<String, Boolean>) result;
        v4.y_2 fragmentManager = (v4.y_2) this.target;

        // keySet and values iterate one map in the same order, so each index pairs a permission
        // with its grant; {a=true, b=false} gives [0, -1].
        String[] permissions = map.keySet().toArray(new String[0]);
        ArrayList grants = new ArrayList(map.values());
        int[] grantResults = new int[grants.size()];
        for (int i = 0; i < grants.size(); i++) {
            grantResults[i] = ((Boolean) grants.get(i)).booleanValue() ? 0 : -1;
        }
        // pollFirst removes the head of C; when it yields null, a warning is logged and the method
        // returns without looking up any fragment.
        v4.v_2 request = (v4.v_2) fragmentManager.C.pollFirst();
        if (request == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        String fragmentKey = request.f;
        // The request's f key is looked up through c.v; an unknown key only logs a warning and the
        // method then returns normally.
        if (fragmentManager.c.v(fragmentKey) == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + fragmentKey);
        }
    }

    public void setNoCache(String s) {
        Map map = (LinkedHashMap) this.target;

        Locale locale = Locale.ROOT;
        String lowerCase = "Cache-Control".toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // put replaces any value already stored under the Locale.ROOT lower-cased name
        // "cache-control", so only the latest s, wrapped by bb.b_2.F, remains.
        map.put(lowerCase, bb.b_2.F(new String[]{s}));
    }

    /**
     * Reads x from the high 32 bits of j and y from the low 32, each reinterpreted with
     * Float.intBitsToFloat, and shows the magnifier there.
     */
    public void showAt(long j, long j2) {
        ((Magnifier) this.target).show(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
    }
}
