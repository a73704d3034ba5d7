/* Stand-in for the native engine canvas_spatial_bindings: the document side of SpatialNative
 * (open, snapshot, insert/update/remove ops with revisions, undo/redo, gestures, the vector pen,
 * author ops, resource needs and the stateless ink call). A document is kept as its JSON tree;
 * every change is a list of primitive steps whose inverses make the undo history. */
#include "engine.h"

#include <stdio.h>
#include <stdlib.h>
#include <string.h>

doc *g_docs;
static long long g_next_handle = 4096;

long long next_handle(void) { return ++g_next_handle; }

int same(const char *a, const char *b) { return a && b && strcmp(a, b) == 0; }

doc *doc_get(long long handle)
{
    doc *d;
    for (d = g_docs; d; d = d->next)
        if (d->handle == handle) return d;
    return NULL;
}

jv *doc_pages(doc *d) { return j_get(d->root, "pages"); }

jv *doc_page(doc *d, const char *pageId)
{
    jv *pages = doc_pages(d);
    size_t k;
    if (!pageId || !pages) return NULL;
    for (k = 0; k < pages->len; k++)
        if (same(j_getstr(pages->items[k], "id"), pageId)) return pages->items[k];
    return NULL;
}

const char *first_page_id(doc *d)
{
    jv *pages = doc_pages(d);
    return pages && pages->len ? j_getstr(pages->items[0], "id") : NULL;
}

static jv *children_of(jv *holder, int create)
{
    jv *c = j_get(holder, "children");
    if (c && c->t == J_ARR) return c;
    if (!create) return NULL;
    c = j_arr();
    j_set(holder, "children", c);
    return c;
}

static int find_in(jv *page, jv *parent, jv *list, const char *id, loc *out)
{
    size_t k;
    for (k = 0; k < list->len; k++) {
        jv *node = list->items[k], *kids;
        if (node->t != J_OBJ) continue;
        if (same(j_getstr(node, "id"), id)) {
            out->page = page;
            out->parent = parent;
            out->list = list;
            out->index = k;
            out->node = node;
            return 1;
        }
        kids = children_of(node, 0);
        if (kids && find_in(page, node, kids, id, out)) return 1;
    }
    return 0;
}

int doc_find(doc *d, const char *id, loc *out)
{
    jv *pages = doc_pages(d);
    size_t k;
    if (!id || !pages) return 0;
    for (k = 0; k < pages->len; k++) {
        jv *kids = children_of(pages->items[k], 0);
        if (kids && find_in(pages->items[k], NULL, kids, id, out)) return 1;
    }
    return 0;
}

static int world_in(jv *list, const char *id, mat acc, mat *out)
{
    size_t k;
    for (k = 0; k < list->len; k++) {
        jv *node = list->items[k], *kids;
        mat m;
        if (node->t != J_OBJ) continue;
        m = m_mul(acc, node_local(node));
        if (same(j_getstr(node, "id"), id)) {
            *out = m;
            return 1;
        }
        kids = children_of(node, 0);
        if (kids && world_in(kids, id, m, out)) return 1;
    }
    return 0;
}

mat doc_world(doc *d, const char *id)
{
    jv *pages = doc_pages(d);
    mat m = m_ident();
    size_t k;
    if (!id || !pages) return m;
    for (k = 0; k < pages->len; k++) {
        jv *kids = children_of(pages->items[k], 0);
        if (kids && world_in(kids, id, m_ident(), &m)) return m;
    }
    return m;
}

static mat parent_world(doc *d, const loc *l)
{
    return l->parent ? doc_world(d, j_getstr(l->parent, "id")) : m_ident();
}

/* Whether id sits inside the subtree of ancestor (or is it). */
static int within(doc *d, const char *id, const char *ancestor)
{
    loc l;
    jv *kids;
    if (same(id, ancestor)) return 1;
    if (!doc_find(d, ancestor, &l)) return 0;
    kids = children_of(l.node, 0);
    return kids && find_in(l.page, l.node, kids, id, &l);
}

/* Position of a node in drawing order over the whole document (pages in order, depth first). */
static long order_in(jv *list, const char *id, long *counter)
{
    size_t k;
    for (k = 0; k < list->len; k++) {
        jv *kids;
        long found;
        if (same(j_getstr(list->items[k], "id"), id)) return *counter;
        (*counter)++;
        kids = children_of(list->items[k], 0);
        if (kids && (found = order_in(kids, id, counter)) >= 0) return found;
    }
    return -1;
}

static long doc_order(doc *d, const char *id)
{
    jv *pages = doc_pages(d);
    long counter = 0, found;
    size_t k;
    for (k = 0; pages && k < pages->len; k++) {
        jv *kids = children_of(pages->items[k], 0);
        if (kids && (found = order_in(kids, id, &counter)) >= 0) return found;
    }
    return -1;
}

jv *node_without_children(const jv *node)
{
    jv *c = j_obj();
    size_t k;
    for (k = 0; k < node->len; k++)
        if (strcmp(node->keys[k], "children") != 0) j_set(c, node->keys[k], j_clone(node->items[k]));
    return c;
}

/* ---- results ---- */

static jv *stamp_of(doc *d)
{
    jv *s = j_obj();
    long long token = 0, seq = 0;
    stroke *st;
    if (d->gestureKind) {
        token = d->gestureToken;
        seq = d->previewSeq;
    } else
        for (st = d->strokes; st; st = st->next)
            if (st->publishedSeq > 0) {
                token = st->token;
                seq = st->publishedSeq;
                break;
            }
    j_set(s, "revision", j_int(d->revision));
    j_set(s, "gestureToken", token ? j_int(token) : j_null());
    j_set(s, "previewSequence", j_int(seq));
    return s;
}

jv *doc_stamp(doc *d) { return stamp_of(d); }

static jv *state_reply(doc *d, int changed)
{
    jv *o = j_obj();
    j_set(o, "revision", j_int(d->revision));
    j_set(o, "changed", j_bool(changed));
    j_set(o, "canUndo", j_bool(d->nundo > 0));
    j_set(o, "canRedo", j_bool(d->nredo > 0));
    j_set(o, "stamp", stamp_of(d));
    return o;
}

/* ---- primitive steps ---- */

static void prim_clear(prim *p)
{
    free(p->page);
    free(p->parent);
    free(p->id);
    j_free(p->node);
    memset(p, 0, sizeof *p);
}

static void tx_push(tx *t, prim p)
{
    if (t->len == t->cap) {
        size_t cap = t->cap ? t->cap * 2 : 8;
        prim *items = realloc(t->items, sizeof(prim) * cap);
        if (!items) abort();
        t->items = items;
        t->cap = cap;
    }
    t->items[t->len++] = p;
}

static void tx_free(tx *t)
{
    size_t k;
    for (k = 0; k < t->len; k++) prim_clear(&t->items[k]);
    free(t->items);
    memset(t, 0, sizeof *t);
}

static int id_taken(doc *d, const jv *node, result *r)
{
    const char *id = j_getstr(node, "id");
    jv *kids;
    loc l;
    size_t k;
    if (!id || !*id) {
        res_fail(r, "INVALID_OP:node id");
        return 1;
    }
    if (doc_find(d, id, &l)) {
        res_failf(r, "NODE_EXISTS", id);
        return 1;
    }
    kids = children_of((jv *) node, 0);
    for (k = 0; kids && k < kids->len; k++)
        if (kids->items[k]->t != J_OBJ || id_taken(d, kids->items[k], r)) {
            if (!r->err[0]) res_fail(r, "INVALID_OP:node");
            return 1;
        }
    return 0;
}

