/* Stand-in for the native engine canvas_spatial_bindings: the document side of the ink
 * pipeline (SpatialInkNative: begin, append, seal, run, complete, cancel). A stroke gathers the
 * appended 96-byte samples; sealing hands them to a ticket whose run builds the PATH node and
 * whose completion inserts it into the document as one undo step. */
#include "engine.h"

#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define SAMPLE_BYTES 96
#define STROKE_SAMPLE_LIMIT 200000

typedef struct ticket {
    long long id, doc, stroke, baseRevision, committedRevision, acceptedEnd, sequence;
    int state; /* 0 sealed, 1 ran, 2 completed */
    pts samples;
    char pen[24];
    double size, epsilon;
    jv *nodeTemplate, *node;
    char *page, *parent;
    long index;
    struct ticket *next;
} ticket;

static ticket *g_tickets;

static ticket *ticket_get(long long id)
{
    ticket *t;
    for (t = g_tickets; t; t = t->next)
        if (t->id == id) return t;
    return NULL;
}

stroke *stroke_find(doc *d, const jv *owner)
{
    long long token;
    stroke *s;
    if (!d || !j_getlong(owner, "gestureToken", &token)) return NULL;
    for (s = d->strokes; s; s = s->next)
        if (s->token == token) return s;
    return NULL;
}

static void stroke_drop(doc *d, stroke *s)
{
    stroke **pp;
    for (pp = &d->strokes; *pp; pp = &(*pp)->next)
        if (*pp == s) {
            *pp = s->next;
            stroke_free(s);
            return;
        }
}

static jv *owner_json(const stroke *s)
{
    jv *o = j_obj();
    j_set(o, "gestureToken", j_int(s->token));
    j_set(o, "baseRevision", j_int(s->baseRevision));
    j_set(o, "pageId", j_str(s->page));
    j_set(o, "parentId", s->parent ? j_str(s->parent) : j_null());
    j_set(o, "index", j_int(s->index));
    j_set(o, "nodeId", j_str(s->nodeId));
    return o;
}

void ink_begin(doc *d, const jv *req, result *r)
{
    const jv *settings = j_get(req, "settings"), *tmpl = j_get(req, "nodeTemplate");
    const char *page = j_getstr(req, "pageId"), *parent = j_getstr(req, "parentId"), *pen = j_getstr(settings, "pen");
    long long expected, index = -1;
    double size = 0, eps = 0;
    stroke *s;
    loc l;
    jv *data;
    if (!j_getlong(req, "expectedRevision", &expected) || expected != d->revision) {
        res_fail(r, "REVISION_CONFLICT");
        return;
    }
    if (!page) page = first_page_id(d);
    if (!doc_page(d, page)) {
        res_failf(r, "PAGE_NOT_FOUND", page ? page : "");
        return;
    }
    if (parent && strcmp(parent, page) == 0) parent = NULL;
    if (parent && !doc_find(d, parent, &l)) {
        res_failf(r, "PARENT_NOT_FOUND", parent);
        return;
    }
    if (!pen_valid(pen) || !j_getnum(settings, "size", &size) || !(size > 0) || !g_finite(size)) {
        res_fail(r, "INK_STYLE_INVALID");
        return;
    }
    j_getnum(settings, "simplifyEpsilon", &eps);
    if (!(eps >= 0) || !g_finite(eps)) eps = 0;
    j_getlong(req, "index", &index);
    s = calloc(1, sizeof *s);
    if (!s) abort();
    s->token = next_handle();
    s->baseRevision = d->revision;
    s->page = dupstr(page);
    s->parent = dupstr(parent);
    s->index = (long) index;
    s->nodeTemplate = tmpl && tmpl->t == J_OBJ ? j_clone(tmpl) : j_obj();
    if (!j_getstr(s->nodeTemplate, "id")) {
        char made[40];
        snprintf(made, sizeof made, "stroke-%lld", s->token);
        j_set(s->nodeTemplate, "id", j_str(made));
    }
    s->nodeId = dupstr(j_getstr(s->nodeTemplate, "id"));
    snprintf(s->pen, sizeof s->pen, "%s", pen);
    s->size = size;
    s->epsilon = eps;
    s->next = d->strokes;
    d->strokes = s;
    data = j_obj();
    j_set(data, "owner", owner_json(s));
    r->data = data;
}

void ink_cancel(doc *d, const jv *owner, result *r)
{
    stroke *s = stroke_find(d, owner);
    jv *data = j_obj();
    if (s) stroke_drop(d, s);
    j_set(data, "cancelled", j_bool(s != NULL));
    j_set(data, "revision", j_int(d->revision));
    r->data = data;
}

static uint64_t le64(const unsigned char *p)
{
    uint64_t v = 0;
    int k;
    for (k = 7; k >= 0; k--) v = (v << 8) | p[k];
    return v;
}

static double le_double(const unsigned char *p)
{
    uint64_t v = le64(p);
    double x;
    memcpy(&x, &v, sizeof x);
    return x;
}

