/*
 * Collects top-level helpers for several uses: index and range checks, protocol-buffer wire
 * decoders, Kotlin-type to Java-reflection conversion, sRGB color math, packed-int helpers,
 * permission checks, URL parameter parsing, serial descriptor builders, and Compose modifiers for
 * gradients, placeholders, borders and an enabled look. The decoders share one contract: each
 * reads data from position, returns the position just past what it consumed, and leaves the value
 * in DecoderRegisters (intValue, longValue or objectValue), so a caller must read the register
 * before the next decode overwrites it. The repeated-field decoders expect their first value at
 * position with the tag already consumed. They keep reading tags while those equal tag, and on the
 * first different tag they return the position before it, so the caller reads that tag again. The
 * Compose helpers either wrap their work in a replaceable group or reuse a remembered value until
 * their inputs change.
 */
package app.core.util

// BackgroundKt's members that no app file calls, moved here unchanged in their first-commit order:
// the app-side composables and modifiers (gradients, placeholders, dashed border, enabled state) and the
// library internals copied into the file. ContentHost, ChangelogSection, corner, clickableWithoutIndication,
// LaunchOnce, the remember helpers and the two layers are compiled in ContentHost.kt. Not compiled.

import android.app.AppOpsManager
import android.content.Context
import android.os.Binder
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.util.Log
import android.view.View
import android.view.autofill.AutofillId
import androidx.compose.foundation.layout.HorizontalAlignElement
import animation.DecaySpecs
import animationcore.AnimationSpec
import animationcore.AnimationSpecs
import app.ads.theme.AppTheme
import app.ads.theme.AppTypography
import app.ads.theme.SpacingsHolder
import app.effects.DashedBorderModifier
import app.effects.GraphicsLayerLambda
import app.effects.GraphicsLayerScaleLambda
import app.effects.ScopedInvoker
import app.effects.TouchBlocker
import app.resources.ComposeResources
import app.ui2.CollapsingToolbarMeasurePolicy
import app.ui2.CollapsingToolbarRestarter
import app.ui2.CollapsingToolbarScopeInstance
import app.ui2.CollapsingToolbarState
import app.ui2.ShimmerDefaults
import app.ui2.ShimmerHighlight
import app.vectorgraphics.ComposeUtils
import app.vectorgraphics.Composer
import app.vectorgraphics.ComposerCompanion
import app.vectorgraphics.FloatState
import app.vectorgraphics.LongState
import app.vectorgraphics.StateDefaults
import app.vectorgraphics.ValueState
import appops.AppOpsCompat23
import appops.AppOpsCompat29
import autofill.AutofillApi26
import autofill.AutofillIdCompat
import border.Borders
import codec.ZigZag
import columns.Arrangements
import columns.ColumnPolicies
import columns.ColumnScopeInstance
import columns.Spacers
import com.google.crypto.tink.shaded.protobuf.BooleanArrayList
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.DoubleArrayList
import com.google.crypto.tink.shaded.protobuf.FloatArrayList
import com.google.crypto.tink.shaded.protobuf.IntArrayList
import com.google.crypto.tink.shaded.protobuf.Internal
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.crypto.tink.shaded.protobuf.LongArrayList
import com.google.crypto.tink.shaded.protobuf.MessageSchema
import com.google.crypto.tink.shaded.protobuf.Schema
import com.google.crypto.tink.shaded.protobuf.UnknownFieldSetLite
import com.google.crypto.tink.shaded.protobuf.q0_2
import common.SerialKindBase
import composecalls.OutlinedComposeCalls
import composeext.ComposeExtensions
import composelambdas.DrawBrushLambda
import composelambdas.RestartLambda
import contentlambdas.ContentRestartLambda
import corners.RoundedCorners
import decoding.DecoderRegisters
import delegates.ValueProvider
import descriptors.ClassDescriptorBuilder
import descriptors.Descriptor
import descriptors.PrimitiveKinds
import descriptors.SerialDescriptorImpl
import descriptors.StructureKinds
import errors.InlineErrors
import geometry.OffsetFunctions
import geometry.Rect
import geometry.SizeFunctions
import geometryext.GeometryExtensions
import gestures.Orientation
import graphics.Color
import graphics.LinearGradient
import graphics.Shapes
import http.HttpRequest
import http.HttpResponse
import interaction.MutableInteractionSource
import lambdas.ComposableLambda
import layout.CoordinatesFunctions
import material.MaterialText
import metadata.RequirementTable
import metadataproto.RequirementTableProto
import node.UiNodeCompanion
import outlined.OutlinedCalls
import pager.PagerLayoutInfoProvider
import pager.PagerNestedScrollConnection
import pager.PagerSnapDistance
import pager.PagerState
import platform.InspectorInfos
import platform.PlatformLocals
import pluginapi.ApplicationPlugin
import plugins.DefaultPluginConfig
import plugins.PluginRegistry
import pluginwrappers.PluginWrapper
import pointer.PointerInputs
import res.AlphaModifiers
import app.audio.ui5.StringResource
import scrollcapture.CandidateCallback
import scrollcapture.ScrollCandidate
import semantics.AxisRange
import semantics.SemanticsActions
import semantics.SemanticsNode
import semantics.SemanticsProps
import serialization.BuiltinSerializers
import serialization.PrimitiveDescriptor
import serializers.Serializer
import shapes.GraphicsShape
import snapping.PagerSnapProvider
import snapping.SnapFlingBehavior
import state.AppState
import tasks.ScopedTask
import tasks.ScopedTaskBody
import text.HexDigits
import ui.Alignments
import ui.Modifier
import ui.ModifierCompanion
import ui.ModifierFunctions
import uihelpers.UiHelpers
import unit.Density
import unit.Dps
import unit.LayoutDirection
import urlcoding.ParameterCollector
import urlcoding.UrlDecoding
import vectors.MutableVector
import versioning.VersionInfo
import java.lang.reflect.Type
import java.util.Arrays
import java.util.Objects

@JvmField
var appState: AppState? = null

/**
 * The index is valid when 0 ≤ index < size. A negative index is reported first, and a negative
 * size is only checked when the index is not negative, which throws IllegalArgumentException
 * instead. For example, index 5 with size 3 gives "index (5) must be less than size (3)".
 */
fun checkElementIndex(index: Int, size: Int) {
    if (index >= 0 && index < size) {
        return
    }
    val message: String
    if (index >= 0) {
        if (size < 0) {
            val sizeMessage = com.google.android.gms.internal.ads.a_2.f(26, size, "negative size: ")
            throw IllegalArgumentException(sizeMessage)
        }
        message = SerialKindBase.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
    } else {
        message = SerialKindBase.lenientFormat("%s (%s) must not be negative", "index", index)
    }
    throw IndexOutOfBoundsException(message)
}

/**
 * The replaceable group opened here must be closed by the end call before returning. The shimmer
 * uses the theme's primary color and the shared shimmer animation spec.
 */
fun shimmerPlaceholder(composer: Composer, modifier: Modifier): Modifier {
    composer.startReplaceableGroup(22615345)
    val colors = AppTheme.colorScheme()
    val animationSpec = ShimmerDefaults.animationSpec.value as AnimationSpec
    val result = UiHelpers.placeholder(modifier, true, ShimmerHighlight(colors.primaryColor, animationSpec), composer, 54)
    composer.end(false)
    return result
}

/**
 * Checks the same range as checkElementIndex but builds a shorter message from the "index: " and
 * ", size: " labels, and it also throws IndexOutOfBoundsException for a negative size.
 */
fun requireElementIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException(OutlinedCalls.concat(index, size, "index: ", ", size: "))
    }
}

/**
 * start − (start − fraction) is just fraction, up to float rounding, so the gradient runs from
 * transparent at 0 to the background color at fraction and holds that color to the end. For
 * example, 0.2 finishes the fade at 20% of the height.
 */
fun Modifier.gradientFromStart(fraction: Float): Modifier {
    val start = 1f
    val stops = arrayOf(
        Pair(0.0f, Color(AppTheme.transparent)),
        Pair(start - (start - fraction), Color(AppTheme.background)),
    )
    return drawGradientOverlay(GraphicsShape.verticalGradient(*stops))
}

/**
 * Returns 0 when granted, −1 when the permission itself is denied or the uid has no package, and
 * −2 when the permission passes but its app-op does not.
 */
