/*
 * Stand-in for libSolaceDSP, the native audio engine that
 * re.solace.solacesdk.content.MediaController loads (System.loadLibrary("SolaceDSP")) and calls
 * through its private external functions a ... t. No sound device: it keeps the engine's state
 * (loaded file, duration read from the file's header, position advancing with wall time while
 * playing, seek, the filters last set, the listeners) and calls the listeners like the engine:
 * playback finished at the end (from a thread it starts) or at a stop, saving progress while rendering, filter
 * invalidated when the filters change. Tags live in a WAV LIST/INFO chunk (a "<file>.tags"
 * sidecar holding the same chunk for other formats). Rendering writes the loaded file's samples
 * to a WAV file; a render in another format fails.
 */
#include <jni.h>
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <sys/stat.h>
#include <time.h>
#include <unistd.h>

#define FN(name) Java_re_solace_solacesdk_content_MediaController_##name

static JavaVM *jvm;
static pthread_mutex_t mu = PTHREAD_MUTEX_INITIALIZER;
static pthread_cond_t cv = PTHREAD_COND_INITIALIZER;

static jobject context, finished_listener, saving_listener, invalidated_listener, filters;
static int *set_hashes, set_count;

static char path[4096];
static int loaded, playing, cancelled;
static long generation;
static double duration, base_pos, started_at;
/* WAV layout of the loaded file, when it is one */
static int is_wav;
static long fmt_off, fmt_len, data_off, data_len;

static double now(void) {
    struct timespec ts;
    clock_gettime(CLOCK_MONOTONIC, &ts);
    return ts.tv_sec + ts.tv_nsec / 1e9;
}

/* position in seconds; caller holds mu */
static double position(void) {
    double pos = base_pos;
    if (playing) pos += now() - started_at;
    if (duration > 0 && pos > duration) pos = duration;
    return pos;
}

static void set_ref(JNIEnv *env, jobject *slot, jobject value) {
    pthread_mutex_lock(&mu);
    if (*slot) (*env)->DeleteGlobalRef(env, *slot);
    *slot = value ? (*env)->NewGlobalRef(env, value) : NULL;
    pthread_mutex_unlock(&mu);
}

/* calls listener.invoke() or listener.invoke(int) */
static void call_listener(JNIEnv *env, jobject *slot, int has_arg, int arg) {
    pthread_mutex_lock(&mu);
    jobject listener = *slot ? (*env)->NewGlobalRef(env, *slot) : NULL;
    pthread_mutex_unlock(&mu);
    if (!listener) return;
    jclass cls = (*env)->GetObjectClass(env, listener);
    jmethodID m = (*env)->GetMethodID(env, cls, "invoke", has_arg ? "(I)V" : "()V");
    if (m) {
        if (has_arg) (*env)->CallVoidMethod(env, listener, m, (jint) arg);
        else (*env)->CallVoidMethod(env, listener, m);
    }
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionDescribe(env);
        (*env)->ExceptionClear(env);
    }
    (*env)->DeleteLocalRef(env, cls);
    (*env)->DeleteGlobalRef(env, listener);
}

/* standard UTF-8 bytes to a String, and back (JNI's own UTF is modified UTF-8) */
static jstring utf8_string(JNIEnv *env, const char *bytes) {
    jsize n = (jsize) strlen(bytes);
    jbyteArray array = (*env)->NewByteArray(env, n);
    (*env)->SetByteArrayRegion(env, array, 0, n, (const jbyte *) bytes);
    jclass cls = (*env)->FindClass(env, "java/lang/String");
    jstring s = (*env)->NewObject(env, cls, (*env)->GetMethodID(env, cls, "<init>", "([BLjava/lang/String;)V"), array, (*env)->NewStringUTF(env, "UTF-8"));
    (*env)->DeleteLocalRef(env, array);
    return s;
}

static char *utf8_bytes(JNIEnv *env, jstring s) {
    jclass cls = (*env)->FindClass(env, "java/lang/String");
    jbyteArray array = (*env)->CallObjectMethod(env, s, (*env)->GetMethodID(env, cls, "getBytes", "(Ljava/lang/String;)[B"), (*env)->NewStringUTF(env, "UTF-8"));
    jsize n = (*env)->GetArrayLength(env, array);
    char *out = malloc(n + 1);
    (*env)->GetByteArrayRegion(env, array, 0, n, (jbyte *) out);
    out[n] = 0;
    (*env)->DeleteLocalRef(env, array);
    return out;
}

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    (void) reserved;
    jvm = vm;
    return JNI_VERSION_1_6;
}

/* ---- headers ---- */

static uint32_t le32(const unsigned char *p) { return p[0] | p[1] << 8 | p[2] << 16 | (uint32_t) p[3] << 24; }
static uint32_t be32(const unsigned char *p) { return (uint32_t) p[0] << 24 | p[1] << 16 | p[2] << 8 | p[3]; }

/* finds a top-level RIFF chunk; returns its data offset or -1 */
static long riff_find(FILE *fp, const char *id, long *len) {
    unsigned char h[12];
    if (fseek(fp, 0, SEEK_SET) || fread(h, 1, 12, fp) != 12) return -1;
    if (memcmp(h, "RIFF", 4) || memcmp(h + 8, "WAVE", 4)) return -1;
    long off = 12;
    while (fread(h, 1, 8, fp) == 8) {
        long size = le32(h + 4);
        if (!memcmp(h, id, 4)) { *len = size; return off + 8; }
        off += 8 + size + (size & 1);
        if (fseek(fp, off, SEEK_SET)) break;
    }
    return -1;
}

