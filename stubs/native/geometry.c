/* Stand-in for the native engine canvas_spatial_bindings: node geometry (transforms, bounds,
 * hit tests), the 2D camera and the ink path builder. Plain arithmetic, no math library. */
#include "engine.h"

#include <stdlib.h>
#include <string.h>

double g_abs(double v) { return v < 0 ? -v : v; }

int g_finite(double v) { return v == v && v - v == 0; }

double g_sqrt(double v)
{
    double x;
    int k;
    if (!(v > 0) || !g_finite(v)) return v == v && v > 0 ? v : 0;
    /* Newton's iteration from a power-of-two guess. */
    x = 1;
    while (x * x < v) x *= 2;
    while (x * x > v * 4) x /= 2;
    for (k = 0; k < 60; k++) {
        double nx = 0.5 * (x + v / x);
        if (nx == x) break;
        x = nx;
    }
    return x;
}

mat m_ident(void)
{
    mat m = {1, 0, 0, 0, 1, 0};
    return m;
}

mat m_translate(double x, double y)
{
    mat m = {1, 0, 0, 0, 1, 0};
    m.c = x;
    m.f = y;
    return m;
}

mat m_mul(mat p, mat q)
{
    mat r;
    r.a = p.a * q.a + p.b * q.d;
    r.b = p.a * q.b + p.b * q.e;
    r.c = p.a * q.c + p.b * q.f + p.c;
    r.d = p.d * q.a + p.e * q.d;
    r.e = p.d * q.b + p.e * q.e;
    r.f = p.d * q.c + p.e * q.f + p.f;
    return r;
}

int m_inv(mat m, mat *out)
{
    double det = m.a * m.e - m.b * m.d;
    if (det == 0 || !g_finite(det)) return 0;
    out->a = m.e / det;
    out->b = -m.b / det;
    out->d = -m.d / det;
    out->e = m.a / det;
    out->c = -(out->a * m.c + out->b * m.f);
    out->f = -(out->d * m.c + out->e * m.f);
    return 1;
}

void m_apply(mat m, double x, double y, double *ox, double *oy)
{
    *ox = m.a * x + m.b * y + m.c;
    *oy = m.d * x + m.e * y + m.f;
}

double m_scale(mat m)
{
    double s = g_sqrt(g_abs(m.a * m.e - m.b * m.d));
    return s > 0 ? s : 1;
}

mat node_local(const jv *node)
{
    mat m = m_ident();
    jv *t = j_get(node, "transform");
    size_t k;
    if (!t || t->t != J_ARR || (t->len != 9 && t->len != 6)) return m;
    for (k = 0; k < t->len; k++)
        if (!j_isnum(t->items[k])) return m;
    m.a = t->items[0]->n;
    m.b = t->items[1]->n;
    m.c = t->items[2]->n;
    m.d = t->items[3]->n;
    m.e = t->items[4]->n;
    m.f = t->items[5]->n;
    return m;
}

void node_set_transform(jv *node, mat m)
{
    jv *t = j_arr();
    j_push(t, j_num(m.a));
    j_push(t, j_num(m.b));
    j_push(t, j_num(m.c));
    j_push(t, j_num(m.d));
    j_push(t, j_num(m.e));
    j_push(t, j_num(m.f));
    j_push(t, j_num(0));
    j_push(t, j_num(0));
    j_push(t, j_num(1));
    j_set(node, "transform", t);
}

rect r_empty(void)
{
    rect r = {0, 0, 0, 0, 0};
    return r;
}

void r_add(rect *r, double x, double y)
{
    if (!g_finite(x) || !g_finite(y)) return;
    if (!r->ok) {
        r->x0 = r->x1 = x;
        r->y0 = r->y1 = y;
        r->ok = 1;
        return;
    }
    if (x < r->x0) r->x0 = x;
    if (x > r->x1) r->x1 = x;
    if (y < r->y0) r->y0 = y;
    if (y > r->y1) r->y1 = y;
}

void r_union(rect *r, rect o)
{
    if (!o.ok) return;
    r_add(r, o.x0, o.y0);
    r_add(r, o.x1, o.y1);
}

