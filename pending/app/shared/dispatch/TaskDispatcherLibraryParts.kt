/*
 * One class whose payload and kind decide which behaviour runs. execute switches over SQLite work
 * on an event store: reading dropped-event counts, running a step with a cutoff time that returns
 * an Int, clearing dropped counts together with an upload timestamp, and listing transport
 * contexts that still have events. postRequest sends a gzip-compressed JSON body over HTTP and
 * maps failures to status codes. removeFromList swaps a shared list under a lock, and the
 * remaining callbacks return or forward the payload. Each method casts payload to the type it
 * needs, so an instance built with another payload type throws ClassCastException there.
 */
package app.shared.dispatch

import D.o0_2
import android.util.Base64
import android.util.Log
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Tasks
import io.realm.kotlin.internal.interop.DataInitializationCallback
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.HashMap
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlin.jvm.internal.u_2
import com.google.android.gms.tasks.Task
import android.content.Context

/**
 * Members of [TaskDispatcher] moved here unchanged: decompiled copies of library internals (the
 * Firebase component factory, Google datatransport's event store and CCT upload, the framework
 * SQLite open helper factory, Realm's data-initialization callback, a Vungle app-set-id listener)
 * that no app file calls. Not compiled.
 */
// Moved supertypes: f_2<Any?>, e3.b_2<Any?>, OnSuccessListener<Any?>, SuccessContinuation<Any?, Any?>, DataInitializationCallback, a2.b_2 (the invoke() else branch is DataInitializationCallback's).
class TaskDispatcherLibraryParts(val payload: Any?, val kind: Int) {
    /**
     * The cast of res still runs, so a result of another type throws before the task is created. A
     * null result passes.
     */
    override fun then(res: Any?): Task<Any?> {
        // The result is ignored; the task always completes with the payload.
        val it = res as d4.e_2?
        return Tasks.forResult<Any?>(payload as d4.g_2?)
    }
    /**
     * The context and schema casts run before the name check and can throw ClassCastException
     * first. A null or empty name then throws IllegalArgumentException.
     */
    override fun b(cfg: a2.a_2): a2.c_2 {
        val m = payload as Context
        val schema = cfg.p as o0_2
        val name = cfg.o as String?
        if (name == null || name.isEmpty()) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the " + "no backup directory.")
        }
        return b2.f_2(m, name, schema, true, true)
    }
    /**
     * cfg is not read, so any value including null returns the payload.
     */
    override fun a(cfg: D2.a_2?): Any? = payload
    /**
     * With only an else branch, every kind sets the flag l on the payload to true.
     */
    fun invoke() {
        when (kind) {
            else -> (payload as u_2).l = true
        }
    }
    override fun execute(): Any? = when (kind) {
        // sc starts with null, an empty list, null and an empty string before the mapper fills it,
        // and evCols is handed to the mapper empty.
        7 -> {
            val h = payload as d3.h_2
            val sc = s2.i_2()
            sc.m = null
            sc.n = ArrayList()
            sc.o = null
            sc.p = ""
            val evCols = HashMap<Any?, Any?>()
            val sql = "SELECT log_source, reason, events_dropped_count FROM log_event_dropped"
            val db = h.a()
            db.beginTransaction()
            try {
                // The query has no placeholders, so an empty selection-argument array is passed.
                val c = db.rawQuery(sql, arrayOf<String>())
                // The mapped result is the value of the try block. The also step marks success
                // only after mapping returns, so an exception ends the transaction unmarked.
                val mapper = b3.a_2(h, evCols, sc, 3)
                (d3.h_2.p(c, mapper) as Z2.a_2).also { db.setTransactionSuccessful() }
            } finally { db.endTransaction() }
        }
        8 -> {
            val h = payload as d3.h_2
            val nowMs = h.m.j()
            // Cutoff is now minus h.o.d; for example, now 10000 and h.o.d 3000 give 7000.
            val threshMs = nowMs - h.o.d
            h.c(d3.e_2(h, threshMs)) as Int
        }
        // Both statements share one transaction, so dropped rows are cleared only together with
        // the new upload timestamp.
        9 -> {
            // Unlike the other kinds, the store is reached through the payload's field i instead
            // of the payload itself.
            val h = (payload as c3.j).i as d3.h_2
            val db = h.a()
            db.beginTransaction()
            try {
                db.compileStatement("DELETE FROM log_event_dropped").execute()
                val nowMs = h.m.j()
                db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + nowMs).execute()
                db.setTransactionSuccessful()
            } finally { db.endTransaction() }
            // This kind returns null once both statements have run.
            null
        }
        else -> {
            val task = payload as c3.k_2
            val h = task.b as d3.h_2
            // DISTINCT with the join lists each context once even when it has many events, and
            // contexts with no events are left out.
            val sql = "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts" + " AS t, events AS e WHERE e.context_id = t._id"
            val db = h.a()
            db.beginTransaction()
            try {
                val c = db.rawQuery(sql, arrayOf<String>())
                try {
                    val out = ArrayList<W2.i_2>()
                    while (c.moveToNext()) {
                        val s = W2.i_2.a()
                        // Column 0, the id, is selected but not read. Columns 1 to 3 fill the
                        // backend name, the priority through g3.a_2.b, and the Base64 extras.
                        s.z(c.getString(1))
                        s.o = g3.a_2.b(c.getInt(2))
                        val enc = c.getString(3)
                        // A null extras column stays null instead of being decoded. Flag 0 is
                        // Base64.DEFAULT.
                        s.n = if (enc == null) null else Base64.decode(enc, 0)
                        out.add(s.i())
                    }
                    // The cursor closes and success is marked before endTransaction, so each
                    // context is passed to task.c.a with 1 and false only after the transaction
                    // has ended.
                    out
                } finally { c.close() }.also { db.setTransactionSuccessful() }
            } finally { db.endTransaction() }.forEach { tc ->
                task.c.a(tc, 1, false)
            }
            null
        }
    }
    fun removeFromList() {
        // minus always builds a new list, so if e is absent, g still becomes an equal copy.
        val e = payload as kotlin.jvm.internal.l_2
        synchronized(c0.m_2.b) {
            // The list is replaced by a copy without the first occurrence of e. Swapping the
            // reference under the lock means readers see either the old or the new list.
            c0.m_2.g = (c0.m_2.g as Iterable<*>).minus(e)
        }
    }
    /**
     * Never throws for connect or encode failures: they become status 500 or 400 with no body. An
     * IOException from reading the response code still propagates to the caller.
     */
    @Throws(IOException::class)
    fun postRequest(request: Any?): U2.c_2 {
        val req = request as U2.b_2
        val cfg = payload as U2.d_2
        val b = req.a
        val tag = u0.c_2.R("CctTransportBackend")
        // Level 4 matches Log.i, so the URL is logged only when info logging is enabled for the
        // tag.
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", b))
        }
        // Redirects are not followed here; a 301, 302 or 307 is returned with its Location so the
        // caller decides whether to retry.
        val kv = req.a.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from cfg.g in
        // milliseconds.
        kv.connectTimeout = 30000
        kv.readTimeout = cfg.g
        // doOutput must be set before the output stream is opened for the body.
        kv.doOutput = true
        kv.instanceFollowRedirects = false
        kv.requestMethod = "POST"
        kv.setRequestProperty("User-Agent", "datatransport/3.1.8 android/")
        // These headers declare that the body is gzip-compressed JSON and allow a gzip response,
        // which is decompressed further down.
        kv.setRequestProperty("Content-Encoding", "gzip")
        kv.setRequestProperty("Content-Type", "application/json")
        kv.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = req.c
        // The key header is sent only when a key is present.
        if (apiKey != null) {
            kv.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // The use blocks close the gzip stream and then the connection stream, even on
            // failure. Closing the gzip stream writes its trailer.
            kv.outputStream.use { bw ->
                GZIPOutputStream(bw).use { gzw ->
                    val provider = cfg.a
                    val body = req.b
                    val writer = BufferedWriter(OutputStreamWriter(gzw))
                    val encoder = provider.l as Q3.d_2
                    val writerContext = Q3.e_2(writer, encoder.a, encoder.b, encoder.c, encoder.d)
                    writerContext.e(body)
                    writerContext.g()
                    // Flush before the gzip stream closes, so buffered text is compressed ahead of
                    // the gzip trailer.
                    writerContext.b.flush()
                }
            }
        } catch (e: ConnectException) {
            // ConnectException and UnknownHostException are IOExceptions, so these clauses must
            // come before the IOException clause, or those failures would report 400 instead of
            // 500.
            u0.c_2.J("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return U2.c_2(500, null, 0L)
        } catch (e: UnknownHostException) {
            u0.c_2.J("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return U2.c_2(500, null, 0L)
        } catch (e: O3.b_2) {
            u0.c_2.J("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return U2.c_2(400, null, 0L)
        } catch (e: IOException) {
            u0.c_2.J("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return U2.c_2(400, null, 0L)
        }
        // The code is read only after the body has been written and its streams closed.
        val rcT = kv.responseCode
        val t = u0.c_2.R("CctTransportBackend")
        if (Log.isLoggable(t, 4)) {
            Log.i(t, String.format("Status Code: %d", rcT))
        }
        // The response Content-Encoding logged here also decides below whether the body is
        // decompressed.
        u0.c_2.I("CctTransportBackend", "Content-Type: %s", kv.getHeaderField("Content-Type"))
        u0.c_2.I(
            "CctTransportBackend",
            "Content-Encoding: %s",
            kv.getHeaderField("Content-Encoding")
        )
        // For example, a 302 with a Location header returns 302 and that URL. If Location is
        // absent, new URL(null) throws MalformedURLException, an IOException that propagates.
        if (rcT == 302 || rcT == 301 || rcT == 307) {
            val location = kv.getHeaderField("Location")
            return U2.c_2(rcT, URL(location), 0L)
        }
        // Any other status, including 308, returns without reading the body.
        if (rcT != 200) {
            return U2.c_2(rcT, null, 0L)
        }
        return kv.inputStream.use { ios ->
            val gzIn = if ("gzip" == kv.getHeaderField("Content-Encoding")) GZIPInputStream(ios) else ios
            gzIn.use {
                // The third field of the result, zero on every other path, comes from the parsed
                // body.
                val source = V2.m_2.a(BufferedReader(InputStreamReader(it)))
                U2.c_2(rcT, null, source.a)
            }
        }
    }
    override fun onSuccess(id: Any?) {
        // The id cast throws if the success result is not AppSetIdInfo.
        com.vungle.ads.internal.platform.a_2.b(payload as com.vungle.ads.internal.platform.a_2, id as AppSetIdInfo)
    }
    /**
     * Function callbacks always use kind 6.
     */
    constructor(function: Function2<*, *, *>) : this(function as kotlin.jvm.internal.l_2, 6)
}