fun checkPermission(context: Context, permission: String, pid: Int, uid: Int, packageName: String?): Int {
    if (context.checkPermission(permission, pid, uid) == -1) {
        return -1
    }
    // A permission with no app-op counts as granted once the plain check has passed.
    val op = AppOpsCompat23.permissionToOp(permission) ?: return 0
    var targetPackage = packageName
    // Without a package name, the first package registered for the uid is used, and a uid with no
    // packages is denied with −1.
    if (targetPackage == null) {
        val packagesForUid = context.packageManager.getPackagesForUid(uid)
        if (packagesForUid == null || packagesForUid.size <= 0) {
            return -1
        }
        targetPackage = packagesForUid[0]
    }
    val myUid = Process.myUid()
    val ownPackage = context.packageName
    val mode: Int
    // The op is only checked directly when the caller is this app's own uid and package; every
    // other case goes through noteProxyOpNoThrow.
    if (myUid == uid && Objects.equals(ownPackage, targetPackage)) {
        if (Build.VERSION.SDK_INT >= 29) {
            val manager = AppOpsCompat29.getAppOpsManager(context)
            var result = AppOpsCompat29.checkOpNoThrow(manager, op, Binder.getCallingUid(), targetPackage)
            // From API 29 the op is checked for the calling uid first, and only if that returns 0
            // is it checked again for uid with the op package name. So both must allow the op.
            if (result == 0) {
                result = AppOpsCompat29.checkOpNoThrow(manager, op, uid, AppOpsCompat29.getOpPackageName(context))
            }
            mode = result
        } else {
            mode = AppOpsCompat23.noteProxyOpNoThrow(
                AppOpsCompat23.getSystemService(context, AppOpsManager::class.java), op, targetPackage
            )
        }
    } else {
        mode = AppOpsCompat23.noteProxyOpNoThrow(
            AppOpsCompat23.getSystemService(context, AppOpsManager::class.java), op, targetPackage
        )
    }
    // Any app-op mode other than 0 becomes −2.
    return if (mode != 0) -2 else 0
}

/**
 * The stops run transparent at 0, background at fraction, background at 1 − fraction and
 * transparent at 1. For example, 0.1 gives stops at 0, 0.1, 0.9 and 1. For fractions up to 0.5 the
 * stops rise in order; above 0.5 the second stop passes the third.
 */
fun Modifier.gradientBothEnds(fraction: Float): Modifier {
    val start = 1f
    val end = start - fraction
    val stops = arrayOf(
        Pair(0.0f, Color(AppTheme.transparent)),
        Pair(start - end, Color(AppTheme.background)),
        Pair(end, Color(AppTheme.background)),
        Pair(1.0f, Color(AppTheme.transparent)),
    )
    return drawGradientOverlay(GraphicsShape.verticalGradient(*stops))
}

/**
 * Unlike element checks, index == size is accepted, since a position may sit just past the last
 * element.
 */
fun checkPositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
    }
}

/**
 * Builds a snap fling behavior for the pager and reuses the remembered one until an input changes.
 * It is rebuilt on the first composition, when the remembered slot is still Empty.
 */
fun rememberFlingBehavior(state: PagerState, composer: Composer, changed: Int): SnapFlingBehavior {
    val snapDistance = PagerSnapDistance()
    val decaySpec = DecaySpecs.rememberSplineBasedDecay(composer)
    val springSpec = AnimationSpecs.spring(400.0f, 1f, 1)
    val density = composer.consume(PlatformLocals.LocalDensity) as Density
    val layoutDirection = composer.consume(PlatformLocals.LocalLayoutDirection) as LayoutDirection
    // For state and snapDistance the caller's bits in changed are read first: a field equal to 4
    // forces a rebuild, and only open bit patterns fall back to composer.changed. The parts are
    // joined with or, not ||, so every remaining composer.changed call runs on each composition.
    val invalid = ((((changed and 0xe) xor 6) > 4 && composer.changed(state)) || (changed and 6) == 4) or
        composer.changed(decaySpec) or composer.changed(springSpec) or
        ((((changed and 0x70) xor 0x30) > 32 && composer.changed(snapDistance)) || (changed and 0x30) == 32) or
        composer.changed(density) or composer.changed(layoutDirection)
    var remembered = composer.rememberedValue()
    // The layout info provider uses 0.5 as its third argument, and the snap provider and behavior
    // are built on top of it before being stored as the remembered value.
    if (invalid || remembered === ComposerCompanion.Empty) {
        val layoutInfoProvider = PagerLayoutInfoProvider(state, layoutDirection, 0.5f)
        val snapProvider = PagerSnapProvider(state, layoutInfoProvider, snapDistance)
        val behavior = SnapFlingBehavior(snapProvider, decaySpec, springSpec)
        composer.updateRememberedValue(behavior)
        remembered = behavior
    }
    return remembered as SnapFlingBehavior
}

/**
 * Accepts 0..size inclusive, like checkPositionIndex, but uses the short "index: …, size: …"
 * message.
 */
fun requirePositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException(OutlinedCalls.concat(index, size, "index: ", ", size: "))
    }
}

/**
 * Below API 26 there is no autofill id, so the result is null.
 */
fun getAutofillId(view: View): AutofillIdCompat? {
    if (Build.VERSION.SDK_INT >= 26) {
        val id: AutofillId = AutofillApi26.getAutofillId(view)
        return AutofillIdCompat(id)
    }
    return null
}

/**
 * The check passes only when 0 ≤ start ≤ end ≤ size. The message names the first problem found:
 * start out of range, then end out of range, then end before start. For example, start 3, end 2
 * and size 5 gives "end index (2) must not be less than start index (3)".
 */
fun checkPositionIndexes(start: Int, end: Int, size: Int) {
    if (start < 0 || end < start || end > size) {
        throw IndexOutOfBoundsException(
            if (start >= 0 && start <= size)
                if (end >= 0 && end <= size)
                    SerialKindBase.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                else badPositionIndex(end, size, "end index")
            else badPositionIndex(start, size, "start index")
        )
    }
}

// Halves both 32-bit values packed into the long.
fun halvePackedInts(packed: Long): Long {
    // Each half is shifted arithmetically, so negative values round toward minus infinity. For
    // example, high 10 and low 6 become high 5 and low 3, and a low of −3 becomes −2.
    return (((packed shl 32) shr 33) and 0xffffffffL) or ((packed shr 33) shl 32)
}

/**
 * Bounds are checked before order, so fromIndex < 0 or toIndex > size throws
 * IndexOutOfBoundsException. Only after that does fromIndex > toIndex throw
 * IllegalArgumentException, for example from 4 and to 2 with size 5.
 */
fun requireRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException(
            OutlinedCalls.builder(fromIndex, toIndex, "fromIndex: ", ", toIndex: ", ", size: ").append(size).toString()
        )
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException(OutlinedCalls.concat(fromIndex, toIndex, "fromIndex: ", " > toIndex: "))
    }
}

/**
 * A null variance is a star projection and maps straight to the STAR wildcard.
 */
fun javaTypeOf(projection: TypeProjection): Type {
    // IN and OUT each wrap the argument type in a wildcard, in opposite constructor positions. All
    // three cases convert with forceWrapper true.
    val variance = projection.variance ?: return WildcardTypeRef.STAR
    val type = projection.type!!
    return when (variance) {
        Variance.INVARIANT -> computeJavaType(type, true)
        Variance.IN -> WildcardTypeRef(null, computeJavaType(type, true))
        Variance.OUT -> WildcardTypeRef(computeJavaType(type, true), null)
    }
}

/**
 * The range packs start in the high 32 bits and end in the low 32 bits. Each is clamped to
 * 0..length, for example length 5 turns (2, 9) into (2, 5).
 */
fun coerceRange(length: Int, range: Long): Long {
    val start = (range shr 32).toInt()
    val coercedStart = start.coerceIn(0, length)
    val end = (0xffffffffL and range).toInt()
    val coercedEnd = end.coerceIn(0, length)
    // An unchanged range is returned as given, and only a clamped one is repacked through
    // textRange.
    if (coercedStart == start && coercedEnd == end) {
        return range
    }
    return textRange(coercedStart, coercedEnd)
}

/**
 * Lets a ValueProvider act as a property delegate. The property is ignored and the provider is
 * invoked on every read.
 */
fun ValueProvider.getValue(p: PropertyRef): Any? {
    return invoke()
}

/**
 * Turns a Kotlin reflection type into a Java Type. A type parameter becomes a type variable, a
 * class stays a class when it has no arguments, arrays are handled below, and other classes become
 * parameterized types. Any other classifier throws UnsupportedOperationException.
 */
fun computeJavaType(type: ReflectType, forceWrapper: Boolean): Type {
    val classifier = type.classifier()
    if (classifier is TypeParameterRef) {
        return TypeVariableRef(classifier)
    }
    if (classifier !is ClassRef) {
        throw UnsupportedOperationException("Unsupported type classifier: $type")
    }
    var result: Type
    val javaClass: Class<*>
    // With forceWrapper the object (boxed) Java class is chosen; otherwise the plain one is used.
    if (forceWrapper) {
        javaClass = SerialKindBase.javaObjectTypeOf(classifier)
        result = javaClass
    } else {
        javaClass = SerialKindBase.javaClassOf(classifier)
        result = javaClass
    }
    val arguments: List<TypeProjection> = type.arguments()
    if (arguments.isEmpty()) {
        return result
    }
    // A primitive-component array keeps its class. Any other array must have exactly one argument,
    // or IllegalArgumentException is thrown.
    if (javaClass.isArray) {
        if (javaClass.componentType.isPrimitive) {
            return result
        }
        val projection = arguments.singleOrNull()
            ?: throw IllegalArgumentException("kotlin.Array must have exactly one type argument: $type")
        // For star or IN projections the array's class is kept. For invariant or OUT projections
        // the element type is computed without forcing wrappers, and only a non-Class element (for
        // example a parameterized one) turns the result into a generic array type.
        when (projection.variance) {
            null, Variance.IN -> {}
            Variance.INVARIANT, Variance.OUT -> {
                val elementType = computeJavaType(projection.type!!, false)
                if (elementType !is Class<*>) {
                    result = GenericArrayTypeRef(elementType)
                }
            }
        }
        return result
    }
    return createParameterizedType(javaClass, arguments)
}