static double wav_duration(FILE *fp) {
    unsigned char f[16];
    fmt_off = riff_find(fp, "fmt ", &fmt_len);
    if (fmt_off < 0 || fmt_len < 16 || fseek(fp, fmt_off, SEEK_SET) || fread(f, 1, 16, fp) != 16) return -1;
    data_off = riff_find(fp, "data", &data_len);
    if (data_off < 0) return -1;
    is_wav = 1;
    uint32_t byte_rate = le32(f + 8);
    return byte_rate ? (double) data_len / byte_rate : 0;
}

static double flac_duration(FILE *fp) {
    unsigned char h[4], si[34];
    if (fseek(fp, 0, SEEK_SET) || fread(h, 1, 4, fp) != 4 || memcmp(h, "fLaC", 4)) return -1;
    if (fread(h, 1, 4, fp) != 4 || (h[0] & 0x7f) != 0 || fread(si, 1, 34, fp) != 34) return 0;
    uint32_t rate = (si[10] << 12) | (si[11] << 4) | (si[12] >> 4);
    uint64_t samples = ((uint64_t) (si[13] & 0x0f) << 32) | be32(si + 14);
    return rate ? (double) samples / rate : 0;
}

static double ogg_duration(FILE *fp) {
    unsigned char buf[65536];
    size_t n;
    if (fseek(fp, 0, SEEK_SET) || (n = fread(buf, 1, sizeof buf, fp)) < 58 || memcmp(buf, "OggS", 4)) return -1;
    /* identification header of the first packet: Vorbis or Opus */
    const unsigned char *p = buf + 27 + buf[26];
    uint32_t rate = 0;
    if (p + 16 <= buf + n && !memcmp(p, "\x01vorbis", 7)) rate = le32(p + 12);
    else if (p + 16 <= buf + n && !memcmp(p, "OpusHead", 8)) rate = 48000;
    if (!rate) return 0;
    /* granule position of the last page */
    fseek(fp, 0, SEEK_END);
    long size = ftell(fp), start = size > (long) sizeof buf ? size - (long) sizeof buf : 0;
    if (fseek(fp, start, SEEK_SET)) return 0;
    n = fread(buf, 1, sizeof buf, fp);
    for (long i = (long) n - 27; i >= 0; i--) {
        if (!memcmp(buf + i, "OggS", 4)) {
            uint64_t granule = (uint64_t) le32(buf + i + 10) << 32 | le32(buf + i + 6);
            return (double) granule / rate;
        }
    }
    return 0;
}

/* MPEG audio: skips an ID3v2 tag, reads the first frame header and estimates with its bit rate */
static double mp3_duration(FILE *fp) {
    static const int rates[2][3][16] = {
        {{0, 32, 64, 96, 128, 160, 192, 224, 256, 288, 320, 352, 384, 416, 448},
         {0, 32, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384},
         {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320}},
        {{0, 32, 48, 56, 64, 80, 96, 112, 128, 144, 160, 176, 192, 224, 256},
         {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160},
         {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160}}};
    unsigned char h[10];
    long start = 0;
    if (fseek(fp, 0, SEEK_SET) || fread(h, 1, 10, fp) != 10) return -1;
    if (!memcmp(h, "ID3", 3))
        start = 10 + ((h[6] & 0x7f) << 21 | (h[7] & 0x7f) << 14 | (h[8] & 0x7f) << 7 | (h[9] & 0x7f));
    if (fseek(fp, start, SEEK_SET) || fread(h, 1, 4, fp) != 4) return -1;
    if (h[0] != 0xff || (h[1] & 0xe0) != 0xe0) return -1;
    int version = (h[1] >> 3) & 3, layer = 4 - ((h[1] >> 1) & 3), index = h[2] >> 4;
    if (version == 1 || layer > 3 || index == 15) return -1;
    int kbps = rates[version == 3 ? 0 : 1][layer - 1][index];
    fseek(fp, 0, SEEK_END);
    long size = ftell(fp) - start;
    return kbps ? size * 8.0 / (kbps * 1000.0) : 0;
}

/* ---- playback ---- */

static void *watch(void *arg) {
    long mine = (long) (intptr_t) arg;
    JNIEnv *env;
    if ((*jvm)->AttachCurrentThread(jvm, (void **) &env, NULL) != JNI_OK) return NULL;
    int finished = 0;
    pthread_mutex_lock(&mu);
    while (generation == mine && playing) {
        double left = duration - position();
        if (duration <= 0) {
            pthread_cond_wait(&cv, &mu);
        } else if (left <= 0) {
            base_pos = duration;
            playing = 0;
            finished = 1;
        } else {
            struct timespec until;
            clock_gettime(CLOCK_REALTIME, &until);
            double t = until.tv_sec + until.tv_nsec / 1e9 + left;
            until.tv_sec = (time_t) t;
            until.tv_nsec = (long) ((t - (double) until.tv_sec) * 1e9);
            pthread_cond_timedwait(&cv, &mu, &until);
        }
    }
    pthread_mutex_unlock(&mu);
    if (finished) call_listener(env, &finished_listener, 0, 0);
    (*jvm)->DetachCurrentThread(jvm);
    return NULL;
}

/* stops playback at the given position; caller holds mu */
static void halt(double pos) {
    playing = 0;
    base_pos = pos;
    generation++;
    pthread_cond_broadcast(&cv);
}