/* Counts how often id occurs in a subtree. */
static int id_count(const jv *node, const char *id)
{
    jv *kids = j_get(node, "children");
    int n = same(j_getstr(node, "id"), id);
    size_t k;
    for (k = 0; kids && kids->t == J_ARR && k < kids->len; k++) n += id_count(kids->items[k], id);
    return n;
}

static int ids_unique_within(const jv *root, const jv *node, result *r)
{
    jv *kids = j_get(node, "children");
    const char *id = j_getstr(node, "id");
    size_t k;
    if (id && id_count(root, id) > 1) {
        res_failf(r, "NODE_EXISTS", id);
        return 0;
    }
    for (k = 0; kids && kids->t == J_ARR && k < kids->len; k++)
        if (!ids_unique_within(root, kids->items[k], r)) return 0;
    return 1;
}

/* Applies one step; on success the node moves into the document and inv holds the undoing step. */
static int prim_apply(doc *d, prim *p, prim *inv, result *r)
{
    loc l;
    memset(inv, 0, sizeof *inv);
    if (p->kind == P_INSERT) {
        jv *page = NULL, *list;
        const char *id;
        long idx;
        if (!p->node || p->node->t != J_OBJ) {
            res_fail(r, "INVALID_OP:node");
            return 0;
        }
        if (id_taken(d, p->node, r) || !ids_unique_within(p->node, p->node, r)) return 0;
        id = j_getstr(p->node, "id");
        if (p->parent && !doc_page(d, p->parent)) {
            if (!doc_find(d, p->parent, &l)) {
                res_failf(r, "PARENT_NOT_FOUND", p->parent);
                return 0;
            }
            page = l.page;
            list = children_of(l.node, 1);
        } else {
            const char *pid = p->parent ? p->parent : p->page ? p->page : first_page_id(d);
            page = doc_page(d, pid);
            if (!page) {
                res_failf(r, "PAGE_NOT_FOUND", pid ? pid : "");
                return 0;
            }
            list = children_of(page, 1);
        }
        idx = p->index < 0 || (size_t) p->index > list->len ? (long) list->len : p->index;
        inv->kind = P_REMOVE;
        inv->id = dupstr(id);
        j_insert(list, (size_t) idx, p->node);
        p->node = NULL;
        return 1;
    }
    if (!doc_find(d, p->id, &l)) {
        res_failf(r, "NODE_NOT_FOUND", p->id ? p->id : "");
        return 0;
    }
    if (p->kind == P_REMOVE) {
        inv->kind = P_INSERT;
        inv->page = dupstr(j_getstr(l.page, "id"));
        inv->parent = l.parent ? dupstr(j_getstr(l.parent, "id")) : NULL;
        inv->index = (long) l.index;
        inv->node = j_remove_at(l.list, l.index);
        return 1;
    }
    if (!p->node || p->node->t != J_OBJ) {
        res_fail(r, "INVALID_OP:node");
        return 0;
    }
    {
        /* The node's own fields are replaced; its children stay where they are. */
        jv *old = l.node, *fresh = p->node, *kids;
        p->node = NULL;
        j_del(fresh, "children");
        kids = j_take(old, "children");
        j_set(fresh, "id", j_str(p->id));
        if (kids) j_set(fresh, "children", kids);
        l.list->items[l.index] = fresh;
        inv->kind = P_REPLACE;
        inv->id = dupstr(p->id);
        inv->node = old;
    }
    return 1;
}

/* Runs steps one by one, keeping their inverses so a failure can be rolled back. */
typedef struct {
    doc *d;
    tx inv;
} runner;

static int run_prim(runner *rn, prim p, result *r)
{
    prim inv;
    int ok = prim_apply(rn->d, &p, &inv, r);
    prim_clear(&p);
    if (ok) tx_push(&rn->inv, inv);
    return ok;
}

static void runner_rollback(runner *rn)
{
    size_t k = rn->inv.len;
    while (k-- > 0) {
        prim back;
        result ignore;
        memset(&ignore, 0, sizeof ignore);
        if (prim_apply(rn->d, &rn->inv.items[k], &back, &ignore)) prim_clear(&back);
        prim_clear(&rn->inv.items[k]);
    }
    free(rn->inv.items);
    memset(&rn->inv, 0, sizeof rn->inv);
}

/* The inverses in the order that undoes the run. */
static tx runner_finish(runner *rn)
{
    tx t = rn->inv;
    size_t i, j;
    for (i = 0, j = t.len ? t.len - 1 : 0; i < j; i++, j--) {
        prim tmp = t.items[i];
        t.items[i] = t.items[j];
        t.items[j] = tmp;
    }
    memset(&rn->inv, 0, sizeof rn->inv);
    return t;
}

/* Runs a whole list (consuming it); the returned list undoes it. */
static int tx_run(doc *d, tx *t, tx *undo, result *r)
{
    runner rn;
    size_t k;
    rn.d = d;
    memset(&rn.inv, 0, sizeof rn.inv);
    for (k = 0; k < t->len; k++) {
        prim p = t->items[k];
        memset(&t->items[k], 0, sizeof t->items[k]);
        if (!run_prim(&rn, p, r)) {
            runner_rollback(&rn);
            tx_free(t);
            return 0;
        }
    }
    tx_free(t);
    *undo = runner_finish(&rn);
    return 1;
}

static void revert_preview(doc *d)
{
    tx redo;
    result ignore;
    memset(&ignore, 0, sizeof ignore);
    if (d->preview.len && tx_run(d, &d->preview, &redo, &ignore)) tx_free(&redo);
    tx_free(&d->preview);
}

static void stack_push(tx **stack, size_t *n, size_t *cap, tx t)
{
    if (*n == *cap) {
        size_t c = *cap ? *cap * 2 : 16;
        tx *s = realloc(*stack, sizeof(tx) * c);
        if (!s) abort();
        *stack = s;
        *cap = c;
    }
    (*stack)[(*n)++] = t;
}

/* Records one change as an undo step and moves the revision on. */
static int record(doc *d, tx undo)
{
    if (!undo.len) {
        tx_free(&undo);
        return 0;
    }
    stack_push(&d->undo, &d->nundo, &d->capundo, undo);
    while (d->nredo) tx_free(&d->redo[--d->nredo]);
    d->revision++;
    return 1;
}

/* ---- open, close, snapshot ---- */

typedef struct {
    const char **ids;
    size_t n, cap;
} idbag;

static int check_nodes(const jv *list, idbag *bag, result *r)
{
    size_t k;
    for (k = 0; k < list->len; k++) {
        const jv *node = list->items[k], *kids;
        const char *id = j_getstr(node, "id");
        if (node->t != J_OBJ || !id || !*id || !j_getstr(node, "type")) {
            res_fail(r, "DOCUMENT_INVALID:node");
            return 0;
        }
        if (bag->n == bag->cap) {
            size_t cap = bag->cap ? bag->cap * 2 : 64;
            const char **ids = realloc((void *) bag->ids, sizeof(char *) * cap);
            if (!ids) abort();
            bag->ids = ids;
            bag->cap = cap;
        }
        bag->ids[bag->n++] = id;
        kids = j_get(node, "children");
        if (kids && kids->t == J_ARR && !check_nodes(kids, bag, r)) return 0;
    }
    return 1;
}

