package app.canvas;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.dalreto.canvas.CanvasEditorActivity;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Pair;
import kotlin.Result;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

import app.lambdas.LazyFactory;
import app.util.HashCombiner;
import app.work.TaskRunnable;

/** 桥请求：系统分享 / 保存图片。 */
public abstract class ShareActions {
  /** 支持的 MIME 类型及其文件扩展名。 */
  public static final Object mimeExtensions = b9.y_2.G(new Pair("image/png", "png"), new Pair("image/jpeg", "jpg"), new Pair("application/pdf", "pdf"));

  public static final a9.n_2 backgroundLazy = s9.a_2.I(new LazyFactory(20));

  /**
   * launchChooser casts this value to Handler and posts the chooser task through it.
   */
  public static final a9.n_2 mainHandler = s9.a_2.I(new LazyFactory(21));

  /**
   * 解析一条桥请求；非法时抛 PayloadException（id 可为 null）。
   */
  public static Identifiable parseRequest(String str) throws PayloadException {
    Object objFailure;
    JSONObject jSONObject;
    String strStringResource;
    try {
      // A null string becomes empty, which JSONObject rejects, so a null payload and a malformed
      // one both end as bad-json with a null id.
      if (str == null) {
        str = "";
      }
      objFailure = new JSONObject(str);
    } catch (Throwable th) {
      objFailure = ua.g_2.m(th);
    }
    if (objFailure instanceof a9.k_2) {
      jSONObject = null;
    } else {
      jSONObject = (JSONObject) objFailure;
    }
    if (jSONObject == null) {
      throw new PayloadException(null, "bad-json");
    }
    // The id is kept as whatever JSON value was sent and is passed into each PayloadException and
    // request below. The title is cut to its first 200 characters.
    Object objOpt = jSONObject.opt("id");
    String strOptString = jSONObject.optString("title");
    String strArrangeByPolicy = StringsKt.take(strOptString, 200);
    // optString returns an empty string for a missing action, which reaches the default branch and
    // is reported as "unknown-action:" followed by the value.
    String strOptString2 = jSONObject.optString("action");
    unknown: {
      if (strOptString2 != null) {
        switch (strOptString2) {
          case "shareText":
            // The text is trimmed first, so whitespace-only text counts as empty, and the 8192
            // limit applies to the trimmed length.
            String strOptString3 = jSONObject.optString("text");
            String string = StringsKt.trim(strOptString3).toString();
            if (string.length() == 0) {
              throw new PayloadException(objOpt, "no-text");
            }
            if (string.length() > 8192) {
              throw new PayloadException(objOpt, "too-large");
            }
            return new TextRequest(objOpt, string, strArrangeByPolicy);
          case "takeShared":
            return new TakeSharedRequest(objOpt);
          // share and saveImage only leave the switch and go on to the file checks after it. Any
          // other action leaves the labelled block and reaches the unknown-action throw.
          case "share":
            break;
          case "saveImage":
            break;
          default:
            break unknown;
        }
        String strOptString4 = jSONObject.optString("mime");
        Map map = (Map) mimeExtensions;
        // The mime must be a key of mimeExtensions, read here as a Map. saveImage also needs an
        // image/ type, so saveImage with application/pdf passes this check and then fails as
        // not-an-image.
        if (!map.containsKey(strOptString4)) {
          throw new PayloadException(objOpt, "unsupported-type");
        }
        if (strOptString2.equals("saveImage")) {
          if (!StringsKt.startsWith(strOptString4, "image/", false)) {
            throw new PayloadException(objOpt, "not-an-image");
          }
        }
        String strOptString5 = jSONObject.optString("data");
        if (strOptString5.length() == 0) {
          throw new PayloadException(objOpt, "no-data");
        }
        // The limit applies to the Base64 text: 50331648 characters (48 × 1024 × 1024), checked
        // before any decoding.
        if (strOptString5.length() > 50331648) {
          throw new PayloadException(objOpt, "too-large");
        }
        boolean zEquals = strOptString2.equals("saveImage");
        String strOptString6 = jSONObject.optString("name");
        String str4 = (String) map.get(strOptString4);
        if (str4 == null) {
          str4 = "bin";
        }
        if (strOptString6 == null) {
          strOptString6 = "";
        }
        // 只保留最后一段路径并去掉扩展名，再清理文件名中的非法字符
        String strSubstringAfterLast = StringsKt.substringAfterLast(strOptString6, '/', strOptString6);
        String strSubstringBeforeLast = StringsKt.contains(strSubstringAfterLast, '.', false) ? StringsKt.substringBeforeLast(strSubstringAfterLast, '.', strSubstringAfterLast) : strSubstringAfterLast;
        Pattern patternCompile = Pattern.compile("[\\\\/:*?\"<>|\\p{Cntrl}]+");
        String strReplaceAll = patternCompile.matcher(strSubstringBeforeLast).replaceAll(" ");
        Pattern patternCompile2 = Pattern.compile("\\s+");
        String strReplaceAll2 = patternCompile2.matcher(strReplaceAll).replaceAll(" ");
        String str5 = StringsKt.take(StringsKt.trim(StringsKt.trim(strReplaceAll2).toString(), '.'), 80);
        if (StringsKt.isBlank(str5)) {
          strStringResource = "canvas";
        } else {
          strStringResource = str5;
        }
        // For example, the name "dir/My:pic.final.png" with mime image/png keeps
        // "My:pic.final.png" and drops the last extension to get "My:pic.final". The ':' becomes a
        // space, and after trimming and the 80-character cut the result is "My pic.final.png". The
        // extension comes from the mime's entry in mimeExtensions. A name that cleans to blank
        // becomes "canvas" plus that extension.
        String str6 = strStringResource + '.' + str4;
        return new FileRequest(objOpt, zEquals, str6, strOptString4, strArrangeByPolicy, strOptString5);
      }
    }
    String strUnknownAction = HashCombiner.concat("unknown-action:", strOptString2);
    throw new PayloadException(objOpt, strUnknownAction);
  }