JNIEXPORT void JNICALL FN(a)(JNIEnv *env, jobject self, jobject ctx) { (void) self; set_ref(env, &context, ctx); }
JNIEXPORT void JNICALL FN(b)(JNIEnv *env, jobject self, jobject l) { (void) self; set_ref(env, &finished_listener, l); }
JNIEXPORT void JNICALL FN(d)(JNIEnv *env, jobject self, jobject l) { (void) self; set_ref(env, &saving_listener, l); }
JNIEXPORT void JNICALL FN(e)(JNIEnv *env, jobject self, jobject l) { (void) self; set_ref(env, &invalidated_listener, l); }

JNIEXPORT void JNICALL FN(f)(JNIEnv *env, jobject self, jstring file) {
    (void) self;
    pthread_mutex_lock(&mu);
    halt(0);
    loaded = is_wav = 0;
    duration = 0;
    path[0] = 0;
    if (file) {
        char *s = utf8_bytes(env, file);
        snprintf(path, sizeof path, "%s", s);
        free(s);
    }
    FILE *fp = path[0] ? fopen(path, "rb") : NULL;
    if (fp) {
        double d = wav_duration(fp);
        if (d < 0) d = flac_duration(fp);
        if (d < 0) d = ogg_duration(fp);
        if (d < 0) d = mp3_duration(fp);
        duration = d > 0 ? d : 0;
        loaded = 1;
        fclose(fp);
    }
    pthread_mutex_unlock(&mu);
}

JNIEXPORT void JNICALL FN(g)(JNIEnv *env, jobject self) {
    (void) env; (void) self;
    pthread_mutex_lock(&mu);
    if (loaded && !playing) {
        if (duration > 0 && base_pos >= duration) base_pos = 0;
        playing = 1;
        started_at = now();
        long mine = ++generation;
        pthread_cond_broadcast(&cv);
        pthread_t thread;
        if (pthread_create(&thread, NULL, watch, (void *) (intptr_t) mine) == 0) pthread_detach(thread);
    }
    pthread_mutex_unlock(&mu);
}

JNIEXPORT void JNICALL FN(h)(JNIEnv *env, jobject self) {
    (void) env; (void) self;
    pthread_mutex_lock(&mu);
    if (playing) halt(position());
    pthread_mutex_unlock(&mu);
}

JNIEXPORT void JNICALL FN(i)(JNIEnv *env, jobject self) {
    (void) env; (void) self;
    pthread_mutex_lock(&mu);
    halt(0);
    pthread_mutex_unlock(&mu);
}

JNIEXPORT void JNICALL FN(j)(JNIEnv *env, jobject self, jdouble t) {
    (void) env; (void) self;
    pthread_mutex_lock(&mu);
    if (t < 0) t = 0;
    if (duration > 0 && t > duration) t = duration;
    base_pos = t;
    started_at = now();
    pthread_cond_broadcast(&cv);
    pthread_mutex_unlock(&mu);
}

JNIEXPORT jdouble JNICALL FN(k)(JNIEnv *env, jobject self) {
    (void) env; (void) self;
    pthread_mutex_lock(&mu);
    double d = duration;
    pthread_mutex_unlock(&mu);
    return d;
}

JNIEXPORT jdouble JNICALL FN(l)(JNIEnv *env, jobject self) {
    (void) env; (void) self;
    pthread_mutex_lock(&mu);
    double p = position();
    pthread_mutex_unlock(&mu);
    return p;
}

/* ---- filters ---- */

/* filters.getSets() as a java.util.List, or NULL */
static jobject filter_sets(JNIEnv *env, jobject f) {
    jclass cls = (*env)->GetObjectClass(env, f);
    jmethodID m = (*env)->GetMethodID(env, cls, "getSets", "()Ljava/util/List;");
    if (!m) {
        (*env)->ExceptionClear(env);
        /* the declared type may be a List subtype: go through reflection */
        jclass ccls = (*env)->FindClass(env, "java/lang/Class");
        jmethodID get = (*env)->GetMethodID(env, ccls, "getMethod", "(Ljava/lang/String;[Ljava/lang/Class;)Ljava/lang/reflect/Method;");
        jobject method = (*env)->CallObjectMethod(env, cls, get, (*env)->NewStringUTF(env, "getSets"), NULL);
        if ((*env)->ExceptionCheck(env)) { (*env)->ExceptionClear(env); return NULL; }
        m = (*env)->FromReflectedMethod(env, method);
    }
    jobject sets = (*env)->CallObjectMethod(env, f, m);
    if ((*env)->ExceptionCheck(env)) { (*env)->ExceptionClear(env); return NULL; }
    jclass list = (*env)->FindClass(env, "java/util/List");
    return sets && (*env)->IsInstanceOf(env, sets, list) ? sets : NULL;
}

JNIEXPORT void JNICALL FN(p)(JNIEnv *env, jobject self, jobject f) {
    (void) self;
    set_ref(env, &filters, f);
    int count = 0, *hashes = NULL;
    jobject sets = f ? filter_sets(env, f) : NULL;
    if (sets) {
        jclass list = (*env)->FindClass(env, "java/util/List");
        jclass object = (*env)->FindClass(env, "java/lang/Object");
        jmethodID size = (*env)->GetMethodID(env, list, "size", "()I");
        jmethodID get = (*env)->GetMethodID(env, list, "get", "(I)Ljava/lang/Object;");
        jmethodID hash = (*env)->GetMethodID(env, object, "hashCode", "()I");
        count = (*env)->CallIntMethod(env, sets, size);
        hashes = calloc(count > 0 ? count : 1, sizeof *hashes);
        for (int i = 0; i < count; i++) {
            jobject set = (*env)->CallObjectMethod(env, sets, get, i);
            hashes[i] = set ? (*env)->CallIntMethod(env, set, hash) : 0;
            if ((*env)->ExceptionCheck(env)) { (*env)->ExceptionClear(env); hashes[i] = 0; }
            if (set) (*env)->DeleteLocalRef(env, set);
        }
    }
    /* every set that is new or differs from the one last given is invalidated */
    pthread_mutex_lock(&mu);
    int *old = set_hashes, old_count = set_count;
    set_hashes = hashes;
    set_count = count;
    pthread_mutex_unlock(&mu);
    for (int i = 0; i < count; i++)
        if (i >= old_count || old[i] != hashes[i]) call_listener(env, &invalidated_listener, 1, i);
    free(old);
}