/**
 * Picks the 5-bit slice of the hash that starts at shift, giving a value in 0..31. For example,
 * hash 0x60 with shift 5 gives 3.
 */
fun indexSegment(hash: Int, shift: Int): Int {
    return (hash shr shift) and 0x1f
}

/**
 * Applies the both-ends horizontal gradient with a 5% fade at each side.
 */
fun Modifier.fadedHorizontalEdges(): Modifier {
    return then(androidx.compose.foundation.a_2.b(ModifierCompanion.INSTANCE.horizontalGradientBothEnds(0.05f)))
}

/**
 * An empty requirement list maps to the shared EMPTY table rather than a new instance.
 */
fun createRequirementTable(table: RequirementTableProto): RequirementTable {
    val result: RequirementTable
    if (table.requirementList.size == 0) {
        result = RequirementTable.EMPTY
    } else {
        val requirements = table.requirementList
        result = RequirementTable(requirements)
    }
    return result
}

fun launchTask(task: ScopedTask) {
    SerialKindBase.launch(task.scope(), ScopedTaskBody(task, null))
}

fun createPlugin(name: String?, createConfiguration: () -> Any?, body: (Any?) -> Any?): ApplicationPlugin {
    return ApplicationPlugin(name, createConfiguration, body)
}

fun invariant(type: ReflectType): TypeProjection {
    return TypeProjection(Variance.INVARIANT, type)
}

/**
 * The arguments list carries the class's own arguments first and then its owner's. A top-level
 * class gets no owner, a static nested class gets its raw declaring class, and an inner class
 * recurses on the owner with the remaining arguments. For example, Outer<A>.Inner<B> with
 * arguments [B, A] gives Inner [B] under owner Outer [A].
 */
fun createParameterizedType(jClass: Class<*>, arguments: List<TypeProjection>): ParameterizedTypeRef {
    val ownerClass = jClass.declaringClass
    if (ownerClass == null) {
        return ParameterizedTypeRef(jClass, null, arguments.map { javaTypeOf(it) })
    }
    if (java.lang.reflect.Modifier.isStatic(jClass.modifiers)) {
        return ParameterizedTypeRef(jClass, ownerClass, arguments.map { javaTypeOf(it) })
    }
    val ownParameterCount = jClass.typeParameters.size
    val owner = createParameterizedType(ownerClass, arguments.subList(ownParameterCount, arguments.size))
    return ParameterizedTypeRef(jClass, owner, arguments.subList(0, ownParameterCount).map { javaTypeOf(it) })
}

/**
 * Decides whether a response may be stored, based on its status code, and then on the response's
 * and request's cache-control no-store flags.
 */
fun isCacheable(response: HttpResponse, request: HttpRequest): Boolean {
    var cacheable = false
    when (response.code) {
        // These status codes may be cached with no explicit freshness information.
        200, 410, 414, 501, 203, 204, 308, 404, 405, 300, 301 -> {}
        // Redirects 302 and 307 are only cacheable when they carry an Expires header, a max-age,
        // or a public or private directive. Every status code not listed is never cacheable.
        302, 307 -> {
            if (HttpResponse.header(response, "Expires") == null && response.cacheControl().maxAgeSeconds == -1 &&
                !response.cacheControl().isPublic && !response.cacheControl().isPrivate
            ) {
                return false
            }
        }
        else -> return false
    }
    if (!response.cacheControl().noStore) {
        // The request's cache control is parsed once from its headers and stored on the request,
        // so later calls reuse it.
        var requestCacheControl = request.lazyCacheControl
        if (requestCacheControl == null) {
            requestCacheControl = android.support.v4.media.a_2.K(request.headers)
            request.lazyCacheControl = requestCacheControl
        }
        if (!requestCacheControl.noStore) {
            cacheable = true
        }
    }
    return cacheable
}

/**
 * Decodes a non-packed repeated bool field. Each value is a varint, and any nonzero value counts
 * as true.
 */
fun decodeBoolList(tag: Int, data: ByteArray, position: Int, limit: Int, list: Internal.ProtobufList<Any?>, registers: DecoderRegisters): Int {
    val boolList = list as BooleanArrayList
    var pos = decodeVarint64(data, position, registers)
    boolList.addBoolean(registers.longValue != 0L)
    while (pos < limit) {
        val nextPos = decodeVarint32(data, pos, registers)
        if (tag != registers.intValue) {
            break
        }
        pos = decodeVarint64(data, nextPos, registers)
        boolList.addBoolean(registers.longValue != 0L)
    }
    return pos
}

/**
 * The schema parses the group until the endGroup tag. The filled message is then left in
 * objectValue for the caller.
 */
fun mergeGroupField(message: Any?, schema: Schema<Any?>, data: ByteArray, position: Int, limit: Int, endGroup: Int, registers: DecoderRegisters): Int {
    val result = (schema as MessageSchema<Any?>).F(message, data, position, limit, endGroup, registers)
    registers.objectValue = message
    return result
}

/**
 * Reads a length-prefixed byte field. The length is checked against the whole array, not against a
 * limit.
 */
@Throws(InvalidProtocolBufferException::class)
fun decodeBytes(data: ByteArray, position: Int, registers: DecoderRegisters): Int {
    val pos = decodeVarint32(data, position, registers)
    val length = registers.intValue
    if (length < 0) {
        throw InvalidProtocolBufferException.negativeSize()
    }
    if (length > data.size - pos) {
        throw InvalidProtocolBufferException.truncatedMessage()
    }
    // A zero length stores the shared EMPTY ByteString and returns without advancing past any
    // payload.
    if (length == 0) {
        registers.objectValue = ByteString.EMPTY
        return pos
    }
    registers.objectValue = ByteString.c(pos, data, length)
    return pos + length
}

@Throws(InvalidProtocolBufferException::class)
fun mergeMessageField(message: Any?, schema: Schema<Any?>, data: ByteArray, position: Int, limit: Int, registers: DecoderRegisters): Int {
    // Fast path: a first byte ≥ 0 is a complete length below 128, for example 0x05 gives length 5
    // and the message spans pos..pos+5. A negative byte means the varint continues and is finished
    // by decodeVarint32Tail.
    var pos = position + 1
    var length = data[position].toInt()
    if (length < 0) {
        pos = decodeVarint32Tail(length, data, pos, registers)
        length = registers.intValue
    }
    // Unlike decodeBytes, this length is checked against limit, so a nested message cannot run
    // past its enclosing one.
    if (length < 0 || length > limit - pos) {
        throw InvalidProtocolBufferException.truncatedMessage()
    }
    val end = length + pos
    schema.mergeFrom(message, data, pos, end, registers)
    registers.objectValue = message
    return end
}

/**
 * Decodes a non-packed repeated bytes field. Every element is checked for a negative or over-long
 * length, the same way as decodeBytes.
 */
@Throws(InvalidProtocolBufferException::class)
fun decodeBytesList(tag: Int, data: ByteArray, position: Int, limit: Int, list: Internal.ProtobufList<Any?>, registers: DecoderRegisters): Int {
    var pos = decodeVarint32(data, position, registers)
    val length = registers.intValue
    if (length < 0) {
        throw InvalidProtocolBufferException.negativeSize()
    }
    if (length > data.size - pos) {
        throw InvalidProtocolBufferException.truncatedMessage()
    }
    if (length == 0) {
        list.add(ByteString.EMPTY)
    } else {
        list.add(ByteString.c(pos, data, length))
        pos += length
    }
    while (pos < limit) {
        val nextPos = decodeVarint32(data, pos, registers)
        if (tag != registers.intValue) {
            break
        }
        pos = decodeVarint32(data, nextPos, registers)
        val nextLength = registers.intValue
        if (nextLength < 0) {
            throw InvalidProtocolBufferException.negativeSize()
        }
        if (nextLength > data.size - pos) {
            throw InvalidProtocolBufferException.truncatedMessage()
        }
        // Empty elements add the shared EMPTY ByteString and move straight on to the next tag.
        if (nextLength == 0) {
            list.add(ByteString.EMPTY)
            continue
        }
        list.add(ByteString.c(pos, data, nextLength))
        pos += nextLength
    }
    return pos
}

/**
 * Reuses the remembered connection until state or orientation changes, with the same bit tests on
 * changed as rememberFlingBehavior.
 */