static int by_string(const void *a, const void *b)
{
    return strcmp(*(const char *const *) a, *(const char *const *) b);
}

void doc_open(const jv *req, result *r)
{
    const jv *root = req, *pages;
    jv *data, *ids;
    doc *d;
    idbag bag = {NULL, 0, 0};
    size_t k;
    if (!root || root->t != J_OBJ) {
        res_fail(r, "DOCUMENT_INVALID");
        return;
    }
    if (j_get(root, "source") && j_get(root, "source")->t == J_OBJ) root = j_get(root, "source");
    if (!j_get(root, "pages") && j_get(root, "document")) root = j_get(root, "document");
    pages = j_get(root, "pages");
    if (!root || root->t != J_OBJ || !pages || pages->t != J_ARR || pages->len == 0) {
        res_fail(r, "DOCUMENT_PAGES_MISSING");
        return;
    }
    for (k = 0; k < pages->len; k++) {
        const jv *page = pages->items[k], *kids = j_get(page, "children");
        if (page->t != J_OBJ || !j_getstr(page, "id")) {
            res_fail(r, "DOCUMENT_INVALID:page");
            free((void *) bag.ids);
            return;
        }
        if (kids && (kids->t != J_ARR || !check_nodes(kids, &bag, r))) {
            if (!r->err[0]) res_fail(r, "DOCUMENT_INVALID:children");
            free((void *) bag.ids);
            return;
        }
    }
    /* Node ids are unique across the document. */
    if (bag.n > 1) qsort((void *) bag.ids, bag.n, sizeof(char *), by_string);
    for (k = 1; k < bag.n; k++)
        if (strcmp(bag.ids[k - 1], bag.ids[k]) == 0) {
            res_failf(r, "NODE_ID_DUPLICATE", bag.ids[k]);
            free((void *) bag.ids);
            return;
        }
    free((void *) bag.ids);
    d = calloc(1, sizeof *d);
    if (!d) abort();
    d->handle = next_handle();
    d->revision = 1;
    d->root = j_clone(root);
    d->next = g_docs;
    g_docs = d;
    data = j_obj();
    ids = j_arr();
    for (k = 0; k < pages->len; k++) j_push(ids, j_str(j_getstr(pages->items[k], "id")));
    j_set(data, "handle", j_int(d->handle));
    j_set(data, "revision", j_int(d->revision));
    j_set(data, "pageId", j_str(first_page_id(d)));
    j_set(data, "pageIds", ids);
    j_set(data, "camera", cam_default_view());
    r->data = data;
}

void stroke_free(stroke *s)
{
    if (!s) return;
    free(s->page);
    free(s->parent);
    free(s->nodeId);
    j_free(s->nodeTemplate);
    pts_free(&s->samples);
    free(s);
}

int doc_close(long long handle)
{
    doc **pp, *d;
    for (pp = &g_docs; *pp; pp = &(*pp)->next)
        if ((*pp)->handle == handle) break;
    d = *pp;
    if (!d) return 0;
    *pp = d->next;
    while (d->nundo) tx_free(&d->undo[--d->nundo]);
    while (d->nredo) tx_free(&d->redo[--d->nredo]);
    free(d->undo);
    free(d->redo);
    tx_free(&d->preview);
    while (d->strokes) {
        stroke *s = d->strokes;
        d->strokes = s->next;
        stroke_free(s);
    }
    free(d->penPage);
    free(d->penParent);
    free(d->penNodeId);
    free(d->anchors);
    j_free(d->root);
    free(d);
    return 1;
}

void doc_snapshot(doc *d, result *r)
{
    jv *data = j_obj();
    j_set(data, "document", j_clone(d->root));
    j_set(data, "revision", j_int(d->revision));
    j_set(data, "canUndo", j_bool(d->nundo > 0));
    j_set(data, "canRedo", j_bool(d->nredo > 0));
    j_set(data, "stamp", stamp_of(d));
    r->data = data;
}

/* ---- ops ---- */

static int op_to_prim(const jv *op, prim *p, result *r)
{
    const char *kind = j_getstr(op, "kind");
    const jv *node = j_get(op, "node");
    long long index;
    memset(p, 0, sizeof *p);
    if (!op || op->t != J_OBJ || !kind) {
        res_fail(r, "INVALID_OP");
        return 0;
    }
    if (strcmp(kind, "insert") == 0) {
        if (!node || node->t != J_OBJ) {
            res_fail(r, "INVALID_OP:node");
            return 0;
        }
        p->kind = P_INSERT;
        p->node = j_clone(node);
        if (!j_getstr(p->node, "id") && j_getstr(op, "nodeId")) j_set(p->node, "id", j_str(j_getstr(op, "nodeId")));
        p->page = dupstr(j_getstr(op, "pageId"));
        p->parent = dupstr(j_getstr(op, "parentId"));
        if (p->parent && p->page && strcmp(p->parent, p->page) == 0) {
            free(p->parent);
            p->parent = NULL;
        }
        p->index = j_getlong(op, "index", &index) ? (long) index : -1;
        return 1;
    }
    if (strcmp(kind, "update") == 0) {
        const char *id = j_getstr(op, "nodeId");
        if (!id) id = j_getstr(node, "id");
        if (!node || node->t != J_OBJ || !id) {
            res_fail(r, "INVALID_OP:update");
            return 0;
        }
        p->kind = P_REPLACE;
        p->id = dupstr(id);
        p->node = j_clone(node);
        return 1;
    }
    if (strcmp(kind, "remove") == 0) {
        const char *id = j_getstr(op, "nodeId");
        if (!id) {
            res_fail(r, "INVALID_OP:remove");
            return 0;
        }
        p->kind = P_REMOVE;
        p->id = dupstr(id);
        return 1;
    }
    res_failf(r, "INVALID_OP", kind);
    return 0;
}

/* Runs a JSON array of ops; false leaves the document as it was. */
static int run_ops(runner *rn, const jv *ops, result *r)
{
    size_t k;
    if (!ops || ops->t != J_ARR) {
        res_fail(r, "INVALID_REQUEST:ops");
        return 0;
    }
    for (k = 0; k < ops->len; k++) {
        prim p;
        if (!op_to_prim(ops->items[k], &p, r) || !run_prim(rn, p, r)) return 0;
    }
    return 1;
}

void doc_apply(doc *d, long long expected, const jv *ops, result *r)
{
    runner rn;
    int changed;
    if (d->gestureKind) {
        res_fail(r, "GESTURE_ACTIVE");
        return;
    }
    if (expected != d->revision) {
        res_fail(r, "REVISION_CONFLICT");
        return;
    }
    rn.d = d;
    memset(&rn.inv, 0, sizeof rn.inv);
    if (!run_ops(&rn, ops, r)) {
        runner_rollback(&rn);
        return;
    }
    changed = record(d, runner_finish(&rn));
    r->data = state_reply(d, changed);
}

void doc_undo(doc *d, int redo, result *r)
{
    tx step, back;
    if (d->gestureKind) {
        res_fail(r, "GESTURE_ACTIVE");
        return;
    }
    if (redo ? !d->nredo : !d->nundo) {
        r->data = state_reply(d, 0);
        return;
    }
    step = redo ? d->redo[--d->nredo] : d->undo[--d->nundo];
    if (!tx_run(d, &step, &back, r)) return;
    if (redo) stack_push(&d->undo, &d->nundo, &d->capundo, back);
    else stack_push(&d->redo, &d->nredo, &d->capredo, back);
    d->revision++;
    r->data = state_reply(d, 1);
}