/* ---- tags: LIST/INFO chunk with INAM title, IART artist, IPRD album, ICMT comment,
 *      ILYR lyrics as LRC text, IPIC artwork bytes ---- */

enum { TITLE, ARTIST, ALBUM, COMMENT, LYRICS, PICTURE, NTAGS };
static const char *tag_ids[NTAGS] = {"INAM", "IART", "IPRD", "ICMT", "ILYR", "IPIC"};
typedef struct { unsigned char *v[NTAGS]; long n[NTAGS]; } tags_t;

static void tags_free(tags_t *t) { for (int i = 0; i < NTAGS; i++) free(t->v[i]); }

static void tags_parse(tags_t *t, const unsigned char *p, long len) {
    for (long off = 4; off + 8 <= len;) {
        long size = le32(p + off + 4);
        if (off + 8 + size > len) break;
        for (int i = 0; i < NTAGS; i++) {
            if (memcmp(p + off, tag_ids[i], 4)) continue;
            long n = size;
            if (i != PICTURE) while (n > 0 && p[off + 8 + n - 1] == 0) n--;
            free(t->v[i]);
            t->v[i] = malloc(n + 1);
            memcpy(t->v[i], p + off + 8, n);
            t->v[i][n] = 0;
            t->n[i] = n;
        }
        off += 8 + size + (size & 1);
    }
}

static int is_wav_file(const char *file) {
    FILE *fp = fopen(file, "rb");
    long len;
    int yes = fp && riff_find(fp, "fmt ", &len) >= 0;
    if (fp) fclose(fp);
    return yes;
}

static void sidecar(char *out, size_t size, const char *file) { snprintf(out, size, "%s.tags", file); }

static void tag_set(tags_t *t, int i, const unsigned char *v, long n) {
    free(t->v[i]);
    t->v[i] = malloc(n + 1);
    memcpy(t->v[i], v, n);
    t->v[i][n] = 0;
    t->n[i] = n;
}

/* ID3 text in its encoding (0 Latin-1, 1 UTF-16 with BOM, 2 UTF-16BE, 3 UTF-8) to UTF-8 */
static void id3_text(tags_t *t, int i, int enc, const unsigned char *p, long n) {
    unsigned char *out = malloc(n * 3 + 1);
    long o = 0;
    if (enc == 0) {
        for (long k = 0; k < n && p[k]; k++) {
            if (p[k] < 0x80) out[o++] = p[k];
            else { out[o++] = 0xc0 | p[k] >> 6; out[o++] = 0x80 | (p[k] & 0x3f); }
        }
    } else if (enc == 1 || enc == 2) {
        int big = enc == 2;
        long k = 0;
        if (enc == 1 && n >= 2) { big = p[0] == 0xfe; k = 2; }
        for (; k + 1 < n; k += 2) {
            uint32_t c = big ? (p[k] << 8 | p[k + 1]) : (p[k + 1] << 8 | p[k]);
            if (!c) break;
            if (c >= 0xd800 && c < 0xdc00 && k + 3 < n) {
                uint32_t lo = big ? (p[k + 2] << 8 | p[k + 3]) : (p[k + 3] << 8 | p[k + 2]);
                c = 0x10000 + ((c - 0xd800) << 10) + (lo - 0xdc00);
                k += 2;
            }
            if (c < 0x80) out[o++] = c;
            else if (c < 0x800) { out[o++] = 0xc0 | c >> 6; out[o++] = 0x80 | (c & 0x3f); }
            else if (c < 0x10000) { out[o++] = 0xe0 | c >> 12; out[o++] = 0x80 | (c >> 6 & 0x3f); out[o++] = 0x80 | (c & 0x3f); }
            else { out[o++] = 0xf0 | c >> 18; out[o++] = 0x80 | (c >> 12 & 0x3f); out[o++] = 0x80 | (c >> 6 & 0x3f); out[o++] = 0x80 | (c & 0x3f); }
        }
    } else {
        while (o < n && p[o]) { out[o] = p[o]; o++; }
    }
    tag_set(t, i, out, o);
    free(out);
}

/* length of a NUL-terminated string in the encoding, terminator included */
static long id3_skip(int enc, const unsigned char *p, long n) {
    long k = 0;
    if (enc == 1 || enc == 2) { while (k + 1 < n && (p[k] || p[k + 1])) k += 2; return k + 2 > n ? n : k + 2; }
    while (k < n && p[k]) k++;
    return k + 1 > n ? n : k + 1;
}