static uint32_t le32(const unsigned char *p)
{
    return (uint32_t) p[0] | ((uint32_t) p[1] << 8) | ((uint32_t) p[2] << 16) | ((uint32_t) p[3] << 24);
}

void ink_append(doc *d, stroke *s, const jv *state, const unsigned char *bytes, size_t nbytes,
                long count, long stride, const cam *view, const char *viewGeneration, result *r)
{
    long long seq = 0, start = -1, gen = 0;
    int checkGen = 0;
    size_t k, acceptedStart = s->samples.n;
    jv *data, *append, *mode;
    (void) d;
    if (s->sealed) {
        res_fail(r, "INK_SUFFIX_CLOSED");
        return;
    }
    if (!j_getlong(state, "sequence", &seq) || seq != s->appendSeq + 1) {
        res_fail(r, "INK_APPEND_SEQUENCE");
        return;
    }
    if (!j_getlong(state, "startIndex", &start) || start != (long long) s->samples.n) {
        res_fail(r, "INK_APPEND_START");
        return;
    }
    if (stride != SAMPLE_BYTES) {
        res_fail(r, "INK_INPUT_INVALID:stride");
        return;
    }
    if (count < 1 || count > 1024) {
        res_fail(r, "INK_INPUT_LIMIT");
        return;
    }
    if (!bytes || nbytes < (size_t) count * SAMPLE_BYTES) {
        res_fail(r, "INK_INPUT_INVALID");
        return;
    }
    if (s->samples.n + (size_t) count > STROKE_SAMPLE_LIMIT) {
        res_fail(r, "INK_CONTACT_SAMPLE_LIMIT");
        return;
    }
    if (viewGeneration && *viewGeneration) {
        char *end;
        gen = strtoll(viewGeneration, &end, 10);
        checkGen = *end == 0;
    }
    /* Check every record before taking any. */
    for (k = 0; k < (size_t) count; k++) {
        const unsigned char *rec = bytes + k * SAMPLE_BYTES;
        double x = le_double(rec), y = le_double(rec + 8);
        if (!g_finite(x) || !g_finite(y)) {
            res_fail(r, "INK_INPUT_INVALID");
            return;
        }
        if (checkGen && (long long) le64(rec + 80) != gen) {
            res_fail(r, "INK_INPUT_VIEW_MISMATCH");
            return;
        }
    }
    for (k = 0; k < (size_t) count; k++) {
        const unsigned char *rec = bytes + k * SAMPLE_BYTES;
        double x = le_double(rec), y = le_double(rec + 8), p = -1;
        uint32_t present = le32(rec + 92);
        if (present & 1u) {
            p = le_double(rec + 16);
            if (!g_finite(p) || p < 0) p = -1;
        }
        if (view) cam_to_world(*view, x, y, &x, &y);
        pts_add(&s->samples, x, y, p);
    }
    s->appendSeq++;
    data = j_obj();
    append = j_obj();
    mode = j_obj();
    j_set(mode, "mode", j_str("fast"));
    j_set(append, "sequence", j_int(s->appendSeq));
    j_set(append, "acceptedStart", j_int((long long) acceptedStart));
    j_set(append, "acceptedEnd", j_int((long long) s->samples.n));
    j_set(append, "mode", mode);
    j_set(data, "append", append);
    r->data = data;
}

void ink_seal(doc *d, const jv *owner, result *r)
{
    stroke *s = stroke_find(d, owner);
    ticket *t;
    size_t k;
    jv *data;
    if (!s) {
        res_fail(r, "INK_OWNER_UNKNOWN");
        return;
    }
    if (s->sealed) {
        res_fail(r, "INK_SUFFIX_CLOSED");
        return;
    }
    if (!s->samples.n) {
        res_fail(r, "INK_CONTACT_INCOMPLETE");
        return;
    }
    t = calloc(1, sizeof *t);
    if (!t) abort();
    t->id = next_handle();
    t->doc = d->handle;
    t->stroke = s->token;
    t->baseRevision = s->baseRevision;
    t->acceptedEnd = (long long) s->samples.n;
    t->sequence = s->appendSeq;
    for (k = 0; k < s->samples.n; k++) pts_add(&t->samples, s->samples.x[k], s->samples.y[k], s->samples.p[k]);
    snprintf(t->pen, sizeof t->pen, "%s", s->pen);
    t->size = s->size;
    t->epsilon = s->epsilon;
    t->nodeTemplate = j_clone(s->nodeTemplate);
    t->page = dupstr(s->page);
    t->parent = dupstr(s->parent);
    t->index = s->index;
    t->next = g_tickets;
    g_tickets = t;
    s->sealed = 1;
    data = j_obj();
    j_set(data, "ticketId", j_int(t->id));
    j_set(data, "acceptedEnd", j_int(t->acceptedEnd));
    j_set(data, "sequence", j_int(t->sequence));
    r->data = data;
}