/* ---- gestures ---- */

const jv *base_node(doc *d, const char *id, loc *where)
{
    const jv *node;
    size_t k;
    if (!doc_find(d, id, where)) return NULL;
    node = where->node;
    /* Inside a gesture the preview's saved nodes are the state at begin. */
    for (k = 0; d->gestureKind && k < d->preview.len; k++)
        if (d->preview.items[k].kind == P_REPLACE && same(d->preview.items[k].id, id)) node = d->preview.items[k].node;
    return node;
}

jv *translate_patch(doc *d, const char *id, double dx, double dy, int base)
{
    loc where;
    const jv *node = base ? base_node(d, id, &where) : (doc_find(d, id, &where) ? where.node : NULL);
    mat pw, inv, local;
    double lx = dx, ly = dy;
    jv *patch, *moved;
    if (!node) return NULL;
    pw = parent_world(d, &where);
    /* The world delta, seen from the parent's axes. */
    if (m_inv(pw, &inv)) {
        lx = inv.a * dx + inv.b * dy;
        ly = inv.d * dx + inv.e * dy;
    }
    local = m_mul(m_translate(lx, ly), node_local(node));
    moved = node_without_children(node);
    node_set_transform(moved, local);
    patch = j_obj();
    j_set(patch, "kind", j_str("update"));
    j_set(patch, "nodeId", j_str(id));
    j_set(patch, "node", moved);
    return patch;
}

static void clear_gesture(doc *d)
{
    d->gestureKind = 0;
    d->gestureToken = 0;
    d->previewSeq = 0;
    free(d->penPage);
    free(d->penParent);
    free(d->penNodeId);
    d->penPage = d->penParent = d->penNodeId = NULL;
    d->nanchors = 0;
    d->penContact = d->penClosing = d->penHasCursor = 0;
}

static int check_token(doc *d, const jv *req, int kind, result *r)
{
    long long token;
    if (!d->gestureKind || (kind && d->gestureKind != kind) || !j_getlong(req, "token", &token) || token != d->gestureToken) {
        res_fail(r, "GESTURE_TOKEN_INVALID");
        return 0;
    }
    return 1;
}

static int check_sequence(doc *d, const jv *req, result *r)
{
    long long seq;
    if (!j_getlong(req, "sequence", &seq) || seq <= d->previewSeq) {
        res_fail(r, "GESTURE_SEQUENCE_STALE");
        return 0;
    }
    d->previewSeq = seq;
    return 1;
}

static int check_revision(doc *d, const jv *req, result *r)
{
    long long expected;
    if (j_getlong(req, "expectedRevision", &expected) && expected != d->revision) {
        res_fail(r, "REVISION_CONFLICT");
        return 0;
    }
    return 1;
}

static void vector_pen(doc *d, const char *op, const jv *req, result *r);

void doc_gesture(doc *d, const jv *req, result *r)
{
    const char *op = j_getstr(req, "op");
    jv *data;
    if (!op) {
        res_fail(r, "INVALID_REQUEST:op");
        return;
    }
    if (strcmp(op, "begin") == 0) {
        if (d->gestureKind) {
            res_fail(r, "GESTURE_ACTIVE");
            return;
        }
        if (!check_revision(d, req, r)) return;
        clear_gesture(d);
        d->gestureKind = 1;
        d->gestureToken = next_handle();
        data = j_obj();
        j_set(data, "token", j_int(d->gestureToken));
        j_set(data, "revision", j_int(d->revision));
        r->data = data;
    } else if (strcmp(op, "preview") == 0) {
        runner rn;
        if (!check_token(d, req, 1, r) || !check_sequence(d, req, r)) return;
        revert_preview(d);
        rn.d = d;
        memset(&rn.inv, 0, sizeof rn.inv);
        if (!run_ops(&rn, j_get(req, "patches"), r)) {
            runner_rollback(&rn);
            return;
        }
        d->preview = runner_finish(&rn);
        data = j_obj();
        j_set(data, "sequence", j_int(d->previewSeq));
        j_set(data, "stamp", stamp_of(d));
        r->data = data;
    } else if (strcmp(op, "commit") == 0) {
        int changed;
        if (!check_token(d, req, 1, r)) return;
        changed = record(d, d->preview);
        memset(&d->preview, 0, sizeof d->preview);
        clear_gesture(d);
        r->data = state_reply(d, changed);
    } else if (strcmp(op, "cancel") == 0) {
        if (!check_token(d, req, 0, r)) return;
        revert_preview(d);
        clear_gesture(d);
        r->data = state_reply(d, 0);
    } else if (strcmp(op, "transformSelection") == 0) {
        const jv *ids = j_get(req, "nodeIds"), *t = j_get(req, "transform");
        double dx = 0, dy = 0;
        jv *patches;
        size_t k;
        if (!ids || ids->t != J_ARR) {
            res_fail(r, "INVALID_REQUEST:nodeIds");
            return;
        }
        if (!same(j_getstr(t, "kind"), "translate") || !j_readpoint(j_get(t, "delta"), &dx, &dy) ||
            !g_finite(dx) || !g_finite(dy)) {
            res_fail(r, "TRANSFORM_UNSUPPORTED");
            return;
        }
        patches = j_arr();
        for (k = 0; k < ids->len; k++) {
            const char *id = ids->items[k]->t == J_STR ? ids->items[k]->s : NULL;
            loc l;
            if (!id || !doc_find(d, id, &l)) {
                j_free(patches);
                res_failf(r, "NODE_NOT_FOUND", id ? id : "");
                return;
            }
            if (node_locked(l.node)) continue;
            j_push(patches, translate_patch(d, id, dx, dy, 1));
        }
        data = j_obj();
        j_set(data, "patches", patches);
        r->data = data;
    } else if (strcmp(op, "beginVectorPen") == 0 || strcmp(op, "updateVectorPen") == 0) {
        vector_pen(d, op, req, r);
    } else
        res_failf(r, "INVALID_REQUEST", op);
}

/* ---- vector pen ---- */

static jv *paint(double rr, double g, double b, double a)
{
    jv *p = j_obj(), *c = j_obj();
    j_set(c, "r", j_num(rr));
    j_set(c, "g", j_num(g));
    j_set(c, "b", j_num(b));
    j_set(c, "a", j_num(a));
    j_set(p, "type", j_str("SOLID"));
    j_set(p, "color", c);
    return p;
}

static void pen_segment(jv *cmds, const anchor *p, const anchor *q, double ox, double oy)
{
    jv *c = j_obj();
    if (p->hasOut || q->hasIn) {
        j_set(c, "type", j_str("CUBIC_TO"));
        j_set(c, "control1", p->hasOut ? j_point(p->outx - ox, p->outy - oy) : j_point(p->x - ox, p->y - oy));
        j_set(c, "control2", q->hasIn ? j_point(q->inx - ox, q->iny - oy) : j_point(q->x - ox, q->y - oy));
    } else
        j_set(c, "type", j_str("LINE_TO"));
    j_set(c, "point", j_point(q->x - ox, q->y - oy));
    j_push(cmds, c);
}

