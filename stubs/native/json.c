/* Stand-in for the native engine canvas_spatial_bindings: its hand-written JSON reader and
 * writer (UTF-8 in and out, key order kept, integers kept exact). */
#include "json.h"

#include <locale.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static void *xalloc(size_t n)
{
    void *p = malloc(n ? n : 1);
    if (!p) abort();
    return p;
}

static void *xgrow(void *p, size_t n)
{
    void *q = realloc(p, n ? n : 1);
    if (!q) abort();
    return q;
}

char *dupstr(const char *s)
{
    size_t n;
    if (!s) return NULL;
    n = strlen(s);
    char *d = xalloc(n + 1);
    memcpy(d, s, n + 1);
    return d;
}

static jv *make(jtype t)
{
    jv *v = xalloc(sizeof *v);
    memset(v, 0, sizeof *v);
    v->t = t;
    return v;
}

jv *j_null(void) { return make(J_NULL); }

jv *j_bool(int b)
{
    jv *v = make(J_BOOL);
    v->b = b != 0;
    return v;
}

jv *j_num(double n)
{
    jv *v = make(J_NUM);
    v->n = n;
    return v;
}

jv *j_int(long long i)
{
    jv *v = make(J_NUM);
    v->n = (double) i;
    v->i = i;
    v->isint = 1;
    return v;
}

jv *j_str(const char *s)
{
    jv *v = make(J_STR);
    v->s = dupstr(s ? s : "");
    return v;
}

jv *j_arr(void) { return make(J_ARR); }
jv *j_obj(void) { return make(J_OBJ); }

jv *j_point(double x, double y)
{
    jv *a = j_arr();
    j_push(a, j_num(x));
    j_push(a, j_num(y));
    return a;
}

void j_free(jv *v)
{
    size_t k;
    if (!v) return;
    free(v->s);
    for (k = 0; k < v->len; k++) {
        j_free(v->items[k]);
        if (v->keys) free(v->keys[k]);
    }
    free(v->items);
    free(v->keys);
    free(v);
}

jv *j_clone(const jv *v)
{
    jv *c;
    size_t k;
    if (!v) return NULL;
    c = make(v->t);
    c->b = v->b;
    c->n = v->n;
    c->i = v->i;
    c->isint = v->isint;
    if (v->s) c->s = dupstr(v->s);
    if (v->len) {
        c->cap = c->len = v->len;
        c->items = xalloc(sizeof(jv *) * v->len);
        if (v->keys) c->keys = xalloc(sizeof(char *) * v->len);
        for (k = 0; k < v->len; k++) {
            c->items[k] = j_clone(v->items[k]);
            if (v->keys) c->keys[k] = dupstr(v->keys[k]);
        }
    }
    return c;
}

static void reserve(jv *v, size_t need)
{
    if (need <= v->cap) return;
    v->cap = v->cap ? v->cap * 2 : 4;
    if (v->cap < need) v->cap = need;
    v->items = xgrow(v->items, sizeof(jv *) * v->cap);
    if (v->t == J_OBJ) v->keys = xgrow(v->keys, sizeof(char *) * v->cap);
}

static long find_key(const jv *obj, const char *key)
{
    size_t k;
    if (!obj || obj->t != J_OBJ) return -1;
    for (k = 0; k < obj->len; k++)
        if (strcmp(obj->keys[k], key) == 0) return (long) k;
    return -1;
}

jv *j_get(const jv *obj, const char *key)
{
    long k = find_key(obj, key);
    return k < 0 ? NULL : obj->items[k];
}

void j_set(jv *obj, const char *key, jv *val)
{
    long k;
    if (!obj || obj->t != J_OBJ) {
        j_free(val);
        return;
    }
    if (!val) val = j_null();
    k = find_key(obj, key);
    if (k >= 0) {
        j_free(obj->items[k]);
        obj->items[k] = val;
        return;
    }
    reserve(obj, obj->len + 1);
    obj->keys[obj->len] = dupstr(key);
    obj->items[obj->len] = val;
    obj->len++;
}

