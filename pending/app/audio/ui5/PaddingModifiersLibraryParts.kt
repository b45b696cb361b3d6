/*
 * Holds independent static helpers for annotations, navigation routes, string resources, format
 * trees, task logging and WebView loading. No state is shared between them, and each works only
 * from its arguments and global objects. The abstract members are left to a subclass and cover the
 * field writes and atomic updates that two families of future depend on, so a single
 * implementation serves both families.
 */
package app.audio.ui5

import android.os.Build
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import app.annotations.AnnotationDescriptor
import app.annotations.Annotations
import app.compose.readLocalReader
import app.format.AlternativesFormat
import app.format.BasicFormat
import app.format.ConcatenatedFormat
import app.format.ConstantFormat
import app.format.FormatStructure
import app.format.OptionalFormat
import app.format.SignedFormat
import app.futures.FutureListener
import app.futures.FutureWaiter
import app.futures.ResolvableFuture
import app.java.JavaVisibilities
import app.java.lazy.LazyAnnotations
import app.java.resolve.ResolverContext
import app.java.structure.AnnotationOwner
import app.names.FqName
import app.navigation.NavDeepLink
import app.navigation.NavGraphBuilder
import app.navigation.RouteArgument
import app.navigation.compose.ComposableDestinationBuilder
import app.navigation.compose.ComposeNavigator
import app.resources.SplitEntry
import app.state.rememberResourceState
import app.tasks.Task
import app.tasks.TaskQueue
import app.tasks.TaskRunner
import types.Variance
import app.types.model.TypeVariance
import app.visibility.DescriptorVisibilities
import app.visibility.DescriptorVisibility
import app.visibility.Visibility
import app.webkit.WebViewLoaderCompat
import app.work.futures.WorkFuture
import app.work.futures.WorkFutureListener
import app.work.futures.WorkFutureWaiter
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException

// Not compiled: library internals (Kotlin reflection and Java-model helpers, navigation, Compose
// resources, okhttp task logging, kotlinx-datetime formats, WebView glue, concurrent futures)
// that PaddingModifiers.kt held, moved here unchanged. No app file calls them.
abstract class PaddingModifiersLibraryParts {
    companion object {


        /**
         * Scans the annotations in order and returns the first whose fqName equals the given name,
         * or null when none matches.
         */
        @JvmStatic
        fun findAnnotationIn(annotations: Annotations, fqName: FqName): AnnotationDescriptor? =
            annotations.firstOrNull { it.fqName == fqName }

        /** Parses "key|value"; a value spelled "null" is read as no value. */
        @JvmStatic
        fun parseEntry(s: String): SplitEntry {
            val entry = SplitEntry(5, false)
            entry.key = ""
            entry.value = null
            // Text with no "|" keeps a null value. Text with more than one "|" splits into three
            // or more parts, which also leaves the value null. A real value spelled "null" cannot
            // be told apart from no value.
            val parts = s.split("|")
            // split always returns at least one part, so parts[0] exists: "a|b" gives key a and
            // value b, and "a|null" gives key a and a null value.
            entry.key = parts[0]
            if (parts.size == 2) {
                entry.value = if (parts[1] != "null") parts[1] else null
            }
            return entry
        }

        /**
         * Unlike findAnnotationIn, which scans with firstOrNull, this asks the collection's own
         * findAnnotation and returns true when it finds a match.
         */
        @JvmStatic
        fun hasAnnotationIn(annotations: Annotations, fqName: FqName): Boolean =
            annotations.findAnnotation(fqName) != null

        @JvmStatic
        fun LinkedHashMap<String, *>.filterMissingKeys(isMissing: (String) -> Boolean): ArrayList<String> {
            // The values are copied into a typed map so their keys can be filtered: with keys a, b
            // and c where only b is missing, the result is [b].
            val arguments = LinkedHashMap<String, RouteArgument>()
            for ((key, value) in this) {
                // Every value must be a RouteArgument, or the cast throws ClassCastException. The
                // LinkedHashMap keeps the insertion order in the result.
                arguments[key] = value as RouteArgument
            }
            return arguments.keys.filterTo(ArrayList()) { isMissing(it) }
        }

        /**
         * Each call creates a new LazyAnnotations for the owner in this context, and nothing is
         * cached per owner.
         */
        @JvmStatic
        fun ResolverContext.resolveAnnotations(annotationsOwner: AnnotationOwner): LazyAnnotations =
            LazyAnnotations(this, annotationsOwner, false)

        @Composable
        @JvmStatic
        fun stringArrayResource(resource: StringArrayResource): List<String> {
            // The reader is obtained during composition and captured by the loading lambda, which
            // then uses it when it loads the array.
            val reader = readLocalReader(ResourceReaders.local)
            val items by rememberResourceState(resource, { emptyList() }) { environment ->
                loadStringArray(resource, reader, environment)
            }
            return items
        }

        /**
         * A visibility with an entry in the Java mapping uses that entry, and any other visibility
         * falls back to DescriptorVisibilities.fromVisibility.
         */
        @JvmStatic
        fun Visibility.toDescriptorVisibility(): DescriptorVisibility =
            JavaVisibilities.mapping[this] ?: DescriptorVisibilities.fromVisibility(this)

        @JvmStatic
        suspend fun loadStringArray(
            resource: StringArrayResource,
            reader: ResourceReader,
            environment: ResourceEnvironment
        ): List<String> {
            // The item is chosen for the given environment first, and only then is its content
            // read through the reader.
            val item = resolveResourceItem(resource, environment)
            val value = readStringItem(item, reader)
            // The resource must resolve to a string array, or the cast throws.
            return (value as StringItem.Array).items
        }

        /**
         * Logs at fine level as queue name, a space, the padded message, a colon and the task
         * name. A shorter message is filled with spaces up to 22 characters, and a longer one is
         * kept whole.
         */
        @JvmStatic
        fun log(task: Task, queue: TaskQueue, message: String) {
            // The message is padded on the right to 22 characters so the task names line up.
            TaskRunner.logger.fine(queue.name + " " + String.format("%-22s", message) + ": " + task.name)
        }

        @JvmStatic
        fun collectDirectives(target: MutableSet<Any?>, format: FormatStructure) {
            // The walk is recursive and collects into a set, so a directive used twice is stored
            // once. Constant parts add nothing. Alternatives add their main format and every
            // alternative.
            when (format) {
                is BasicFormat -> target.add(format.directive)
                is ConcatenatedFormat -> for (child in format.formats) {
                    // Children are visited in order, and nested concatenations feed into the same
                    // set, so the result is flat no matter how deep the tree goes.
                    collectDirectives(target, child)
                }
                is ConstantFormat -> {}
                is SignedFormat -> collectDirectives(target, format.format)
                is AlternativesFormat -> {
                    collectDirectives(target, format.mainFormat)
                    for (alternative in format.formats) {
                        collectDirectives(target, alternative)
                    }
                }
                is OptionalFormat -> collectDirectives(target, format.format)
            }
        }

        @JvmStatic
        fun addComposable(builder: NavGraphBuilder, route: String, content: ComposableLambda) {
            // The destination uses the navigator registered for ComposeNavigator in the builder's
            // provider, together with the route and the content.
            val destination = ComposableDestinationBuilder(
                builder.provider.getNavigator(ComposeNavigator::class),
                route,
                content
            )
            // Both lists are empty, so no arguments or deep links are added.
            for (argument in emptyList<RouteArgument>()) {
                destination.addArgument(argument)
            }
            for (deepLink in emptyList<NavDeepLink>()) {
                destination.deepLink(deepLink)
            }
            // All transitions are null, so the navigator's defaults apply.
            destination.enterTransition = null
            destination.exitTransition = null
            destination.popEnterTransition = null
            destination.popExitTransition = null
            destination.sizeTransform = null
            // Only the built destination is added to the graph, and the intermediate builder is
            // dropped after build.
            builder.destinations.add(destination.build())
        }

        @JvmStatic
        fun toTypeVariance(variance: Variance): TypeVariance = when (variance) {
            Variance.INVARIANT -> TypeVariance.INV
            Variance.IN -> TypeVariance.IN
            Variance.OUT -> TypeVariance.OUT
        }

        @JvmStatic
        @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        fun createWebViewProviderFactory(): InvocationHandler? {
            // From API 28 the WebView class loader comes straight from the helper. Below that it
            // is taken from the provider factory, which is reached by reflection on
            // WebView.getFactory.
            val loader: ClassLoader? = if (Build.VERSION.SDK_INT >= 28) {
                WebViewLoaderCompat.getWebViewClassLoader()
            } else {
                val factory: Any? = try {
                    val getFactory = WebView::class.java.getDeclaredMethod("getFactory")
                    // isAccessible lets the call reach the method even when it is not public, and
                    // invoke can take null because getFactory is static.
                    getFactory.isAccessible = true
                    getFactory.invoke(null)
                } catch (e: NoSuchMethodException) {
                    // The reflection failures are rethrown unchecked, wrapped in RuntimeException.
                    throw RuntimeException(e)
                } catch (e: InvocationTargetException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
                // A null factory throws NullPointerException here.
                factory!!.javaClass.classLoader
            }
            // The class is loaded without running its static initializers, and its static factory
            // method is then invoked.
            return Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, loader)
                .getDeclaredMethod("createWebViewProviderFactory")
                .invoke(null) as InvocationHandler?
        }

    }

    /**
     * The companion holds independent helpers. The abstract members below store fields and perform
     * compare-and-set for two kinds of future. Each compare-and-set returns whether the update
     * replaced the expected value.
     */
    abstract fun putNext(waiter: FutureWaiter, next: FutureWaiter?)

    /**
     * Each operation comes in two overloads, one for the ResolvableFuture and FutureWaiter family
     * and one for the WorkFuture and WorkFutureWaiter family, so a subclass must supply all of
     * them.
     */
    abstract fun putNext(waiter: WorkFutureWaiter, next: WorkFutureWaiter?)

    abstract fun putThread(waiter: FutureWaiter, thread: Thread?)

    abstract fun putThread(waiter: WorkFutureWaiter, thread: Thread?)

    abstract fun compareAndSetListeners(future: ResolvableFuture, expect: FutureListener?, update: FutureListener?): Boolean

    abstract fun compareAndSetListeners(future: WorkFuture, expect: WorkFutureListener?, update: WorkFutureListener?): Boolean

    abstract fun compareAndSetValue(future: ResolvableFuture, expect: Any?, update: Any?): Boolean

    abstract fun compareAndSetValue(future: WorkFuture, expect: Any?, update: Any?): Boolean

    abstract fun compareAndSetWaiters(future: ResolvableFuture, expect: FutureWaiter?, update: FutureWaiter?): Boolean

    abstract fun compareAndSetWaiters(future: WorkFuture, expect: WorkFutureWaiter?, update: WorkFutureWaiter?): Boolean
}