void ink_run(long long id, result *r)
{
    ticket *t = ticket_get(id);
    jv *data;
    if (!t) {
        res_fail(r, "INK_TICKET_UNKNOWN");
        return;
    }
    if (t->state == 0) {
        inkpath ip;
        ink_build(&t->samples, t->pen, t->size, t->epsilon, &ip);
        t->node = ink_node(t->nodeTemplate, &ip, t->pen, t->size);
        j_free(ip.commands);
        j_free(ip.centerline);
        t->state = 1;
    }
    data = j_obj();
    j_set(data, "ticketId", j_int(t->id));
    j_set(data, "nodeId", j_str(j_getstr(t->node, "id")));
    j_set(data, "pointCount", j_int((long long) t->samples.n));
    r->data = data;
}

static jv *receipt(const ticket *t)
{
    jv *data = j_obj();
    j_set(data, "ticketId", j_int(t->id));
    j_set(data, "acceptedEnd", j_int(t->acceptedEnd));
    j_set(data, "sequence", j_int(t->sequence));
    j_set(data, "revision", j_int(t->committedRevision));
    j_set(data, "baseRevision", j_int(t->baseRevision));
    j_set(data, "nodeId", j_str(j_getstr(t->node, "id")));
    return data;
}

void ink_complete(doc *d, long long id, result *r)
{
    ticket *t = ticket_get(id);
    stroke *s;
    jv *op, *ops;
    const char *page;
    loc l;
    result inner;
    if (!t || t->doc != d->handle) {
        res_fail(r, "INK_TICKET_UNKNOWN");
        return;
    }
    if (t->state == 0) {
        res_fail(r, "INK_FINALIZER_BUSY");
        return;
    }
    if (t->state == 2) {
        r->data = receipt(t);
        return;
    }
    /* The node goes in as one ordinary change on top of whatever the document holds now. */
    page = doc_page(d, t->page) ? t->page : first_page_id(d);
    op = j_obj();
    j_set(op, "kind", j_str("insert"));
    j_set(op, "node", j_clone(t->node));
    j_set(op, "pageId", j_str(page));
    if (t->parent && doc_find(d, t->parent, &l)) j_set(op, "parentId", j_str(t->parent));
    j_set(op, "index", j_int(t->index));
    ops = j_arr();
    j_push(ops, op);
    memset(&inner, 0, sizeof inner);
    if (d->gestureKind) {
        j_free(ops);
        res_fail(r, "INK_FINALIZER_BUSY");
        return;
    }
    doc_apply(d, d->revision, ops, &inner);
    j_free(ops);
    if (inner.err[0]) {
        *r = inner;
        return;
    }
    j_free(inner.data);
    t->committedRevision = d->revision;
    t->state = 2;
    s = d->strokes;
    while (s && s->token != t->stroke) s = s->next;
    if (s) stroke_drop(d, s);
    r->data = receipt(t);
}

int ink_ticket_close(long long id)
{
    ticket **pp, *t;
    for (pp = &g_tickets; *pp; pp = &(*pp)->next)
        if ((*pp)->id == id) break;
    t = *pp;
    if (!t) return 0;
    *pp = t->next;
    pts_free(&t->samples);
    j_free(t->nodeTemplate);
    j_free(t->node);
    free(t->page);
    free(t->parent);
    free(t);
    return 1;
}

long long ink_ticket_revision(long long id, int *done)
{
    ticket *t = ticket_get(id);
    *done = t && t->state == 2;
    return t ? t->committedRevision : 0;
}

void ink_page_changed(doc *d, const jv *req, result *r)
{
    const char *page = j_getstr(req, "pageId");
    stroke **pp = &d->strokes;
    long long cancelled = 0;
    jv *data = j_obj();
    while (*pp) {
        stroke *s = *pp;
        if (!page || strcmp(s->page, page) != 0) {
            *pp = s->next;
            stroke_free(s);
            cancelled++;
        } else
            pp = &s->next;
    }
    j_set(data, "pageId", page ? j_str(page) : j_null());
    j_set(data, "cancelled", j_int(cancelled));
    r->data = data;
}

void ink_stats(doc *d, result *r)
{
    long long strokes = 0, samples = 0, tickets = 0;
    stroke *s;
    ticket *t;
    jv *data = j_obj();
    for (s = d->strokes; s; s = s->next) {
        strokes++;
        samples += (long long) s->samples.n;
    }
    for (t = g_tickets; t; t = t->next)
        if (t->doc == d->handle) tickets++;
    j_set(data, "strokes", j_int(strokes));
    j_set(data, "samples", j_int(samples));
    j_set(data, "tickets", j_int(tickets));
    j_set(data, "revision", j_int(d->revision));
    r->data = data;
}

long long continuation_reserved(long long id)
{
    long long bytes = 0;
    doc *d;
    stroke *s;
    for (d = g_docs; d; d = d->next)
        for (s = d->strokes; s; s = s->next)
            if (s->continuation == id) bytes += (long long) s->samples.n * SAMPLE_BYTES;
    return bytes;
}