fun rememberNestedScrollConnection(state: PagerState, orientation: Orientation, composer: Composer, changed: Int): PagerNestedScrollConnection {
    // Both comparisons are turned into ints and joined with or, so the second composer.changed
    // call always runs.
    val invalid = (if ((((changed and 0xe) xor 6) > 4 && composer.changed(state)) || (changed and 6) == 4) 1 else 0) or
        (if ((((changed and 0x70) xor 0x30) > 32 && composer.changed(orientation)) || (changed and 0x30) == 32) 1 else 0)
    var remembered = composer.rememberedValue()
    if (invalid != 0 || remembered === ComposerCompanion.Empty) {
        remembered = PagerNestedScrollConnection(state, orientation)
        composer.updateRememberedValue(remembered)
    }
    return remembered as PagerNestedScrollConnection
}

/**
 * Reinterprets the 8 little-endian bytes at position as an IEEE double.
 */
fun decodeDouble(data: ByteArray, position: Int): Double {
    return Double.fromBits(decodeFixed64(data, position))
}

/**
 * Doubles are fixed 8-byte values, so the position moves by exactly 8 after each one, and no
 * length or varint is read for the value.
 */
fun decodeDoubleList(tag: Int, data: ByteArray, position: Int, limit: Int, list: Internal.ProtobufList<Any?>, registers: DecoderRegisters): Int {
    val doubleList = list as DoubleArrayList
    doubleList.addDouble(decodeDouble(data, position))
    var pos = position + 8
    while (pos < limit) {
        val nextPos = decodeVarint32(data, pos, registers)
        if (tag != registers.intValue) {
            break
        }
        doubleList.addDouble(Double.fromBits(decodeFixed64(data, nextPos)))
        pos = nextPos + 8
    }
    return pos
}

/**
 * Assembles 4 bytes little-endian, least significant byte first. For example, bytes 01 00 00 80
 * give 0x80000001, which is a negative Int.
 */
fun decodeFixed32(data: ByteArray, position: Int): Int {
    val low = (data[position].toInt() and 0xff) or ((data[position + 1].toInt() and 0xff) shl 8) or
        ((data[position + 2].toInt() and 0xff) shl 16)
    return ((data[position + 3].toInt() and 0xff) shl 24) or low
}

/**
 * Like decodeDoubleList, but with 4-byte fixed values.
 */
fun decodeFixed32List(tag: Int, data: ByteArray, position: Int, limit: Int, list: Internal.ProtobufList<Any?>, registers: DecoderRegisters): Int {
    val intList = list as IntArrayList
    intList.addInt(decodeFixed32(data, position))
    var pos = position + 4
    while (pos < limit) {
        val nextPos = decodeVarint32(data, pos, registers)
        if (tag != registers.intValue) {
            break
        }
        intList.addInt(decodeFixed32(data, nextPos))
        pos = nextPos + 4
    }
    return pos
}

/**
 * Assembles 8 bytes little-endian. Masking each byte with 0xff stops sign extension from filling
 * the higher bits.
 */
fun decodeFixed64(data: ByteArray, position: Int): Long {
    val low = (data[position].toLong() and 0xffL) or ((data[position + 1].toLong() and 0xffL) shl 8) or
        ((data[position + 2].toLong() and 0xffL) shl 16) or ((data[position + 3].toLong() and 0xffL) shl 24) or
        ((data[position + 4].toLong() and 0xffL) shl 32) or ((data[position + 5].toLong() and 0xffL) shl 40) or
        ((data[position + 6].toLong() and 0xffL) shl 48)
    return ((data[position + 7].toLong() and 0xffL) shl 56) or low
}

/**
 * Like decodeFixed32List, but with 8-byte fixed values.
 */
fun decodeFixed64List(tag: Int, data: ByteArray, position: Int, limit: Int, list: Internal.ProtobufList<Any?>, registers: DecoderRegisters): Int {
    val longList = list as LongArrayList
    longList.addLong(decodeFixed64(data, position))
    var pos = position + 8
    while (pos < limit) {
        val nextPos = decodeVarint32(data, pos, registers)
        if (tag != registers.intValue) {
            break
        }
        longList.addLong(decodeFixed64(data, nextPos))
        pos = nextPos + 8
    }
    return pos
}

fun decodeFloat(data: ByteArray, position: Int): Float {
    return Float.fromBits(decodeFixed32(data, position))
}

/**
 * Like decodeFixed32List, with each 4-byte value reinterpreted as an IEEE float.
 */
fun decodeFloatList(tag: Int, data: ByteArray, position: Int, limit: Int, list: Internal.ProtobufList<Any?>, registers: DecoderRegisters): Int {
    val floatList = list as FloatArrayList
    floatList.addFloat(decodeFloat(data, position))
    var pos = position + 4
    while (pos < limit) {
        val nextPos = decodeVarint32(data, pos, registers)
        if (tag != registers.intValue) {
            break
        }
        floatList.addFloat(Float.fromBits(decodeFixed32(data, nextPos)))
        pos = nextPos + 4
    }
    return pos
}

fun registerDefaultPlugin(registry: PluginRegistry) {
    registry.register(PluginWrapper(DefaultPluginConfig()))
}

/**
 * Decodes a repeated group field. Each element is merged until the matching end-group tag, made
 * immutable, and then added.
 */
fun decodeGroupList(schema: Schema<Any?>, tag: Int, data: ByteArray, position: Int, limit: Int, list: Internal.ProtobufList<Any?>, registers: DecoderRegisters): Int {
    // The end-group tag keeps the field number and swaps the wire type for 4. For example, tag
    // 0x0B (field 1, start group) gives 0x0C.
    val endGroup = (tag and 7.inv()) or 4
    val first = schema.newInstance()
    var pos = mergeGroupField(first, schema, data, position, limit, endGroup, registers)
    schema.makeImmutable(first)
    registers.objectValue = first
    list.add(first)
    while (pos < limit) {
        val nextPos = decodeVarint32(data, pos, registers)
        if (tag != registers.intValue) {
            break
        }
        val message = schema.newInstance()
        pos = mergeGroupField(message, schema, data, nextPos, limit, endGroup, registers)
        schema.makeImmutable(message)
        registers.objectValue = message
        list.add(message)
    }
    return pos
}

/**
 * Unlike shimmerPlaceholder, no highlight is passed, and visible decides whether the placeholder
 * shows.
 */
fun Modifier.loadingPlaceholder(visible: Boolean, composer: Composer, changed: Int): Modifier {
    composer.startReplaceableGroup(-2141370085)
    val result = UiHelpers.placeholder(this, visible, null, composer, 62)
    composer.end(false)
    return result
}

/**
 * Decodes a repeated embedded-message field. Each element gets a fresh instance, which is merged,
 * made immutable and added in wire order.
 */
@Throws(InvalidProtocolBufferException::class)
fun decodeMessageList(schema: Schema<Any?>, tag: Int, data: ByteArray, position: Int, limit: Int, list: Internal.ProtobufList<Any?>, registers: DecoderRegisters): Int {
    val first = schema.newInstance()
    var pos = mergeMessageField(first, schema, data, position, limit, registers)
    schema.makeImmutable(first)
    registers.objectValue = first
    list.add(first)
    while (pos < limit) {
        val nextPos = decodeVarint32(data, pos, registers)
        if (tag != registers.intValue) {
            break
        }
        val message = schema.newInstance()
        pos = mergeMessageField(message, schema, data, nextPos, limit, registers)
        schema.makeImmutable(message)
        registers.objectValue = message
        list.add(message)
    }
    return pos
}

/**
 * Splits the packed long into its high 32-bit start and low 32-bit end before handing them to the
 * helper.
 */
