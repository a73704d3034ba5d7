/*
 * Checks update metadata and copies the package it points to. parseUpdateInfo turns raw JSON into
 * an UpdateManifest or a failure value, and one of its checks requires apkUrl to pass
 * isAllowedApkUrl. downloadApk uses that manifest's sizeBytes to cap and then verify the copied
 * byte count. Both report problems as ApiStatusException, which parseUpdateInfo wraps into its
 * failure value instead of throwing.
 */
package app.canvas;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.Locale;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import app.core.FailureResult;
import app.core.PatternMatcher;
import app.core.ResultBox;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import app.errors.ErrorMapper;
import app.text.StringOps;
import app.text.TextUtils2;

public abstract class UpdateUtils {
    /**
     * A hex SHA-256 digest is 64 characters long; the pattern accepts only lowercase, so input is
     * lowercased before matching.
     */
    public static final PatternMatcher SHA256_PATTERN = new PatternMatcher("^[0-9a-f]{64}$");

    /**
     * Accepts only an absolute https URL with no user info, one fixed host, and port 443 or
     * unspecified (-1). The path must lie under /android/ with at least one more character, since
     * the prefix alone is 9 characters; /android/a.apk passes, /android/ does not.
     */
    public static final boolean isAllowedApkUrl(String url) {
        Object parsed;
        try {
            // normalize removes . and .. segments before the path check, so /android/../x becomes
            // /x and is refused.
            parsed = new URI(url).normalize();
        } catch (Throwable error) {
            parsed = ErrorMapper.createFailure(error);
        }
        // Any parse failure becomes null and so falls to the false return.
        if (parsed instanceof FailureResult) {
            parsed = null;
        }
        URI uri = (URI) parsed;
        if (uri == null || !uri.isAbsolute() || !StringOps.equalsIgnoreCase(uri.getScheme(), "https") || uri.getUserInfo() != null || !StringOps.equalsIgnoreCase(uri.getHost(), "downloads.example") || (uri.getPort() != -1 && uri.getPort() != 443)) {
            return false;
        }
        String path = uri.getPath();
        if (path != null) {
            return StringOps.startsWith(path, "/android/", false) && path.length() > 9;
        }
        return false;
    }

    /**
     * Copies in 64 KiB chunks until read returns 0 or less. checkpoint runs before and after every
     * read, so anything it throws stops the copy between chunks.
     */
    public static final void downloadApk(InputStream inputStream, FileOutputStream fileOutputStream, UpdateManifest manifest, long contentLength, Function0 checkpoint, Function1 onProgress) throws ApiStatusException, IOException {
        Float progress;
        long expectedSize = manifest.sizeBytes;
        byte[] buffer = new byte[65536];
        long written = 0;
        while (true) {
            checkpoint.invoke();
            int read = inputStream.read(buffer);
            checkpoint.invoke();
            if (read <= 0) {
                break;
            }
            fileOutputStream.write(buffer, 0, read);
            written += (long) read;
            // Stops as soon as the running total passes the manifest's sizeBytes, after that chunk
            // has been written.
            if (written > expectedSize) {
                throw new ApiStatusException("下载的安装包超出预期大小，已中止", 0);
            }
            // Progress is null when the length is unknown (0 or less), otherwise the clamped
            // fraction; 30000 of 120000 bytes gives 0.25.
            if (contentLength <= 0) {
                progress = null;
            } else {
                progress = Float.valueOf((float) RangesKt.coerceIn(((double) written) / ((double) contentLength), 0.0d, 1.0d));
            }
            onProgress.invoke(progress);
        }
        // A short stream also fails: the total must equal sizeBytes exactly, and the message
        // reports both counts.
        if (written != expectedSize) {
            throw new ApiStatusException("下载中断（应为 " + expectedSize + " 字节，实际 " + written + "）");
        }
    }

    /**
     * Returns an UpdateManifest on success and otherwise the failure value from
     * ErrorMapper.createFailure. Checks run in the order below, and the first one that fails
     * decides the message.
     */
    public static final Object parseUpdateInfo(String raw, String expectedPackage) {
        Object parsed;
        Throwable failure;
        Intrinsics.checkNotNullParameter(raw, "raw");
        try {
            parsed = new JSONObject(raw);
        } catch (Throwable error) {
            parsed = ErrorMapper.createFailure(error);
        }
        try {
            // Invalid JSON is rethrown as ApiStatusException, so it reaches the same catch and
            // failure value as the field checks.
            if (ResultBox.exceptionOrNull(parsed) != null) {
                throw new ApiStatusException("更新信息格式错误", 0);
            }
            JSONObject json = (JSONObject) parsed;
            // A missing schemaVersion reads as -1, so only an explicit 1 passes.
            int schemaVersion = json.optInt("schemaVersion", -1);
            if (schemaVersion != 1) {
                throw new ApiStatusException("更新信息版本不受支持（schemaVersion=" + schemaVersion + "）");
            }
            String packageName = json.optString("packageName");
            if (!Intrinsics.areEqual(packageName, expectedPackage)) {
                throw new ApiStatusException("更新信息不属于当前应用", 0);
            }
            // versionCode and minSdk are first checked for presence, then must parse to a value
            // above zero.
            if (!json.has("versionCode")) {
                throw new ApiStatusException("更新信息缺少 versionCode", 0);
            }
            long versionCode = json.optLong("versionCode", -1L);
            if (versionCode <= 0) {
                throw new ApiStatusException("更新信息的 versionCode 无效", 0);
            }
            String versionName = json.optString("versionName");
            Intrinsics.checkNotNull(versionName);
            if (TextUtils2.isBlank(versionName)) {
                throw new ApiStatusException("更新信息缺少 versionName", 0);
            }
            if (!json.has("minSdk")) {
                throw new ApiStatusException("更新信息缺少 minSdk", 0);
            }
            int minSdk = json.optInt("minSdk", -1);
            if (minSdk <= 0) {
                throw new ApiStatusException("更新信息的 minSdk 无效", 0);
            }
            String apkUrl = json.optString("apkUrl");
            Intrinsics.checkNotNull(apkUrl);
            if (!isAllowedApkUrl(apkUrl)) {
                throw new ApiStatusException("更新包地址不在允许的下载源内", 0);
            }
            String sha256 = json.optString("sha256");
            Intrinsics.checkNotNullExpressionValue(sha256, "optString(...)");
            // The digest is lowercased before matching and stored lowercased in the manifest, so
            // uppercase hex input is accepted.
            String lowerCase = sha256.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            if (!SHA256_PATTERN.matches(lowerCase)) {
                throw new ApiStatusException("更新信息的 sha256 无效", 0);
            }
            if (!json.has("sizeBytes")) {
                throw new ApiStatusException("更新信息缺少 sizeBytes", 0);
            }
            long sizeBytes = json.optLong("sizeBytes", -1L);
            if (sizeBytes <= 0) {
                throw new ApiStatusException("更新信息的 sizeBytes 无效", 0);
            }
            String releaseNotes = json.optString("releaseNotes");
            Intrinsics.checkNotNullExpressionValue(releaseNotes, "optString(...)");
            return new UpdateManifest(packageName, versionCode, versionName, minSdk, apkUrl, lowerCase, sizeBytes, releaseNotes);
        } catch (Throwable error) {
            failure = error;
        }
        return ErrorMapper.createFailure(failure);
    }
}