rect r_xform(rect r, mat m)
{
    rect o = r_empty();
    double x, y;
    if (!r.ok) return o;
    m_apply(m, r.x0, r.y0, &x, &y);
    r_add(&o, x, y);
    m_apply(m, r.x1, r.y0, &x, &y);
    r_add(&o, x, y);
    m_apply(m, r.x0, r.y1, &x, &y);
    r_add(&o, x, y);
    m_apply(m, r.x1, r.y1, &x, &y);
    r_add(&o, x, y);
    return o;
}

int node_visible(const jv *node)
{
    jv *v = j_get(node, "visible");
    return !(v && v->t == J_BOOL && !v->b);
}

int node_locked(const jv *node)
{
    jv *v = j_get(node, "locked");
    return v && v->t == J_BOOL && v->b;
}

double node_stroke_width(const jv *node)
{
    jv *style = j_get(node, "style");
    jv *strokes = j_get(style, "strokes");
    double w = 0, sw;
    size_t k;
    if (!strokes || strokes->t != J_ARR) return 0;
    for (k = 0; k < strokes->len; k++)
        if (j_getnum(strokes->items[k], "width", &sw) && sw > w) w = sw;
    return w;
}

void pts_add(pts *s, double x, double y, double p)
{
    if (s->n == s->cap) {
        size_t cap = s->cap ? s->cap * 2 : 32;
        double *nx = realloc(s->x, sizeof(double) * cap);
        double *ny, *np;
        if (!nx) abort();
        s->x = nx;
        ny = realloc(s->y, sizeof(double) * cap);
        if (!ny) abort();
        s->y = ny;
        np = realloc(s->p, sizeof(double) * cap);
        if (!np) abort();
        s->p = np;
        s->cap = cap;
    }
    s->x[s->n] = x;
    s->y[s->n] = y;
    s->p[s->n] = p;
    s->n++;
}

void pts_free(pts *s)
{
    free(s->x);
    free(s->y);
    free(s->p);
    memset(s, 0, sizeof *s);
}

static int read_cmd_point(const jv *cmd, const char *key, double *x, double *y)
{
    return j_readpoint(j_get(cmd, key), x, y);
}

int path_flatten(const jv *commands, pts *out)
{
    size_t k;
    double cx = 0, cy = 0, sx = 0, sy = 0;
    int started = 0;
    if (!commands || commands->t != J_ARR) return 0;
    for (k = 0; k < commands->len; k++) {
        const jv *cmd = commands->items[k];
        const char *type = j_getstr(cmd, "type");
        double x, y, x1, y1, x2, y2;
        int step;
        if (!type) continue;
        if (strcmp(type, "MOVE_TO") == 0 && read_cmd_point(cmd, "point", &x, &y)) {
            pts_add(out, x, y, -1);
            cx = sx = x;
            cy = sy = y;
            started = 1;
        } else if (strcmp(type, "LINE_TO") == 0 && read_cmd_point(cmd, "point", &x, &y)) {
            pts_add(out, x, y, -1);
            cx = x;
            cy = y;
        } else if (strcmp(type, "QUAD_TO") == 0 && read_cmd_point(cmd, "control", &x1, &y1) &&
                   read_cmd_point(cmd, "point", &x, &y)) {
            for (step = 1; step <= 8; step++) {
                double t = step / 8.0, u = 1 - t;
                pts_add(out, u * u * cx + 2 * u * t * x1 + t * t * x, u * u * cy + 2 * u * t * y1 + t * t * y, -1);
            }
            cx = x;
            cy = y;
        } else if (strcmp(type, "CUBIC_TO") == 0 && read_cmd_point(cmd, "control1", &x1, &y1) &&
                   read_cmd_point(cmd, "control2", &x2, &y2) && read_cmd_point(cmd, "point", &x, &y)) {
            for (step = 1; step <= 8; step++) {
                double t = step / 8.0, u = 1 - t;
                double px = u * u * u * cx + 3 * u * u * t * x1 + 3 * u * t * t * x2 + t * t * t * x;
                double py = u * u * u * cy + 3 * u * u * t * y1 + 3 * u * t * t * y2 + t * t * t * y;
                pts_add(out, px, py, -1);
            }
            cx = x;
            cy = y;
        } else if (strcmp(type, "CLOSE") == 0 && started) {
            pts_add(out, sx, sy, -1);
            cx = sx;
            cy = sy;
        }
    }
    return 1;
}