jv *j_take(jv *obj, const char *key)
{
    long k = find_key(obj, key);
    jv *val;
    if (k < 0) return NULL;
    val = obj->items[k];
    free(obj->keys[k]);
    memmove(obj->items + k, obj->items + k + 1, sizeof(jv *) * (obj->len - (size_t) k - 1));
    memmove(obj->keys + k, obj->keys + k + 1, sizeof(char *) * (obj->len - (size_t) k - 1));
    obj->len--;
    return val;
}

void j_del(jv *obj, const char *key) { j_free(j_take(obj, key)); }

void j_push(jv *arr, jv *val)
{
    if (!arr || arr->t != J_ARR) {
        j_free(val);
        return;
    }
    reserve(arr, arr->len + 1);
    arr->items[arr->len++] = val ? val : j_null();
}

void j_insert(jv *arr, size_t index, jv *val)
{
    if (!arr || arr->t != J_ARR) {
        j_free(val);
        return;
    }
    if (index > arr->len) index = arr->len;
    reserve(arr, arr->len + 1);
    memmove(arr->items + index + 1, arr->items + index, sizeof(jv *) * (arr->len - index));
    arr->items[index] = val ? val : j_null();
    arr->len++;
}

jv *j_remove_at(jv *arr, size_t index)
{
    jv *val;
    if (!arr || arr->t != J_ARR || index >= arr->len) return NULL;
    val = arr->items[index];
    memmove(arr->items + index, arr->items + index + 1, sizeof(jv *) * (arr->len - index - 1));
    arr->len--;
    return val;
}

const char *j_getstr(const jv *obj, const char *key)
{
    jv *v = j_get(obj, key);
    return v && v->t == J_STR ? v->s : NULL;
}

int j_isnum(const jv *v) { return v && v->t == J_NUM; }

int j_getnum(const jv *obj, const char *key, double *out)
{
    jv *v = j_get(obj, key);
    if (!j_isnum(v)) return 0;
    *out = v->n;
    return 1;
}

long long j_aslong(const jv *v)
{
    if (!v) return 0;
    if (v->t == J_NUM) return v->isint ? v->i : (long long) v->n;
    if (v->t == J_STR) return strtoll(v->s, NULL, 10);
    if (v->t == J_BOOL) return v->b;
    return 0;
}

int j_getlong(const jv *obj, const char *key, long long *out)
{
    jv *v = j_get(obj, key);
    if (!v) return 0;
    if (v->t == J_NUM) {
        *out = j_aslong(v);
        return 1;
    }
    if (v->t == J_STR && v->s[0]) {
        char *end;
        long long n = strtoll(v->s, &end, 10);
        if (*end) return 0;
        *out = n;
        return 1;
    }
    return 0;
}

int j_truthy(const jv *obj, const char *key)
{
    jv *v = j_get(obj, key);
    if (!v) return 0;
    if (v->t == J_BOOL) return v->b;
    if (v->t == J_NUM) return v->n != 0;
    return 0;
}

int j_readpoint(const jv *arr, double *x, double *y)
{
    if (!arr || arr->t != J_ARR || arr->len < 2) return 0;
    if (!j_isnum(arr->items[0]) || !j_isnum(arr->items[1])) return 0;
    *x = arr->items[0]->n;
    *y = arr->items[1]->n;
    return 1;
}

/* ---- reading ---- */

typedef struct {
    const char *p, *end;
    int depth;
} reader;

static void skip_ws(reader *r)
{
    while (r->p < r->end && (*r->p == ' ' || *r->p == '\t' || *r->p == '\n' || *r->p == '\r')) r->p++;
}

static jv *parse_value(reader *r);

static int hexval(char c)
{
    if (c >= '0' && c <= '9') return c - '0';
    if (c >= 'a' && c <= 'f') return c - 'a' + 10;
    if (c >= 'A' && c <= 'F') return c - 'A' + 10;
    return -1;
}

