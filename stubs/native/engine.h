/* Stand-in for the native engine canvas_spatial_bindings (the library behind SpatialNative,
 * SpatialInkNative and SpatialInkRenderNative): what its parts share. It keeps documents of pages
 * and nodes, a 2D camera per renderer and the ink pipeline's states; it draws no pixels. */
#ifndef SPATIAL_ENGINE_H
#define SPATIAL_ENGINE_H

#include "json.h"

/* ---- results: every call answers data or an error code ("CODE" or "CODE:detail") ---- */
typedef struct {
    jv *data;
    char err[160];
} result;

void res_fail(result *r, const char *code);
void res_failf(result *r, const char *code, const char *detail);

/* ---- geometry ---- */
typedef struct {
    double a, b, c, d, e, f; /* x' = a x + b y + c, y' = d x + e y + f (row-major 3x3, last row 0 0 1) */
} mat;

typedef struct {
    double x0, y0, x1, y1;
    int ok;
} rect;

double g_sqrt(double v);
double g_abs(double v);
int g_finite(double v);
mat m_ident(void);
mat m_translate(double x, double y);
mat m_mul(mat p, mat q);
int m_inv(mat m, mat *out);
void m_apply(mat m, double x, double y, double *ox, double *oy);
double m_scale(mat m);
mat node_local(const jv *node);
void node_set_transform(jv *node, mat m);
rect r_empty(void);
void r_add(rect *r, double x, double y);
void r_union(rect *r, rect o);
rect r_xform(rect r, mat m);
rect node_local_bounds(const jv *node);
double node_stroke_width(const jv *node);
int node_hit_self(const jv *node, mat world, double wx, double wy, double tol);
int node_visible(const jv *node);
int node_locked(const jv *node);

/* A list of points for paths and strokes. */
typedef struct {
    double *x, *y, *p;  /* p: pressure, < 0 when absent */
    size_t n, cap;
} pts;
void pts_add(pts *s, double x, double y, double p);
void pts_free(pts *s);
int path_flatten(const jv *commands, pts *out);

/* Builds a stroked path from points: commands relative to the origin, bounds, centerline. */
typedef struct {
    jv *commands, *centerline;
    double originX, originY, width, height;
    size_t count;
} inkpath;
int pen_valid(const char *pen);
void ink_build(const pts *in, const char *pen, double size, double epsilon, inkpath *out);
jv *ink_node(const jv *nodeTemplate, const inkpath *ip, const char *pen, double size);

/* ---- camera: screen pixel = world * zoom + pan ---- */
typedef struct {
    double zoom, panx, pany;
} cam;
cam cam_read(const jv *view);
jv *cam_default_view(void);
void cam_to_screen(cam c, double wx, double wy, double *sx, double *sy);
void cam_to_world(cam c, double sx, double sy, double *wx, double *wy);

/* ---- documents ---- */
typedef struct prim {
    int kind;          /* P_INSERT, P_REMOVE, P_REPLACE */
    char *page, *parent, *id;
    long index;
    jv *node;
} prim;
enum { P_INSERT, P_REMOVE, P_REPLACE };

typedef struct {
    prim *items;
    size_t len, cap;
} tx;

typedef struct {
    double x, y, inx, iny, outx, outy;
    int hasIn, hasOut;
} anchor;

typedef struct stroke stroke;
typedef struct doc doc;

struct stroke {
    long long token, baseRevision;
    char *page, *parent, *nodeId;
    long index;
    jv *nodeTemplate;
    char pen[24];
    double size, epsilon;
    pts samples;           /* world coordinates */
    long long appendSeq;
    size_t drained;
    long long viewId, renderer, continuation, publishedSeq;
    int sealed;
    stroke *next;
};

struct doc {
    long long handle, revision;
    jv *root;              /* {version?, spaces?, pages:[...]} */
    tx *undo, *redo;
    size_t nundo, nredo, capundo, capredo;
    /* gesture slot: 0 none, 1 begin/preview/commit, 2 vector pen */
    int gestureKind;
    long long gestureToken, previewSeq;
    tx preview;            /* runnable inverse of the current preview */
    /* vector pen */
    char *penPage, *penParent, *penNodeId;
    long penIndex;
    double penWidth, penOx, penOy;
    anchor *anchors;
    size_t nanchors, capanchors;
    int penContact, penClosing, penHasCursor;
    double penCx, penCy;
    stroke *strokes;
    doc *next;
};

typedef struct {
    jv *page, *parent, *list, *node;
    size_t index;
} loc;

extern doc *g_docs;
long long next_handle(void);
/* Both strings present and equal. */
int same(const char *a, const char *b);
doc *doc_get(long long handle);
jv *doc_page(doc *d, const char *pageId);
jv *doc_pages(doc *d);
int doc_find(doc *d, const char *id, loc *out);
mat doc_world(doc *d, const char *id);
jv *doc_stamp(doc *d);
const char *first_page_id(doc *d);

void doc_open(const jv *req, result *r);
int doc_close(long long handle);
void doc_snapshot(doc *d, result *r);
void doc_apply(doc *d, long long expected, const jv *ops, result *r);
void doc_undo(doc *d, int redo, result *r);
void doc_gesture(doc *d, const jv *req, result *r);
void doc_author(doc *d, const jv *req, result *r);
void doc_needs(doc *d, const jv *req, int kind, result *r);
void ink_stateless(const jv *req, result *r);
jv *node_without_children(const jv *node);
jv *translate_patch(doc *d, const char *id, double dx, double dy, int base);
const jv *base_node(doc *d, const char *id, loc *where);

/* ink, document side */
stroke *stroke_find(doc *d, const jv *owner);
void stroke_free(stroke *s);
void ink_begin(doc *d, const jv *req, result *r);
void ink_cancel(doc *d, const jv *owner, result *r);
void ink_append(doc *d, stroke *s, const jv *state, const unsigned char *bytes, size_t nbytes,
                long count, long stride, const cam *view, const char *viewGeneration, result *r);
void ink_seal(doc *d, const jv *owner, result *r);
void ink_run(long long ticket, result *r);
void ink_complete(doc *d, long long ticket, result *r);
int ink_ticket_close(long long ticket);
long long ink_ticket_revision(long long ticket, int *done);
void ink_page_changed(doc *d, const jv *req, result *r);
void ink_stats(doc *d, result *r);
long long continuation_reserved(long long id);

/* ---- renderers ---- */
void render_attach(int width, int height, result *r);
int render_close(long long handle);
void render_enable_embedded(long long handle, result *r);
void render_present(long long handle, int width, int height, const jv *req, result *r);
void render_query(long long handle, long long docHandle, const jv *req, result *r);
void render_register_font(long long handle, const char *name, size_t nbytes, result *r);
void render_register_image(long long handle, const jv *req, const unsigned char *bytes, size_t nbytes, result *r);
void render_media(long long handle, long long docHandle, const char *what, const jv *req, size_t frameBytes, result *r);
void render_media_stats(long long handle, result *r);
void render_control(long long handle, long long docHandle, const jv *req, result *r);
void render_append(long long handle, long long docHandle, const jv *state, const unsigned char *bytes,
                   size_t nbytes, long count, long stride, result *r);
void continuation_new(long long byteLimit, result *r);
void continuation_control(long long id, const jv *req, result *r);
void preview_run(long long job, result *r);
int preview_close(long long job);

#endif