static const jv *path_commands(const jv *node)
{
    return j_get(j_get(node, "path"), "commands");
}

static int is_type(const jv *node, const char *type)
{
    const char *t = j_getstr(node, "type");
    return t && strcmp(t, type) == 0;
}

rect node_local_bounds(const jv *node)
{
    rect r = r_empty();
    double w, h, half = node_stroke_width(node) / 2;
    jv *children;
    size_t k;
    if (is_type(node, "LINE")) {
        double x0 = 0, y0 = 0, x1 = 0, y1 = 0;
        j_readpoint(j_get(node, "start"), &x0, &y0);
        j_readpoint(j_get(node, "end"), &x1, &y1);
        r_add(&r, x0 - half, y0 - half);
        r_add(&r, x1 + half, y1 + half);
        r_add(&r, x0 + half, y0 + half);
        r_add(&r, x1 - half, y1 - half);
        return r;
    }
    if (j_readpoint(j_get(node, "size"), &w, &h)) {
        r_add(&r, 0, 0);
        r_add(&r, w, h);
        return r;
    }
    if (is_type(node, "PATH")) {
        pts p = {0};
        path_flatten(path_commands(node), &p);
        for (k = 0; k < p.n; k++) {
            r_add(&r, p.x[k] - half, p.y[k] - half);
            r_add(&r, p.x[k] + half, p.y[k] + half);
        }
        pts_free(&p);
        return r;
    }
    children = j_get(node, "children");
    if (children && children->t == J_ARR)
        for (k = 0; k < children->len; k++) {
            const jv *child = children->items[k];
            if (child->t != J_OBJ || !node_visible(child)) continue;
            r_union(&r, r_xform(node_local_bounds(child), node_local(child)));
        }
    return r;
}

static double seg_dist(double px, double py, double x0, double y0, double x1, double y1)
{
    double dx = x1 - x0, dy = y1 - y0, t = 0, ex, ey;
    double len2 = dx * dx + dy * dy;
    if (len2 > 0) {
        t = ((px - x0) * dx + (py - y0) * dy) / len2;
        if (t < 0) t = 0;
        if (t > 1) t = 1;
    }
    ex = x0 + t * dx - px;
    ey = y0 + t * dy - py;
    return g_sqrt(ex * ex + ey * ey);
}

static int has_fills(const jv *node)
{
    jv *fills = j_get(j_get(node, "style"), "fills");
    return fills && fills->t == J_ARR && fills->len > 0;
}

int node_hit_self(const jv *node, mat world, double wx, double wy, double tol)
{
    mat inv;
    double lx, ly, ltol, w, h, half = node_stroke_width(node) / 2;
    if (!m_inv(world, &inv)) return 0;
    m_apply(inv, wx, wy, &lx, &ly);
    ltol = tol / m_scale(world);
    if (is_type(node, "GROUP")) return 0;
    if (is_type(node, "LINE")) {
        double x0 = 0, y0 = 0, x1 = 0, y1 = 0;
        j_readpoint(j_get(node, "start"), &x0, &y0);
        j_readpoint(j_get(node, "end"), &x1, &y1);
        return seg_dist(lx, ly, x0, y0, x1, y1) <= ltol + half;
    }
    if (is_type(node, "PATH") && path_commands(node)) {
        pts p = {0};
        size_t k;
        int hit = 0, inside = 0;
        path_flatten(path_commands(node), &p);
        for (k = 0; k + 1 < p.n && !hit; k++)
            if (seg_dist(lx, ly, p.x[k], p.y[k], p.x[k + 1], p.y[k + 1]) <= ltol + half) hit = 1;
        if (p.n == 1 && seg_dist(lx, ly, p.x[0], p.y[0], p.x[0], p.y[0]) <= ltol + half) hit = 1;
        if (!hit && p.n > 2 && has_fills(node)) {
            size_t i, j;
            for (i = 0, j = p.n - 1; i < p.n; j = i++)
                if (((p.y[i] > ly) != (p.y[j] > ly)) &&
                    (lx < (p.x[j] - p.x[i]) * (ly - p.y[i]) / (p.y[j] - p.y[i]) + p.x[i]))
                    inside = !inside;
            hit = inside;
        }
        pts_free(&p);
        return hit;
    }
    if (!j_readpoint(j_get(node, "size"), &w, &h)) return 0;
    if (is_type(node, "ELLIPSE")) {
        double rx = w / 2 + ltol, ry = h / 2 + ltol, dx = lx - w / 2, dy = ly - h / 2;
        if (rx <= 0 || ry <= 0) return 0;
        return (dx * dx) / (rx * rx) + (dy * dy) / (ry * ry) <= 1;
    }
    return lx >= -ltol && ly >= -ltol && lx <= w + ltol && ly <= h + ltol;
}