  /**
   * 在主线程弹出系统分享面板，最多等待 5 秒；失败或超时返回 false。
   */
  public static boolean launchChooser(CanvasEditorActivity canvasEditorActivity, Intent intent, String title) {
    boolean zBooleanValue;
    Object objFailure;
    Intent intentCreateChooser = Intent.createChooser(intent, title);
    // This thread waits on the future handed to the posted TaskRunnable. If called on the main
    // thread itself, the posted task could not run until get returns, so the wait would end in a
    // timeout. A timeout, an interruption or an exceptional completion all yield false.
    CompletableFuture future = new CompletableFuture();
    ((Handler) mainHandler.getValue()).post(new TaskRunnable(future, canvasEditorActivity, intentCreateChooser, 1));
    try {
      objFailure = (Boolean) future.get(5L, TimeUnit.SECONDS);
    } catch (Throwable th) {
      objFailure = ua.g_2.m(th);
    }
    Boolean boolValueOf = Boolean.FALSE;
    if (objFailure instanceof a9.k_2) {
      objFailure = boolValueOf;
    }
    zBooleanValue = ((Boolean) objFailure).booleanValue();
    return zBooleanValue;
  }

  /**
   * Carries out a parsed request and builds its reply. The id key is set first, so it is present
   * on success and on each error. Each branch returns after setting either ok or error.
   */
  public static JSONObject buildResponse(CanvasEditorActivity canvasEditorActivity, Identifiable identifiable, CanvasActionContinuation canvasActionContinuation) throws JSONException {
    String str;
    JSONObject jSONObjectPut = new JSONObject().put("id", identifiable.getId());
    if (identifiable instanceof TakeSharedRequest) {
      JSONArray jSONArray = new JSONArray();
      List<File> continuation = (List) canvasActionContinuation.a();
      // Each file in the list is read whole and sent as Base64. Its mime is image/png only when
      // the name ends in ".png" (case-sensitive), otherwise image/jpeg. A file that cannot be read
      // is left out of items, but delete is still called on it.
      for (File file : continuation) {
        try {
          JSONObject jSONObjectPut2 = new JSONObject().put("name", file.getName());
          String name = file.getName();
          jSONArray.put(jSONObjectPut2.put("mime", StringsKt.endsWith(name, ".png", false) ? "image/png" : "image/jpeg").put("data", Base64.getEncoder().encodeToString(FilesKt.readBytes(file))));
        } catch (Throwable th) {
          ua.g_2.m(th);
        }
        file.delete();
      }
      JSONObject jSONObjectPut3 = jSONObjectPut.put("ok", true).put("items", jSONArray);
      return jSONObjectPut3;
    }
    if (identifiable instanceof TextRequest) {
      Intent action = new Intent("android.intent.action.SEND").setType("text/plain");
      TextRequest textRequest = (TextRequest) identifiable;
      String str2 = textRequest.title;
      Intent intentPutExtra = action.putExtra("android.intent.extra.TEXT", textRequest.text);
      // The subject extra is added only for a non-blank title; otherwise the chooser gets a fixed
      // title of its own.
      if (StringsKt.isBlank(str2)) {
        str = "\u5206\u4eab\u94fe\u63a5";
      } else {
        str = str2;
        intentPutExtra.putExtra("android.intent.extra.SUBJECT", str2);
      }
      if (launchChooser(canvasEditorActivity, intentPutExtra, str)) {
        JSONObject jSONObjectPut4 = jSONObjectPut.put("ok", true);
        return jSONObjectPut4;
      }
      JSONObject jSONObjectPut5 = jSONObjectPut.put("error", "no-activity");
      return jSONObjectPut5;
    }
    if (!(identifiable instanceof FileRequest)) {
      throw new a9.e_2(0);
    }
    Object objFailure;
    try {
      String str3 = ((FileRequest) identifiable).label;
      // The MIME decoder skips line breaks and other characters outside the Base64 alphabet. A
      // decoding failure leaves bArr null, and the reply is bad-data.
      objFailure = Base64.getMimeDecoder().decode(str3);
    } catch (Throwable th2) {
      objFailure = ua.g_2.m(th2);
    }
    byte[] bArr = (byte[]) (objFailure instanceof a9.k_2 ? null : objFailure);
    if (bArr == null) {
      JSONObject jSONObjectPut6 = jSONObjectPut.put("error", "bad-data");
      return jSONObjectPut6;
    }
    FileRequest fileRequest = (FileRequest) identifiable;
    String mime = fileRequest.mime;
    boolean zSave = fileRequest.save;
    String title = fileRequest.title;
    String fileName = fileRequest.fileName;
    boolean zBooleanValue = false;
    // Only saveImage on API 29 or later writes to MediaStore. On older releases a save falls
    // through to the sharing path below, and its reply carries via: share.
    if (zSave && Build.VERSION.SDK_INT >= 29) {
      if (Build.VERSION.SDK_INT >= 29) {
        ContentResolver contentResolver = canvasEditorActivity.getContentResolver();
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", fileName);
        contentValues.put("mime_type", mime);
        StringBuilder sb = new StringBuilder();
        sb.append(Environment.DIRECTORY_PICTURES);
        sb.append("/Canvas");
        contentValues.put("relative_path", sb.toString());
        // The row is inserted as pending under Pictures/Canvas. It is made visible by setting
        // is_pending to 0 only after the bytes are written and the stream is closed.
        contentValues.put("is_pending", (Integer) 1);
        Uri uriInsert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        if (uriInsert != null) {
          Object objFailure2;
          try {
            OutputStream outputStreamOpenOutputStream = contentResolver.openOutputStream(uriInsert);
            if (outputStreamOpenOutputStream == null) {
              throw new IllegalStateException("no stream");
            }
            try {
              outputStreamOpenOutputStream.write(bArr);
            } catch (Throwable th3) {
              // 写入失败时关闭流并保留原异常
              try {
                throw th3;
              } catch (Throwable th4) {
                y6.g_2.p(outputStreamOpenOutputStream, th3);
                throw th4;
              }
            }
            outputStreamOpenOutputStream.close();
            ContentValues contentValues2 = new ContentValues();
            contentValues2.put("is_pending", (Integer) 0);
            contentResolver.update(uriInsert, contentValues2, null, null);
            objFailure2 = Boolean.TRUE;
          } catch (Throwable th5) {
            objFailure2 = ua.g_2.m(th5);
          }
          // Any failure after the insert (no stream, a write, close or update error) deletes the
          // row and gives false. A null insert also leaves zBooleanValue false, so the reply is
          // save-failed.
          if (a9.l_2.a(objFailure2) != null) {
            contentResolver.delete(uriInsert, null, null);
            objFailure2 = Boolean.FALSE;
          }
          zBooleanValue = ((Boolean) objFailure2).booleanValue();
        }
      }
      if (zBooleanValue) {
        JSONObject jSONObjectPut7 = jSONObjectPut.put("ok", true);
        return jSONObjectPut7;
      }
      JSONObject jSONObjectPut8 = jSONObjectPut.put("error", "save-failed");
      return jSONObjectPut8;
    }
    File file2 = new File(canvasEditorActivity.getCacheDir(), "shared");
    file2.mkdirs();
    // 清理一小时前留下的分享文件
    long jCurrentTimeMillis = System.currentTimeMillis() - 3600000L;
    File[] fileArrListFiles = file2.listFiles();
    if (fileArrListFiles != null) {
      ArrayList arrayList = new ArrayList();
      for (File file3 : fileArrListFiles) {
        if (file3.lastModified() < jCurrentTimeMillis) {
          arrayList.add(file3);
        }
      }
      int size = arrayList.size();
      int i = 0;
      while (i < size) {
        Object next = arrayList.get(i);
        i++;
        FilesKt.deleteRecursively((File) next);
      }
    }
    // Each share gets its own subdirectory named by System.nanoTime(), so two shares with the same
    // cleaned name do not overwrite each other, and the receiver sees the cleaned name.
    File file4 = new File(file2, String.valueOf(System.nanoTime()));
    file4.mkdirs();
    File file5 = new File(file4, fileName);
    FilesKt.writeBytes(file5, bArr);
    // The authority is the package name plus ".fileprovider". Flag 1 is
    // FLAG_GRANT_READ_URI_PERMISSION, and the ClipData copy of the URI lets that grant reach the
    // app picked in the chooser.
    Uri uriForFile = FileProvider.getUriForFile(canvasEditorActivity, canvasEditorActivity.getPackageName() + ".fileprovider", file5);
    Intent intentAddFlags = new Intent("android.intent.action.SEND").setType(mime).putExtra("android.intent.extra.STREAM", uriForFile).addFlags(1);
    intentAddFlags.setClipData(ClipData.newRawUri(fileName, uriForFile));
    if (!StringsKt.isBlank(title)) {
      intentAddFlags.putExtra("android.intent.extra.SUBJECT", title);
    }
    String str4 = StringsKt.isBlank(title) ? fileName : title;
    // A chooser that fails or times out gives no-activity. The written file stays in the cache
    // until a later share clears entries older than an hour.
    if (!launchChooser(canvasEditorActivity, intentAddFlags, str4)) {
      JSONObject jSONObjectPut9 = jSONObjectPut.put("error", "no-activity");
      return jSONObjectPut9;
    }
    jSONObjectPut.put("ok", true);
    if (zSave) {
      jSONObjectPut.put("via", "share");
    }
    return jSONObjectPut;
  }
}