fun toTextRange(packed: Long): Long {
    return android.support.v4.media.a_2.j((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
}

/**
 * Decodes a packed bool field. The varint length gives the end position, and values are read until
 * that end is reached.
 */
@Throws(InvalidProtocolBufferException::class)
fun decodePackedBoolList(data: ByteArray, position: Int, list: Internal.ProtobufList<Any?>, registers: DecoderRegisters): Int {
    val boolList = list as BooleanArrayList
    var pos = decodeVarint32(data, position, registers)
    val end = registers.intValue + pos
    while (pos < end) {
        pos = decodeVarint64(data, pos, registers)
        boolList.addBoolean(registers.longValue != 0L)
    }
    // A value that runs past the declared end leaves pos beyond it and is reported as a truncated
    // message.
    if (pos != end) {
        throw InvalidProtocolBufferException.truncatedMessage()
    }
    return pos
}

/**
 * Returns the position just after the last non-whitespace character, never below start. For
 * example, "ab  " with start 0 and end 4 gives 2.
 */
fun skipTrailingWhitespace(start: Int, end: Int, text: String): Int {
    var index = end
    while (index > start && UiHelpers.isWhitespace(text[index - 1])) {
        index--
    }
    return index
}

/**
 * Decodes packed doubles in fixed 8-byte steps. A length that is not a multiple of 8 overshoots
 * end and throws.
 */
@Throws(InvalidProtocolBufferException::class)
fun decodePackedDoubleList(data: ByteArray, position: Int, list: Internal.ProtobufList<Any?>, registers: DecoderRegisters): Int {
    val doubleList = list as DoubleArrayList
    var pos = decodeVarint32(data, position, registers)
    val end = registers.intValue + pos
    while (pos < end) {
        doubleList.addDouble(Double.fromBits(decodeFixed64(data, pos)))
        pos += 8
    }
    if (pos != end) {
        throw InvalidProtocolBufferException.truncatedMessage()
    }
    return pos
}

/**
 * Returns the first non-whitespace position, or end when the range is all whitespace.
 */
fun skipLeadingWhitespace(start: Int, end: Int, text: String): Int {
    var index = start
    while (index < end && UiHelpers.isWhitespace(text[index])) {
        index++
    }
    return index
}

/**
 * Converts an sRGB component to linear light: a straight line at or below 0.04045 and a 2.4 power
 * curve above it. For example, 0.5 gives about 0.214.
 */
fun srgbToLinear(component: Float): Float {
    return if (component <= 0.04045f) component / 12.92f
    else Math.pow(((component + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
}

/**
 * Decodes packed fixed32 values in 4-byte steps. A length that is not a multiple of 4 overshoots
 * end and throws.
 */
@Throws(InvalidProtocolBufferException::class)
fun decodePackedFixed32List(data: ByteArray, position: Int, list: Internal.ProtobufList<Any?>, registers: DecoderRegisters): Int {
    val intList = list as IntArrayList
    var pos = decodeVarint32(data, position, registers)
    val end = registers.intValue + pos
    while (pos < end) {
        intList.addInt(decodeFixed32(data, pos))
        pos += 4
    }
    if (pos != end) {
        throw InvalidProtocolBufferException.truncatedMessage()
    }
    return pos
}

// Walks the semantics tree and reports every vertically scrollable node with visible bounds.
fun visitScrollCandidates(node: SemanticsNode, depth: Int, callback: CandidateCallback) {
    // This is a depth-first walk over an explicit stack. Children are appended and the last one is
    // popped first, so siblings are visited in reverse order.
    val pending = MutableVector(arrayOfNulls<SemanticsNode>(16))
    var children = node.children(false, false, false)
    outer@ while (true) {
        pending.addAll(pending.size, children)
        while (pending.isNotEmpty()) {
            val current = pending.removeAt(pending.size - 1) as SemanticsNode
            val coordinator = current.coordinator()
            // A transparent coordinator, a Disabled or InvisibleToUser node, or empty bounds drops
            // the node together with its whole subtree.
            if (if (coordinator != null) !coordinator.isTransparent() else true) {
                val config = current.unmergedConfig
                val props = config.props
                if (!props.containsKey(SemanticsProps.Disabled) && !props.containsKey(SemanticsProps.InvisibleToUser)) {
                    val nodeCoordinator = current.coordinator()
                        ?: InlineErrors.throwIllegalStateException("Expected semantics node to have a coordinator.")
                    val bounds = GeometryExtensions.roundToIntRect(CoordinatesFunctions.boundsInRoot(nodeCoordinator))
                    // Rounded bounds need a positive width and height, so a zero-sized node is
                    // skipped.
                    if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                        val scrollBy = config.props[SemanticsActions.ScrollBy] as Function2<*, *, *>?
                        val range = props[SemanticsProps.VerticalScrollAxisRange] as AxisRange?
                        if (scrollBy != null && range != null &&
                            ((range.maxValue as () -> Any?).invoke() as Number).toFloat() > 0.0f
                        ) {
                            // A scrollable node is reported with depth + 1 and then walked by a
                            // recursive call, so only its descendants get the deeper depth. Its
                            // children are not pushed onto this stack.
                            val childDepth = depth + 1
                            callback.invoke(ScrollCandidate(current, childDepth, bounds, nodeCoordinator))
                            visitScrollCandidates(current, childDepth, callback)
                            continue
                        }
                        // A visible node that does not scroll adds its children to the same stack
                        // at the current depth.
                        children = current.children(false, false, false)
                        continue@outer
                    }
                }
            }
        }
        return
    }
}

/**
 * The high value goes into the upper 32 bits and the low value is masked so its sign does not
 * spread. For example, packInts(1, −1) gives 0x00000001FFFFFFFF.
 */
fun packInts(high: Int, low: Int): Long {
    return (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)
}

/**
 * Decodes packed fixed64 values in 8-byte steps, and throws when the length does not land exactly
 * on end.
 */
@Throws(InvalidProtocolBufferException::class)
fun decodePackedFixed64List(data: ByteArray, position: Int, list: Internal.ProtobufList<Any?>, registers: DecoderRegisters): Int {
    val longList = list as LongArrayList
    var pos = decodeVarint32(data, position, registers)
    val end = registers.intValue + pos
    while (pos < end) {
        longList.addLong(decodeFixed64(data, pos))
        pos += 8
    }
    if (pos != end) {
        throw InvalidProtocolBufferException.truncatedMessage()
    }
    return pos
}

/**
 * Inverse of srgbToLinear: a straight line at or below 0.0031308 and a power of about 1/2.4 above
 * it. For example, 0.214 gives about 0.5.
 */
fun linearToSrgb(component: Float): Float {
    return if (component <= 0.0031308f) component * 12.92f
    else (Math.pow(component.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
}

/**
 * Decodes packed floats in 4-byte steps, the same way as decodePackedFixed32List.
 */
@Throws(InvalidProtocolBufferException::class)
fun decodePackedFloatList(data: ByteArray, position: Int, list: Internal.ProtobufList<Any?>, registers: DecoderRegisters): Int {
    val floatList = list as FloatArrayList
    var pos = decodeVarint32(data, position, registers)
    val end = registers.intValue + pos
    while (pos < end) {
        floatList.addFloat(Float.fromBits(decodeFixed32(data, pos)))
        pos += 4
    }
    if (pos != end) {
        throw InvalidProtocolBufferException.truncatedMessage()
    }
    return pos
}

/**
 * Always builds a STRING-kind descriptor. It rejects a blank name, and any name equal to a builtin
 * serializer's descriptor name, with IllegalArgumentException.
 */
fun primitiveDescriptor(serialName: String): PrimitiveDescriptor {
    val kind = PrimitiveKinds.STRING
    if (serialName.isBlank()) {
        throw IllegalArgumentException("Blank serial names are prohibited")
    }
    for (serializer in BuiltinSerializers.MAP.values) {
        val builtin = serializer as Serializer
        if (serialName == builtin.descriptor.serialName) {
            val builder = com.google.android.gms.internal.ads.a_2.o(
                "\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name ",
                serialName, " there already exists "
            )
            val message = builder.append(builtin::class.simpleName)
                .append(".\n                Please refer to SerialDescriptor documentation for additional information.\n            ")
                .toString().trimIndent()
            throw IllegalArgumentException(message)
        }
    }
    return PrimitiveDescriptor(serialName, kind)
}

/**
 * Zig-zag decoding maps the unsigned varint back to a signed value: 0 → 0, 1 → −1, 2 → 1, 3 → −2.
 */
@Throws(InvalidProtocolBufferException::class)
fun decodePackedSInt32List(data: ByteArray, position: Int, list: Internal.ProtobufList<Any?>, registers: DecoderRegisters): Int {
    val intList = list as IntArrayList
    var pos = decodeVarint32(data, position, registers)
    val end = registers.intValue + pos
    while (pos < end) {
        pos = decodeVarint32(data, pos, registers)
        intList.addInt(ZigZag.decode32(registers.intValue))
    }
    if (pos != end) {
        throw InvalidProtocolBufferException.truncatedMessage()
    }
    return pos
}

/**
 * The offset is the top-left corner, and the size's width and height are added to it for the right
 * and bottom edges.
 */
fun rectOf(offset: Long, size: Long): Rect {
    val left = OffsetFunctions.x(offset)
    val top = OffsetFunctions.y(offset)
    val x = OffsetFunctions.x(offset)
    val right = SizeFunctions.width(size) + x
    val y = OffsetFunctions.y(offset)
    val bottom = SizeFunctions.height(size) + y
    return Rect(left, top, right, bottom)
}

/**
 * Same as decodePackedSInt32List but with 64-bit varints and zig-zag decoding.
 */
@Throws(InvalidProtocolBufferException::class)
fun decodePackedSInt64List(data: ByteArray, position: Int, list: Internal.ProtobufList<Any?>, registers: DecoderRegisters): Int {
    val longList = list as LongArrayList
    var pos = decodeVarint32(data, position, registers)
    val end = registers.intValue + pos
    while (pos < end) {
        pos = decodeVarint64(data, pos, registers)
        longList.addLong(ZigZag.decode64(registers.longValue))
    }
    if (pos != end) {
        throw InvalidProtocolBufferException.truncatedMessage()
    }
    return pos
}

/**
 * Plain packed varints with no zig-zag step, so negative ints appear as their raw varint value.
 */
@Throws(InvalidProtocolBufferException::class)
fun decodePackedVarint32List(data: ByteArray, position: Int, list: Internal.ProtobufList<Any?>, registers: DecoderRegisters): Int {
    val intList = list as IntArrayList
    var pos = decodeVarint32(data, position, registers)
    val end = registers.intValue + pos
    while (pos < end) {
        pos = decodeVarint32(data, pos, registers)
        intList.addInt(registers.intValue)
    }
    if (pos != end) {
        throw InvalidProtocolBufferException.truncatedMessage()
    }
    return pos
}

/**
 * Same as decodePackedVarint32List but reads 64-bit varints into longValue.
 */
@Throws(InvalidProtocolBufferException::class)
fun decodePackedVarint64List(data: ByteArray, position: Int, list: Internal.ProtobufList<Any?>, registers: DecoderRegisters): Int {
    val longList = list as LongArrayList
    var pos = decodeVarint32(data, position, registers)
    val end = registers.intValue + pos
    while (pos < end) {
        pos = decodeVarint64(data, pos, registers)
        longList.addLong(registers.longValue)
    }
    if (pos != end) {
        throw InvalidProtocolBufferException.truncatedMessage()
    }
    return pos
}

/**
 * Packs start into the high 32 bits and end into the low 32 bits. Negative values are rejected,
 * but end < start (a reversed range) is accepted. For example, (2, 5) gives 0x0000000200000005.
 */
fun textRange(start: Int, end: Int): Long {
    require(start >= 0) { "start cannot be negative. [start: $start, end: $end]" }
    require(end >= 0) { "end cannot be negative. [start: $start, end: $end]" }
    return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
}

/**
 * Non-packed repeated sint32: each varint is zig-zag decoded before it is added.
 */
fun decodeSInt32List(tag: Int, data: ByteArray, position: Int, limit: Int, list: Internal.ProtobufList<Any?>, registers: DecoderRegisters): Int {
    val intList = list as IntArrayList
    var pos = decodeVarint32(data, position, registers)
    intList.addInt(ZigZag.decode32(registers.intValue))
    while (pos < limit) {
        val nextPos = decodeVarint32(data, pos, registers)
        if (tag != registers.intValue) {
            break
        }
        pos = decodeVarint32(data, nextPos, registers)
        intList.addInt(ZigZag.decode32(registers.intValue))
    }
    return pos
}

/**
 * Every error here is logged under the fixed "OMIDLIB" tag.
 */
fun logError(message: String?, exception: Exception?) {
    Log.e("OMIDLIB", message, exception)
}

/**
 * Non-packed repeated sint64: each 64-bit varint is zig-zag decoded before it is added.
 */
fun decodeSInt64List(tag: Int, data: ByteArray, position: Int, limit: Int, list: Internal.ProtobufList<Any?>, registers: DecoderRegisters): Int {
    val longList = list as LongArrayList
    var pos = decodeVarint64(data, position, registers)
    longList.addLong(ZigZag.decode64(registers.longValue))
    while (pos < limit) {
        val nextPos = decodeVarint32(data, pos, registers)
        if (tag != registers.intValue) {
            break
        }
        pos = decodeVarint64(data, nextPos, registers)
        longList.addLong(ZigZag.decode64(registers.longValue))
    }
    return pos
}

/**
 * A 1 or 0 flag comes before the contents, so a reader must read that int first to know whether a
 * Parcelable follows.
 */
fun writeParcelable(parcel: Parcel, parcelable: Parcelable?) {
    if (parcelable != null) {
        parcel.writeInt(1)
        parcelable.writeToParcel(parcel, 0)
    } else {
        parcel.writeInt(0)
    }
}

/**
 * Decodes a length-prefixed string. Java's charset String constructor replaces malformed UTF-8
 * instead of rejecting it.
 */
@Throws(InvalidProtocolBufferException::class)
fun decodeString(data: ByteArray, position: Int, registers: DecoderRegisters): Int {
    val pos = decodeVarint32(data, position, registers)
    val length = registers.intValue
    if (length < 0) {
        throw InvalidProtocolBufferException.negativeSize()
    }
    if (length == 0) {
        registers.objectValue = ""
        return pos
    }
    registers.objectValue = String(data, pos, length, Internal.UTF_8)
    return pos + length
}

/**
 * Throws IllegalArgumentException naming the found character. An index outside the text fails in
 * the indexing before that.
 */
fun checkHyphenAt(index: Int, text: String) {
    if (text[index] != '-') {
        val message = "Expected '-' (hyphen) at index " + index + ", but was " + text[index]
        throw IllegalArgumentException(message)
    }
}

/**
 * Decodes a non-packed repeated string field. Empty elements add "" and move straight on to the
 * next tag.
 */
@Throws(InvalidProtocolBufferException::class)
fun decodeStringList(tag: Int, data: ByteArray, position: Int, limit: Int, list: Internal.ProtobufList<Any?>, registers: DecoderRegisters): Int {
    var pos = decodeVarint32(data, position, registers)
    val length = registers.intValue
    if (length < 0) {
        throw InvalidProtocolBufferException.negativeSize()
    }
    if (length == 0) {
        list.add("")
    } else {
        list.add(String(data, pos, length, Internal.UTF_8))
        pos += length
    }
    while (pos < limit) {
        val nextPos = decodeVarint32(data, pos, registers)
        if (tag != registers.intValue) {
            break
        }
        pos = decodeVarint32(data, nextPos, registers)
        val nextLength = registers.intValue
        if (nextLength < 0) {
            throw InvalidProtocolBufferException.negativeSize()
        }
        if (nextLength == 0) {
            list.add("")
            continue
        }
        list.add(String(data, pos, nextLength, Internal.UTF_8))
        pos += nextLength
    }
    return pos
}

// Writes each byte of the value as two hex characters, last byte first.
fun formatBytesAsHex(destination: ByteArray, offset: Int, value: Long, byteCount: Int) {
    var bits = value
    var index = byteCount * 2 + offset
    for (i in 0 until byteCount) {
        val hexPair = HexDigits.BYTE_TO_HEX_PAIRS[(0xffL and bits).toInt()]
        destination[index - 1] = hexPair.toByte()
        index -= 2
        destination[index] = (hexPair shr 8).toByte()
        bits = bits shr 8
    }
}

/**
 * Like decodeStringList, but each non-empty element must pass the UTF-8 check with a result of 0,
 * or invalidUtf8 is thrown before anything is added.
 */
@Throws(InvalidProtocolBufferException::class)
fun decodeStringListRequireUtf8(tag: Int, data: ByteArray, position: Int, limit: Int, list: Internal.ProtobufList<Any?>, registers: DecoderRegisters): Int {
    var pos = decodeVarint32(data, position, registers)
    val length = registers.intValue
    if (length < 0) {
        throw InvalidProtocolBufferException.negativeSize()
    }
    if (length == 0) {
        list.add("")
    } else {
        val end = pos + length
        if (q0_2.a.Q(data, pos, end) != 0) {
            throw InvalidProtocolBufferException.invalidUtf8()
        }
        list.add(String(data, pos, length, Internal.UTF_8))
        pos = end
    }
    while (pos < limit) {
        val nextPos = decodeVarint32(data, pos, registers)
        if (tag != registers.intValue) {
            break
        }
        pos = decodeVarint32(data, nextPos, registers)
        val nextLength = registers.intValue
        if (nextLength < 0) {
            throw InvalidProtocolBufferException.negativeSize()
        }
        if (nextLength == 0) {
            list.add("")
            continue
        }
        val end = pos + nextLength
        if (q0_2.a.Q(data, pos, end) != 0) {
            throw InvalidProtocolBufferException.invalidUtf8()
        }
        list.add(String(data, pos, nextLength, Internal.UTF_8))
        pos = end
    }
    return pos
}

/**
 * The buffer holds alternating key and value slots. The pair is inserted at keyIndex and later
 * entries shift by 2. For example, [k0, v0, k1, v1] with keyIndex 2 gives [k0, v0, key, value, k1,
 * v1].
 */
fun insertEntryAtIndex(buffer: Array<Any?>, keyIndex: Int, key: Any?, value: Any?): Array<Any?> {
    val newBuffer = arrayOfNulls<Any?>(buffer.size + 2)
    buffer.copyInto(newBuffer, endIndex = keyIndex)
    buffer.copyInto(newBuffer, keyIndex + 2, keyIndex, buffer.size)
    newBuffer[keyIndex] = key
    newBuffer[keyIndex + 1] = value
    return newBuffer
}

/**
 * Like decodeString, but the bytes are decoded through the strict UTF-8 helper rather than the
 * String constructor.
 */
@Throws(InvalidProtocolBufferException::class)
fun decodeStringRequireUtf8(data: ByteArray, position: Int, registers: DecoderRegisters): Int {
    val pos = decodeVarint32(data, position, registers)
    val length = registers.intValue
    if (length < 0) {
        throw InvalidProtocolBufferException.negativeSize()
    }
    if (length == 0) {
        registers.objectValue = ""
        return pos
    }
    registers.objectValue = q0_2.a.w(data, pos, length)
    return pos + length
}

/**
 * Drops the key and value pair at keyIndex, so the new buffer is 2 slots shorter and later entries
 * shift down.
 */
fun removeEntryAtIndex(keyIndex: Int, buffer: Array<Any?>): Array<Any?> {
    val newBuffer = arrayOfNulls<Any?>(buffer.size - 2)
    buffer.copyInto(newBuffer, endIndex = keyIndex)
    buffer.copyInto(newBuffer, keyIndex, keyIndex + 2, buffer.size)
    return newBuffer
}

@Throws(InvalidProtocolBufferException::class)
fun decodeUnknownField(tag: Int, data: ByteArray, position: Int, limit: Int, unknownFields: UnknownFieldSetLite, registers: DecoderRegisters): Int {
    // A tag whose field number (tag >>> 3) is 0 is invalid before any wire type is checked.
    if (tag ushr 3 == 0) {
        throw InvalidProtocolBufferException.invalidTag()
    }
    var pos = position
    // The low 3 bits are the wire type. Types 4, 6 and 7 fall to the else branch and throw
    // invalidTag.
    when (tag and 7) {
        // varint
        0 -> {
            val next = decodeVarint64(data, pos, registers)
            unknownFields.storeField(tag, registers.longValue)
            return next
        }
        // fixed64
        1 -> {
            unknownFields.storeField(tag, decodeFixed64(data, pos))
            pos += 8
            return pos
        }
        // length-delimited
        2 -> {
            val next = decodeVarint32(data, pos, registers)
            val length = registers.intValue
            if (length < 0) {
                throw InvalidProtocolBufferException.negativeSize()
            }
            if (length > data.size - next) {
                throw InvalidProtocolBufferException.truncatedMessage()
            }
            if (length == 0) {
                unknownFields.storeField(tag, ByteString.EMPTY)
            } else {
                unknownFields.storeField(tag, ByteString.c(next, data, length))
            }
            return next + length
        }
        // start group
        3 -> {
            val child = UnknownFieldSetLite.newInstance()
            // Fields are read into a child set until the matching end-group tag. Running out of
            // data, or ending on any other tag, throws parseFailure.
            val endGroup = (tag and 7.inv()) or 4
            var lastTag = 0
            while (pos < limit) {
                pos = decodeVarint32(data, pos, registers)
                lastTag = registers.intValue
                if (lastTag == endGroup) {
                    break
                }
                pos = decodeUnknownField(lastTag, data, pos, limit, child, registers)
            }
            if (pos > limit || lastTag != endGroup) {
                throw InvalidProtocolBufferException.parseFailure()
            }
            unknownFields.storeField(tag, child)
            return pos
        }
        // fixed32
        5 -> {
            unknownFields.storeField(tag, decodeFixed32(data, pos))
            pos += 4
            return pos
        }
        else -> throw InvalidProtocolBufferException.invalidTag()
    }
}

/**
 * Drops the single slot at nodeIndex, so the new buffer is 1 slot shorter.
 */
fun removeNodeAtIndex(nodeIndex: Int, buffer: Array<Any?>): Array<Any?> {
    val newBuffer = arrayOfNulls<Any?>(buffer.size - 1)
    buffer.copyInto(newBuffer, endIndex = nodeIndex)
    buffer.copyInto(newBuffer, nodeIndex, nodeIndex + 1, buffer.size)
    return newBuffer
}

// Continues a varint whose first byte (already read) had the continuation bit set.
fun decodeVarint32Tail(firstByte: Int, data: ByteArray, position: Int, registers: DecoderRegisters): Int {
    // Each byte adds its low 7 bits at the next 7-bit step. For example, 0xAC 0x02 gives 0x2C | (2
    // << 7) = 300.
    val value1 = firstByte and 0x7f
    val pos1 = position + 1
    val byte1 = data[position]
    if (byte1 >= 0) {
        registers.intValue = value1 or (byte1.toInt() shl 7)
        return pos1
    }
    val value2 = value1 or ((byte1.toInt() and 0x7f) shl 7)
    val pos2 = position + 2
    val byte2 = data[pos1]
    if (byte2 >= 0) {
        registers.intValue = value2 or (byte2.toInt() shl 14)
        return pos2
    }
    val value3 = value2 or ((byte2.toInt() and 0x7f) shl 14)
    val pos3 = position + 3
    val byte3 = data[pos2]
    if (byte3 >= 0) {
        registers.intValue = value3 or (byte3.toInt() shl 21)
        return pos3
    }
    val value4 = value3 or ((byte3.toInt() and 0x7f) shl 21)
    var pos = position + 4
    val byte4 = data[pos3]
    if (byte4 >= 0) {
        registers.intValue = value4 or (byte4.toInt() shl 28)
        return pos
    }
    // After five bytes, any further continuation bytes are skipped, so only the low 32 bits are
    // kept.
    val result = value4 or ((byte4.toInt() and 0x7f) shl 28)
    var next: Int
    while (true) {
        next = pos + 1
        if (data[pos] >= 0) {
            break
        }
        pos = next
    }
    registers.intValue = result
    return next
}

/**
 * Big-endian, the opposite byte order from decodeFixed64: the first byte is the most significant.
 */
fun readLongBigEndian(offset: Int, data: ByteArray): Long {
    val high = ((data[offset].toLong() and 0xffL) shl 56) or ((data[offset + 1].toLong() and 0xffL) shl 48) or
        ((data[offset + 2].toLong() and 0xffL) shl 40) or ((data[offset + 3].toLong() and 0xffL) shl 32) or
        ((data[offset + 4].toLong() and 0xffL) shl 24) or ((data[offset + 5].toLong() and 0xffL) shl 16) or
        ((data[offset + 6].toLong() and 0xffL) shl 8)
    return (data[offset + 7].toLong() and 0xffL) or high
}

/**
 * A first byte ≥ 0 is a complete value below 128; otherwise the tail decoder finishes it.
 */
fun decodeVarint32(data: ByteArray, position: Int, registers: DecoderRegisters): Int {
    val next = position + 1
    val first = data[position]
    if (first >= 0) {
        registers.intValue = first.toInt()
        return next
    }
    return decodeVarint32Tail(first.toInt(), data, next, registers)
}

/**
 * A non-array Class uses its name, and any other Type uses its toString.
 */
fun typeToString(type: Type): String {
    val name: String
    if (type is Class<*>) {
        if (type.isArray) {
            val unwrap = generateSequence(type) { it.componentType }
            name = unwrap.last().name + "[]".repeat(unwrap.count())
        } else {
            name = type.name
        }
    } else {
        name = type.toString()
    }
    return name
}

fun decodeVarint32List(tag: Int, data: ByteArray, position: Int, limit: Int, list: Internal.ProtobufList<Any?>, registers: DecoderRegisters): Int {
    val intList = list as IntArrayList
    var pos = decodeVarint32(data, position, registers)
    intList.addInt(registers.intValue)
    while (pos < limit) {
        val nextPos = decodeVarint32(data, pos, registers)
        if (tag != registers.intValue) {
            break
        }
        pos = decodeVarint32(data, nextPos, registers)
        intList.addInt(registers.intValue)
    }
    return pos
}

/**
 * Handles one parameter between start and end. A separator of −1 means the parameter is a bare
 * name, which is added with an empty value list. The name and value are trimmed, a blank name adds
 * nothing, and decode selects URL decoding. For example, "a = b" with separator 2 and end 5
 * appends name "a" and value "b".
 */
fun parseParameter(collector: ParameterCollector, text: String, start: Int, separator: Int, end: Int, decode: Boolean) {
    if (separator == -1) {
        val nameStart = skipLeadingWhitespace(start, end, text)
        val nameEnd = skipTrailingWhitespace(nameStart, end, text)
        if (nameEnd > nameStart) {
            val name: String
            if (decode) {
                name = UrlDecoding.decodeQueryComponent(text, nameStart, nameEnd, false, 12)
            } else {
                name = text.substring(nameStart, nameEnd)
            }
            collector.appendAll(name, emptyList<Any?>())
        }
        return
    }
    val nameStart = skipLeadingWhitespace(start, separator, text)
    val nameEnd = skipTrailingWhitespace(nameStart, separator, text)
    if (nameEnd > nameStart) {
        val name: String
        if (decode) {
            name = UrlDecoding.decodeQueryComponent(text, nameStart, nameEnd, false, 12)
        } else {
            name = text.substring(nameStart, nameEnd)
        }
        val valueStart = skipLeadingWhitespace(separator + 1, end, text)
        val valueEnd = skipTrailingWhitespace(valueStart, end, text)
        val value: String
        if (decode) {
            value = UrlDecoding.decodeQueryComponent(text, valueStart, valueEnd, true, 8)
        } else {
            value = text.substring(valueStart, valueEnd)
        }
        collector.append(name, value)
    }
}

/**
 * A first byte ≥ 0 is the whole value. Otherwise 7-bit groups are added until a byte without the
 * continuation bit, with no cap on how many bytes are read.
 */
fun decodeVarint64(data: ByteArray, position: Int, registers: DecoderRegisters): Int {
    val pos = position + 1
    val first = data[position].toLong()
    if (first >= 0L) {
        registers.longValue = first
        return pos
    }
    var next = position + 2
    var current = data[pos]
    var value = (first and 0x7fL) or ((current.toInt() and 0x7f).toLong() shl 7)
    var shift = 7
    while (current < 0) {
        current = data[next]
        shift += 7
        value = value or ((current.toInt() and 0x7f).toLong() shl shift)
        next++
    }
    registers.longValue = value
    return next
}

/**
 * Only builds the message. A negative index wins over a negative size, which throws
 * IllegalArgumentException instead of returning text.
 */
fun badPositionIndex(index: Int, size: Int, description: String): String {
    if (index < 0) {
        return SerialKindBase.lenientFormat("%s (%s) must not be negative", description, index)
    }
    if (size < 0) {
        throw IllegalArgumentException(com.google.android.gms.internal.ads.a_2.f(26, size, "negative size: "))
    }
    return SerialKindBase.lenientFormat("%s (%s) must not be greater than size (%s)", description, index, size)
}

/**
 * Non-packed repeated 64-bit varints, added without zig-zag decoding.
 */
fun decodeVarint64List(tag: Int, data: ByteArray, position: Int, limit: Int, list: Internal.ProtobufList<Any?>, registers: DecoderRegisters): Int {
    val longList = list as LongArrayList
    var pos = decodeVarint64(data, position, registers)
    longList.addLong(registers.longValue)
    while (pos < limit) {
        val nextPos = decodeVarint32(data, pos, registers)
        if (tag != registers.intValue) {
            break
        }
        pos = decodeVarint64(data, nextPos, registers)
        longList.addLong(registers.longValue)
    }
    return pos
}

fun Modifier.border(width: Float, color: Long, cornerRadius: Float, dashLength: Float, gapLength: Float): Modifier {
    val result: Modifier
    // A gap of 0 dp gives a solid rounded border. Any other gap gives the dashed modifier, built
    // from dash length, gap, width, corner radius and color.
    if (Dps.areEqual(gapLength, 0f)) {
        result = Borders.border(this, width, color, RoundedCorners.roundedCornerShape(cornerRadius))
    } else {
        val dashedBorder = DashedBorderModifier(dashLength, gapLength, width, cornerRadius, color)
        result = ModifierFunctions.composed(this, InspectorInfos.NONE, dashedBorder)
    }
    return result
}

/**
 * When disabled, pointer input is blocked by TouchBlocker and alpha drops to 0.4; when enabled,
 * the modifier is unchanged at alpha 1.
 */
fun Modifier.enabledState(enabled: Boolean): Modifier {
    return AlphaModifiers.alpha(
        if (!enabled) PointerInputs.pointerInput(this, Unit, TouchBlocker(2, null)) else this,
        if (!enabled) 0.4f else 1.0f
    )
}

/**
 * Blank names are rejected. The builder lambda runs before the descriptor is built, so the element
 * count comes from the names it added.
 */
fun buildClassDescriptor(serialName: String, typeParameters: Array<Descriptor>, builder: (ClassDescriptorBuilder) -> Unit): SerialDescriptorImpl {
    if (serialName.isBlank()) {
        throw IllegalArgumentException("Blank serial names are prohibited")
    }
    val classBuilder = ClassDescriptorBuilder(serialName)
    builder.invoke(classBuilder)
    return SerialDescriptorImpl(serialName, StructureKinds.CLASS, classBuilder.elementNames.size, typeParameters.toList(), classBuilder)
}

// Blends two ARGB colors in linear color space.
fun evaluateArgb(fraction: Float, startColor: Int, endColor: Int): Int {
    // Equal colors, or a fraction at or outside 0..1, return an endpoint directly without any
    // conversion.
    if (startColor == endColor) {
        return startColor
    }
    if (fraction <= 0.0f) {
        return startColor
    }
    if (fraction >= 1.0f) {
        return endColor
    }
    // Alpha is interpolated as a plain 0..1 value, while red, green and blue are converted to
    // linear light, interpolated, and converted back.
    val startAlpha = ((startColor shr 24) and 0xff) / 255.0f
    val startRed = srgbToLinear(((startColor shr 16) and 0xff) / 255.0f)
    val startGreen = srgbToLinear(((startColor shr 8) and 0xff) / 255.0f)
    val startBlue = srgbToLinear((startColor and 0xff) / 255.0f)
    val endRed = srgbToLinear(((endColor shr 16) and 0xff) / 255.0f)
    val endGreen = srgbToLinear(((endColor shr 8) and 0xff) / 255.0f)
    val endBlue = srgbToLinear((endColor and 0xff) / 255.0f)
    val alpha = OutlinedComposeCalls.lerp(((endColor shr 24) and 0xff) / 255.0f, startAlpha, fraction, startAlpha)
    val red = OutlinedComposeCalls.lerp(endRed, startRed, fraction, startRed)
    val green = OutlinedComposeCalls.lerp(endGreen, startGreen, fraction, startGreen)
    val blue = OutlinedComposeCalls.lerp(endBlue, startBlue, fraction, startBlue)
    val redValue = linearToSrgb(red) * 255.0f
    val greenValue = linearToSrgb(green) * 255.0f
    val blueValue = linearToSrgb(blue) * 255.0f
    // Each channel is rounded back to 0..255 and placed in its ARGB byte.
    val alphaBits = Math.round(alpha * 255.0f) shl 24
    val rgb = (Math.round(redValue) shl 16) or alphaBits or (Math.round(greenValue) shl 8)
    return Math.round(blueValue) or rgb
}

/**
 * Same as buildClassDescriptor but for any kind except CLASS, which must go through the class
 * builder instead.
 */
fun buildDescriptor(serialName: String, kind: SerialKindBase, typeParameters: Array<Descriptor>, builder: (ClassDescriptorBuilder) -> Unit): SerialDescriptorImpl {
    if (serialName.isBlank()) {
        throw IllegalArgumentException("Blank serial names are prohibited")
    }
    if (kind == StructureKinds.CLASS) {
        throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
    }
    val classBuilder = ClassDescriptorBuilder(serialName)
    builder.invoke(classBuilder)
    return SerialDescriptorImpl(serialName, kind, classBuilder.elementNames.size, typeParameters.toList(), classBuilder)
}

/**
 * Holds the background color up to 1 − fraction and then fades to transparent at 1.
 */
fun Modifier.gradientToEnd(fraction: Float): Modifier {
    val stops = arrayOf(
        Pair(1 - fraction, Color(AppTheme.background)),
        Pair(1.0f, Color(AppTheme.transparent)),
    )
    return drawGradientOverlay(GraphicsShape.verticalGradient(*stops))
}

/**
 * Builds a descriptor with no elements, since the builder lambda is empty.
 */
fun buildEmptyDescriptor(serialName: String, kind: SerialKindBase, typeParameters: Array<Descriptor>): SerialDescriptorImpl {
    return buildDescriptor(serialName, kind, typeParameters) { }
}

/**
 * The vertical and horizontal gradient modifiers all end here and draw their brush through
 * DrawBrushLambda.
 */
fun Modifier.drawGradientOverlay(brush: LinearGradient): Modifier {
    return androidx.compose.ui.draw.a_2.c(
        androidx.compose.ui.graphics.a_2.b(this, 0.0f, 0.0f, 0.0f, 0.0f, null, false, 1, 65535),
        DrawBrushLambda(brush, 26)
    )
}

fun checkCallingOrSelfPermission(context: Context, permission: String): Int {
    // A package name is passed only when the caller runs in this process; otherwise
    // checkPermission looks up the package from the calling uid.
    val packageName = if (Binder.getCallingPid() == Process.myPid()) context.packageName else null
    return checkPermission(context, permission, Binder.getCallingPid(), Binder.getCallingUid(), packageName)
}

/**
 * Uses the same four stops as gradientBothEnds, but splits them into colors and offsets for a
 * left-to-right LinearGradient.
 */
fun Modifier.horizontalGradientBothEnds(fraction: Float): Modifier {
    val start = 1f
    val end = start - fraction
    val stops = arrayOf(
        Pair(0.0f, Color(AppTheme.transparent)),
        Pair(start - end, Color(AppTheme.background)),
        Pair(end, Color(AppTheme.background)),
        Pair(1.0f, Color(AppTheme.transparent)),
    )
    val stopsCopy = Arrays.copyOf(stops, 4)
    val startOffset = GeometryExtensions.offset(0.0f, 0.0f)
    // The infinite x end makes the gradient span the full drawn width along the horizontal axis.
    val endOffset = GeometryExtensions.offset(Float.POSITIVE_INFINITY, 0.0f)
    val colorCount = stopsCopy.size
    val colors = ArrayList<Color>(colorCount)
    for (i in 0 until colorCount) {
        val value = stopsCopy[i].second.value
        colors.add(Color(value))
    }
    val offsetCount = stopsCopy.size
    val offsets = ArrayList<Float>(offsetCount)
    for (i in 0 until offsetCount) {
        offsets.add(stopsCopy[i].first.toFloat())
    }
    return drawGradientOverlay(LinearGradient(colors, offsets, startOffset, endOffset, 0))
}
