/* Stand-in for the native engine canvas_spatial_bindings: renderers (SpatialNative.renderer*),
 * their queries against a document through a 2D camera, and the render side of the ink pipeline
 * (SpatialInkRenderNative: continuations, control states, physical sample appends, preview jobs).
 * Presenting succeeds and counts frames; no pixel is drawn. */
#include "engine.h"

#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define IMAGE_BYTE_LIMIT 33554432L

typedef struct inkview {
    long long id;
    jv *camera;
    int width, height;
    char generation[32];
    struct inkview *next;
} inkview;

typedef struct renderer {
    long long handle, presents, fonts, images, mediaGeneration, mediaFrames, mediaBytes;
    int width, height, embedded;
    jv *camera;
    char *pageId;
    /* ink */
    int inkEnabled, initializedPending, begunPending, retiredPending;
    long long continuation, frameId, frameStroke, frameCanonical;
    int frameReported, frameHasCanonical;
    inkview *views;
    struct renderer *next;
} renderer;

typedef struct continuation {
    long long id, byteLimit;
    struct continuation *next;
} continuation;

typedef struct job {
    long long id, doc, stroke;
    size_t covered;
    int ran;
    struct job *next;
} job;

static renderer *g_renderers;
static continuation *g_continuations;
static job *g_jobs;

static renderer *rend_get(long long handle)
{
    renderer *r;
    for (r = g_renderers; r; r = r->next)
        if (r->handle == handle) return r;
    return NULL;
}

static renderer *need_renderer(long long handle, result *r)
{
    renderer *rd = rend_get(handle);
    if (!rd) res_fail(r, "RENDERER_CLOSED");
    return rd;
}

static void drop_views(renderer *rd)
{
    while (rd->views) {
        inkview *v = rd->views;
        rd->views = v->next;
        j_free(v->camera);
        free(v);
    }
}

void render_attach(int width, int height, result *r)
{
    renderer *rd = calloc(1, sizeof *rd);
    jv *data;
    if (!rd) abort();
    rd->handle = next_handle();
    rd->width = width;
    rd->height = height;
    rd->camera = cam_default_view();
    rd->next = g_renderers;
    g_renderers = rd;
    data = j_obj();
    j_set(data, "renderer", j_int(rd->handle));
    j_set(data, "backend", j_str("stand-in"));
    j_set(data, "width", j_int(width));
    j_set(data, "height", j_int(height));
    r->data = data;
}

int render_close(long long handle)
{
    renderer **pp, *rd;
    for (pp = &g_renderers; *pp; pp = &(*pp)->next)
        if ((*pp)->handle == handle) break;
    rd = *pp;
    if (!rd) return 0;
    *pp = rd->next;
    drop_views(rd);
    j_free(rd->camera);
    free(rd->pageId);
    free(rd);
    return 1;
}

void render_enable_embedded(long long handle, result *r)
{
    renderer *rd = need_renderer(handle, r);
    jv *data;
    if (!rd) return;
    rd->embedded = 1;
    data = j_obj();
    j_set(data, "enabled", j_bool(1));
    r->data = data;
}

static jv *view_of(const jv *req)
{
    jv *v;
    if (!req || req->t != J_OBJ) return cam_default_view();
    v = j_clone(req);
    j_del(v, "clearColor");
    return v;
}

void render_present(long long handle, int width, int height, const jv *req, result *r)
{
    renderer *rd = need_renderer(handle, r);
    jv *data;
    const char *page;
    if (!rd) return;
    data = j_obj();
    if (width <= 0 || height <= 0) {
        j_set(data, "presented", j_bool(0));
        j_set(data, "status", j_str("suspended"));
        r->data = data;
        return;
    }
    rd->width = width;
    rd->height = height;
    j_free(rd->camera);
    rd->camera = view_of(req);
    page = j_getstr(req, "pageId");
    if (page) {
        free(rd->pageId);
        rd->pageId = dupstr(page);
    }
    rd->presents++;
    j_set(data, "presented", j_bool(1));
    j_set(data, "status", j_str("presented"));
    j_set(data, "frame", j_int(rd->presents));
    j_set(data, "width", j_int(width));
    j_set(data, "height", j_int(height));
    r->data = data;
}

/* ---- queries ---- */

typedef struct {
    renderer *rd;
    doc *d;
    jv *view;      /* owned */
    cam c;
    double vw, vh;
    const char *page;
} qctx;

static jv *page_children(qctx *q)
{
    jv *page;
    if (!q->d) return NULL;
    page = doc_page(q->d, q->page);
    if (!page) page = doc_page(q->d, first_page_id(q->d));
    return page ? j_get(page, "children") : NULL;
}

static jv *rect_json(double x0, double y0, double x1, double y1)
{
    jv *o = j_obj();
    j_set(o, "min", j_point(x0, y0));
    j_set(o, "max", j_point(x1, y1));
    return o;
}

static rect screen_rect(qctx *q, rect w)
{
    rect s = r_empty();
    double x, y;
    cam_to_screen(q->c, w.x0, w.y0, &x, &y);
    r_add(&s, x, y);
    cam_to_screen(q->c, w.x1, w.y1, &x, &y);
    r_add(&s, x, y);
    return s;
}

static int hit_any(const jv *node, mat parent, double wx, double wy, double tol, int includeLocked)
{
    mat w;
    jv *kids;
    size_t k;
    if (node->t != J_OBJ || !node_visible(node) || (node_locked(node) && !includeLocked)) return 0;
    w = m_mul(parent, node_local(node));
    kids = j_get(node, "children");
    for (k = kids && kids->t == J_ARR ? kids->len : 0; k-- > 0;)
        if (hit_any(kids->items[k], w, wx, wy, tol, includeLocked)) return 1;
    return node_hit_self(node, w, wx, wy, tol);
}

