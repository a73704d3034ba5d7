/* Stand-in for the native engine canvas_spatial_bindings: the JNI entry points of
 * com.dalreto.canvas.SpatialNative, SpatialInkNative and SpatialInkRenderNative. Each call takes
 * one lock (the Java side calls from its UI thread and its workers), reads its UTF-8 JSON request
 * and answers the envelope {"ok","error","data"} as UTF-8 bytes. ABI version 1. */
#define _POSIX_C_SOURCE 200809L

#include <jni.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#include "engine.h"

static pthread_mutex_t g_lock = PTHREAD_MUTEX_INITIALIZER;

void res_fail(result *r, const char *code)
{
    snprintf(r->err, sizeof r->err, "%s", code);
    j_free(r->data);
    r->data = NULL;
}

void res_failf(result *r, const char *code, const char *detail)
{
    snprintf(r->err, sizeof r->err, "%s:%s", code, detail ? detail : "");
    j_free(r->data);
    r->data = NULL;
}

static jbyteArray to_bytes(JNIEnv *env, const char *text, size_t len)
{
    jbyteArray out = (*env)->NewByteArray(env, (jsize) len);
    if (out) (*env)->SetByteArrayRegion(env, out, 0, (jsize) len, (const jbyte *) text);
    return out;
}

/* Writes the envelope, frees the result and leaves the lock. */
static jbyteArray reply(JNIEnv *env, result *r)
{
    sbuf b;
    jbyteArray out;
    sb_init(&b);
    if (r->err[0]) {
        jv *code = j_str(r->err);
        sb_puts(&b, "{\"ok\":false,\"error\":");
        j_write(&b, code);
        sb_puts(&b, ",\"data\":null}");
        j_free(code);
    } else {
        sb_puts(&b, "{\"ok\":true,\"error\":null,\"data\":");
        if (r->data) j_write(&b, r->data);
        else sb_puts(&b, "{}");
        sb_puts(&b, "}");
    }
    j_free(r->data);
    r->data = NULL;
    pthread_mutex_unlock(&g_lock);
    out = to_bytes(env, b.p, b.len);
    free(b.p);
    return out;
}

static void enter(result *r)
{
    memset(r, 0, sizeof *r);
    pthread_mutex_lock(&g_lock);
}

static unsigned char *read_bytes(JNIEnv *env, jbyteArray a, size_t *len)
{
    unsigned char *buf;
    *len = 0;
    if (!a) return NULL;
    *len = (size_t) (*env)->GetArrayLength(env, a);
    buf = malloc(*len ? *len : 1);
    if (!buf) abort();
    if (*len) (*env)->GetByteArrayRegion(env, a, 0, (jsize) *len, (jbyte *) buf);
    return buf;
}

static jv *read_json(JNIEnv *env, jbyteArray a, result *r)
{
    size_t len;
    unsigned char *buf;
    jv *v;
    if (r->err[0]) return NULL;
    if (!a) {
        res_fail(r, "INVALID_REQUEST:null");
        return NULL;
    }
    buf = read_bytes(env, a, &len);
    v = j_parse((const char *) buf, len);
    free(buf);
    if (!v) res_fail(r, "INVALID_JSON");
    return v;
}

static char *read_string(JNIEnv *env, jbyteArray a)
{
    size_t len;
    unsigned char *buf = read_bytes(env, a, &len);
    char *s = malloc(len + 1);
    if (!s) abort();
    if (buf) memcpy(s, buf, len);
    s[len] = 0;
    free(buf);
    return s;
}

static doc *need_doc(long long handle, result *r)
{
    doc *d = doc_get(handle);
    if (!d && !r->err[0]) res_fail(r, "DOCUMENT_CLOSED");
    return r->err[0] ? NULL : d;
}

/* The common form of a call on one document with a JSON request. */
static jbyteArray doc_request(JNIEnv *env, long long handle, jbyteArray request, void (*op)(doc *, const jv *, result *))
{
    result r;
    jv *req;
    doc *d;
    enter(&r);
    req = read_json(env, request, &r);
    if (req && (d = need_doc(handle, &r))) op(d, req, &r);
    j_free(req);
    return reply(env, &r);
}