static int read_hex4(reader *r, unsigned *out)
{
    unsigned v = 0;
    int k;
    if (r->end - r->p < 4) return 0;
    for (k = 0; k < 4; k++) {
        int h = hexval(r->p[k]);
        if (h < 0) return 0;
        v = v * 16 + (unsigned) h;
    }
    r->p += 4;
    *out = v;
    return 1;
}

static void put_utf8(sbuf *b, unsigned cp)
{
    char u[4];
    if (cp < 0x80) {
        u[0] = (char) cp;
        sb_put(b, u, 1);
    } else if (cp < 0x800) {
        u[0] = (char) (0xC0 | (cp >> 6));
        u[1] = (char) (0x80 | (cp & 0x3F));
        sb_put(b, u, 2);
    } else if (cp < 0x10000) {
        u[0] = (char) (0xE0 | (cp >> 12));
        u[1] = (char) (0x80 | ((cp >> 6) & 0x3F));
        u[2] = (char) (0x80 | (cp & 0x3F));
        sb_put(b, u, 3);
    } else {
        u[0] = (char) (0xF0 | (cp >> 18));
        u[1] = (char) (0x80 | ((cp >> 12) & 0x3F));
        u[2] = (char) (0x80 | ((cp >> 6) & 0x3F));
        u[3] = (char) (0x80 | (cp & 0x3F));
        sb_put(b, u, 4);
    }
}

static char *parse_string_raw(reader *r)
{
    sbuf b;
    const char *run;
    if (r->p >= r->end || *r->p != '"') return NULL;
    r->p++;
    sb_init(&b);
    run = r->p;
    while (r->p < r->end) {
        char c = *r->p;
        if (c == '"') {
            sb_put(&b, run, (size_t) (r->p - run));
            r->p++;
            sb_put(&b, "", 0);
            return b.p;
        }
        if ((unsigned char) c < 0x20) break;
        if (c != '\\') {
            r->p++;
            continue;
        }
        sb_put(&b, run, (size_t) (r->p - run));
        r->p++;
        if (r->p >= r->end) break;
        c = *r->p++;
        switch (c) {
        case '"': sb_put(&b, "\"", 1); break;
        case '\\': sb_put(&b, "\\", 1); break;
        case '/': sb_put(&b, "/", 1); break;
        case 'b': sb_put(&b, "\b", 1); break;
        case 'f': sb_put(&b, "\f", 1); break;
        case 'n': sb_put(&b, "\n", 1); break;
        case 'r': sb_put(&b, "\r", 1); break;
        case 't': sb_put(&b, "\t", 1); break;
        case 'u': {
            unsigned cp, lo;
            if (!read_hex4(r, &cp)) goto fail;
            if (cp >= 0xD800 && cp <= 0xDBFF && r->end - r->p >= 6 && r->p[0] == '\\' && r->p[1] == 'u') {
                reader save = *r;
                r->p += 2;
                if (read_hex4(r, &lo) && lo >= 0xDC00 && lo <= 0xDFFF)
                    cp = 0x10000 + ((cp - 0xD800) << 10) + (lo - 0xDC00);
                else
                    *r = save;
            }
            put_utf8(&b, cp);
            break;
        }
        default:
            goto fail;
        }
        run = r->p;
    }
fail:
    free(b.p);
    return NULL;
}