static jv *pen_node(doc *d, int closed)
{
    rect b = r_empty();
    jv *node = j_obj(), *path = j_obj(), *cmds = j_arr(), *size = j_arr(), *style = j_obj(), *strokes = j_arr(),
       *st = j_obj(), *anchors = j_arr(), *meta = j_obj(), *vp = j_obj();
    size_t k;
    double ox, oy;
    for (k = 0; k < d->nanchors; k++) {
        const anchor *a = &d->anchors[k];
        jv *aj = j_obj();
        r_add(&b, a->x, a->y);
        if (a->hasIn) r_add(&b, a->inx, a->iny);
        if (a->hasOut) r_add(&b, a->outx, a->outy);
        j_set(aj, "point", j_point(a->x, a->y));
        j_set(aj, "incoming", a->hasIn ? j_point(a->inx, a->iny) : j_null());
        j_set(aj, "outgoing", a->hasOut ? j_point(a->outx, a->outy) : j_null());
        j_push(anchors, aj);
    }
    ox = b.ok ? b.x0 : d->penOx;
    oy = b.ok ? b.y0 : d->penOy;
    if (d->nanchors) {
        jv *m = j_obj();
        j_set(m, "type", j_str("MOVE_TO"));
        j_set(m, "point", j_point(d->anchors[0].x - ox, d->anchors[0].y - oy));
        j_push(cmds, m);
    }
    for (k = 1; k < d->nanchors; k++) pen_segment(cmds, &d->anchors[k - 1], &d->anchors[k], ox, oy);
    if (closed && d->nanchors > 1) {
        jv *c = j_obj();
        pen_segment(cmds, &d->anchors[d->nanchors - 1], &d->anchors[0], ox, oy);
        j_set(c, "type", j_str("CLOSE"));
        j_push(cmds, c);
    }
    j_set(node, "id", j_str(d->penNodeId));
    j_set(node, "type", j_str("PATH"));
    j_set(node, "name", j_str("Path"));
    j_set(node, "visible", j_bool(1));
    j_set(node, "locked", j_bool(0));
    j_push(size, j_num(b.ok ? b.x1 - b.x0 : 0));
    j_push(size, j_num(b.ok ? b.y1 - b.y0 : 0));
    j_set(node, "size", size);
    node_set_transform(node, m_translate(ox, oy));
    j_set(path, "commands", cmds);
    j_set(path, "closed", j_bool(closed));
    j_set(node, "path", path);
    j_set(st, "width", j_num(d->penWidth));
    j_set(st, "cap", j_str("ROUND"));
    j_set(st, "join", j_str("ROUND"));
    j_set(st, "align", j_str("CENTER"));
    j_set(st, "paint", paint(0.12, 0.14, 0.18, 1));
    j_push(strokes, st);
    j_set(style, "fills", j_arr());
    j_set(style, "strokes", strokes);
    j_set(node, "style", style);
    j_set(vp, "anchors", anchors);
    j_set(vp, "closed", j_bool(closed));
    j_set(meta, "vectorPen", vp);
    j_set(node, "metadata", meta);
    return node;
}

static int pen_insert(doc *d, int closed, runner *rn, result *r)
{
    prim p;
    memset(&p, 0, sizeof p);
    p.kind = P_INSERT;
    p.page = dupstr(d->penPage);
    p.parent = dupstr(d->penParent);
    p.index = d->penIndex;
    p.node = pen_node(d, closed);
    return run_prim(rn, p, r);
}

static void vector_pen(doc *d, const char *op, const jv *req, result *r)
{
    jv *data, *vp;
    const char *outcome = "open";
    runner rn;
    if (strcmp(op, "beginVectorPen") == 0) {
        const char *page = j_getstr(req, "pageId"), *parent = j_getstr(req, "parentId"), *nodeId = j_getstr(req, "nodeId");
        long long index = -1;
        double w = 2, ox = 0, oy = 0;
        char made[40];
        loc l;
        if (d->gestureKind) {
            res_fail(r, "GESTURE_ACTIVE");
            return;
        }
        if (!check_revision(d, req, r)) return;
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
        j_getlong(req, "index", &index);
        j_getnum(req, "previewStrokeWidth", &w);
        j_readpoint(j_get(req, "origin"), &ox, &oy);
        clear_gesture(d);
        d->gestureKind = 2;
        d->gestureToken = next_handle();
        if (!nodeId || !*nodeId) {
            snprintf(made, sizeof made, "path-%lld", d->gestureToken);
            nodeId = made;
        }
        if (doc_find(d, nodeId, &l)) {
            clear_gesture(d);
            res_failf(r, "NODE_EXISTS", nodeId);
            return;
        }
        d->penPage = dupstr(page);
        d->penParent = dupstr(parent);
        d->penNodeId = dupstr(nodeId);
        d->penIndex = (long) index;
        d->penWidth = w > 0 && g_finite(w) ? w : 2;
        d->penOx = ox;
        d->penOy = oy;
        data = j_obj();
        j_set(data, "token", j_int(d->gestureToken));
        j_set(data, "nodeId", j_str(nodeId));
        r->data = data;
        return;
    }
    if (!check_token(d, req, 2, r)) return;
    {
        const jv *in = j_get(req, "input");
        const char *kind = j_getstr(in, "kind");
        double x = 0, y = 0, radius = 0;
        int hasPoint = j_readpoint(j_get(in, "point"), &x, &y) && g_finite(x) && g_finite(y);
        long long seqBefore = d->previewSeq;
        if (!kind) {
            res_fail(r, "VECTOR_PEN_INVALID_INPUT");
            return;
        }
        if (!check_sequence(d, req, r)) return;
        j_getnum(in, "closeRadius", &radius);
        if (hasPoint) {
            d->penCx = x;
            d->penCy = y;
            d->penHasCursor = 1;
        }
        if (strcmp(kind, "down") == 0 && hasPoint) {
            const anchor *first = d->nanchors ? &d->anchors[0] : NULL;
            double ddx = first ? x - first->x : 0, ddy = first ? y - first->y : 0;
            d->penContact = 1;
            if (d->nanchors >= 2 && g_sqrt(ddx * ddx + ddy * ddy) <= radius) d->penClosing = 1;
            else {
                anchor a;
                memset(&a, 0, sizeof a);
                a.x = x;
                a.y = y;
                if (d->nanchors == d->capanchors) {
                    size_t cap = d->capanchors ? d->capanchors * 2 : 16;
                    anchor *na = realloc(d->anchors, sizeof(anchor) * cap);
                    if (!na) abort();
                    d->anchors = na;
                    d->capanchors = cap;
                }
                d->anchors[d->nanchors++] = a;
            }
        } else if (strcmp(kind, "move") == 0 && hasPoint) {
            if (d->penContact && !d->penClosing && d->nanchors) {
                anchor *a = &d->anchors[d->nanchors - 1];
                double ddx = x - a->x, ddy = y - a->y;
                if (ddx * ddx + ddy * ddy > 0) {
                    /* Dragging pulls the outgoing handle and mirrors the incoming one. */
                    a->hasOut = a->hasIn = 1;
                    a->outx = x;
                    a->outy = y;
                    a->inx = 2 * a->x - x;
                    a->iny = 2 * a->y - y;
                }
            }
        } else if (strcmp(kind, "up") == 0 && hasPoint) {
            d->penContact = 0;
            if (d->penClosing) outcome = "committed";
        } else if (strcmp(kind, "hover") == 0 && hasPoint) {
            /* only the cursor moves */
        } else if (strcmp(kind, "finish") == 0) {
            if (d->nanchors >= 2) {
                outcome = "committed";
                d->penClosing = j_truthy(in, "closed");
            } else
                outcome = "cancelled";
        } else if (strcmp(kind, "cancel") == 0) {
            outcome = "cancelled";
        } else {
            d->previewSeq = seqBefore;
            res_fail(r, "VECTOR_PEN_INVALID_INPUT");
            return;
        }
    }
    revert_preview(d);
    rn.d = d;
    memset(&rn.inv, 0, sizeof rn.inv);
    vp = j_obj();
    j_set(vp, "outcome", j_str(outcome));
    j_set(vp, "nodeId", j_str(d->penNodeId));
    j_set(vp, "anchorCount", j_int((long long) d->nanchors));
    if (strcmp(outcome, "committed") == 0) {
        j_set(vp, "closed", j_bool(d->penClosing));
        if (!pen_insert(d, d->penClosing, &rn, r)) {
            runner_rollback(&rn);
            j_free(vp);
            clear_gesture(d);
            return;
        }
        record(d, runner_finish(&rn));
        clear_gesture(d);
    } else if (strcmp(outcome, "cancelled") == 0)
        clear_gesture(d);
    else if (d->nanchors) {
        if (!pen_insert(d, 0, &rn, r)) {
            runner_rollback(&rn);
            j_free(vp);
            return;
        }
        d->preview = runner_finish(&rn);
    }
    data = j_obj();
    j_set(data, "vectorPen", vp);
    j_set(data, "revision", j_int(d->revision));
    j_set(data, "stamp", stamp_of(d));
    r->data = data;
}

