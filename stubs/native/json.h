/* Stand-in for the native engine canvas_spatial_bindings: the small JSON reader and writer it
 * speaks its protocol with (values keep their key order, numbers remember whether they were
 * written as integers). */
#ifndef SPATIAL_JSON_H
#define SPATIAL_JSON_H

#include <stddef.h>

typedef enum { J_NULL, J_BOOL, J_NUM, J_STR, J_ARR, J_OBJ } jtype;

typedef struct jv jv;
struct jv {
    jtype t;
    int b;            /* J_BOOL */
    double n;         /* J_NUM */
    long long i;      /* J_NUM written as an integer */
    int isint;
    char *s;          /* J_STR, NUL-terminated UTF-8 */
    size_t len, cap;  /* J_ARR items, J_OBJ members */
    jv **items;       /* array items, object values */
    char **keys;      /* object keys */
};

/* A growable output buffer. */
typedef struct {
    char *p;
    size_t len, cap;
} sbuf;

/* A malloc'd copy of s (NULL for NULL). */
char *dupstr(const char *s);
jv *j_parse(const char *text, size_t len);
void j_free(jv *v);
jv *j_clone(const jv *v);

jv *j_null(void);
jv *j_bool(int b);
jv *j_num(double n);
jv *j_int(long long i);
jv *j_str(const char *s);
jv *j_arr(void);
jv *j_obj(void);
jv *j_point(double x, double y);

jv *j_get(const jv *obj, const char *key);
void j_set(jv *obj, const char *key, jv *val);
jv *j_take(jv *obj, const char *key);
void j_del(jv *obj, const char *key);
void j_push(jv *arr, jv *val);
void j_insert(jv *arr, size_t index, jv *val);
jv *j_remove_at(jv *arr, size_t index);

const char *j_getstr(const jv *obj, const char *key);
int j_isnum(const jv *v);
int j_getnum(const jv *obj, const char *key, double *out);
int j_getlong(const jv *obj, const char *key, long long *out);
long long j_aslong(const jv *v);
int j_truthy(const jv *obj, const char *key);
int j_readpoint(const jv *arr, double *x, double *y);

void sb_init(sbuf *b);
void sb_put(sbuf *b, const char *s, size_t n);
void sb_puts(sbuf *b, const char *s);
void j_write(sbuf *b, const jv *v);
char *j_dump(const jv *v);
int j_equal(const jv *a, const jv *b);

#endif