static jv *parse_number(reader *r)
{
    const char *start = r->p;
    int integral = 1;
    size_t n;
    char local[64], *buf, *end;
    jv *v;
    if (r->p < r->end && *r->p == '-') r->p++;
    if (r->p >= r->end || *r->p < '0' || *r->p > '9') return NULL;
    while (r->p < r->end && *r->p >= '0' && *r->p <= '9') r->p++;
    if (r->p < r->end && *r->p == '.') {
        integral = 0;
        r->p++;
        if (r->p >= r->end || *r->p < '0' || *r->p > '9') return NULL;
        while (r->p < r->end && *r->p >= '0' && *r->p <= '9') r->p++;
    }
    if (r->p < r->end && (*r->p == 'e' || *r->p == 'E')) {
        integral = 0;
        r->p++;
        if (r->p < r->end && (*r->p == '+' || *r->p == '-')) r->p++;
        if (r->p >= r->end || *r->p < '0' || *r->p > '9') return NULL;
        while (r->p < r->end && *r->p >= '0' && *r->p <= '9') r->p++;
    }
    n = (size_t) (r->p - start);
    buf = n < sizeof local ? local : xalloc(n + 1);
    memcpy(buf, start, n);
    buf[n] = 0;
    v = make(J_NUM);
    if (integral && n <= 18) {
        v->i = strtoll(buf, &end, 10);
        v->n = (double) v->i;
        v->isint = 1;
    } else {
        /* strtod reads the C locale's decimal point; swap it in if the process uses another. */
        const char *dp = localeconv()->decimal_point;
        char *dot = strchr(buf, '.');
        if (dot && dp && dp[0] && dp[0] != '.' && !dp[1]) *dot = dp[0];
        v->n = strtod(buf, &end);
    }
    if (buf != local) free(buf);
    return v;
}

static int match_word(reader *r, const char *w)
{
    size_t n = strlen(w);
    if ((size_t) (r->end - r->p) < n || memcmp(r->p, w, n) != 0) return 0;
    r->p += n;
    return 1;
}

static jv *parse_value(reader *r)
{
    jv *v;
    skip_ws(r);
    if (r->p >= r->end || r->depth > 512) return NULL;
    switch (*r->p) {
    case '{':
        r->p++;
        r->depth++;
        v = j_obj();
        skip_ws(r);
        if (r->p < r->end && *r->p == '}') {
            r->p++;
            r->depth--;
            return v;
        }
        for (;;) {
            char *key;
            jv *item;
            skip_ws(r);
            key = parse_string_raw(r);
            if (!key) break;
            skip_ws(r);
            if (r->p >= r->end || *r->p != ':') {
                free(key);
                break;
            }
            r->p++;
            item = parse_value(r);
            if (!item) {
                free(key);
                break;
            }
            j_set(v, key, item);
            free(key);
            skip_ws(r);
            if (r->p < r->end && *r->p == ',') {
                r->p++;
                continue;
            }
            if (r->p < r->end && *r->p == '}') {
                r->p++;
                r->depth--;
                return v;
            }
            break;
        }
        j_free(v);
        return NULL;
    case '[':
        r->p++;
        r->depth++;
        v = j_arr();
        skip_ws(r);
        if (r->p < r->end && *r->p == ']') {
            r->p++;
            r->depth--;
            return v;
        }
        for (;;) {
            jv *item = parse_value(r);
            if (!item) break;
            j_push(v, item);
            skip_ws(r);
            if (r->p < r->end && *r->p == ',') {
                r->p++;
                continue;
            }
            if (r->p < r->end && *r->p == ']') {
                r->p++;
                r->depth--;
                return v;
            }
            break;
        }
        j_free(v);
        return NULL;
    case '"': {
        char *s = parse_string_raw(r);
        if (!s) return NULL;
        v = make(J_STR);
        v->s = s;
        return v;
    }
    case 't':
        return match_word(r, "true") ? j_bool(1) : NULL;
    case 'f':
        return match_word(r, "false") ? j_bool(0) : NULL;
    case 'n':
        return match_word(r, "null") ? j_null() : NULL;
    default:
        return parse_number(r);
    }
}

jv *j_parse(const char *text, size_t len)
{
    reader r;
    jv *v;
    r.p = text;
    r.end = text + len;
    r.depth = 0;
    /* A UTF-8 byte order mark is allowed before the value. */
    if (len >= 3 && (unsigned char) text[0] == 0xEF && (unsigned char) text[1] == 0xBB && (unsigned char) text[2] == 0xBF)
        r.p += 3;
    v = parse_value(&r);
    if (!v) return NULL;
    skip_ws(&r);
    if (r.p != r.end) {
        j_free(v);
        return NULL;
    }
    return v;
}

/* ---- writing ---- */

void sb_init(sbuf *b)
{
    b->p = NULL;
    b->len = b->cap = 0;
}