static void push_hit(jv *hits, const jv *node)
{
    jv *h = j_obj();
    j_set(h, "nodeId", j_str(j_getstr(node, "id")));
    j_set(h, "type", j_str(j_getstr(node, "type")));
    j_push(hits, h);
}

/* Groups are hit as a whole; other containers let their children be hit themselves. */
static void collect_hits(const jv *node, mat parent, double wx, double wy, double tol, int deep, int includeLocked, jv *hits)
{
    mat w;
    jv *kids;
    size_t k;
    int group;
    if (node->t != J_OBJ || !node_visible(node) || (node_locked(node) && !includeLocked)) return;
    w = m_mul(parent, node_local(node));
    kids = j_get(node, "children");
    group = same(j_getstr(node, "type"), "GROUP");
    if (group && !deep) {
        if (hit_any(node, parent, wx, wy, tol, includeLocked)) push_hit(hits, node);
        return;
    }
    for (k = kids && kids->t == J_ARR ? kids->len : 0; k-- > 0;)
        collect_hits(kids->items[k], w, wx, wy, tol, deep, includeLocked, hits);
    if (node_hit_self(node, w, wx, wy, tol)) push_hit(hits, node);
}

static rect node_world_bounds(doc *d, const jv *node)
{
    return r_xform(node_local_bounds(node), doc_world(d, j_getstr(node, "id")));
}

static rect ids_bounds(qctx *q, const jv *ids, int includeLocked)
{
    rect b = r_empty();
    size_t k;
    if (ids && ids->t == J_ARR && ids->len) {
        for (k = 0; k < ids->len; k++) {
            loc l;
            if (ids->items[k]->t != J_STR || !doc_find(q->d, ids->items[k]->s, &l)) continue;
            if (!node_visible(l.node) || (node_locked(l.node) && !includeLocked)) continue;
            r_union(&b, node_world_bounds(q->d, l.node));
        }
    } else {
        jv *kids = page_children(q);
        for (k = 0; kids && k < kids->len; k++) {
            const jv *node = kids->items[k];
            if (node->t != J_OBJ || !node_visible(node)) continue;
            r_union(&b, r_xform(node_local_bounds(node), node_local(node)));
        }
    }
    return b;
}

static void set_camera(jv *view, double zoom, double panx, double pany)
{
    j_set(view, "zoom", j_num(zoom));
    j_set(view, "pan", j_point(panx, pany));
}

static double clamp_zoom(double z)
{
    if (!(z > 0) || !g_finite(z)) return 1;
    if (z < 0.01) return 0.01;
    if (z > 256) return 256;
    return z;
}

/* Camera that shows the world rectangle in the viewport, with padding around it. */
static void fit_view(qctx *q, jv *view, rect b, double padding)
{
    double bw = b.x1 - b.x0, bh = b.y1 - b.y0, zoom;
    if (!(padding > 0) || !g_finite(padding)) padding = 1;
    if (bw < 1e-6) bw = 1e-6;
    if (bh < 1e-6) bh = 1e-6;
    zoom = q->vw / (bw * padding);
    if (q->vh / (bh * padding) < zoom) zoom = q->vh / (bh * padding);
    if (b.x1 - b.x0 < 1e-6 && b.y1 - b.y0 < 1e-6) zoom = q->c.zoom;
    zoom = clamp_zoom(zoom);
    set_camera(view, zoom, q->vw / 2 - (b.x0 + b.x1) / 2 * zoom, q->vh / 2 - (b.y0 + b.y1) / 2 * zoom);
}

static void anchored_zoom(qctx *q, jv *view, double zoom, const jv *anchorAt)
{
    double ax = q->vw / 2, ay = q->vh / 2, wx, wy;
    j_readpoint(anchorAt, &ax, &ay);
    cam_to_world(q->c, ax, ay, &wx, &wy);
    zoom = clamp_zoom(zoom);
    set_camera(view, zoom, ax - wx * zoom, ay - wy * zoom);
}

static jv *camera_result(qctx *q, jv *view)
{
    jv *res = j_obj();
    j_set(res, "changed", j_bool(!j_equal(view, q->view)));
    j_set(res, "camera", view);
    return res;
}