static void id3_read(tags_t *t, FILE *fp) {
    unsigned char h[10];
    if (fseek(fp, 0, SEEK_SET) || fread(h, 1, 10, fp) != 10 || memcmp(h, "ID3", 3) || (h[3] != 3 && h[3] != 4)) return;
    long size = (h[6] & 0x7f) << 21 | (h[7] & 0x7f) << 14 | (h[8] & 0x7f) << 7 | (h[9] & 0x7f);
    unsigned char *buf = malloc(size ? size : 1);
    if ((long) fread(buf, 1, size, fp) != size) { free(buf); return; }
    long off = 0;
    if (h[5] & 0x40 && size >= 4) off = h[3] == 4 ? ((buf[0] & 0x7f) << 21 | (buf[1] & 0x7f) << 14 | (buf[2] & 0x7f) << 7 | (buf[3] & 0x7f)) : 4 + (long) be32(buf);
    while (off + 10 <= size && buf[off]) {
        const unsigned char *f = buf + off;
        long n = h[3] == 4 ? ((f[4] & 0x7f) << 21 | (f[5] & 0x7f) << 14 | (f[6] & 0x7f) << 7 | (f[7] & 0x7f)) : (long) be32(f + 4);
        if (n <= 0 || off + 10 + n > size) break;
        const unsigned char *d = f + 10;
        int enc = d[0];
        if (!memcmp(f, "TIT2", 4)) id3_text(t, TITLE, enc, d + 1, n - 1);
        else if (!memcmp(f, "TPE1", 4)) id3_text(t, ARTIST, enc, d + 1, n - 1);
        else if (!memcmp(f, "TALB", 4)) id3_text(t, ALBUM, enc, d + 1, n - 1);
        else if ((!memcmp(f, "COMM", 4) || !memcmp(f, "USLT", 4)) && n > 4) {
            long skip = 4 + id3_skip(enc, d + 4, n - 4);
            id3_text(t, f[0] == 'C' ? COMMENT : LYRICS, enc, d + skip, n - skip);
        } else if (!memcmp(f, "APIC", 4) && n > 2) {
            long k = 1 + id3_skip(0, d + 1, n - 1) + 1;
            if (k < n) k += id3_skip(enc, d + k, n - k);
            if (k < n) tag_set(t, PICTURE, d + k, n - k);
        }
        off += 10 + n;
    }
    free(buf);
}

/* FLAC Vorbis comments and picture */
static void flac_read(tags_t *t, FILE *fp) {
    static const char *keys[] = {"TITLE=", "ARTIST=", "ALBUM=", "COMMENT=", "LYRICS="};
    unsigned char h[4];
    if (fseek(fp, 0, SEEK_SET) || fread(h, 1, 4, fp) != 4 || memcmp(h, "fLaC", 4)) return;
    for (int last = 0; !last && fread(h, 1, 4, fp) == 4;) {
        last = h[0] & 0x80;
        long n = h[1] << 16 | h[2] << 8 | h[3];
        unsigned char *b = malloc(n ? n : 1);
        if ((long) fread(b, 1, n, fp) != n) { free(b); break; }
        if ((h[0] & 0x7f) == 4 && n >= 8) {
            long k = 4 + le32(b);
            long count = k + 4 <= n ? le32(b + k) : 0;
            k += 4;
            for (long c = 0; c < count && k + 4 <= n; c++) {
                long len = le32(b + k);
                const char *e = (const char *) b + k + 4;
                if (k + 4 + len > n) break;
                for (int i = 0; i < 5; i++) {
                    size_t kl = strlen(keys[i]);
                    if ((long) kl <= len && !strncasecmp(e, keys[i], kl)) tag_set(t, i, (const unsigned char *) e + kl, len - (long) kl);
                }
                k += 4 + len;
            }
        } else if ((h[0] & 0x7f) == 6 && n >= 32) {
            long k = 4;
            k += 4 + be32(b + k);
            if (k + 4 <= n) k += 4 + be32(b + k);
            k += 16;
            if (k + 4 <= n && k + 4 + (long) be32(b + k) <= n) tag_set(t, PICTURE, b + k + 4, be32(b + k));
        }
        free(b);
    }
}

static void tags_read(tags_t *t, const char *file) {
    memset(t, 0, sizeof *t);
    FILE *fp = fopen(file, "rb");
    if (!fp) return;
    long len, off = -1;
    if (riff_find(fp, "fmt ", &len) >= 0) {
        /* the LIST chunk of type INFO, among possibly several LIST chunks */
        unsigned char h[12];
        fseek(fp, 12, SEEK_SET);
        for (long pos = 12; fread(h, 1, 12, fp) >= 8; ) {
            long size = le32(h + 4);
            if (!memcmp(h, "LIST", 4) && size >= 4 && !memcmp(h + 8, "INFO", 4)) { off = pos + 8; len = size; break; }
            pos += 8 + size + (size & 1);
            if (fseek(fp, pos, SEEK_SET)) break;
        }
    } else {
        /* the tags the file holds, then those written beside it */
        id3_read(t, fp);
        flac_read(t, fp);
        char side[4200];
        sidecar(side, sizeof side, file);
        fclose(fp);
        if (!(fp = fopen(side, "rb"))) return;
        unsigned char h[12];
        if (fread(h, 1, 12, fp) == 12 && !memcmp(h, "LIST", 4) && !memcmp(h + 8, "INFO", 4)) { off = 8; len = le32(h + 4); }
    }
    if (off >= 0) {
        unsigned char *buf = malloc(len);
        if (!fseek(fp, off, SEEK_SET) && fread(buf, 1, len, fp) == (size_t) len) tags_parse(t, buf, len);
        free(buf);
    }
    fclose(fp);
}

static void put_chunk(FILE *out, const char *id, const unsigned char *data, long n) {
    unsigned char h[8];
    memcpy(h, id, 4);
    h[4] = n; h[5] = n >> 8; h[6] = n >> 16; h[7] = n >> 24;
    fwrite(h, 1, 8, out);
    if (n) fwrite(data, 1, n, out);
    if (n & 1) fputc(0, out);
}