/* ---- com.dalreto.canvas.SpatialNative ---- */

JNIEXPORT jint JNICALL Java_com_dalreto_canvas_SpatialNative_abiVersion(JNIEnv *env, jclass cls)
{
    (void) env;
    (void) cls;
    return 1;
}

JNIEXPORT jbyteArray JNICALL Java_com_dalreto_canvas_SpatialNative_open(JNIEnv *env, jclass cls, jbyteArray data, jint flags)
{
    result r;
    jv *req;
    (void) cls;
    (void) flags;
    enter(&r);
    req = read_json(env, data, &r);
    if (req) doc_open(req, &r);
    j_free(req);
    return reply(env, &r);
}

JNIEXPORT jboolean JNICALL Java_com_dalreto_canvas_SpatialNative_close(JNIEnv *env, jclass cls, jlong handle)
{
    int closed;
    (void) env;
    (void) cls;
    pthread_mutex_lock(&g_lock);
    closed = doc_close(handle);
    pthread_mutex_unlock(&g_lock);
    return closed ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jbyteArray JNICALL Java_com_dalreto_canvas_SpatialNative_snapshot(JNIEnv *env, jclass cls, jlong handle)
{
    result r;
    doc *d;
    (void) cls;
    enter(&r);
    if ((d = need_doc(handle, &r))) doc_snapshot(d, &r);
    return reply(env, &r);
}

JNIEXPORT jbyteArray JNICALL Java_com_dalreto_canvas_SpatialNative_apply(JNIEnv *env, jclass cls, jlong handle, jlong token, jbyteArray request)
{
    result r;
    jv *req;
    doc *d;
    (void) cls;
    enter(&r);
    req = read_json(env, request, &r);
    if (req && (d = need_doc(handle, &r))) doc_apply(d, token, req, &r);
    j_free(req);
    return reply(env, &r);
}

JNIEXPORT jbyteArray JNICALL Java_com_dalreto_canvas_SpatialNative_undo(JNIEnv *env, jclass cls, jlong handle)
{
    result r;
    doc *d;
    (void) cls;
    enter(&r);
    if ((d = need_doc(handle, &r))) doc_undo(d, 0, &r);
    return reply(env, &r);
}

JNIEXPORT jbyteArray JNICALL Java_com_dalreto_canvas_SpatialNative_redo(JNIEnv *env, jclass cls, jlong handle)
{
    result r;
    doc *d;
    (void) cls;
    enter(&r);
    if ((d = need_doc(handle, &r))) doc_undo(d, 1, &r);
    return reply(env, &r);
}

JNIEXPORT jbyteArray JNICALL Java_com_dalreto_canvas_SpatialNative_gesture(JNIEnv *env, jclass cls, jlong handle, jbyteArray request)
{
    (void) cls;
    return doc_request(env, handle, request, doc_gesture);
}

JNIEXPORT jbyteArray JNICALL Java_com_dalreto_canvas_SpatialNative_author(JNIEnv *env, jclass cls, jlong handle, jbyteArray request)
{
    (void) cls;
    return doc_request(env, handle, request, doc_author);
}

static jbyteArray needs(JNIEnv *env, jlong handle, jbyteArray request, int kind)
{
    result r;
    jv *req;
    doc *d;
    enter(&r);
    req = request ? read_json(env, request, &r) : j_obj();
    if (req && (d = need_doc(handle, &r))) doc_needs(d, req, kind, &r);
    j_free(req);
    return reply(env, &r);
}

JNIEXPORT jbyteArray JNICALL Java_com_dalreto_canvas_SpatialNative_imageNeeds(JNIEnv *env, jclass cls, jlong handle, jbyteArray request)
{
    (void) cls;
    return needs(env, handle, request, 0);
}

JNIEXPORT jbyteArray JNICALL Java_com_dalreto_canvas_SpatialNative_fontNeeds(JNIEnv *env, jclass cls, jlong handle, jbyteArray request)
{
    (void) cls;
    return needs(env, handle, request, 1);
}

JNIEXPORT jbyteArray JNICALL Java_com_dalreto_canvas_SpatialNative_mediaNeeds(JNIEnv *env, jclass cls, jlong handle, jbyteArray request)
{
    (void) cls;
    return needs(env, handle, request, 2);
}

JNIEXPORT jbyteArray JNICALL Java_com_dalreto_canvas_SpatialNative_ink(JNIEnv *env, jclass cls, jbyteArray request)
{
    result r;
    jv *req;
    (void) cls;
    enter(&r);
    req = read_json(env, request, &r);
    if (req) ink_stateless(req, &r);
    j_free(req);
    return reply(env, &r);
}

JNIEXPORT jbyteArray JNICALL Java_com_dalreto_canvas_SpatialNative_rendererAttach(JNIEnv *env, jclass cls, jobject surface, jint width, jint height)
{
    result r;
    (void) cls;
    (void) surface; /* nothing is drawn into it */
    enter(&r);
    render_attach(width, height, &r);
    return reply(env, &r);
}

JNIEXPORT jboolean JNICALL Java_com_dalreto_canvas_SpatialNative_rendererClose(JNIEnv *env, jclass cls, jlong handle)
{
    int closed;
    (void) env;
    (void) cls;
    pthread_mutex_lock(&g_lock);
    closed = render_close(handle);
    pthread_mutex_unlock(&g_lock);
    return closed ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jbyteArray JNICALL Java_com_dalreto_canvas_SpatialNative_rendererEnableEmbeddedContent(JNIEnv *env, jclass cls, jlong handle)
{
    result r;
    (void) cls;
    enter(&r);
    render_enable_embedded(handle, &r);
    return reply(env, &r);
}

JNIEXPORT jbyteArray JNICALL Java_com_dalreto_canvas_SpatialNative_rendererPresent(JNIEnv *env, jclass cls, jlong handle, jint width, jint height, jbyteArray request)
{
    result r;
    jv *req;
    (void) cls;
    enter(&r);
    req = read_json(env, request, &r);
    if (req) render_present(handle, width, height, req, &r);
    j_free(req);
    return reply(env, &r);
}

JNIEXPORT jbyteArray JNICALL Java_com_dalreto_canvas_SpatialNative_rendererQuery(JNIEnv *env, jclass cls, jlong handle, jlong token, jbyteArray request)
{
    result r;
    jv *req;
    (void) cls;
    enter(&r);
    req = read_json(env, request, &r);
    if (req) render_query(handle, token, req, &r);
    j_free(req);
    return reply(env, &r);
}

JNIEXPORT jbyteArray JNICALL Java_com_dalreto_canvas_SpatialNative_rendererRegisterFont(JNIEnv *env, jclass cls, jlong handle, jbyteArray name, jbyteArray data)
{
    result r;
    char *text;
    size_t len = 0;
    (void) cls;
    enter(&r);
    text = read_string(env, name);
    if (data) len = (size_t) (*env)->GetArrayLength(env, data);
    render_register_font(handle, text, len, &r);
    free(text);
    return reply(env, &r);
}

JNIEXPORT jbyteArray JNICALL Java_com_dalreto_canvas_SpatialNative_rendererRegisterImage(JNIEnv *env, jclass cls, jlong handle, jbyteArray name, jbyteArray data)
{
    result r;
    jv *req;
    unsigned char *bytes;
    size_t len;
    (void) cls;
    enter(&r);
    req = read_json(env, name, &r);
    if (req) {
        bytes = read_bytes(env, data, &len);
        render_register_image(handle, req, bytes, len, &r);
        free(bytes);
    }
    j_free(req);
    return reply(env, &r);
}

static jbyteArray media(JNIEnv *env, jlong handle, jlong token, jbyteArray request, const char *what, size_t frameBytes)
{
    result r;
    jv *req;
    enter(&r);
    req = request ? read_json(env, request, &r) : j_obj();
    if (req) render_media(handle, token, what, req, frameBytes, &r);
    j_free(req);
    return reply(env, &r);
}

JNIEXPORT jbyteArray JNICALL Java_com_dalreto_canvas_SpatialNative_rendererUpload(JNIEnv *env, jclass cls, jlong handle, jlong token, jbyteArray request)
{
    (void) cls;
    return media(env, handle, token, request, "upload", 0);
}

JNIEXPORT jbyteArray JNICALL Java_com_dalreto_canvas_SpatialNative_rendererSyncMedia(JNIEnv *env, jclass cls, jlong handle, jlong token, jbyteArray request)
{
    (void) cls;
    return media(env, handle, token, request, "sync", 0);
}

JNIEXPORT jbyteArray JNICALL Java_com_dalreto_canvas_SpatialNative_rendererAdvanceMediaGeneration(JNIEnv *env, jclass cls, jlong handle, jlong token, jbyteArray request)
{
    (void) cls;
    return media(env, handle, token, request, "advance", 0);
}

JNIEXPORT jbyteArray JNICALL Java_com_dalreto_canvas_SpatialNative_rendererPublishMediaFrame(JNIEnv *env, jclass cls, jlong handle, jlong token, jbyteArray frame, jbyteArray request)
{
    size_t len = frame ? (size_t) (*env)->GetArrayLength(env, frame) : 0;
    (void) cls;
    return media(env, handle, token, request, "publish", len);
}

JNIEXPORT jbyteArray JNICALL Java_com_dalreto_canvas_SpatialNative_rendererMediaStats(JNIEnv *env, jclass cls, jlong handle)
{
    result r;
    (void) cls;
    enter(&r);
    render_media_stats(handle, &r);
    return reply(env, &r);
}

/* ---- com.dalreto.canvas.SpatialInkNative ---- */

JNIEXPORT jbyteArray JNICALL Java_com_dalreto_canvas_SpatialInkNative_begin(JNIEnv *env, jclass cls, jlong handle, jbyteArray request)
{
    (void) cls;
    return doc_request(env, handle, request, ink_begin);
}

JNIEXPORT jbyteArray JNICALL Java_com_dalreto_canvas_SpatialInkNative_cancel(JNIEnv *env, jclass cls, jlong handle, jbyteArray request)
{
    result r;
    jv *req;
    doc *d;
    (void) cls;
    enter(&r);
    req = read_json(env, request, &r);
    if (req && (d = need_doc(handle, &r))) ink_cancel(d, j_get(req, "owner") ? j_get(req, "owner") : req, &r);
    j_free(req);
    return reply(env, &r);
}

JNIEXPORT jbyteArray JNICALL Java_com_dalreto_canvas_SpatialInkNative_appendV1(JNIEnv *env, jclass cls, jlong handle, jbyteArray state,
                                                                                jlong pageId, jlong time, jbyteArray samples, jint offset, jint length)
{
    result r;
    jv *req;
    doc *d;
    stroke *s;
    (void) cls;
    (void) pageId;
    (void) time;
    enter(&r);
    req = read_json(env, state, &r);
    if (req && (d = need_doc(handle, &r))) {
        if (!(s = stroke_find(d, j_get(req, "owner")))) res_fail(&r, "INK_OWNER_UNKNOWN");
        else {
            size_t len;
            unsigned char *bytes = read_bytes(env, samples, &len);
            const jv *gen = j_get(req, "hostViewGeneration");
            /* offset and length carry the record count and the record size, as appendPhysicalV1's do. */
            ink_append(d, s, req, bytes, len, offset, length, NULL, gen && gen->t == J_STR ? gen->s : NULL, &r);
            free(bytes);
        }
    }
    j_free(req);
    return reply(env, &r);
}

JNIEXPORT jbyteArray JNICALL Java_com_dalreto_canvas_SpatialInkNative_seal(JNIEnv *env, jclass cls, jlong handle, jbyteArray state, jlong pageId, jlong time)
{
    result r;
    jv *req;
    doc *d;
    (void) cls;
    (void) pageId;
    (void) time;
    enter(&r);
    req = read_json(env, state, &r);
    if (req && (d = need_doc(handle, &r))) ink_seal(d, j_get(req, "owner") ? j_get(req, "owner") : req, &r);
    j_free(req);
    return reply(env, &r);
}

JNIEXPORT jbyteArray JNICALL Java_com_dalreto_canvas_SpatialInkNative_run(JNIEnv *env, jclass cls, jlong handle)
{
    result r;
    (void) cls;
    enter(&r);
    ink_run(handle, &r);
    return reply(env, &r);
}

JNIEXPORT jbyteArray JNICALL Java_com_dalreto_canvas_SpatialInkNative_complete(JNIEnv *env, jclass cls, jlong handle, jlong token)
{
    result r;
    doc *d;
    (void) cls;
    enter(&r);
    if ((d = need_doc(handle, &r))) ink_complete(d, token, &r);
    return reply(env, &r);
}

JNIEXPORT jboolean JNICALL Java_com_dalreto_canvas_SpatialInkNative_close(JNIEnv *env, jclass cls, jlong handle)
{
    int closed;
    (void) env;
    (void) cls;
    pthread_mutex_lock(&g_lock);
    closed = ink_ticket_close(handle);
    pthread_mutex_unlock(&g_lock);
    return closed ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jbyteArray JNICALL Java_com_dalreto_canvas_SpatialInkNative_pageChanged(JNIEnv *env, jclass cls, jlong handle, jbyteArray request)
{
    (void) cls;
    return doc_request(env, handle, request, ink_page_changed);
}

JNIEXPORT jbyteArray JNICALL Java_com_dalreto_canvas_SpatialInkNative_stats(JNIEnv *env, jclass cls, jlong handle, jbyteArray request)
{
    result r;
    doc *d;
    (void) cls;
    (void) request;
    enter(&r);
    if ((d = need_doc(handle, &r))) ink_stats(d, &r);
    return reply(env, &r);
}

/* ---- com.dalreto.canvas.SpatialInkRenderNative ---- */

JNIEXPORT jbyteArray JNICALL Java_com_dalreto_canvas_SpatialInkRenderNative_continuationNew(JNIEnv *env, jclass cls, jlong byteLimit)
{
    result r;
    (void) cls;
    enter(&r);
    continuation_new(byteLimit, &r);
    return reply(env, &r);
}

JNIEXPORT jbyteArray JNICALL Java_com_dalreto_canvas_SpatialInkRenderNative_continuationControl(JNIEnv *env, jclass cls, jlong handle, jbyteArray request)
{
    result r;
    jv *req;
    (void) cls;
    enter(&r);
    req = read_json(env, request, &r);
    if (req) continuation_control(handle, req, &r);
    j_free(req);
    return reply(env, &r);
}

JNIEXPORT jbyteArray JNICALL Java_com_dalreto_canvas_SpatialInkRenderNative_control(JNIEnv *env, jclass cls, jlong handle, jlong token, jbyteArray request)
{
    result r;
    jv *req;
    (void) cls;
    enter(&r);
    req = read_json(env, request, &r);
    if (req) render_control(handle, token, req, &r);
    j_free(req);
    return reply(env, &r);
}

JNIEXPORT jbyteArray JNICALL Java_com_dalreto_canvas_SpatialInkRenderNative_appendPhysicalV1(JNIEnv *env, jclass cls, jlong handle, jlong token,
                                                                                            jbyteArray state, jbyteArray samples, jint offset, jint length)
{
    result r;
    jv *req;
    (void) cls;
    enter(&r);
    req = read_json(env, state, &r);
    if (req) {
        size_t len;
        unsigned char *bytes = read_bytes(env, samples, &len);
        /* offset and length carry the record count and the 96-byte record size. */
        render_append(handle, token, req, bytes, len, offset, length, &r);
        free(bytes);
    }
    j_free(req);
    return reply(env, &r);
}

JNIEXPORT jbyteArray JNICALL Java_com_dalreto_canvas_SpatialInkRenderNative_previewRun(JNIEnv *env, jclass cls, jlong handle)
{
    result r;
    (void) cls;
    enter(&r);
    preview_run(handle, &r);
    return reply(env, &r);
}

JNIEXPORT jboolean JNICALL Java_com_dalreto_canvas_SpatialInkRenderNative_previewClose(JNIEnv *env, jclass cls, jlong handle)
{
    int closed;
    (void) env;
    (void) cls;
    pthread_mutex_lock(&g_lock);
    closed = preview_close(handle);
    pthread_mutex_unlock(&g_lock);
    return closed ? JNI_TRUE : JNI_FALSE;
}
