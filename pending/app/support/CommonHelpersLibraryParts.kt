/*
 * Groups static helpers on one companion object. The Realm helpers share one path.
 * attachObjectReference stores a reference on an object, getObjectReference reads it back,
 * buildObjectKey refuses objects without one, and copyDetached keys its cache by that key. So an
 * object must pass through createManagedObject or getManagedObject, which both call mediator.N and
 * then attach, before it can be keyed or copied. The tree helpers run in order: mergeNodeTrees is
 * folded over the input, and then simplifyNodeTree runs once on the result. The Compose wrappers
 * only forward or remember values, apart from the dialog host, which owns a dialog for as long as
 * it stays in composition.
 */
package app.support

import androidx.compose.ui.text.font.FontWeight
import org.koin.core.registry.InstanceRegistry
import org.jetbrains.compose.resources.FontResource
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.work.impl.WorkDatabase
import audio.AmbientAudioDownloader
import dialog.ConfirmDialogState
import dialog.ConfirmDialogStateSaver
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.types.RealmDictionary
import io.realm.kotlin.types.RealmObject
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.charset.Charset
import java.nio.charset.CharsetEncoder
import java.security.cert.Certificate
import java.util.LinkedHashMap
import java.util.UUID
import java.util.regex.Pattern
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import kotlin.math.pow
import kotlin.math.round
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import okhttp3.CipherSuite
import okhttp3.Handshake
import okhttp3.TlsVersion
import okhttp3.internal.immutableListOf
import org.jetbrains.compose.resources.stringResource
import org.koin.core.context.GlobalContext
import r5.d0_2
import r5.e0_2
import r5.f0_2
import ranges.LabeledRange
import ranges.LabeledRanges
import re.solace.solacesdk.content.model.Media.Audio
import theme.AppDimens