static long info_size(const tags_t *t) {
    long size = 4;
    for (int i = 0; i < NTAGS; i++) if (t->v[i] && t->n[i]) size += 8 + t->n[i] + (t->n[i] & 1);
    return size;
}

static void put_info(FILE *out, const tags_t *t) {
    unsigned char h[4] = {0};
    long size = info_size(t);
    memcpy(h, "LIST", 4);
    fwrite(h, 1, 4, out);
    h[0] = size; h[1] = size >> 8; h[2] = size >> 16; h[3] = size >> 24;
    fwrite(h, 1, 4, out);
    fwrite("INFO", 1, 4, out);
    for (int i = 0; i < NTAGS; i++) if (t->v[i] && t->n[i]) put_chunk(out, tag_ids[i], t->v[i], t->n[i]);
}

/* rewrites a WAV file with its chunks, the old LIST/INFO left out and the new one appended */
static int wav_write_tags(const char *file, const tags_t *t) {
    FILE *in = fopen(file, "rb");
    if (!in) return 0;
    char tmp[4200];
    snprintf(tmp, sizeof tmp, "%s.tmp", file);
    FILE *out = fopen(tmp, "wb");
    if (!out) { fclose(in); return 0; }
    unsigned char h[12];
    int ok = fread(h, 1, 12, in) == 12;
    fwrite(h, 1, 12, out);
    while (ok && fread(h, 1, 8, in) == 8) {
        long size = le32(h + 4), padded = size + (size & 1);
        unsigned char *buf = malloc(padded ? padded : 1);
        long got = fread(buf, 1, padded, in);
        if (got < size) { free(buf); break; }
        if (!(memcmp(h, "LIST", 4) == 0 && size >= 4 && memcmp(buf, "INFO", 4) == 0)) put_chunk(out, (char *) h, buf, size);
        free(buf);
    }
    put_info(out, t);
    long total = ftell(out);
    fseek(out, 4, SEEK_SET);
    unsigned char s[4] = {(unsigned char) (total - 8), (unsigned char) ((total - 8) >> 8), (unsigned char) ((total - 8) >> 16), (unsigned char) ((total - 8) >> 24)};
    fwrite(s, 1, 4, out);
    fclose(in);
    ok = fclose(out) == 0 && ok;
    if (ok) ok = rename(tmp, file) == 0;
    else unlink(tmp);
    return ok;
}

static jstring jstr(JNIEnv *env, const tags_t *t, int i) { return t->v[i] ? utf8_string(env, (char *) t->v[i]) : NULL; }

/* a getter of AudioMetadata, as a String */
static jobject getter(JNIEnv *env, jobject obj, const char *name, const char *sig) {
    jclass cls = (*env)->GetObjectClass(env, obj);
    jmethodID m = (*env)->GetMethodID(env, cls, name, sig);
    if (!m) { (*env)->ExceptionClear(env); return NULL; }
    return (*env)->CallObjectMethod(env, obj, m);
}

static void set_from_string(JNIEnv *env, tags_t *t, int i, jstring s) {
    if (!s) return;
    free(t->v[i]);
    t->v[i] = (unsigned char *) utf8_bytes(env, s);
    t->n[i] = (long) strlen((char *) t->v[i]);
}

/* lyrics map (Long milliseconds -> line) to LRC text */
static void set_lyrics(JNIEnv *env, tags_t *t, jobject map) {
    jclass mcls = (*env)->FindClass(env, "java/util/Map");
    jclass scls = (*env)->FindClass(env, "java/util/Set");
    jclass icls = (*env)->FindClass(env, "java/util/Iterator");
    jclass ecls = (*env)->FindClass(env, "java/util/Map$Entry");
    jclass ncls = (*env)->FindClass(env, "java/lang/Number");
    jobject it = (*env)->CallObjectMethod(env, (*env)->CallObjectMethod(env, map, (*env)->GetMethodID(env, mcls, "entrySet", "()Ljava/util/Set;")),
                                          (*env)->GetMethodID(env, scls, "iterator", "()Ljava/util/Iterator;"));
    jmethodID has = (*env)->GetMethodID(env, icls, "hasNext", "()Z"), next = (*env)->GetMethodID(env, icls, "next", "()Ljava/lang/Object;");
    jmethodID key = (*env)->GetMethodID(env, ecls, "getKey", "()Ljava/lang/Object;"), value = (*env)->GetMethodID(env, ecls, "getValue", "()Ljava/lang/Object;");
    jmethodID lv = (*env)->GetMethodID(env, ncls, "longValue", "()J");
    size_t cap = 256, len = 0;
    char *text = malloc(cap);
    text[0] = 0;
    while ((*env)->CallBooleanMethod(env, it, has)) {
        jobject entry = (*env)->CallObjectMethod(env, it, next);
        jobject k = (*env)->CallObjectMethod(env, entry, key);
        jobject v = (*env)->CallObjectMethod(env, entry, value);
        long long ms = k ? (*env)->CallLongMethod(env, k, lv) : 0;
        char *line = v ? utf8_bytes(env, (jstring) v) : strdup("");
        size_t need = len + strlen(line) + 32;
        if (need > cap) text = realloc(text, cap = need * 2);
        len += sprintf(text + len, "[%02lld:%02lld.%02lld]%s\n", ms / 60000, ms / 1000 % 60, ms % 1000 / 10, line);
        free(line);
        (*env)->DeleteLocalRef(env, entry);
        (*env)->DeleteLocalRef(env, k);
        (*env)->DeleteLocalRef(env, v);
    }
    free(t->v[LYRICS]);
    t->v[LYRICS] = (unsigned char *) text;
    t->n[LYRICS] = (long) len;
}