/* ---- author ops ---- */

typedef struct {
    char **ids;
    size_t n;
} idlist;

static void idl_free(idlist *l)
{
    size_t k;
    for (k = 0; k < l->n; k++) free(l->ids[k]);
    free(l->ids);
    l->ids = NULL;
    l->n = 0;
}

static int idl_has(const idlist *l, const char *id)
{
    size_t k;
    for (k = 0; k < l->n; k++)
        if (same(l->ids[k], id)) return 1;
    return 0;
}

static void idl_add(idlist *l, const char *id)
{
    char **ids = realloc(l->ids, sizeof(char *) * (l->n + 1));
    if (!ids) abort();
    l->ids = ids;
    l->ids[l->n++] = dupstr(id);
}

static doc *g_sort_doc;

static int by_order(const void *a, const void *b)
{
    long x = doc_order(g_sort_doc, *(char *const *) a), y = doc_order(g_sort_doc, *(char *const *) b);
    return x < y ? -1 : x > y;
}

/* The selection in drawing order, without nodes already inside another selected node. */
static int selection(doc *d, const jv *ids, idlist *out, result *r)
{
    idlist all = {0};
    size_t k, j;
    if (!ids || ids->t != J_ARR) {
        res_fail(r, "INVALID_REQUEST:nodeIds");
        return 0;
    }
    for (k = 0; k < ids->len; k++) {
        const char *id = ids->items[k]->t == J_STR ? ids->items[k]->s : NULL;
        loc l;
        if (!id || !doc_find(d, id, &l)) {
            idl_free(&all);
            res_failf(r, "NODE_NOT_FOUND", id ? id : "");
            return 0;
        }
        if (!idl_has(&all, id)) idl_add(&all, id);
    }
    for (k = 0; k < all.n; k++) {
        int inner = 0;
        for (j = 0; j < all.n && !inner; j++)
            if (j != k && within(d, all.ids[k], all.ids[j])) inner = 1;
        if (!inner) idl_add(out, all.ids[k]);
    }
    idl_free(&all);
    g_sort_doc = d;
    if (out->n > 1) qsort(out->ids, out->n, sizeof(char *), by_order);
    return 1;
}

static prim mk_remove(const char *id)
{
    prim p;
    memset(&p, 0, sizeof p);
    p.kind = P_REMOVE;
    p.id = dupstr(id);
    return p;
}

static prim mk_insert(const char *page, const char *parent, long index, jv *node)
{
    prim p;
    memset(&p, 0, sizeof p);
    p.kind = P_INSERT;
    p.page = dupstr(page);
    p.parent = dupstr(parent);
    p.index = index;
    p.node = node;
    return p;
}

static int author_group(doc *d, const jv *req, idlist *sel, runner *rn, jv *selOut, result *r)
{
    const char *groupId = j_getstr(req, "groupId"), *name = j_getstr(req, "name");
    char made[40];
    loc top, l;
    mat pw, pinv, g, ginv;
    rect b = r_empty();
    jv *group, *kids = j_arr(), *size = j_arr(), **clones;
    const char *page, *parent;
    long idx = 0;
    size_t k;
    if (!sel->n) {
        j_free(kids);
        j_free(size);
        res_fail(r, "INVALID_REQUEST:nodeIds");
        return 0;
    }
    if (!groupId || !*groupId) {
        snprintf(made, sizeof made, "group-%lld", next_handle());
        groupId = made;
    }
    if (doc_find(d, groupId, &l)) {
        j_free(kids);
        j_free(size);
        res_failf(r, "NODE_EXISTS", groupId);
        return 0;
    }
    /* The group takes the place of the top-most selected node. */
    doc_find(d, sel->ids[sel->n - 1], &top);
    page = j_getstr(top.page, "id");
    parent = top.parent ? j_getstr(top.parent, "id") : NULL;
    for (k = 0; k < top.index; k++)
        if (!idl_has(sel, j_getstr(top.list->items[k], "id"))) idx++;
    pw = parent_world(d, &top);
    if (!m_inv(pw, &pinv)) pinv = m_ident();
    clones = calloc(sel->n, sizeof(jv *));
    if (!clones) abort();
    for (k = 0; k < sel->n; k++) {
        mat m = m_mul(pinv, doc_world(d, sel->ids[k]));
        doc_find(d, sel->ids[k], &l);
        clones[k] = j_clone(l.node);
        node_set_transform(clones[k], m);
        r_union(&b, r_xform(node_local_bounds(l.node), m));
    }
    g = b.ok ? m_translate(b.x0, b.y0) : m_ident();
    m_inv(g, &ginv);
    for (k = 0; k < sel->n; k++) {
        node_set_transform(clones[k], m_mul(ginv, node_local(clones[k])));
        j_push(kids, clones[k]);
    }
    free(clones);
    group = j_obj();
    j_set(group, "id", j_str(groupId));
    j_set(group, "type", j_str("GROUP"));
    j_set(group, "name", j_str(name ? name : "Group"));
    j_set(group, "visible", j_bool(1));
    j_set(group, "locked", j_bool(0));
    j_push(size, j_num(b.ok ? b.x1 - b.x0 : 0));
    j_push(size, j_num(b.ok ? b.y1 - b.y0 : 0));
    j_set(group, "size", size);
    node_set_transform(group, g);
    j_set(group, "children", kids);
    {
        /* Copies, because removing the nodes frees the strings top points into. */
        char *pageCopy = dupstr(page), *parentCopy = dupstr(parent);
        int ok = 1;
        for (k = 0; k < sel->n && ok; k++) ok = run_prim(rn, mk_remove(sel->ids[k]), r);
        if (ok) ok = run_prim(rn, mk_insert(pageCopy, parentCopy, idx, group), r);
        else j_free(group);
        free(pageCopy);
        free(parentCopy);
        if (!ok) return 0;
    }
    j_push(selOut, j_str(groupId));
    return 1;
}