// Members of CommonHelpers' companion moved here unchanged: copies of library internals (Realm's object
// references and detached copies, ktor/okhttp/kotlinx-serialization/kotlinx-datetime helpers, WorkManager's
// content-URI trigger check, Compose UI's dialog host, LazyColumn/LazyRow, text and font defaults) that
// no app file calls, under classes that the build does not hold. Not compiled.
class CommonHelpersLibraryParts {
    companion object {
        @JvmField
        var sharedHolder: r0.f_2? = null

        /**
         * Hands each key and its value list from map.e() to action, in the order that collection
         * iterates. Nothing is filtered or copied first.
         */
        @JvmStatic
        fun forEachEntry(map: f5.l_2, action: (String, List<Any?>) -> Unit) {
            map.e().forEach { (key, value) ->
                action(key, value)
            }
        }

        /**
         * Throws IllegalStateException when no reference is stored on the object. Otherwise it
         * packs four values into d0_2: objRef.q.b, the native key read through objRef.p's pointer,
         * owner.m(), and c from owner.h().m cast to r5.J_2.
         */
        @JvmStatic
        fun buildObjectKey(obj: BaseRealmObject): d0_2 {
            val objRef = getObjectReference(obj)
                ?: throw IllegalStateException("Identifier can only be calculated for managed objects.")

            val owner = objRef.n
            return d0_2(
                objRef.q.b,
                realmcJNI.realm_object_get_key(objRef.p.ptr),
                owner.m(),
                (owner.h().m as r5.J_2).c,
            )
        }

        /**
         * Gives the same key as buildObjectKey but returns null instead of throwing when no
         * reference is stored. The reference is read twice, once here and again inside
         * buildObjectKey.
         */
        @JvmStatic
        fun objectKeyOrNull(obj: BaseRealmObject): d0_2? {
            val objRef = getObjectReference(obj)
            return if (objRef != null) buildObjectKey(obj) else null as d0_2?
        }

        // Composables
        @JvmStatic
        @Composable
        fun rememberTextStyle(): TextStyle {
            // The copy is recreated only when the base style changes
            val baseStyle = baseTextStyle()
            // Overrides only the size, 22 sp, and the weight, Q0.w_2.u. Every other attribute
            // comes from the base style.
            val textStyle = remember(baseStyle) {
                baseTextStyle().copy(fontSize = 22.sp, fontWeight = Q0.w_2.u)
            }
            return textStyle
        }

        @JvmStatic
        fun isFlagEnabled(): Boolean {
            // Reads RuntimeFlags.enabled on each call, so a change to the flag shows up on the
            // next call with nothing cached.
            return RuntimeFlags.enabled
        }

        /**
         * Sets the reference that getObjectReference later returns, replacing any reference
         * already there. The class name comes from one of two sources. For a p5.a_2 object it is
         * looked up from the native table behind dbPointer together with the realm's pointer. For
         * any other object it is taken from the value x8.c_2.i0 returns for the type.
         */
        @JvmStatic
        fun attachObjectReference(
            obj: e0_2,
            realm: r5.g0_2,
            mediator: A6.g_2,
            type: KClass<*>,
            dbPointer: LongPointerWrapper<*>,
        ) {
            val className: String
            if (obj is p5.a_2) {
                className = io.realm.kotlin.internal.interop.i_2
                    .j(
                        realm.e(),
                        realmcJNI.realm_object_get_table(dbPointer.ptr)
                    )
                    .a
            } else {
                className = x8.c_2.i0(type).io_realm_kotlin_className
            }

            obj.io_realm_kotlin_objectReference = f0_2(className, type, realm, mediator, dbPointer)
        }

        /**
         * Only the C7.b_2 form of the builder is accepted; any other form throws before block is
         * touched. The unchecked cast lets a block typed for C7.x_2 be handed to c, which takes a
         * C7.b_2 block; that holds because the builder was just checked.
         */
        @JvmStatic
        fun appendWithFallbackText(builder: C7.x_2, ifZero: String, block: (C7.x_2) -> Unit) {
            if (builder !is C7.b_2) {
                throw IllegalStateException("impossible")
            }
            @Suppress("UNCHECKED_CAST")
            builder.c(ifZero, block as (C7.b_2) -> Unit)
        }

        /**
         * A null value is written as Q7.w_2 instead of being skipped, so b is called with the key
         * every time. A non-null value is wrapped in Q7.t_2 with false and null as its other
         * arguments.
         */
        @JvmStatic
        fun putBoolean(builder: Q7.A_2, key: String, value: Boolean?) {
            builder.b(if (value == null) Q7.w_2 else Q7.t_2(value, false, null), key)
        }

        /**
         * Null is passed straight to Q7.o_2.b rather than being handled here, and the key is
         * always passed to b.
         */
        @JvmStatic
        fun putString(builder: Q7.A_2, key: String, value: String?) {
            builder.b(Q7.o_2.b(value), key)
        }

        // Realm Internal + others

        @JvmStatic
        fun getObjectReference(obj: BaseRealmObject): f0_2? {
            val entity = (obj as e0_2)
            return entity.io_realm_kotlin_objectReference
        }

        /**
         * Builds a fresh instance through mediator.N and binds it to the given native pointer. The
         * pointer itself is not checked here.
         */
        @JvmStatic
        fun createManagedObject(
            mediator: A6.g_2,
            clazz: KClass<*>,
            dbPointer: LongPointerWrapper<*>,
            realm: r5.g0_2,
        ): e0_2 {
            val obj = mediator.N(clazz)
            attachObjectReference(obj, realm, mediator, clazz, dbPointer)
            return obj
        }

        /**
         * Fetches the native object by the two parts of key, a and b, from the realm's pointer. It
         * then wraps the raw result in a new LongPointerWrapper before binding it, so callers need
         * only the key. The cast of realm.e() throws if that value is not a LongPointerWrapper.
         */
        @JvmStatic
        fun getManagedObject(
            key: c4.h_2,
            clazz: KClass<*>,
            mediator: A6.g_2,
            realm: r5.g0_2,
        ): e0_2 {
            val obj = mediator.N(clazz)
            val realmPointer = realm.e() as LongPointerWrapper<*>
            val objectPointer = realmcJNI.realm_get_object(realmPointer.ptr, key.a, key.b)
            attachObjectReference(obj, realm, mediator, clazz, LongPointerWrapper<Nothing>(objectPointer))
            return obj
        }

        @JvmStatic
        @Composable
        fun rememberVariableFontFamily(): FontFamily {
            val fontResource = ja.a_2.a.value as FontResource
            val weight = FontWeight.Medium
            val environment = n8.z_2.b.current.a()
            // The resolved file is cached per environment and resource pair, so a change to either
            // one resolves the file again.
            val file = remember(environment, fontResource) {
                n8.z_2.a(fontResource, environment).a
            }
            val assetManager = LocalContext.current.assets
            // This value is checked below against the 1..1000 range that the require message names
            // as the wght axis. A weight outside that range throws IllegalArgumentException.
            val fontWeightValue = weight.l

            require(fontWeightValue in 1..1000) {
                "'wght' value must be in [1, 1000]. Actual: $fontWeightValue"
            }

            // ital is fixed at 0, so the following check always passes; the font is always built
            // upright.
            val ital = 0.0f
            require(ital in 0.0f..1.0f) {
                "'ital' must be in 0.0f..1.0f. Actual: $ital"
            }

            val axes = Q0.v_2(
                Q0.u_2(fontWeightValue),
                Q0.t_2(ital),
            )

            val result = Q0.a_2(
                assetManager,
                file,
                weight,
                FontStyle.Normal,
                axes
            )
            // remember has no keys, so the FontFamily built in the first composition is kept even
            // if file or result differ in later compositions.
            return remember {
                FontFamily(result)
            }
        }

        /**
         * Creates one dialog per view and density pair, shows it while this call stays in
         * composition, and dismisses it when the call leaves. Other changes to the parameters
         * reach the dialog through updateParameters instead of a rebuild.
         */
        @JvmStatic
        @Composable
        fun ComposeDialogHost(
            onDismissRequest: () -> Unit,
            properties: DialogProperties,
            content: @Composable () -> Unit
        ) {
            val view = LocalView.current
            val density = LocalDensity.current
            val layoutDirection = LocalLayoutDirection.current
            val composition = rememberCompositionContext()
            // The content is read through updated state, so the dialog's inner lambda always calls
            // the latest content without rebuilding the dialog.
            val currentContent = rememberUpdatedState(content)
            // Because this value is saveable, it survives saved-state restore, and a dialog
            // created again after restore gets the same id.
            val dialogId = rememberSaveable { UUID.randomUUID() }
            val dialog = remember(view, density) {
                // The order matters. The parent composition context is set first, then the content
                // lambda and w = true, and only then is c() called. The check throws only when
                // layout.o is null and the view is not attached to a window.
                b1.s_2(onDismissRequest, properties, view, layoutDirection, density, dialogId).apply {
                    val layout = r
                    layout.setParentCompositionContext(composition)
                    layout.u.value = { currentContent.value() }
                    layout.w = true
                    if (layout.o == null && !layout.isAttachedToWindow) {
                        throw IllegalStateException("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference.")
                    }
                    layout.c()
                }
            }
            // Keyed on the dialog instance. When view or density changes, the old effect's
            // onDispose dismisses the old dialog before the new dialog is shown.
            DisposableEffect(dialog) {
                dialog.show()
                onDispose {
                    dialog.dismiss()
                }
            }
            // Runs after every successful recomposition. This is how changes to onDismissRequest,
            // properties and layoutDirection reach the existing dialog, since the remember keys
            // above ignore them.
            SideEffect {
                dialog.updateParameters(onDismissRequest, properties, layoutDirection)
            }
        }

        /**
         * Builds a vertical lazy list. Going by the forwarding below, value is the list state,
         * textStyle the content padding, enabled the reverse flag, shape the vertical arrangement,
         * color the horizontal alignment, cursorColor the fling behaviour, singleLine the
         * user-scroll switch and onValueChange the item content. By default the arrangement is
         * Top, or Bottom when enabled reverses the list.
         */
        @JvmStatic
        @Composable
        fun StyledTextField(
            modifier: Modifier,
            value: LazyListState = rememberLazyListState(),
            textStyle: PaddingValues = PaddingValues(0.dp),
            enabled: Boolean = false,
            shape: Arrangement.Vertical = if (!enabled) Arrangement.Top else Arrangement.Bottom,
            color: Alignment.Horizontal = Alignment.Start,
            cursorColor: FlingBehavior = ScrollableDefaults.flingBehavior(),
            singleLine: Boolean = true,
            onValueChange: LazyListScope.() -> Unit,
        ) {
            LazyListLayout(
                modifier = modifier,
                state = value,
                contentPadding = textStyle,
                reverseLayout = enabled,
                isVertical = true,
                flingBehavior = cursorColor,
                userScrollEnabled = singleLine,
                horizontalAlignment = color,
                verticalArrangement = shape,
                content = onValueChange,
            )
        }

        /**
         * The horizontal counterpart of StyledTextField, with the same mapping. Here shape is a
         * required horizontal arrangement, color is the vertical alignment with Top as its
         * default, and isVertical is false.
         */
        @JvmStatic
        @Composable
        fun StyledTextFieldWithShape(
            modifier: Modifier,
            value: LazyListState = rememberLazyListState(),
            textStyle: PaddingValues = PaddingValues(0.dp),
            enabled: Boolean = false,
            shape: Arrangement.Horizontal,
            color: Alignment.Vertical = Alignment.Top,
            cursorColor: FlingBehavior = ScrollableDefaults.flingBehavior(),
            singleLine: Boolean = true,
            onValueChange: LazyListScope.() -> Unit,
        ) {
            LazyListLayout(
                modifier = modifier,
                state = value,
                contentPadding = textStyle,
                reverseLayout = enabled,
                isVertical = false,
                flingBehavior = cursorColor,
                userScrollEnabled = singleLine,
                verticalAlignment = color,
                horizontalArrangement = shape,
                content = onValueChange,
            )
        }

        /**
         * Calls content.s() inside a Box that carries the modifier. No alignment or other Box
         * argument is set.
         */
        @JvmStatic
        @Composable
        fun ComposableBox(
            modifier: Modifier,
            content: InstanceRegistry,
        ) {
            Box(modifier = modifier) {
                content.s()
            }
        }

        /**
         * Uses the same type guard as appendWithFallbackText. prefix is copied into a new array
         * before it is passed to j, so later writes to the caller's array do not reach it.
         */
        @JvmStatic
        fun attachFunctionChain(
            label: C7.x_2,
            prefix: Array<(C7.x_2) -> Unit>,
            block: (C7.x_2) -> Unit
        ) {
            if (label !is C7.b_2) {
                throw IllegalStateException("impossible")
            }
            @Suppress("UNCHECKED_CAST")
            label.j(prefix.copyOf(), block as (C7.b_2) -> Unit)
        }

        /**
         * Passes the char to d as a one-character String.
         */
        @JvmStatic
        fun appendChar(builder: C7.x_2, char: Char) {
            builder.d(char.toString())
        }

        /**
         * Throws IllegalArgumentException when the length of args differs from argumentCount. For
         * example, a descriptor expecting 2 with 3 args gives "Callable expects 2 arguments, but 3
         * were provided."; argumentCount is called a second time only to build that message.
         */
        @JvmStatic
        fun checkArgumentCount(descriptor: a6.g_2, args: Array<Any?>) {
            require(argumentCount(descriptor) == args.size) {
                "Callable expects ${argumentCount(descriptor)} " +
                        "arguments, but ${args.size} were provided."
            }
        }

        /**
         * Walks the continuation and everything chained before it with an explicit stack, counting
         * the work items whose h collection is not empty. It then adds the count already stored in
         * the database and compares the total with the configured limit.
         */
        @JvmStatic
        fun checkContentUriTriggerLimit(
            workDatabase: WorkDatabase,
            configuration: androidx.work.a_2,
            continuation: k2.l_2,
        ) {
            val workers = mutableListOf(continuation)
            var workersWithContentUri = 0
            while (workers.isNotEmpty()) {
                val current = workers.removeLast()
                workersWithContentUri += current.b.count { work -> work.b.j.h.isNotEmpty() }
                // The continuations it is chained after (g) are counted too.
                current.g?.let { workers.addAll(it) }
            }
            // With no matching work in this enqueue, the database is never opened or queried.
            if (workersWithContentUri == 0) return

            val workSpecDao = workDatabase.t()
            val query = V1.j.c(
                0,
                "Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)"
            )
            // db.b() runs before the query. The finally block closes the cursor and releases the
            // query even if reading throws, and an empty cursor counts as 0.
            val count = workSpecDao.a.let { db ->
                db.b()
                val cursor = db.m(query, null)
                try {
                    if (cursor.moveToFirst()) cursor.getInt(0) else 0
                } finally {
                    cursor.close()
                    query.release()
                }
            }

            val countLimit = configuration.i
            // The test is strictly greater than. With a limit of 8 and 6 already enqueued, adding
            // 2 gives 8 and passes, while adding 3 gives 9 and throws IllegalArgumentException.
            if ((count + workersWithContentUri) > countLimit) throw IllegalArgumentException(
                "Too many workers with contentUriTriggers are enqueued:\n" +
                        "contentUriTrigger workers limit: $countLimit;\n" +
                        "already enqueued count: $count;\n" +
                        "current enqueue operation count: $workersWithContentUri." +
                        "\n" +
                        "To address this issue you can: \n" +
                        "1. enqueue less workers or batch some of workers with content uri triggers together;\n" +
                        "2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\n" +
                        "Please beware that workers with content uri triggers immediately occupy slots in " +
                        "JobScheduler so no updates to content uris are missed."
            )
        }

        /**
         * Folds from the right, so each node is merged in front of the tree already built from the
         * nodes after it, and the result is simplified once with an empty prefix. An empty list
         * gives the base node, which simplifying turns into a node with no operations and one
         * empty child.
         */
        @JvmStatic
        fun buildNodeTree(nodes: List<G7.s_2>): G7.s_2 {
            val base = G7.s_2(emptyList(), emptyList())
            val rightFold = nodes.foldRight(base) { node, acc ->
                mergeNodeTrees(node, acc)
            }
            return simplifyNodeTree(rightFold, emptyList())
        }

        /**
         * Hangs tail below every leaf of newSubTree; inner nodes keep their own operations. For
         * example, a leaf with operations [x] and a tail with operations [y] and children [c]
         * becomes operations [x, y] with children [c]. The same tail object is reused for every
         * leaf.
         */
        @JvmStatic
        fun mergeNodeTrees(newSubTree: G7.s_2, tail: G7.s_2): G7.s_2 {
            if (newSubTree.b.isEmpty()) {
                // Leaf node, the tail's operations follow its own
                return G7.s_2(newSubTree.a + tail.a, tail.b)
            }
            // Non-leaf, merge the tail into each of the children
            return G7.s_2(
                newSubTree.a,
                newSubTree.b.map { mergeNodeTrees(it, tail) }
            )
        }

        /**
         * prefix is the inherited list plus this node's G7.A_2 operations, which are removed from
         * this node's own list and passed down to every child. They appear in the output only when
         * a node has no children, as the operations of the single leaf created for it.
         */
        @JvmStatic
        fun simplifyNodeTree(
            tree: G7.s_2,
            articlesPrefix: List<G7.r_2>
        ): G7.s_2 {
            val compactedPrefix: MutableList<G7.r_2> = mutableListOf()
            val prefix: MutableList<G7.r_2> = articlesPrefix.toMutableList()
            // Collects the current run of G7.k_2 contents. A G7.A_2 does not end a run, so the
            // sequence k_2, A_2, k_2 joins into one. Any other operation flushes the run as one
            // k_2 before that operation is added.
            var extractedPrefix: MutableList<Any?>? = null

            // 1) Join adjacent G7.k_2 operations; G7.A_2 operations are handed down to the children
            for (constraint in tree.a) {
                when (constraint) {
                    is G7.k_2 -> if (extractedPrefix != null) {
                        extractedPrefix.addAll(constraint.a)
                    } else {
                        extractedPrefix = constraint.a.toMutableList()
                    }
                    is G7.A_2 -> {
                        prefix.add(constraint)
                    }
                    else -> {
                        if (extractedPrefix != null) {
                            compactedPrefix.add(G7.k_2(extractedPrefix))
                            extractedPrefix = null
                        }
                        compactedPrefix.add(constraint)
                    }
                }
            }
            // 2) Simplify child nodes
            val newSubTrees = tree.b.flatMap { subtree ->
                val simplified = simplifyNodeTree(subtree, prefix)
                // A child without operations is replaced by its own children
                if (simplified.a.isEmpty()) {
                    simplified.b.ifEmpty { listOf(simplified) }
                } else {
                    listOf(simplified)
                }
            }.ifEmpty { listOf(G7.s_2(prefix, emptyList())) }

            // The flatMap above falls back to one leaf holding the prefix, so newSubTrees is never
            // empty here. A null leftover means this node's operations did not end in an open k_2
            // run.
            val leftover = extractedPrefix
            if (leftover == null) {
                return G7.s_2(compactedPrefix, newSubTrees)
            }
            // For example, operations [k_2(a)] with children whose first operations are [k_2(b)]
            // and [z] give children [k_2(a, b)] and [k_2(a), z]. This node then keeps no k_2 of
            // its own.
            val hasCompoundChildren = newSubTrees.any { it.a.firstOrNull() is G7.k_2 }
            if (!hasCompoundChildren) {
                // No child starts with a G7.k_2, so the leftover stays at the end of this node
                compactedPrefix.add(G7.k_2(leftover))
                return G7.s_2(compactedPrefix, newSubTrees)
            }
            // The leftover is moved to the front of every child
            val modified = newSubTrees.map { child ->
                val firstConstraint = child.a.firstOrNull()
                when {
                    firstConstraint is G7.k_2 -> {
                        G7.s_2(
                            listOf(G7.k_2(leftover + firstConstraint.a)) + child.a.drop(1),
                            child.b,
                        )
                    }
                    // A child with no operations gets the leftover as its only operation.
                    firstConstraint == null -> {
                        G7.s_2(
                            listOf(G7.k_2(leftover)),
                            child.b,
                        )
                    }
                    else -> {
                        G7.s_2(
                            listOf(G7.k_2(leftover)) + child.a,
                            child.b,
                        )
                    }
                }
            }
            return G7.s_2(compactedPrefix, modified)
        }

        /**
         * Returns the larger of the two inputs, capped at Int.MAX_VALUE shr 1, which is
         * 1073741823. For example, (16, 100) gives 100 and (200, 100) gives 200. An
         * initialCapacity above the cap is lowered to it, but an expectedLength above the cap
         * fails the require.
         */
        @JvmStatic
        fun clampCapacity(initialCapacity: Int, expectedLength: Int): Int {
            require(expectedLength <= Int.MAX_VALUE shr 1) {
                a.a_2.V(
                    "min (%s) must be less than or equal to max (%s)",
                    expectedLength,
                    Int.MAX_VALUE shr 1
                )
            }
            return minOf(maxOf(initialCapacity, expectedLength), Int.MAX_VALUE shr 1)
        }

        // Copies the object and everything it references; objects deeper than maxDepth become null
        // or empty collections, and objects already copied are taken from the cache.
        @JvmStatic
        fun copyDetached(
            mediator: A6.g_2,
            realmObject: BaseRealmObject,
            depth: UInt,
            maxDepth: UInt,
            cache: LinkedHashMap<d0_2, BaseRealmObject>
        ): BaseRealmObject {
            // The copy is cached before any property is copied. A reference cycle back to this
            // object therefore finds the partly built copy instead of recursing without end, and
            // an object reached by several paths is copied once.
            val objectKey = buildObjectKey(realmObject)
            var copy = cache[objectKey]
            if (copy == null) {
                val newInstance = mediator.M(realmObject::class).io_realm_kotlin_newInstance() as BaseRealmObject
                copy = newInstance
                cache[objectKey] = newInstance
                val metadata = getObjectReference(realmObject)!!.q
                for (property in metadata.c) {
                    val propertyAccessor = property.a
                    // Properties with no accessor are skipped, so they keep whatever value the new
                    // instance starts with.
                    if (propertyAccessor == null) {
                        if (propertyAccessor != null) {
                            throw RuntimeException(
                                "Typed object should always have an accessor: ${metadata.a}.${property.b}"
                            )
                        }
                        continue
                    }
                    // Properties with j set are skipped in the same way and are never read from
                    // the source.
                    if (property.j) {
                        continue
                    }
                    @Suppress("UNCHECKED_CAST")
                    val accessor = propertyAccessor as KMutableProperty1<BaseRealmObject, Any?>
                    val collectionType = property.e
                    val type = property.f
                    // Going by the casts in each branch, collection ordinal 0 is a single value, 1
                    // a list, 2 a set and 3 a dictionary. Type ordinal 4 is read as RealmAny and 8
                    // as an object reference; other type ordinals are copied without recursion.
                    when (collectionType.ordinal) {
                        0 -> when (type.ordinal) {
                            0 -> {
                                val value = accessor.get(realmObject)
                                // A value of type r5.z0 is not shared; the copy gets a new r5.z0
                                // instance instead.
                                if (value is r5.z0) {
                                    accessor.set(newInstance, r5.z0())
                                } else {
                                    accessor.set(newInstance, value)
                                }
                            }
                            4 -> {
                                val value = accessor.get(realmObject) as RealmAny?
                                if (value != null && value.type == RealmAny.Type.OBJECT) {
                                    // At maxDepth, an object held in a RealmAny becomes null;
                                    // below maxDepth it is copied one level deeper and wrapped
                                    // again. For example, with depth 0 and maxDepth 1, the child
                                    // is copied at depth 1, and that child's own object fields
                                    // become null.
                                    if (depth == maxDepth) {
                                        accessor.set(newInstance, null)
                                    } else {
                                        val embedded = copyDetached(
                                            mediator,
                                            value.asRealmObject(BaseRealmObject::class),
                                            depth + 1u,
                                            maxDepth,
                                            cache
                                        ) as RealmObject
                                        accessor.set(
                                            newInstance,
                                            r5.C_2(RealmAny.Type.OBJECT, RealmObject::class, embedded)
                                        )
                                    }
                                } else {
                                    accessor.set(newInstance, value)
                                }
                            }
                            // The depth limit is checked before the field is read. A null child
                            // leaves the new instance's field untouched rather than setting it.
                            8 -> if (depth == maxDepth) {
                                accessor.set(newInstance, null)
                            } else {
                                val child = accessor.get(realmObject) as BaseRealmObject?
                                if (child != null) {
                                    accessor.set(newInstance, copyDetached(mediator, child, depth + 1u, maxDepth, cache))
                                }
                            }
                            else -> accessor.set(newInstance, accessor.get(realmObject))
                        }
                        1 -> {
                            val list = accessor.get(realmObject) as List<Any?>
                            when (type.ordinal) {
                                // Lists of plain element types are copied whole through h2.a_2.k0,
                                // with no recursion.
                                0, 1, 2, 3, 5, 6, 7, 10, 11, 12 -> accessor.set(newInstance, h2.a_2.k0(list))
                                4 -> {
                                    val elements = list.map { element ->
                                        val value = element as RealmAny?
                                        if (value != null && value.type == RealmAny.Type.OBJECT) {
                                            // Collections test depth < maxDepth where single
                                            // values test depth == maxDepth. The two agree only
                                            // while depth starts at or below maxDepth. Past the
                                            // limit, object entries become null entries, and other
                                            // entries are kept.
                                            if (depth < maxDepth) {
                                                r5.C_2(
                                                    RealmAny.Type.OBJECT,
                                                    RealmObject::class,
                                                    copyDetached(
                                                        mediator,
                                                        value.asRealmObject(BaseRealmObject::class),
                                                        depth + 1u,
                                                        maxDepth,
                                                        cache
                                                    ) as RealmObject
                                                )
                                            } else {
                                                null
                                            }
                                        } else {
                                            value
                                        }
                                    }
                                    accessor.set(newInstance, h2.a_2.k0(elements))
                                }
                                8 -> {
                                    // At maxDepth, a list of object references becomes an empty
                                    // list rather than null, so the copy never holds an object
                                    // deeper than the limit.
                                    val realmList = r5.B0_2<BaseRealmObject>()
                                    if (depth < maxDepth) {
                                        for (item in list as List<BaseRealmObject>) {
                                            realmList.add(copyDetached(mediator, item, depth + 1u, maxDepth, cache))
                                        }
                                    }
                                    accessor.set(newInstance, realmList)
                                }
                                else -> throw IllegalStateException("Unknown type: $type")
                            }
                        }
                        2 -> {
                            val set = accessor.get(realmObject) as Set<Any?>
                            when (type.ordinal) {
                                // Sets of plain element types are copied whole through h2.a_2.l0.
                                // Sets otherwise follow the same rules as lists, including the
                                // same depth test.
                                0, 1, 2, 3, 5, 6, 7, 10, 11, 12 -> accessor.set(newInstance, h2.a_2.l0(set))
                                4 -> {
                                    val elements = set.map { element ->
                                        val value = element as RealmAny?
                                        if (value != null && value.type == RealmAny.Type.OBJECT) {
                                            if (depth < maxDepth) {
                                                r5.C_2(
                                                    RealmAny.Type.OBJECT,
                                                    RealmObject::class,
                                                    copyDetached(
                                                        mediator,
                                                        value.asRealmObject(BaseRealmObject::class),
                                                        depth + 1u,
                                                        maxDepth,
                                                        cache
                                                    ) as RealmObject
                                                )
                                            } else {
                                                null
                                            }
                                        } else {
                                            value
                                        }
                                    }
                                    accessor.set(newInstance, h2.a_2.l0(elements))
                                }
                                8 -> {
                                    // At maxDepth the new set is left empty, in the same way as
                                    // the list branch above.
                                    val realmSet = r5.C0_2<BaseRealmObject>()
                                    if (depth < maxDepth) {
                                        for (item in set as Set<BaseRealmObject>) {
                                            realmSet.add(copyDetached(mediator, item, depth + 1u, maxDepth, cache))
                                        }
                                    }
                                    accessor.set(newInstance, realmSet)
                                }
                                else -> throw IllegalStateException("Unknown type: $type")
                            }
                        }
                        3 -> {
                            val dictionary = accessor.get(realmObject) as RealmDictionary<Any?>
                            when (type.ordinal) {
                                // Dictionaries of plain values are copied by passing the source
                                // dictionary to the r5.A0_2 constructor.
                                0, 1, 2, 3, 5, 6, 7, 10, 11, 12 -> accessor.set(newInstance, r5.A0_2(dictionary))
                                4 -> {
                                    val pairs = dictionary.map { entry ->
                                        val value = entry.value as RealmAny?
                                        if (value != null && value.type == RealmAny.Type.OBJECT) {
                                            if (depth < maxDepth) {
                                                val objectValue = entry.value as RealmAny?
                                                if (objectValue != null) {
                                                    Pair(
                                                        entry.key,
                                                        r5.C_2(
                                                            RealmAny.Type.OBJECT,
                                                            RealmObject::class,
                                                            copyDetached(
                                                                mediator,
                                                                objectValue.asRealmObject(BaseRealmObject::class),
                                                                depth + 1u,
                                                                maxDepth,
                                                                cache
                                                            ) as RealmObject
                                                        )
                                                    )
                                                } else {
                                                    Pair(entry.key, null)
                                                }
                                            } else {
                                                Pair(entry.key, null)
                                            }
                                        } else {
                                            Pair(entry.key, entry.value)
                                        }
                                    }
                                    // A single pair goes through putAll with an array, and more
                                    // pairs through putAll with the list. Both fill a new
                                    // dictionary, and an empty source gives an empty one.
                                    val realmDictionary = when (pairs.size) {
                                        0 -> r5.A0_2<Any?>()
                                        1 -> r5.A0_2<Any?>().also { it.putAll(arrayOf(pairs[0])) }
                                        else -> r5.A0_2<Any?>().also { it.putAll(pairs) }
                                    }
                                    accessor.set(newInstance, realmDictionary)
                                }
                                8 -> {
                                    // Keys are always kept, and null values stay null. At maxDepth
                                    // the dictionary is left empty instead.
                                    val realmDictionary = r5.A0_2<BaseRealmObject?>()
                                    if (depth < maxDepth) {
                                        for (entry in dictionary.entries) {
                                            realmDictionary.put(
                                                entry.key,
                                                (entry.value as BaseRealmObject?)?.let { copyDetached(mediator, it, depth + 1u, maxDepth, cache) }
                                            )
                                        }
                                    }
                                    accessor.set(newInstance, realmDictionary)
                                }
                                else -> throw IllegalStateException("Unknown type: $type")
                            }
                        }
                        else -> throw IllegalStateException("Unknown collection type: $collectionType")
                    }
                }
            }
            // When the key was already in the cache, the same copy instance is returned, so every
            // reference to one source object points to one copy.
            return copy
        }

        /**
         * UTF-8 goes through I7.j.e. Any other charset creates a new decoder on each call and
         * passes it to decodeText with Int.MAX_VALUE as the last argument.
         */
        @JvmStatic
        fun decodeToString(bytes: I7.i_2, charset: Charset = Charsets.UTF_8): String {
            return if (charset == Charsets.UTF_8) {
                I7.j.e(bytes)
            } else {
                decodeText(charset.newDecoder(), bytes, Int.MAX_VALUE)
            }
        }

    }
}