/* ---- camera ---- */

cam cam_read(const jv *view)
{
    cam c = {1, 0, 0};
    double z;
    if (j_getnum(view, "zoom", &z) && z > 0 && g_finite(z)) c.zoom = z;
    j_readpoint(j_get(view, "pan"), &c.panx, &c.pany);
    return c;
}

jv *cam_default_view(void)
{
    jv *v = j_obj();
    j_set(v, "projection", j_str("orthographic"));
    j_set(v, "zoom", j_num(1));
    j_set(v, "pan", j_point(0, 0));
    return v;
}

void cam_to_screen(cam c, double wx, double wy, double *sx, double *sy)
{
    *sx = wx * c.zoom + c.panx;
    *sy = wy * c.zoom + c.pany;
}

void cam_to_world(cam c, double sx, double sy, double *wx, double *wy)
{
    *wx = (sx - c.panx) / c.zoom;
    *wy = (sy - c.pany) / c.zoom;
}

/* ---- ink ---- */

int pen_valid(const char *pen)
{
    return pen && (strcmp(pen, "fountain") == 0 || strcmp(pen, "monoline") == 0 || strcmp(pen, "highlighter") == 0);
}

/* Ramer-Douglas-Peucker over an explicit stack; keep[] marks the points that stay. */
static void simplify(const pts *in, double eps, unsigned char *keep)
{
    size_t *stack, top = 0;
    if (in->n == 0) return;
    keep[0] = keep[in->n - 1] = 1;
    if (in->n < 3) return;
    stack = malloc(sizeof(size_t) * 2 * in->n);
    if (!stack) abort();
    stack[top++] = 0;
    stack[top++] = in->n - 1;
    while (top) {
        size_t last = stack[--top], first = stack[--top], k, best = 0;
        double worst = -1;
        for (k = first + 1; k < last; k++) {
            double d = seg_dist(in->x[k], in->y[k], in->x[first], in->y[first], in->x[last], in->y[last]);
            if (d > worst) {
                worst = d;
                best = k;
            }
        }
        if (best && worst > eps) {
            keep[best] = 1;
            stack[top++] = first;
            stack[top++] = best;
            stack[top++] = best;
            stack[top++] = last;
        }
    }
    free(stack);
}

static double pen_width(const char *pen, double size, double pressure)
{
    if (pen && strcmp(pen, "fountain") == 0 && pressure >= 0) {
        if (pressure > 1) pressure = 1;
        return size * (0.35 + 0.65 * pressure);
    }
    return size;
}

static jv *cmd_point(const char *type, double x, double y)
{
    jv *c = j_obj();
    j_set(c, "type", j_str(type));
    j_set(c, "point", j_point(x, y));
    return c;
}