/* Camera ops; NULL when op is not one. */
static jv *camera_op(qctx *q, const char *op, const jv *req, result *r)
{
    jv *view;
    double a = 0, b = 0;
    if (!(same(op, "fit2DCamera") || same(op, "fit") || same(op, "reset") || same(op, "projection") ||
          same(op, "enter3DCamera") || same(op, "orbit") || same(op, "pan") || same(op, "panCamera") ||
          same(op, "zoomCamera") || same(op, "dolly")))
        return NULL;
    view = j_clone(q->view);
    if (same(op, "fit2DCamera")) {
        double padding = 1.1;
        rect bounds;
        j_getnum(req, "padding", &padding);
        bounds = ids_bounds(q, j_get(req, "ids"), 1);
        if (bounds.ok) fit_view(q, view, bounds, padding);
    } else if (same(op, "fit")) {
        const jv *bounds = j_get(req, "bounds");
        double padding = 1.15, x0, y0, x1, y1;
        rect rb = r_empty();
        j_getnum(req, "padding", &padding);
        if (!bounds || bounds->t != J_ARR || bounds->len < 2 || !j_readpoint(bounds->items[0], &x0, &y0) ||
            !j_readpoint(bounds->items[1], &x1, &y1)) {
            j_free(view);
            res_fail(r, "INVALID_CAMERA_ACTION:bounds");
            return NULL;
        }
        r_add(&rb, x0, y0);
        r_add(&rb, x1, y1);
        fit_view(q, view, rb, padding);
    } else if (same(op, "reset")) {
        set_camera(view, 1, 0, 0);
        j_set(view, "yaw", j_num(0));
        j_set(view, "pitch", j_num(0));
        if (same(j_getstr(view, "projection"), "orthographic")) {
            j_del(view, "yaw");
            j_del(view, "pitch");
        }
    } else if (same(op, "projection")) {
        const jv *mode = j_get(req, "mode");
        const char *kind = j_getstr(mode, "kind");
        if (same(kind, "perspective")) {
            double fov = 0.65;
            j_getnum(mode, "fov", &fov);
            j_set(view, "projection", j_str("perspective"));
            j_set(view, "fov", j_num(fov));
        } else if (same(kind, "orthographic")) {
            j_set(view, "projection", j_str("orientedOrthographic"));
        } else {
            j_free(view);
            res_fail(r, "INVALID_CAMERA_ACTION:projection");
            return NULL;
        }
    } else if (same(op, "enter3DCamera")) {
        double fov = 0.65;
        j_getnum(req, "fov", &fov);
        j_set(view, "projection", j_str("perspective"));
        j_set(view, "fov", j_num(fov));
        j_set(view, "yaw", j_num(0));
        j_set(view, "pitch", j_num(0));
    } else if (same(op, "orbit")) {
        double yaw = 0, pitch = 0;
        j_readpoint(j_get(req, "delta"), &a, &b);
        j_getnum(view, "yaw", &yaw);
        j_getnum(view, "pitch", &pitch);
        pitch += b * 0.01;
        if (pitch > 1.5) pitch = 1.5;
        if (pitch < -1.5) pitch = -1.5;
        j_set(view, "yaw", j_num(yaw + a * 0.01));
        j_set(view, "pitch", j_num(pitch));
    } else if (same(op, "pan") || same(op, "panCamera")) {
        if (!j_readpoint(j_get(req, same(op, "pan") ? "delta" : "deltaPixels"), &a, &b)) {
            j_free(view);
            res_fail(r, "INVALID_CAMERA_ACTION:delta");
            return NULL;
        }
        set_camera(view, q->c.zoom, q->c.panx + a, q->c.pany + b);
    } else if (same(op, "zoomCamera")) {
        double factor = 1;
        j_getnum(req, "factor", &factor);
        anchored_zoom(q, view, q->c.zoom * (factor > 0 && g_finite(factor) ? factor : 1), j_get(req, "anchor"));
    } else {
        double ratio = 1;
        j_getnum(req, "ratio", &ratio);
        anchored_zoom(q, view, q->c.zoom / (ratio > 0 && g_finite(ratio) ? ratio : 1), j_get(req, "anchor"));
    }
    return camera_result(q, view);
}

static jv *vector_pen_query(qctx *q, const jv *req, result *r)
{
    doc *d = q->d;
    long long token;
    double px = 0, py = 0, css = 1, cx, cy;
    int hasPixel = j_readpoint(j_get(req, "pixel"), &px, &py);
    const char *pointer = j_getstr(req, "pointer");
    jv *res;
    size_t k;
    j_getnum(req, "cssToPhysical", &css);
    if (!(css > 0) || !g_finite(css)) css = 1;
    if (d->gestureKind != 2 || !j_getlong(req, "token", &token) || token != d->gestureToken) {
        res_fail(r, "GESTURE_TOKEN_INVALID");
        return NULL;
    }
    if (pointer) {
        jv *in = j_obj();
        double wx, wy;
        if (!hasPixel) {
            j_free(in);
            res_fail(r, "VECTOR_PEN_INVALID_INPUT");
            return NULL;
        }
        cam_to_world(q->c, px, py, &wx, &wy);
        j_set(in, "kind", j_str(pointer));
        j_set(in, "point", j_point(wx, wy));
        j_set(in, "shift", j_bool(j_truthy(req, "shift")));
        j_set(in, "alt", j_bool(j_truthy(req, "alt")));
        j_set(in, "closeRadius", j_num(8 * css / q->c.zoom));
        res = j_obj();
        j_set(res, "input", in);
        return res;
    }
    /* The adornment drawn over the draft, in pixels. */
    res = j_obj();
    {
        jv *anchors = j_arr();
        for (k = 0; k < d->nanchors; k++) {
            const anchor *a = &d->anchors[k];
            jv *aj = j_obj();
            double sx, sy;
            cam_to_screen(q->c, a->x, a->y, &sx, &sy);
            j_set(aj, "point", j_point(sx, sy));
            if (a->hasIn) {
                cam_to_screen(q->c, a->inx, a->iny, &sx, &sy);
                j_set(aj, "incoming", j_point(sx, sy));
            } else
                j_set(aj, "incoming", j_null());
            if (a->hasOut) {
                cam_to_screen(q->c, a->outx, a->outy, &sx, &sy);
                j_set(aj, "outgoing", j_point(sx, sy));
            } else
                j_set(aj, "outgoing", j_null());
            j_push(anchors, aj);
        }
        j_set(res, "anchors", anchors);
    }
    if (hasPixel) {
        cx = px;
        cy = py;
    } else if (d->penHasCursor) {
        cam_to_screen(q->c, d->penCx, d->penCy, &cx, &cy);
    } else if (d->nanchors) {
        cam_to_screen(q->c, d->anchors[d->nanchors - 1].x, d->anchors[d->nanchors - 1].y, &cx, &cy);
    } else {
        cam_to_screen(q->c, d->penOx, d->penOy, &cx, &cy);
    }
    j_set(res, "selectedIndex", d->nanchors ? j_int((long long) d->nanchors - 1) : j_null());
    {
        int wouldClose = 0;
        if (d->nanchors >= 2) {
            double fx, fy;
            cam_to_screen(q->c, d->anchors[0].x, d->anchors[0].y, &fx, &fy);
            wouldClose = g_sqrt((fx - cx) * (fx - cx) + (fy - cy) * (fy - cy)) <= 8 * css;
        }
        j_set(res, "wouldClose", j_bool(wouldClose));
    }
    j_set(res, "cursor", j_point(cx, cy));
    j_set(res, "pointRadius", j_num(4 * css));
    j_set(res, "handleRadius", j_num(3 * css));
    if (d->nanchors && !d->penContact) {
        const anchor *last = &d->anchors[d->nanchors - 1];
        jv *line = j_obj();
        double sx, sy;
        cam_to_screen(q->c, last->x, last->y, &sx, &sy);
        j_set(line, "from", j_point(sx, sy));
        j_set(line, "to", j_point(cx, cy));
        if (last->hasOut) {
            jv *controls = j_arr();
            double ox, oy;
            cam_to_screen(q->c, last->outx, last->outy, &ox, &oy);
            j_push(controls, j_point(ox, oy));
            j_push(controls, j_point(cx, cy));
            j_set(line, "controls", controls);
        }
        j_set(res, "previewLine", line);
    }
    j_set(res, "contactActive", j_bool(d->penContact));
    return res;
}