static int author_ungroup(doc *d, idlist *sel, runner *rn, jv *selOut, result *r)
{
    size_t k, j;
    for (k = 0; k < sel->n; k++) {
        loc l;
        const char *type;
        jv *kids;
        mat g;
        char *page, *parent;
        long at;
        int ok = 1;
        if (!doc_find(d, sel->ids[k], &l)) continue;
        type = j_getstr(l.node, "type");
        kids = children_of(l.node, 0);
        if (!same(type, "GROUP")) {
            j_push(selOut, j_str(sel->ids[k]));
            continue;
        }
        g = node_local(l.node);
        kids = kids ? j_clone(kids) : j_arr();
        page = dupstr(j_getstr(l.page, "id"));
        parent = l.parent ? dupstr(j_getstr(l.parent, "id")) : NULL;
        at = (long) l.index;
        ok = run_prim(rn, mk_remove(sel->ids[k]), r);
        for (j = 0; ok && j < kids->len; j++) {
            jv *child = kids->items[j];
            kids->items[j] = NULL;
            node_set_transform(child, m_mul(g, node_local(child)));
            j_push(selOut, j_str(j_getstr(child, "id")));
            ok = run_prim(rn, mk_insert(page, parent, at + (long) j, child), r);
        }
        for (; j < kids->len; j++) j_free(kids->items[j]);
        kids->len = 0;
        j_free(kids);
        free(page);
        free(parent);
        if (!ok) return 0;
    }
    return 1;
}

static int author_reparent(doc *d, const jv *req, idlist *sel, runner *rn, jv *selOut, int *changed, result *r)
{
    const char *parentId = j_getstr(req, "parentId"), *placement = j_getstr(j_get(req, "placement"), "type");
    const char *pageId = j_getstr(req, "pageId");
    jv *page = NULL, *list, **clones;
    loc pl;
    mat pinv = m_ident();
    idlist order = {0};
    unsigned char *flags;
    size_t k, n, total;
    char *pageCopy, *parentCopy;
    int ok = 1, moved = 0;
    if (!placement) placement = "front";
    if (!sel->n) {
        res_fail(r, "INVALID_REQUEST:nodeIds");
        return 0;
    }
    if (parentId && doc_page(d, parentId)) {
        pageId = parentId;
        parentId = NULL;
    }
    if (parentId) {
        if (!doc_find(d, parentId, &pl)) {
            res_failf(r, "PARENT_NOT_FOUND", parentId);
            return 0;
        }
        for (k = 0; k < sel->n; k++)
            if (within(d, parentId, sel->ids[k])) {
                res_fail(r, "REPARENT_CYCLE");
                return 0;
            }
        page = pl.page;
        list = children_of(pl.node, 0);
        if (!m_inv(doc_world(d, parentId), &pinv)) pinv = m_ident();
    } else {
        loc first;
        if (!pageId && doc_find(d, sel->ids[0], &first)) pageId = j_getstr(first.page, "id");
        page = doc_page(d, pageId);
        if (!page) {
            res_failf(r, "PAGE_NOT_FOUND", pageId ? pageId : "");
            return 0;
        }
        list = children_of(page, 0);
    }
    /* The target list as it is, then its new order. */
    n = list ? list->len : 0;
    total = n + sel->n;
    flags = calloc(total ? total : 1, 1);
    if (!flags) abort();
    for (k = 0; k < n; k++) idl_add(&order, j_getstr(list->items[k], "id"));
    for (k = 0; k < n; k++) flags[k] = (unsigned char) idl_has(sel, order.ids[k]);
    if (strcmp(placement, "front") == 0 || strcmp(placement, "back") == 0) {
        idlist next = {0};
        int front = strcmp(placement, "front") == 0;
        if (!front)
            for (k = 0; k < sel->n; k++) idl_add(&next, sel->ids[k]);
        for (k = 0; k < n; k++)
            if (!flags[k]) idl_add(&next, order.ids[k]);
        if (front)
            for (k = 0; k < sel->n; k++) idl_add(&next, sel->ids[k]);
        for (k = 0; k < next.n; k++) {
            if (k >= n || !same(next.ids[k], order.ids[k])) moved = 1;
        }
        idl_free(&order);
        order = next;
    } else if (strcmp(placement, "forward") == 0 || strcmp(placement, "backward") == 0) {
        int forward = strcmp(placement, "forward") == 0;
        idlist outside = {0};
        for (k = 0; k < sel->n; k++) {
            size_t j;
            int inside = 0;
            for (j = 0; j < n && !inside; j++) inside = same(order.ids[j], sel->ids[k]);
            if (!inside) idl_add(&outside, sel->ids[k]);
        }
        if (forward) {
            for (k = n; k-- > 1;)
                if (flags[k - 1] && !flags[k]) {
                    char *t = order.ids[k];
                    order.ids[k] = order.ids[k - 1];
                    order.ids[k - 1] = t;
                    flags[k] = 1;
                    flags[k - 1] = 0;
                    moved = 1;
                }
            for (k = 0; k < outside.n; k++) idl_add(&order, outside.ids[k]);
        } else {
            idlist next = {0};
            for (k = 1; k < n; k++)
                if (flags[k] && !flags[k - 1]) {
                    char *t = order.ids[k];
                    order.ids[k] = order.ids[k - 1];
                    order.ids[k - 1] = t;
                    flags[k - 1] = 1;
                    flags[k] = 0;
                    moved = 1;
                }
            for (k = 0; k < outside.n; k++) idl_add(&next, outside.ids[k]);
            for (k = 0; k < order.n; k++) idl_add(&next, order.ids[k]);
            idl_free(&order);
            order = next;
        }
        if (outside.n) moved = 1;
        idl_free(&outside);
    } else {
        free(flags);
        idl_free(&order);
        res_failf(r, "INVALID_REQUEST", placement);
        return 0;
    }
    free(flags);
    for (k = 0; k < sel->n; k++) j_push(selOut, j_str(sel->ids[k]));
    if (!moved) {
        idl_free(&order);
        *changed = 0;
        return 1;
    }
    /* Take the selected nodes out (keeping where they sit in the world), then put each back at its place. */
    clones = calloc(order.n ? order.n : 1, sizeof(jv *));
    if (!clones) abort();
    for (k = 0; k < order.n; k++)
        if (idl_has(sel, order.ids[k])) {
            loc l;
            doc_find(d, order.ids[k], &l);
            clones[k] = j_clone(l.node);
            node_set_transform(clones[k], m_mul(pinv, doc_world(d, order.ids[k])));
        }
    pageCopy = dupstr(j_getstr(page, "id"));
    parentCopy = dupstr(parentId);
    for (k = 0; k < sel->n && ok; k++) ok = run_prim(rn, mk_remove(sel->ids[k]), r);
    for (k = 0; k < order.n; k++)
        if (clones[k]) {
            if (ok) ok = run_prim(rn, mk_insert(pageCopy, parentCopy, (long) k, clones[k]), r);
            else j_free(clones[k]);
        }
    free(clones);
    free(pageCopy);
    free(parentCopy);
    idl_free(&order);
    *changed = ok;
    return ok;
}