void sb_put(sbuf *b, const char *s, size_t n)
{
    if (b->len + n + 1 > b->cap) {
        size_t cap = b->cap ? b->cap * 2 : 256;
        while (cap < b->len + n + 1) cap *= 2;
        b->p = xgrow(b->p, cap);
        b->cap = cap;
    }
    if (n) memcpy(b->p + b->len, s, n);
    b->len += n;
    b->p[b->len] = 0;
}

void sb_puts(sbuf *b, const char *s) { sb_put(b, s, strlen(s)); }

static void write_string(sbuf *b, const char *s)
{
    const char *run = s;
    sb_put(b, "\"", 1);
    for (; *s; s++) {
        unsigned char c = (unsigned char) *s;
        if (c == '"' || c == '\\' || c < 0x20) {
            char esc[8];
            sb_put(b, run, (size_t) (s - run));
            if (c == '"') sb_put(b, "\\\"", 2);
            else if (c == '\\') sb_put(b, "\\\\", 2);
            else if (c == '\n') sb_put(b, "\\n", 2);
            else if (c == '\r') sb_put(b, "\\r", 2);
            else if (c == '\t') sb_put(b, "\\t", 2);
            else {
                snprintf(esc, sizeof esc, "\\u%04x", c);
                sb_puts(b, esc);
            }
            run = s + 1;
        }
    }
    sb_put(b, run, (size_t) (s - run));
    sb_put(b, "\"", 1);
}

static void fix_decimal_point(char *buf)
{
    char *p;
    for (p = buf; *p; p++)
        if (*p == ',') *p = '.';
}

static void write_number(sbuf *b, const jv *v)
{
    char buf[40];
    double d = v->n;
    if (v->isint) {
        snprintf(buf, sizeof buf, "%lld", v->i);
        sb_puts(b, buf);
        return;
    }
    if (d != d || d - d != 0) { /* NaN or infinity: JSON has no such number */
        sb_puts(b, "null");
        return;
    }
    if (d == (double) (long long) d && d > -1e15 && d < 1e15) {
        snprintf(buf, sizeof buf, "%lld", (long long) d);
        /* Keep a double a double: org.json then reads it back as one. */
        sb_puts(b, buf);
        sb_puts(b, ".0");
        return;
    }
    snprintf(buf, sizeof buf, "%.15g", d);
    {
        char tmp[40];
        const char *dp = localeconv()->decimal_point;
        memcpy(tmp, buf, sizeof tmp);
        if (strtod(tmp, NULL) != d) snprintf(buf, sizeof buf, "%.17g", d);
        if (dp && dp[0] == ',') fix_decimal_point(buf);
    }
    sb_puts(b, buf);
}

void j_write(sbuf *b, const jv *v)
{
    size_t k;
    if (!v) {
        sb_puts(b, "null");
        return;
    }
    switch (v->t) {
    case J_NULL: sb_puts(b, "null"); break;
    case J_BOOL: sb_puts(b, v->b ? "true" : "false"); break;
    case J_NUM: write_number(b, v); break;
    case J_STR: write_string(b, v->s); break;
    case J_ARR:
        sb_put(b, "[", 1);
        for (k = 0; k < v->len; k++) {
            if (k) sb_put(b, ",", 1);
            j_write(b, v->items[k]);
        }
        sb_put(b, "]", 1);
        break;
    case J_OBJ:
        sb_put(b, "{", 1);
        for (k = 0; k < v->len; k++) {
            if (k) sb_put(b, ",", 1);
            write_string(b, v->keys[k]);
            sb_put(b, ":", 1);
            j_write(b, v->items[k]);
        }
        sb_put(b, "}", 1);
        break;
    }
}

char *j_dump(const jv *v)
{
    sbuf b;
    sb_init(&b);
    j_write(&b, v);
    sb_put(&b, "", 0);
    return b.p;
}

int j_equal(const jv *a, const jv *b)
{
    char *x = j_dump(a), *y = j_dump(b);
    int same = strcmp(x, y) == 0;
    free(x);
    free(y);
    return same;
}