static void collect_embedded(qctx *q, const jv *list, jv *items)
{
    size_t k;
    for (k = 0; list && list->t == J_ARR && k < list->len; k++) {
        const jv *node = list->items[k];
        const char *type = j_getstr(node, "type");
        if (node->t != J_OBJ || !node_visible(node)) continue;
        if (same(type, "RICH_TEXT") || same(type, "DOM") || same(type, "IFRAME")) {
            rect w = node_world_bounds(q->d, node), s = screen_rect(q, w);
            jv *item = j_obj();
            double opacity = 1;
            j_getnum(j_get(node, "style"), "opacity", &opacity);
            j_set(item, "nodeId", j_str(j_getstr(node, "id")));
            j_set(item, "type", j_str(type));
            if (w.ok) {
                j_set(item, "world", rect_json(w.x0, w.y0, w.x1, w.y1));
                j_set(item, "screen", rect_json(s.x0, s.y0, s.x1, s.y1));
            }
            if (j_get(node, "size")) j_set(item, "size", j_clone(j_get(node, "size")));
            j_set(item, "opacity", j_num(opacity));
            j_set(item, "node", node_without_children(node));
            j_push(items, item);
        }
        collect_embedded(q, j_get(node, "children"), items);
    }
}

static int needs_doc(const char *op)
{
    return same(op, "point") || same(op, "rect") || same(op, "dragSelection") || same(op, "bounds") ||
           same(op, "fit2DCamera") || same(op, "embeddedPresentation") || same(op, "vectorPen");
}