void doc_author(doc *d, const jv *req, result *r)
{
    const char *op = j_getstr(req, "op"), *pageId = j_getstr(req, "pageId");
    idlist sel = {0};
    runner rn;
    jv *selOut, *data;
    int ok, changed = 1;
    if (d->gestureKind) {
        res_fail(r, "GESTURE_ACTIVE");
        return;
    }
    if (!op) {
        res_fail(r, "INVALID_REQUEST:op");
        return;
    }
    if (!check_revision(d, req, r)) return;
    if (pageId && !doc_page(d, pageId)) {
        res_failf(r, "PAGE_NOT_FOUND", pageId);
        return;
    }
    if (!selection(d, j_get(req, "nodeIds"), &sel, r)) return;
    rn.d = d;
    memset(&rn.inv, 0, sizeof rn.inv);
    selOut = j_arr();
    if (strcmp(op, "group") == 0) ok = author_group(d, req, &sel, &rn, selOut, r);
    else if (strcmp(op, "ungroup") == 0) ok = author_ungroup(d, &sel, &rn, selOut, r);
    else if (strcmp(op, "reparent") == 0) ok = author_reparent(d, req, &sel, &rn, selOut, &changed, r);
    else {
        ok = 0;
        res_failf(r, "INVALID_REQUEST", op);
    }
    idl_free(&sel);
    if (!ok) {
        runner_rollback(&rn);
        j_free(selOut);
        return;
    }
    changed = record(d, runner_finish(&rn)) && changed;
    data = j_obj();
    j_set(data, "changed", j_bool(changed));
    j_set(data, "selectionIds", selOut);
    j_set(data, "revision", j_int(d->revision));
    j_set(data, "canUndo", j_bool(d->nundo > 0));
    j_set(data, "canRedo", j_bool(d->nredo > 0));
    r->data = data;
}

/* ---- resource needs ---- */

static void need_source(jv *needs, const char *nodeId, const char *kind, const char *key, const char *value)
{
    size_t k;
    jv *need, *ref;
    for (k = 0; k < needs->len; k++)
        if (same(j_getstr(j_get(needs->items[k], "reference"), key), value)) return;
    need = j_obj();
    ref = j_obj();
    j_set(ref, "kind", j_str(kind));
    j_set(ref, key, j_str(value));
    j_set(need, "nodeId", j_str(nodeId));
    j_set(need, "reference", ref);
    j_push(needs, need);
}

static void need_font(jv *needs, const char *nodeId, const jv *textStyle)
{
    const char *family = j_getstr(textStyle, "fontFamily"), *style = j_getstr(textStyle, "fontStyle");
    jv *weightV = j_get(textStyle, "fontWeight"), *need, *ref, *ids;
    long long weight = weightV && weightV->t == J_NUM ? j_aslong(weightV) : 400;
    size_t k;
    if (!family) return;
    if (!style) style = "normal";
    for (k = 0; k < needs->len; k++) {
        jv *rf = j_get(needs->items[k], "reference");
        long long w = 0;
        j_getlong(rf, "weight", &w);
        if (same(j_getstr(rf, "family"), family) && same(j_getstr(rf, "style"), style) && w == weight) {
            j_push(j_get(needs->items[k], "nodeIds"), j_str(nodeId));
            return;
        }
    }
    need = j_obj();
    ref = j_obj();
    ids = j_arr();
    j_push(ids, j_str(nodeId));
    j_set(ref, "kind", j_str("font"));
    j_set(ref, "family", j_str(family));
    j_set(ref, "weight", j_int(weight));
    j_set(ref, "style", j_str(style));
    j_set(need, "nodeIds", ids);
    j_set(need, "reference", ref);
    j_push(needs, need);
}

static void collect_needs(const jv *list, int kind, jv *needs)
{
    size_t k;
    for (k = 0; list && list->t == J_ARR && k < list->len; k++) {
        const jv *node = list->items[k];
        const char *id = j_getstr(node, "id"), *type = j_getstr(node, "type");
        if (!id) continue;
        if (kind == 0) {
            const jv *image = j_get(node, "image"), *fills = j_get(j_get(node, "style"), "fills");
            size_t f;
            if (image && image->t == J_OBJ) {
                const char *src = j_getstr(image, "src"), *asset = j_getstr(image, "assetId");
                if (src) need_source(needs, id, "source", "src", src);
                else if (asset) need_source(needs, id, "asset", "id", asset);
            }
            for (f = 0; fills && fills->t == J_ARR && f < fills->len; f++) {
                const jv *fill = fills->items[f];
                const char *src = j_getstr(fill, "src");
                if (!src) src = j_getstr(j_get(fill, "image"), "src");
                if (same(j_getstr(fill, "type"), "IMAGE") && src) need_source(needs, id, "source", "src", src);
            }
        } else if (kind == 1) {
            if (same(type, "TEXT") || same(type, "RICH_TEXT")) need_font(needs, id, j_get(node, "textStyle"));
        } else {
            const char *src = j_getstr(j_get(node, "media"), "src");
            if (src) need_source(needs, id, "source", "src", src);
        }
        collect_needs(j_get(node, "children"), kind, needs);
    }
}

void doc_needs(doc *d, const jv *req, int kind, result *r)
{
    const char *pageId = j_getstr(req, "pageId");
    jv *pages = doc_pages(d), *needs = j_arr(), *data;
    size_t k;
    if (pageId && !doc_page(d, pageId)) {
        j_free(needs);
        res_failf(r, "PAGE_NOT_FOUND", pageId);
        return;
    }
    for (k = 0; pages && k < pages->len; k++)
        if (!pageId || same(j_getstr(pages->items[k], "id"), pageId)) collect_needs(j_get(pages->items[k], "children"), kind, needs);
    data = j_obj();
    j_set(data, "stamp", stamp_of(d));
    j_set(data, "needs", needs);
    r->data = data;
}

/* ---- stateless ink ---- */

void ink_stateless(const jv *req, result *r)
{
    const char *pen = j_getstr(req, "pen");
    const jv *points = j_get(req, "points");
    double size = 0;
    pts in = {0};
    inkpath ip;
    jv *data, *bounds;
    size_t k;
    if (!pen_valid(pen) || !j_getnum(j_get(req, "options"), "size", &size) || !(size > 0) || !g_finite(size)) {
        res_fail(r, "INK_STYLE_INVALID");
        return;
    }
    if (!points || points->t != J_ARR || points->len == 0) {
        res_fail(r, "INK_INPUT_INVALID");
        return;
    }
    for (k = 0; k < points->len; k++) {
        double x, y, p = -1;
        if (!j_getnum(points->items[k], "x", &x) || !j_getnum(points->items[k], "y", &y) || !g_finite(x) || !g_finite(y)) {
            pts_free(&in);
            res_fail(r, "INK_INPUT_INVALID");
            return;
        }
        if (!j_getnum(points->items[k], "pressure", &p) || !g_finite(p) || p < 0) p = -1;
        pts_add(&in, x, y, p);
    }
    ink_build(&in, pen, size, 0, &ip);
    pts_free(&in);
    data = j_obj();
    bounds = j_obj();
    j_set(bounds, "width", j_num(ip.width));
    j_set(bounds, "height", j_num(ip.height));
    j_set(data, "commands", ip.commands);
    j_set(data, "bounds", bounds);
    j_set(data, "originX", j_num(ip.originX));
    j_set(data, "originY", j_num(ip.originY));
    j_set(data, "centerline", ip.centerline);
    j_set(data, "pointCount", j_int((long long) ip.count));
    r->data = data;
}