/* LRC text to a TreeMap<Long, String> */
static jobject lyrics_map(JNIEnv *env, const char *text) {
    jclass tcls = (*env)->FindClass(env, "java/util/TreeMap");
    jclass lcls = (*env)->FindClass(env, "java/lang/Long");
    jobject map = (*env)->NewObject(env, tcls, (*env)->GetMethodID(env, tcls, "<init>", "()V"));
    jmethodID put = (*env)->GetMethodID(env, tcls, "put", "(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;");
    jmethodID of = (*env)->GetStaticMethodID(env, lcls, "valueOf", "(J)Ljava/lang/Long;");
    char *copy = strdup(text), *save = NULL;
    long long last = -1;
    for (char *line = strtok_r(copy, "\n", &save); line; line = strtok_r(NULL, "\n", &save)) {
        int mm, ss, cs, used = 0;
        /* a line without a time follows the one before it */
        long long ms = last + 1;
        if (sscanf(line, "[%d:%d.%d]%n", &mm, &ss, &cs, &used) == 3 && used) ms = (mm * 60LL + ss) * 1000 + cs * 10LL;
        else used = 0;
        last = ms;
        char *rest = line + used;
        size_t n = strlen(rest);
        if (n && rest[n - 1] == '\r') rest[n - 1] = 0;
        jobject k = (*env)->CallStaticObjectMethod(env, lcls, of, (jlong) ms);
        jstring v = utf8_string(env, rest);
        (*env)->DeleteLocalRef(env, (*env)->CallObjectMethod(env, map, put, k, v));
        (*env)->DeleteLocalRef(env, k);
        (*env)->DeleteLocalRef(env, v);
    }
    free(copy);
    return map;
}

static const char *utf(JNIEnv *env, jstring s, char *buf, size_t size) {
    char *c = utf8_bytes(env, s);
    snprintf(buf, size, "%s", c);
    free(c);
    return buf;
}