void render_query(long long handle, long long docHandle, const jv *req, result *r)
{
    qctx q;
    const char *op = j_getstr(req, "op");
    const jv *camera = j_get(req, "camera"), *viewport = j_get(req, "viewport");
    jv *res = NULL, *data;
    memset(&q, 0, sizeof q);
    q.rd = need_renderer(handle, r);
    if (!q.rd) return;
    if (!op) {
        res_fail(r, "INVALID_REQUEST:op");
        return;
    }
    q.d = doc_get(docHandle);
    if (!q.d && needs_doc(op)) {
        res_fail(r, "DOCUMENT_CLOSED");
        return;
    }
    if (camera && camera->t == J_OBJ) q.view = j_clone(camera);
    else if (camera && camera->t == J_STR) q.view = j_parse(camera->s, strlen(camera->s));
    if (!q.view || q.view->t != J_OBJ) {
        j_free(q.view);
        q.view = j_clone(q.rd->camera);
    }
    q.c = cam_read(q.view);
    q.vw = q.rd->width;
    q.vh = q.rd->height;
    if (!j_readpoint(viewport, &q.vw, &q.vh)) {
        j_getnum(req, "width", &q.vw);
        j_getnum(req, "height", &q.vh);
    }
    q.page = j_getstr(req, "pageId");
    if (!q.page) q.page = j_getstr(q.view, "pageId");
    if (!q.page) q.page = q.rd->pageId;

    if (same(op, "point")) {
        double px, py, wx, wy, tol;
        jv *kids = page_children(&q), *hits = j_arr();
        size_t k;
        if (!j_readpoint(j_get(req, "pixel"), &px, &py)) {
            j_free(hits);
            res_fail(r, "INVALID_REQUEST:pixel");
        } else {
            cam_to_world(q.c, px, py, &wx, &wy);
            tol = 6 / q.c.zoom;
            for (k = kids ? kids->len : 0; k-- > 0;)
                collect_hits(kids->items[k], m_ident(), wx, wy, tol, j_truthy(req, "deep"), j_truthy(req, "includeLocked"), hits);
            res = j_obj();
            j_set(res, "hits", hits);
        }
    } else if (same(op, "rect")) {
        const jv *rc = j_get(req, "rect");
        double x0, y0, x1, y1;
        if (!j_readpoint(j_get(rc, "min"), &x0, &y0) || !j_readpoint(j_get(rc, "max"), &x1, &y1)) {
            res_fail(r, "INVALID_REQUEST:rect");
        } else {
            jv *kids = page_children(&q), *ids = j_arr();
            int contains = same(j_getstr(req, "mode"), "contains");
            double wx0, wy0, wx1, wy1;
            size_t k;
            cam_to_world(q.c, x0 < x1 ? x0 : x1, y0 < y1 ? y0 : y1, &wx0, &wy0);
            cam_to_world(q.c, x0 < x1 ? x1 : x0, y0 < y1 ? y1 : y0, &wx1, &wy1);
            for (k = 0; kids && k < kids->len; k++) {
                const jv *node = kids->items[k];
                rect b;
                int inside;
                if (node->t != J_OBJ || !node_visible(node) || node_locked(node)) continue;
                b = r_xform(node_local_bounds(node), node_local(node));
                if (!b.ok) continue;
                inside = contains ? (b.x0 >= wx0 && b.y0 >= wy0 && b.x1 <= wx1 && b.y1 <= wy1)
                                  : (b.x0 <= wx1 && b.x1 >= wx0 && b.y0 <= wy1 && b.y1 >= wy0);
                if (inside) j_push(ids, j_str(j_getstr(node, "id")));
            }
            res = j_obj();
            j_set(res, "nodeIds", ids);
        }
    } else if (same(op, "dragSelection")) {
        const jv *ids = j_get(req, "ids");
        double fx, fy, tox, toy, wfx, wfy, wtx, wty;
        if (!ids || ids->t != J_ARR || !j_readpoint(j_get(req, "from"), &fx, &fy) || !j_readpoint(j_get(req, "to"), &tox, &toy)) {
            res_fail(r, "INVALID_REQUEST:dragSelection");
        } else {
            jv *patches = j_arr();
            size_t k;
            cam_to_world(q.c, fx, fy, &wfx, &wfy);
            cam_to_world(q.c, tox, toy, &wtx, &wty);
            for (k = 0; k < ids->len; k++) {
                loc l;
                const char *id = ids->items[k]->t == J_STR ? ids->items[k]->s : NULL;
                if (!id || !doc_find(q.d, id, &l) || node_locked(l.node)) continue;
                j_push(patches, translate_patch(q.d, id, wtx - wfx, wty - wfy, 1));
            }
            res = j_obj();
            j_set(res, "patches", patches);
        }
    } else if (same(op, "unproject")) {
        const jv *points = j_get(req, "points");
        size_t k;
        if (!points || points->t != J_ARR) {
            res_fail(r, "INVALID_REQUEST:points");
        } else {
            res = j_arr();
            for (k = 0; k < points->len; k++) {
                double x = 0, y = 0, wx, wy;
                j_readpoint(points->items[k], &x, &y);
                cam_to_world(q.c, x, y, &wx, &wy);
                j_push(res, j_point(wx, wy));
            }
        }
    } else if (same(op, "bounds")) {
        rect w = ids_bounds(&q, j_get(req, "ids"), j_truthy(j_get(req, "options"), "includeLocked"));
        const jv *ids = j_get(req, "ids");
        res = j_obj();
        if (w.ok && ids && ids->t == J_ARR && ids->len) {
            rect s = screen_rect(&q, w);
            j_set(res, "screen", rect_json(s.x0, s.y0, s.x1, s.y1));
            j_set(res, "world", rect_json(w.x0, w.y0, w.x1, w.y1));
        }
    } else if (same(op, "embeddedPresentation")) {
        jv *page = doc_page(q.d, q.page), *items = j_arr();
        if (!page) page = doc_page(q.d, first_page_id(q.d));
        collect_embedded(&q, j_get(page, "children"), items);
        res = j_obj();
        j_set(res, "pageId", j_str(j_getstr(page, "id")));
        j_set(res, "revision", j_int(q.d->revision));
        j_set(res, "items", items);
        if (j_get(req, "knownSources")) j_set(res, "knownSources", j_clone(j_get(req, "knownSources")));
    } else if (same(op, "vectorPenOrigin")) {
        double px, py, wx, wy, css = 1;
        j_getnum(req, "cssToPhysical", &css);
        if (!(css > 0) || !g_finite(css)) css = 1;
        if (!j_readpoint(j_get(req, "pixel"), &px, &py)) {
            res_fail(r, "VECTOR_PEN_INVALID_INPUT");
        } else {
            cam_to_world(q.c, px, py, &wx, &wy);
            res = j_obj();
            j_set(res, "point", j_point(wx, wy));
            j_set(res, "previewStrokeWidth", j_num(2 * css / q.c.zoom));
        }
    } else if (same(op, "vectorPen")) {
        res = vector_pen_query(&q, req, r);
    } else {
        res = camera_op(&q, op, req, r);
        if (!res && !r->err[0]) res_failf(r, "INVALID_CAMERA_ACTION", op);
    }
    if (r->err[0]) {
        j_free(res);
        j_free(q.view);
        return;
    }
    data = j_obj();
    if (q.d) j_set(data, "stamp", doc_stamp(q.d));
    if (j_get(req, "cameraGeneration")) j_set(data, "cameraGeneration", j_clone(j_get(req, "cameraGeneration")));
    j_set(data, "result", res);
    r->data = data;
    j_free(q.view);
}

/* ---- resources ---- */

void render_register_font(long long handle, const char *name, size_t nbytes, result *r)
{
    renderer *rd = need_renderer(handle, r);
    jv *data;
    if (!rd) return;
    if (!name || !*name) {
        res_fail(r, "FONT_NAME_INVALID");
        return;
    }
    if (nbytes) rd->fonts++;
    data = j_obj();
    j_set(data, "registered", j_bool(nbytes > 0));
    j_set(data, "name", j_str(name));
    j_set(data, "bytes", j_int((long long) nbytes));
    r->data = data;
}