void ink_build(const pts *in, const char *pen, double size, double epsilon, inkpath *out)
{
    pts p = {0};
    unsigned char *keep;
    size_t k, n;
    double minx = 0, miny = 0, maxx = 0, maxy = 0, half = size / 2, ox, oy;
    /* Repeated points add nothing to the line. */
    for (k = 0; k < in->n; k++)
        if (p.n == 0 || in->x[k] != p.x[p.n - 1] || in->y[k] != p.y[p.n - 1]) pts_add(&p, in->x[k], in->y[k], in->p[k]);
    keep = calloc(p.n ? p.n : 1, 1);
    if (!keep) abort();
    if (epsilon > 0) simplify(&p, epsilon, keep);
    else memset(keep, 1, p.n);
    n = 0;
    for (k = 0; k < p.n; k++)
        if (keep[k]) {
            p.x[n] = p.x[k];
            p.y[n] = p.y[k];
            p.p[n] = p.p[k];
            n++;
        }
    p.n = n;
    free(keep);
    for (k = 0; k < p.n; k++) {
        if (k == 0 || p.x[k] < minx) minx = p.x[k];
        if (k == 0 || p.y[k] < miny) miny = p.y[k];
        if (k == 0 || p.x[k] > maxx) maxx = p.x[k];
        if (k == 0 || p.y[k] > maxy) maxy = p.y[k];
    }
    ox = minx - half;
    oy = miny - half;
    out->originX = ox;
    out->originY = oy;
    out->width = maxx - minx + size;
    out->height = maxy - miny + size;
    out->count = p.n;
    out->commands = j_arr();
    out->centerline = j_arr();
    for (k = 0; k < p.n; k++) {
        jv *c = j_arr();
        j_push(c, j_num(p.x[k] - ox));
        j_push(c, j_num(p.y[k] - oy));
        j_push(c, j_num(pen_width(pen, size, p.p[k])));
        j_push(out->centerline, c);
    }
    if (p.n > 0) j_push(out->commands, cmd_point("MOVE_TO", p.x[0] - ox, p.y[0] - oy));
    if (p.n == 1) j_push(out->commands, cmd_point("LINE_TO", p.x[0] - ox, p.y[0] - oy));
    else if (p.n == 2) j_push(out->commands, cmd_point("LINE_TO", p.x[1] - ox, p.y[1] - oy));
    else
        /* Catmull-Rom through every point, written as cubic segments. */
        for (k = 0; k + 1 < p.n; k++) {
            size_t i0 = k ? k - 1 : k, i3 = k + 2 < p.n ? k + 2 : k + 1;
            jv *c = j_obj();
            j_set(c, "type", j_str("CUBIC_TO"));
            j_set(c, "control1", j_point(p.x[k] + (p.x[k + 1] - p.x[i0]) / 6 - ox, p.y[k] + (p.y[k + 1] - p.y[i0]) / 6 - oy));
            j_set(c, "control2", j_point(p.x[k + 1] - (p.x[i3] - p.x[k]) / 6 - ox, p.y[k + 1] - (p.y[i3] - p.y[k]) / 6 - oy));
            j_set(c, "point", j_point(p.x[k + 1] - ox, p.y[k + 1] - oy));
            j_push(out->commands, c);
        }
    pts_free(&p);
}

jv *ink_node(const jv *nodeTemplate, const inkpath *ip, const char *pen, double size)
{
    jv *node = nodeTemplate && nodeTemplate->t == J_OBJ ? j_clone(nodeTemplate) : j_obj();
    jv *path = j_obj(), *size2 = j_arr(), *meta, *freehand = j_obj();
    mat m = m_translate(ip->originX, ip->originY);
    if (!j_getstr(node, "type")) j_set(node, "type", j_str("PATH"));
    if (!j_get(node, "visible")) j_set(node, "visible", j_bool(1));
    j_set(path, "commands", j_clone(ip->commands));
    j_set(path, "closed", j_bool(0));
    j_set(node, "path", path);
    j_push(size2, j_num(ip->width));
    j_push(size2, j_num(ip->height));
    j_set(node, "size", size2);
    node_set_transform(node, m);
    meta = j_take(node, "metadata");
    if (!meta || meta->t != J_OBJ) {
        j_free(meta);
        meta = j_obj();
    }
    j_set(freehand, "version", j_int(2));
    j_set(freehand, "renderMode", j_str("open-stroke"));
    j_set(freehand, "pen", j_str(pen));
    j_set(freehand, "strokeSize", j_num(size));
    j_set(freehand, "centerline", j_clone(ip->centerline));
    j_set(meta, "freehand", freehand);
    j_set(node, "metadata", meta);
    return node;
}