JNIEXPORT jboolean JNICALL FN(n)(JNIEnv *env, jobject self, jstring audioPath, jobject meta) {
    (void) self;
    char file[4096];
    if (!audioPath || !meta) return JNI_FALSE;
    utf(env, audioPath, file, sizeof file);
    struct stat st;
    if (stat(file, &st) || !S_ISREG(st.st_mode)) return JNI_FALSE;
    tags_t t;
    tags_read(&t, file);
    /* a null field keeps the tag the file holds */
    set_from_string(env, &t, TITLE, getter(env, meta, "getTitle", "()Ljava/lang/String;"));
    set_from_string(env, &t, ARTIST, getter(env, meta, "getArtist", "()Ljava/lang/String;"));
    set_from_string(env, &t, ALBUM, getter(env, meta, "getAlbum", "()Ljava/lang/String;"));
    set_from_string(env, &t, COMMENT, getter(env, meta, "getComment", "()Ljava/lang/String;"));
    jobject lyrics = getter(env, meta, "getLyrics", "()Ljava/util/Map;");
    if (lyrics) set_lyrics(env, &t, lyrics);
    jstring cover = getter(env, meta, "getAudioCover", "()Ljava/lang/String;");
    if (cover) {
        char pic[4096];
        utf(env, cover, pic, sizeof pic);
        FILE *fp = fopen(pic, "rb");
        free(t.v[PICTURE]);
        t.v[PICTURE] = NULL;
        t.n[PICTURE] = 0;
        if (fp) {
            fseek(fp, 0, SEEK_END);
            long n = ftell(fp);
            fseek(fp, 0, SEEK_SET);
            t.v[PICTURE] = malloc(n + 1);
            t.n[PICTURE] = (long) fread(t.v[PICTURE], 1, n, fp);
            fclose(fp);
        }
    }
    if ((*env)->ExceptionCheck(env)) { (*env)->ExceptionClear(env); tags_free(&t); return JNI_FALSE; }
    int ok;
    if (is_wav_file(file)) {
        ok = wav_write_tags(file, &t);
    } else {
        char side[4200];
        sidecar(side, sizeof side, file);
        FILE *out = fopen(side, "wb");
        ok = out != NULL;
        if (out) { put_info(out, &t); ok = fclose(out) == 0; }
    }
    tags_free(&t);
    return ok ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jobject JNICALL FN(o)(JNIEnv *env, jobject self, jstring audioPath) {
    (void) self;
    char file[4096];
    tags_t t;
    memset(&t, 0, sizeof t);
    if (audioPath) tags_read(&t, utf(env, audioPath, file, sizeof file));
    jclass cls = (*env)->FindClass(env, "re/solace/solacesdk/content/accessories/AudioMetadata");
    if (!cls) { tags_free(&t); return NULL; }
    jmethodID init = (*env)->GetMethodID(env, cls, "<init>",
        "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/util/Map;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V");
    if (!init) { tags_free(&t); return NULL; }
    jobject lyrics = t.v[LYRICS] ? lyrics_map(env, (char *) t.v[LYRICS]) : NULL;
    jobject meta = (*env)->NewObject(env, cls, init, jstr(env, &t, TITLE), jstr(env, &t, ARTIST), jstr(env, &t, ALBUM),
                                     lyrics, jstr(env, &t, COMMENT), NULL, NULL);
    tags_free(&t);
    return meta;
}

JNIEXPORT jbyteArray JNICALL FN(q)(JNIEnv *env, jobject self, jstring audioPath) {
    (void) self;
    char file[4096];
    tags_t t;
    if (!audioPath) return NULL;
    tags_read(&t, utf(env, audioPath, file, sizeof file));
    jbyteArray out = NULL;
    if (t.v[PICTURE] && t.n[PICTURE]) {
        out = (*env)->NewByteArray(env, (jsize) t.n[PICTURE]);
        (*env)->SetByteArrayRegion(env, out, 0, (jsize) t.n[PICTURE], (jbyte *) t.v[PICTURE]);
    }
    tags_free(&t);
    return out;
}

/* ---- rendering ---- */

/* progress 0..100 while writing, -1 when cancelled, 101 when the file can't be rendered; format is
 * the container's place in MediaController.supportedExtensions (mp3, wav, flac, ogg), and only WAV
 * (1) is written: any other fails at once, as an unreadable file does */
JNIEXPORT jstring JNICALL FN(r)(JNIEnv *env, jobject self, jstring outPath, jint format) {
    (void) self;
    char src[4096], out[4200];
    out[0] = 0;
    pthread_mutex_lock(&mu);
    cancelled = 0;
    int wav = loaded && is_wav;
    long foff = fmt_off, flen = fmt_len, doff = data_off, dlen = data_len;
    snprintf(src, sizeof src, "%s", path);
    pthread_mutex_unlock(&mu);
    if (!outPath || !wav || format != 1) { call_listener(env, &saving_listener, 1, 101); return (*env)->NewStringUTF(env, ""); }
    utf(env, outPath, out, sizeof out);
    struct stat st;
    if (!stat(out, &st) && S_ISDIR(st.st_mode)) {
        /* a folder: the file takes the loaded file's name with the container's extension */
        const char *base = strrchr(src, '/');
        base = base ? base + 1 : src;
        char name[4096];
        snprintf(name, sizeof name, "%s", base);
        char *dot = strrchr(name, '.');
        if (dot) *dot = 0;
        size_t n = strlen(out);
        snprintf(out + n, sizeof out - n, "%s%s.wav", n && out[n - 1] == '/' ? "" : "/", name);
    }
    /* written beside the output first, so the output may also be the loaded file itself */
    char part[4300];
    snprintf(part, sizeof part, "%s.part", out);
    FILE *in = fopen(src, "rb"), *dst = fopen(part, "wb");
    int ok = in && dst;
    unsigned char *fmt = ok ? malloc(flen) : NULL;
    if (ok) ok = !fseek(in, foff, SEEK_SET) && fread(fmt, 1, flen, in) == (size_t) flen;
    if (ok) {
        long riff = 4 + 8 + flen + (flen & 1) + 8 + dlen + (dlen & 1);
        unsigned char h[4] = {(unsigned char) riff, (unsigned char) (riff >> 8), (unsigned char) (riff >> 16), (unsigned char) (riff >> 24)};
        fwrite("RIFF", 1, 4, dst);
        fwrite(h, 1, 4, dst);
        fwrite("WAVE", 1, 4, dst);
        put_chunk(dst, "fmt ", fmt, flen);
        unsigned char dh[8] = {'d', 'a', 't', 'a', (unsigned char) dlen, (unsigned char) (dlen >> 8), (unsigned char) (dlen >> 16), (unsigned char) (dlen >> 24)};
        fwrite(dh, 1, 8, dst);
        ok = !fseek(in, doff, SEEK_SET);
    }
    free(fmt);
    int last = -1, stop = 0;
    unsigned char buf[65536];
    for (long done = 0; ok && done < dlen;) {
        pthread_mutex_lock(&mu);
        stop = cancelled;
        pthread_mutex_unlock(&mu);
        if (stop) break;
        long want = dlen - done < (long) sizeof buf ? dlen - done : (long) sizeof buf;
        size_t got = fread(buf, 1, want, in);
        if (!got || fwrite(buf, 1, got, dst) != got) { ok = 0; break; }
        done += (long) got;
        int percent = (int) (done * 100 / dlen);
        if (percent != last && percent < 100) call_listener(env, &saving_listener, 1, last = percent);
    }
    if (ok && !stop && (dlen & 1)) fputc(0, dst);
    if (in) fclose(in);
    if (dst && fclose(dst)) ok = 0;
    if (ok && !stop) ok = rename(part, out) == 0;
    if (!ok || stop) {
        unlink(part);
        call_listener(env, &saving_listener, 1, stop ? -1 : 101);
        return (*env)->NewStringUTF(env, "");
    }
    call_listener(env, &saving_listener, 1, 100);
    return utf8_string(env, out);
}

/* stops the engine as a whole: a running render is cancelled and playback halts where it is */
JNIEXPORT void JNICALL FN(s)(JNIEnv *env, jobject self) {
    (void) self;
    pthread_mutex_lock(&mu);
    cancelled = 1;
    int was_playing = playing;
    if (playing) halt(position());
    pthread_mutex_unlock(&mu);
    /* a halted playback is reported as its end is */
    if (was_playing) call_listener(env, &finished_listener, 0, 0);
}

JNIEXPORT void JNICALL FN(t)(JNIEnv *env, jobject self) {
    (void) self;
    pthread_mutex_lock(&mu);
    halt(0);
    cancelled = 1;
    loaded = is_wav = 0;
    duration = 0;
    path[0] = 0;
    free(set_hashes);
    set_hashes = NULL;
    set_count = 0;
    pthread_mutex_unlock(&mu);
    set_ref(env, &filters, NULL);
}