void render_register_image(long long handle, const jv *req, const unsigned char *bytes, size_t nbytes, result *r)
{
    static const unsigned char sig[8] = {0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'};
    renderer *rd = need_renderer(handle, r);
    const char *scope = j_getstr(req, "scopeId"), *mime = j_getstr(req, "mimeType");
    long long width = 0, height = 0;
    jv *data;
    if (!rd) return;
    if (!scope) {
        res_fail(r, "INVALID_REQUEST:scopeId");
        return;
    }
    if (nbytes > (size_t) IMAGE_BYTE_LIMIT) {
        res_fail(r, "IMAGE_ENCODED_LIMIT");
        return;
    }
    if (!mime || same(mime, "image/png")) {
        /* Signature, then the IHDR chunk with the size as big-endian words. */
        if (nbytes < 24 || memcmp(bytes, sig, 8) != 0 || memcmp(bytes + 12, "IHDR", 4) != 0) {
            res_fail(r, "IMAGE_INVALID_INLINE_PNG");
            return;
        }
        width = ((long long) bytes[16] << 24) | ((long long) bytes[17] << 16) | ((long long) bytes[18] << 8) | bytes[19];
        height = ((long long) bytes[20] << 24) | ((long long) bytes[21] << 16) | ((long long) bytes[22] << 8) | bytes[23];
    } else if (!nbytes) {
        res_fail(r, "IMAGE_SOURCE_UNAVAILABLE");
        return;
    }
    rd->images++;
    data = j_obj();
    j_set(data, "scopeId", j_str(scope));
    j_set(data, "registered", j_bool(1));
    j_set(data, "width", j_int(width));
    j_set(data, "height", j_int(height));
    r->data = data;
}

void render_media(long long handle, long long docHandle, const char *what, const jv *req, size_t frameBytes, result *r)
{
    renderer *rd = need_renderer(handle, r);
    doc *d = doc_get(docHandle);
    jv *data;
    const char *page = j_getstr(req, "pageId");
    if (!rd) return;
    data = j_obj();
    if (page) {
        free(rd->pageId);
        rd->pageId = dupstr(page);
    }
    if (same(what, "advance")) rd->mediaGeneration++;
    if (same(what, "publish")) {
        rd->mediaFrames++;
        rd->mediaBytes += (long long) frameBytes;
        j_set(data, "published", j_bool(1));
        j_set(data, "frames", j_int(rd->mediaFrames));
    }
    if (same(what, "upload")) j_set(data, "uploaded", j_bool(1));
    if (same(what, "sync")) j_set(data, "synced", j_bool(1));
    j_set(data, "generation", j_int(rd->mediaGeneration));
    if (rd->pageId) j_set(data, "pageId", j_str(rd->pageId));
    if (d) {
        j_set(data, "revision", j_int(d->revision));
        j_set(data, "stamp", doc_stamp(d));
    }
    r->data = data;
}

void render_media_stats(long long handle, result *r)
{
    renderer *rd = need_renderer(handle, r);
    jv *data;
    if (!rd) return;
    data = j_obj();
    j_set(data, "generation", j_int(rd->mediaGeneration));
    j_set(data, "frames", j_int(rd->mediaFrames));
    j_set(data, "bytes", j_int(rd->mediaBytes));
    j_set(data, "fonts", j_int(rd->fonts));
    j_set(data, "images", j_int(rd->images));
    j_set(data, "presents", j_int(rd->presents));
    r->data = data;
}

/* ---- ink, render side ---- */

static inkview *view_get(renderer *rd, long long id)
{
    inkview *v;
    for (v = rd->views; v; v = v->next)
        if (v->id == id) return v;
    return NULL;
}

static inkview *view_add(renderer *rd, const jv *req, const inkview *from)
{
    inkview *v = calloc(1, sizeof *v);
    const jv *camera = j_get(req, "camera"), *gen = j_get(req, "hostViewGeneration");
    double w, h;
    if (!v) abort();
    v->id = next_handle();
    v->camera = camera && camera->t == J_OBJ ? j_clone(camera) : from ? j_clone(from->camera) : j_clone(rd->camera);
    v->width = from ? from->width : rd->width;
    v->height = from ? from->height : rd->height;
    if (j_readpoint(j_get(req, "viewport"), &w, &h)) {
        v->width = (int) w;
        v->height = (int) h;
    }
    if (gen && gen->t == J_STR) snprintf(v->generation, sizeof v->generation, "%s", gen->s);
    else if (gen && gen->t == J_NUM) snprintf(v->generation, sizeof v->generation, "%lld", j_aslong(gen));
    else if (from) memcpy(v->generation, from->generation, sizeof v->generation);
    v->next = rd->views;
    rd->views = v;
    return v;
}

static stroke *need_stroke(doc *d, const jv *req, result *r)
{
    stroke *s = stroke_find(d, j_get(req, "owner"));
    if (!d) res_fail(r, "DOCUMENT_CLOSED");
    else if (!s) res_fail(r, "INK_OWNER_UNKNOWN");
    return s;
}

static void new_frame(renderer *rd, stroke *s, jv *data)
{
    rd->frameId = next_handle();
    rd->frameStroke = s ? s->token : 0;
    rd->frameReported = 0;
    rd->frameHasCanonical = 0;
    j_set(data, "frameId", j_int(rd->frameId));
}

static void clear_frame(renderer *rd)
{
    rd->frameId = 0;
    rd->frameStroke = 0;
    rd->frameReported = 0;
    rd->frameHasCanonical = 0;
}

static job *job_get(long long id)
{
    job *j;
    for (j = g_jobs; j; j = j->next)
        if (j->id == id) return j;
    return NULL;
}

void render_control(long long handle, long long docHandle, const jv *req, result *r)
{
    const char *op = j_getstr(req, "op");
    renderer *rd = need_renderer(handle, r);
    doc *d = doc_get(docHandle);
    stroke *s;
    jv *data;
    if (!rd) return;
    if (!op) {
        res_fail(r, "INVALID_REQUEST:op");
        return;
    }
    data = j_obj();
    if (same(op, "enable")) {
        long long cont = 0;
        j_getlong(req, "continuationId", &cont);
        rd->inkEnabled = 1;
        rd->initializedPending = 1;
        rd->begunPending = 0;
        rd->retiredPending = 0;
        rd->continuation = cont;
        clear_frame(rd);
        j_set(data, "enabled", j_bool(1));
    } else if (same(op, "retire")) {
        if (rd->frameId) rd->retiredPending = 1;
        rd->inkEnabled = 0;
        rd->initializedPending = rd->begunPending = 0;
        clear_frame(rd);
        drop_views(rd);
        j_set(data, "retired", j_bool(1));
    } else if (same(op, "poll")) {
        const char *state = "idle";
        if (rd->retiredPending) {
            state = "retired";
            rd->retiredPending = 0;
        } else if (rd->begunPending) {
            state = "begun";
            rd->begunPending = 0;
        } else if (rd->frameId && !rd->frameReported) {
            state = "ready";
            rd->frameReported = 1;
            j_set(data, "acknowledged", j_bool(1));
            j_set(data, "frameId", j_int(rd->frameId));
        } else if (rd->initializedPending) {
            state = "initialized";
            rd->initializedPending = 0;
        }
        j_set(data, "state", j_str(state));
    } else if (!rd->inkEnabled) {
        j_free(data);
        res_fail(r, "INK_RENDERER_NOT_ENABLED");
        return;
    } else if (same(op, "capture") || same(op, "rebind")) {
        inkview *v;
        long long from = 0;
        if (!rd->presents) {
            j_free(data);
            res_fail(r, "INK_PRESENTED_VIEW_REQUIRED");
            return;
        }
        j_getlong(req, "viewId", &from);
        v = view_add(rd, req, same(op, "rebind") ? view_get(rd, from) : NULL);
        j_set(data, "viewId", j_int(v->id));
    } else if (same(op, "bind")) {
        long long viewId = 0;
        if (!(s = need_stroke(d, req, r))) {
            j_free(data);
            return;
        }
        if (!j_getlong(req, "viewId", &viewId) || !view_get(rd, viewId)) {
            j_free(data);
            res_fail(r, "INK_FRAME_STALE");
            return;
        }
        s->viewId = viewId;
        s->renderer = rd->handle;
        s->continuation = rd->continuation;
        j_set(data, "route", j_str("fast"));
    } else if (same(op, "cancel")) {
        s = stroke_find(d, j_get(req, "owner"));
        if (s && rd->frameStroke == s->token) clear_frame(rd);
        j_free(data);
        if (!d) {
            res_fail(r, "DOCUMENT_CLOSED");
            return;
        }
        ink_cancel(d, j_get(req, "owner"), r);
        return;
    } else if (same(op, "beginFrame")) {
        if (!(s = need_stroke(d, req, r))) {
            j_free(data);
            return;
        }
        rd->begunPending = 1;
        j_set(data, "begun", j_bool(1));
    } else if (same(op, "drain")) {
        long long limit = 8192;
        size_t upto;
        if (!(s = need_stroke(d, req, r))) {
            j_free(data);
            return;
        }
        j_getlong(req, "limit", &limit);
        if (limit < 1) limit = 1;
        if (s->drained >= s->samples.n) {
            j_free(data);
            res_fail(r, "INK_DRAIN_EMPTY");
            return;
        }
        upto = s->drained + (size_t) limit;
        if (upto > s->samples.n) upto = s->samples.n;
        j_set(data, "drained", j_int((long long) (upto - s->drained)));
        s->drained = upto;
        j_set(data, "pending", j_int((long long) (s->samples.n - s->drained)));
    } else if (same(op, "frame") || same(op, "fallbackFrame")) {
        if (!(s = need_stroke(d, req, r))) {
            j_free(data);
            return;
        }
        new_frame(rd, s, data);
    } else if (same(op, "canonicalPrepare")) {
        long long ticket = 0, revision;
        int done;
        s = d ? stroke_find(d, j_get(req, "owner")) : NULL;
        j_getlong(req, "ticketId", &ticket);
        revision = ink_ticket_revision(ticket, &done);
        if (!done) {
            j_free(data);
            res_fail(r, "INK_FINALIZER_BUSY");
            return;
        }
        new_frame(rd, s, data);
        rd->frameHasCanonical = 1;
        rd->frameCanonical = revision;
        j_set(data, "canonicalRevision", j_int(revision));
    } else if (same(op, "present")) {
        long long frame = 0;
        jv *receipt;
        j_getlong(req, "frameId", &frame);
        if (!frame || frame != rd->frameId) {
            j_free(data);
            res_fail(r, "INK_FRAME_STALE");
            return;
        }
        if (rd->width <= 0 || rd->height <= 0) {
            j_set(data, "presented", j_bool(0));
            j_set(data, "status", j_str("suspended"));
            r->data = data;
            return;
        }
        s = d ? stroke_find(d, j_get(req, "owner")) : NULL;
        if (!s && d)
            for (s = d->strokes; s && s->token != rd->frameStroke; s = s->next) {}
        receipt = j_obj();
        j_set(receipt, "frameId", j_int(frame));
        j_set(receipt, "retiredDuringFlight", j_bool(0));
        j_set(receipt, "fullPreviewSequence", s && s->publishedSeq ? j_int(s->publishedSeq) : j_null());
        j_set(receipt, "canonicalRevision", rd->frameHasCanonical ? j_int(rd->frameCanonical) : j_null());
        rd->presents++;
        clear_frame(rd);
        j_set(data, "presented", j_bool(1));
        j_set(data, "status", j_str("presented"));
        j_set(data, "receipt", receipt);
    } else if (same(op, "discardFrame")) {
        long long frame = 0;
        j_getlong(req, "frameId", &frame);
        j_set(data, "discarded", j_bool(frame && frame == rd->frameId));
        if (frame && frame == rd->frameId) clear_frame(rd);
    } else if (same(op, "fallbackPrepare")) {
        job *jb;
        if (!(s = need_stroke(d, req, r))) {
            j_free(data);
            return;
        }
        jb = calloc(1, sizeof *jb);
        if (!jb) abort();
        jb->id = next_handle();
        jb->doc = d->handle;
        jb->stroke = s->token;
        jb->covered = s->samples.n;
        jb->next = g_jobs;
        g_jobs = jb;
        j_set(data, "jobId", j_int(jb->id));
    } else if (same(op, "fallbackPublish")) {
        long long id = 0;
        job *jb = NULL;
        if (j_getlong(req, "jobId", &id)) jb = job_get(id);
        else if (d)
            for (jb = g_jobs; jb && jb->doc != d->handle; jb = jb->next) {}
        if (!jb || !jb->ran || !d || jb->doc != d->handle) {
            j_free(data);
            res_fail(r, jb && !jb->ran ? "INK_FINALIZER_BUSY" : "INK_FULL_PREVIEW_REQUIRED");
            return;
        }
        for (s = d->strokes; s && s->token != jb->stroke; s = s->next) {}
        if (!s) {
            j_free(data);
            res_fail(r, "INK_OWNER_UNKNOWN");
            return;
        }
        s->publishedSeq++;
        j_set(data, "previewSequence", j_int(s->publishedSeq));
        j_set(data, "stamp", doc_stamp(d));
    } else {
        j_free(data);
        res_failf(r, "INK_CONTROL_UNKNOWN", op);
        return;
    }
    r->data = data;
}

void render_append(long long handle, long long docHandle, const jv *state, const unsigned char *bytes,
                   size_t nbytes, long count, long stride, result *r)
{
    renderer *rd = need_renderer(handle, r);
    doc *d = doc_get(docHandle);
    stroke *s;
    inkview *v;
    long long viewId = 0;
    const jv *gen = j_get(state, "hostViewGeneration");
    char generation[32];
    cam c;
    if (!rd) return;
    if (!(s = need_stroke(d, state, r))) return;
    j_getlong(state, "viewId", &viewId);
    v = view_get(rd, viewId);
    if (!v) {
        res_fail(r, "INK_FRAME_STALE");
        return;
    }
    if (gen && gen->t == J_STR) snprintf(generation, sizeof generation, "%s", gen->s);
    else if (gen && gen->t == J_NUM) snprintf(generation, sizeof generation, "%lld", j_aslong(gen));
    else memcpy(generation, v->generation, sizeof generation);
    c = cam_read(v->camera);
    ink_append(d, s, state, bytes, nbytes, count, stride, &c, generation, r);
}

void continuation_new(long long byteLimit, result *r)
{
    continuation *c = calloc(1, sizeof *c);
    jv *data;
    if (!c) abort();
    c->id = next_handle();
    c->byteLimit = byteLimit;
    c->next = g_continuations;
    g_continuations = c;
    data = j_obj();
    j_set(data, "continuationId", j_int(c->id));
    j_set(data, "byteLimit", j_int(byteLimit));
    r->data = data;
}

void continuation_control(long long id, const jv *req, result *r)
{
    continuation **pp, *c;
    const char *op = j_getstr(req, "op");
    long long reserved;
    jv *data;
    for (pp = &g_continuations; *pp; pp = &(*pp)->next)
        if ((*pp)->id == id) break;
    c = *pp;
    if (!c) {
        res_fail(r, "INK_CONTINUATION_UNKNOWN");
        return;
    }
    reserved = continuation_reserved(id);
    data = j_obj();
    if (same(op, "poll")) {
        j_set(data, "reservedBytes", j_int(reserved));
        j_set(data, "byteLimit", j_int(c->byteLimit));
    } else if (same(op, "close")) {
        if (reserved > 0) {
            j_free(data);
            res_fail(r, "INK_CONTINUATION_BUSY");
            return;
        }
        *pp = c->next;
        free(c);
        j_set(data, "closed", j_bool(1));
    } else {
        j_free(data);
        res_failf(r, "INVALID_REQUEST", op ? op : "op");
        return;
    }
    r->data = data;
}

void preview_run(long long id, result *r)
{
    job *jb = job_get(id);
    doc *d;
    stroke *s = NULL;
    jv *data;
    if (!jb) {
        res_fail(r, "INK_PREVIEW_UNKNOWN");
        return;
    }
    d = doc_get(jb->doc);
    if (d)
        for (s = d->strokes; s && s->token != jb->stroke; s = s->next) {}
    data = j_obj();
    if (s && jb->covered) {
        /* The preview is the stroke so far, built the way the final node will be. */
        inkpath ip;
        pts part = {0};
        size_t k;
        for (k = 0; k < jb->covered && k < s->samples.n; k++) pts_add(&part, s->samples.x[k], s->samples.y[k], s->samples.p[k]);
        ink_build(&part, s->pen, s->size, s->epsilon, &ip);
        pts_free(&part);
        j_set(data, "commands", ip.commands);
        j_set(data, "pointCount", j_int((long long) ip.count));
        j_free(ip.centerline);
    }
    jb->ran = 1;
    j_set(data, "jobId", j_int(jb->id));
    j_set(data, "covered", j_int((long long) jb->covered));
    r->data = data;
}

int preview_close(long long id)
{
    job **pp, *jb;
    for (pp = &g_jobs; *pp; pp = &(*pp)->next)
        if ((*pp)->id == id) break;
    jb = *pp;
    if (!jb) return 0;
    *pp = jb->next;
    free(jb);
    return 1;
}
