/*
 * Wraps many small one-argument operations in a single function-object class, where the
 * constructor's branch number picks the operation and captured supplies the state that operation
 * works on. Each call casts captured and input to the types its branch expects, so a branch number
 * paired with the wrong captured object or argument fails with a ClassCastException. Branches
 * share no state with each other. Some write into the captured object and return Unit, while
 * others compute and return a value such as a parsed vector image, a colour, a size or a consumed
 * scroll amount. The longest branch builds a border drawing for the current shape outline, caching
 * paths and bitmaps on the captured node between calls.
 */
package app.vectorgraphics

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import animation.RectDraw
import animation.SizeTracker
import border.DrawOp
import cache.CacheScope
import app.vectorgraphics.SuspendStep
import collection.ScopeMap
import colorspace.ColorSpaces
import colorspace.ColorSpec
import common.IntSizes
import common.TypeProjection
import diskcache.ReaderState
import drawscope.CanvasScope
import drawscope.DrawScopes
import drawscope.FillStyle
import drawscope.PaintStyle
import drawscope.StrokeStyle
import exceptions.MissingBranchException
import foundation.BorderNode
import foundation.ClickableNode
import foundation.CornerMath
import foundation.DrawCache
import foundation.NoOpDraw
import foundation.RoundRectBorderDraw
import foundation.ScrollerState
import geometry.Point
import geometry.RoundedRect
import geometry.Sizes
import gestures.TapPosition
import gestures.TapState
import graphics.BitmapConfig
import graphics.BlendColorFilter
import graphics.BlendFilters
import graphics.GenericOutline
import graphics.Graphics
import graphics.GraphicsPath
import graphics.LayerAttributes
import graphics.LayerProps
import graphics.NativePath
import graphics.PackedColor
import graphics.RectOutline
import graphics.RoundedOutline
import httputil.Util
import image.VectorResult
import java.io.ByteArrayInputStream
import java.util.concurrent.CancellationException
import javax.xml.parsers.DocumentBuilderFactory
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import lazylayout.Indexed
import layout.LayoutHandle
import math.Packing
import motion.AlphaHolder
import motion.Vector4
import node.DensityHolder
import org.w3c.dom.Element
import org.xml.sax.InputSource
import pathparser.PathBuilder
import pointer.PointerChanges
import pointer.PointerHandler
import pointer.PointerUpdate
import ranges.Match
import saveable.SaverHolder
import saveable.StateSaver
import shapes.Rects
import snapshots.SnapshotHolder
import snapshots.StateRecord
import text.substringOf
import textfield.LayoutAdjuster
import textfield.TextFieldNode
import transform.LayerScope
import unit.Density
import unit.Dimension
import unit.PackedSize
import vector.VectorBuilder
import vector.VectorGroup
import vector.VectorNode
import app.dom.ElementNode

/**
 * The arity of 1 passed to Lambda matches the single input that invoke receives. Both captured and
 * branch are fixed at construction, so each instance always runs the same branch. Any branch value
 * not matched below, including negative ones, falls through to the final else branch.
 */
class LambdaDispatcher(
    val captured: Any?,
    val branch: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Every branch casts captured and input without checking them, so the caller must build each
     * instance with the captured type its branch expects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? = when (branch) {
        0 -> {
            (captured as Observer).emit(input)
            Unit
        }

        1 -> {
            // Unused; only touches Util.
            val bytes = Util.EMPTY
            (captured as ReaderState).hasErrors = true
            Unit
        }

        2 -> {
            (captured as DensityHolder).update(input as Density)
            Unit
        }

        3 -> {
            // A null input means the work finished without an error, so the builder's l must
            // already be done; the require call throws IllegalArgumentException otherwise.
            val caught = input as Throwable?
            val builder = captured as androidx.work.l_2
            when {
                caught == null -> require(builder.l.isDone)
                // Cancellation is passed on as cancel(true), while other failures are reported
                // through their cause when one exists and otherwise through the throwable itself.
                caught is CancellationException -> builder.l.cancel(true)
                else -> builder.l.setException(caught.cause ?: caught)
            }
            Unit
        }

        4 -> {
            val firstMutableState: ValueSource = input as MutableValue
            // The record type is also needed further down, to read the mutation policy that the
            // new value must keep.
            require(firstMutableState is StateRecord)
            // A null stored value skips the saver and stays null, so restore is only ever called
            // with a non-null value.
            val valueObj = if (firstMutableState.value != null) {
                (captured as StateSaver).restore(firstMutableState.value!!)
            } else null
            val policy = (firstMutableState as StateRecord).policy() as MutationPolicy<Any?>
            mutableValueOf(valueObj, policy)
        }

        5 -> {
            (captured as SaverHolder).registry?.canBeSaved(input) ?: true
        }

        6 -> {
            val holder = captured as SnapshotHolder
            // All of the scope bookkeeping below runs under the holder's lock, so the read map for
            // a scope is created and published only once.
            synchronized(holder.lock) {
                // Both !! calls require a current scope to be active, and they throw
                // NullPointerException when a read is recorded outside one.
                val dispatcher = holder.currentScopes!!
                val key = dispatcher.currentScope!!
                val depth = dispatcher.currentToken
                var scopeMap = dispatcher.currentReads
                // The first read in a scope creates its map and stores it both as currentReads and
                // under the scope key in scopeReads, so later reads in the same scope add to that
                // one map.
                if (scopeMap == null) {
                    scopeMap = ScopeMap()
                    dispatcher.currentReads = scopeMap
                    dispatcher.scopeReads.set(key, scopeMap)
                }
                dispatcher.recordRead(input, depth, key, scopeMap)
            }
            Unit
        }

        7 -> {
            val index = (input as Number).toInt()
            (captured as Indexed).itemAt(index)
        }

        8 -> {
            (captured as CharSequence).substringOf(input as Match)
        }

        9 -> {
            val gls = input as LayerAttributes
            val properties = captured as ShadowGraphicsLayerElement
            val elevation = properties.l
            // The value read from l is multiplied by the layer's density before it is used as the
            // shadow elevation, while the shape, clip and both shadow colours are copied
            // unchanged.
            gls.setShadowElevation(gls.density() * elevation)
            gls.setShape(properties.m)
            gls.setClip(properties.n)
            gls.setAmbientShadowColor(properties.o)
            gls.setSpotShadowColor(properties.p)
            Unit
        }

        10 -> {
            val proj = input as TypeProjection
            val variance = proj.variance
            // A null variance denotes a star projection, which prints as "*" whatever the type is.
            if (variance == null) {
                "*"
            } else {
                val type = proj.type
                val reference = type as? kotlin.jvm.internal.E_2
                // Uses the d(true) rendering when the type is an E_2 and falls back to toString
                // for any other type.
                val typeString = reference?.d(true) ?: type.toString()
                // Variance ordinals 0, 1 and 2 give the bare type, an "in " prefix and an "out "
                // prefix in that order. For example, ordinal 2 with a type that prints as T gives
                // "out T". Any other ordinal throws.
                when (variance.ordinal) {
                    0 -> typeString
                    1 -> "in " + typeString
                    2 -> "out " + typeString
                    else -> throw MissingBranchException(0)
                }
            }
        }

        11 -> {
            val gls = input as LayerAttributes
            val props = captured as LayerProps
            gls.setScaleX(props.scaleX)
            gls.setScaleY(props.scaleY)
            gls.setAlpha(props.alpha)
            gls.setTranslationX(props.translationX)
            gls.setTranslationY(props.translationY)
            gls.setShadowElevation(props.shadowElevation)
            // Rotation X and Y and the camera distance are written straight to their fields rather
            // than through setters. Each one ORs its own bit into mutatedFields only when its
            // value really changes, so copying an unchanged value leaves the mask as it was.
            if (gls.rotationX != props.rotationX) {
                gls.mutatedFields = gls.mutatedFields or 256
                gls.rotationX = props.rotationX
            }
            if (gls.rotationY != props.rotationY) {
                gls.mutatedFields = gls.mutatedFields or 512
                gls.rotationY = props.rotationY
            }
            gls.setRotationZ(props.rotationZ)
            if (gls.cameraDistance != props.cameraDistance) {
                gls.mutatedFields = gls.mutatedFields or 2048
                gls.cameraDistance = props.cameraDistance
            }
            gls.setTransformOrigin(props.transformOrigin)
            gls.setShape(props.shape)
            gls.setClip(props.clip)
            if (null != null) {
                gls.mutatedFields = (gls.mutatedFields or 131072)
            }
            gls.setAmbientShadowColor(props.ambientShadowColor)
            gls.setSpotShadowColor(props.spotShadowColor)
            gls.setCompositingStrategy(props.compositingStrategy)
            Unit
        }

        12 -> {
            val bytes = input as ByteArray
            val factory = DocumentBuilderFactory.newInstance()
            factory.isNamespaceAware = true
            // Entity references are left unexpanded, and the resolver below answers every external
            // entity lookup with an in-memory stream instead of opening whatever location the
            // entity names.
            factory.isExpandEntityReferences = false
            val builder = factory.newDocumentBuilder()
            builder.setEntityResolver { _, _ -> InputSource(ByteArrayInputStream(ByteArray(0))) }
            val stream = ByteArrayInputStream(bytes)
            val rootElement: Element = builder.parse(InputSource(stream)).documentElement
            val root = ElementNode(rootElement)
            val density = captured as Density
            val paths = PathBuilder(2, false)
            // Width and height are converted through the captured density. A missing viewportWidth
            // or viewportHeight attribute becomes 0f instead of failing.
            val width = android.support.v4.media.a_2.M(androidx.work.y_2.m(root, "width"), density)
            val height = android.support.v4.media.a_2.M(androidx.work.y_2.m(root, "height"), density)
            val viewportWidth = androidx.work.y_2.m(root, "viewportWidth")?.toFloat() ?: 0f
            val viewportHeight = androidx.work.y_2.m(root, "viewportHeight")?.toFloat() ?: 0f
            val vpBuilder = VectorBuilder(
                null,
                width,
                height,
                viewportWidth,
                viewportHeight,
                false,
                225
            )
            // Walks the parsed element tree into the builder and the shared path parser before
            // build is called, so every child node is in place when the image is built.
            androidx.work.y_2.K(root, vpBuilder, paths)
            val vp = vpBuilder.build()
            VectorResult(vp)
        }

        13 -> if (input === captured) "(this)" else input.toString()
        14 -> {
            val drawCallback = input as VectorNode
            val next = captured as VectorGroup
            // Invalidates the group first and then calls the group's listener with the same node,
            // if a listener is set.
            next.invalidate(drawCallback)
            (next.invalidateListener as ((VectorNode) -> Any?)?)?.invoke(drawCallback)
            Unit
        }

        15 -> {
            // A key with no tracked size, or with a null entry, produces a PackedSize of 0L.
            val recomposed = ((captured as SizeTracker)
                .sizes
                .get(input) as ValueSource?)
                ?.let { (it.value as PackedSize).packedValue }
                ?: 0L
            PackedSize(recomposed)
        }

        16 -> {
            val point = input as Vector4
            // Clamps each component before the colour is built: v2 and v1 to the range 0 to 1, and
            // v3 and v4 to the range -0.5 to 0.5. For example, a v3 of 0.8 becomes 0.5. The
            // components are then passed in the order v2, v3, v4, v1.
            var bx = point.v2.coerceAtLeast(0f)
            bx = bx.coerceAtMost(1f)
            var by = point.v3.coerceAtLeast(-0.5f)
            by = by.coerceAtMost(0.5f)
            var bz = point.v4.coerceAtLeast(-0.5f)
            bz = bz.coerceAtMost(0.5f)
            var bw = point.v1.coerceAtLeast(0f)
            bw = bw.coerceAtMost(1f)
            val startPoint = Graphics.color(bx, by, bz, bw, ColorSpaces.mixing)
            // The colour is built in the mixing colour space and only then converted to the
            // captured target space.
            val scaleTransform = PackedColor.convert(startPoint, captured as ColorSpec)
            PackedColor(scaleTransform)
        }

        17 -> {
            val gls = input as LayerAttributes
            val props = captured as AlphaHolder
            // The alpha state may hold any Number, and it is converted to Float before it is set
            // on the layer.
            gls.setAlpha((props.alpha.value as Number).toFloat())
            Unit
        }

        18 -> {
            val scope = input as CacheScope
            val props = captured as BorderNode
            var strokeWidth = 1f
            val borderWidth = props.width
            // A border is drawn only when the scaled width is not negative and both sides of the
            // size are greater than zero. Every other case ends in NoOpDraw.
            if (scope.density() * borderWidth >= 0f && Sizes.minDimension(scope.params.size()) > 0f) {
                // A width equal to 0 keeps a stroke of 1 pixel. Any other width is scaled by
                // density and rounded up, so a width of 1.5 at density 2 gives 3.
                if (!Dimension.same(props.width, 0f)) {
                    strokeWidth = Math.ceil((scope.density() * props.width).toDouble()).toFloat()
                }
                val minDimension = Sizes.minDimension(scope.params.size())
                val two = 2f
                // The stroke is limited to half the smaller side, rounded up. On a 100 by 40 box a
                // stroke of 3 stays 3, but on a 3 by 3 box it becomes ceil(1.5), which is 2.
                val radius = Math.min(strokeWidth, Math.ceil((minDimension / two).toDouble()).toFloat())
                val xOffset = radius / two
                // vec2 and vec3 place a centred stroke fully inside the box. On 100 by 40 with
                // stroke 3, the top-left offset is (1.5, 1.5) and the stroked size is (97, 37).
                val vec2 = Packing.packOffset(xOffset, xOffset)
                val vec3 = android.support.v4.media.a_2.j(
                    Sizes.width(scope.params.size()) - radius,
                    Sizes.height(scope.params.size()) - radius
                )
                val doubled = radius * two
                // cond is true when twice the stroke is larger than the smaller side. For example,
                // stroke 2 on a 3 by 3 box gives 4 > 3, and the branches below then fill or draw
                // the outline whole instead of building a stroked ring.
                val cond = doubled > Sizes.minDimension(scope.params.size())
                val r2 = props.shape.createOutline(scope.params.size(), scope.params.layoutDirection, scope)
                if (r2 is GenericOutline) {
                    val colorFilter = props.brush
                    val outline = r2
                    if (!cond) {
                        val hardwareRequired: Int
                        val maskFilter: BlendColorFilter?
                        if (colorFilter != null) {
                            val tint = colorFilter.color
                            val filter: ColorFilter
                            if (Build.VERSION.SDK_INT >= 29) {
                                filter = BlendFilters.instance.create(tint, 5)
                            } else {
                                val argb = Graphics.toArgb(tint)
                                val mode: PorterDuff.Mode = Graphics.toPorterDuffMode(5)
                                filter = PorterDuffColorFilter(argb, mode)
                            }
                            maskFilter = BlendColorFilter(tint, 5, filter)
                            hardwareRequired = 1
                        } else {
                            hardwareRequired = 0
                            maskFilter = null
                        }
                        val rects = outline.path
                        val bounds = rects.bounds()
                        // The path, bitmap, canvas and draw scope are created lazily on the node's
                        // DrawCache and reused on later calls. The path is reset before each use.
                        if (props.cache == null) {
                            props.cache = DrawCache()
                        }
                        val cache = props.cache!!
                        var path = cache.path
                        if (path == null) {
                            path = Graphics.newPath()
                            cache.path = path
                        }
                        val work = path as NativePath
                        work.reset()
                        GraphicsPath.addRect(path, bounds)
                        work.combine(work, rects, 0)
                        val imageCopy = kotlin.jvm.internal.y_2()
                        val textureBox = IntSizes.pack(
                            Math.ceil(bounds.width().toDouble()).toFloat().toInt(),
                            Math.ceil(bounds.height().toDouble()).toFloat().toInt()
                        )
                        val entry = props.cache!!
                        var key = entry.bitmap
                        var mask = entry.canvas
                        val wrapper = if (key != null) BitmapConfig(key.config()) else null
                        var compatible = 0
                        // A cached bitmap whose config is 0 counts as compatible. Any other cached
                        // config must equal the config chosen above, and when there is no cached
                        // bitmap it counts as incompatible.
                        if (if (wrapper == null) true else !BitmapConfig.same(wrapper.value, 0)) {
                            val currentConfig = if (key != null) BitmapConfig(key.config()) else null
                            if (currentConfig != null && hardwareRequired == currentConfig.value) {
                                compatible = 1
                            }
                        } else {
                            compatible = 1
                        }
                        // The bitmap and canvas are reallocated when either is missing, when the
                        // bitmap is smaller than the layout size in either direction, or when its
                        // config does not match. The new bitmap is sized to the outline bounds
                        // rounded up.
                        if (key == null || mask == null ||
                            Sizes.width(scope.params.size()) > key.bitmap.width ||
                            Sizes.height(scope.params.size()) > key.bitmap.height ||
                            compatible == 0
                        ) {
                            key = Graphics.createBitmap(
                                (textureBox shr 32).toInt(),
                                (textureBox and 0xffffffffL).toInt(),
                                hardwareRequired,
                                24
                            )
                            entry.bitmap = key
                            mask = Graphics.canvasFor(key)
                            entry.canvas = mask
                        }
                        var drawScope = entry.drawScope
                        if (drawScope == null) {
                            drawScope = CanvasScope()
                            entry.drawScope = drawScope
                        }
                        val targetSize = IntSizes.toSize(textureBox)
                        val layoutDirection = scope.params.layoutDirection
                        // The shared draw parameters are saved here, pointed at the mask canvas
                        // and texture size for the drawing below, and restored after mask.restore,
                        // so whatever the cached scope held before is put back.
                        val lm = drawScope.drawParams
                        val d0 = lm.density
                        val d1 = lm.layoutDirection
                        val d2 = lm.canvas
                        val d3 = lm.size
                        lm.density = scope
                        lm.layoutDirection = layoutDirection
                        lm.canvas = mask
                        lm.size = targetSize
                        mask.save()
                        DrawScopes.drawRect(drawScope, PackedColor.BLACK, 0L, targetSize, 58)
                        // Translating by the negative bounds origin moves the outline path so it
                        // starts at the bitmap's top-left corner. The finally block below undoes
                        // this even if drawing throws.
                        val dLeft = -bounds.left
                        val dTop = -bounds.top
                        val context = drawScope.drawContext
                        (context.transform as LayerScope).translate(dLeft, dTop)
                        try {
                            val outlinePath = outline.path
                            // The stroke width is doubled because a stroke is centred on the path,
                            // so this way the full clamped width falls inside the outline.
                            DrawScopes.drawPath(
                                drawScope,
                                outlinePath,
                                colorFilter,
                                0f,
                                StrokeStyle(doubled, 0f, 0, 0, null, 30),
                                52
                            )
                            // Scales by one extra pixel on each axis around the centre before
                            // drawing the cached path. For a 100 pixel wide texture sx is 101/100,
                            // or 1.01.
                            val sx = (Sizes.width(drawScope.size()) + 1f) / Sizes.width(drawScope.size())
                            val sy = (Sizes.height(drawScope.size()) + 1f) / Sizes.height(drawScope.size())
                            val center = drawScope.center()
                            val savedSize = context.size()
                            context.canvas().save()
                            try {
                                (context.transform as LayerScope).scale(sx, sy, center)
                                DrawScopes.drawPath(drawScope, path, colorFilter, 0f, null, 28)
                            } finally {
                                context.canvas().restore()
                                context.setSize(savedSize)
                            }
                        } finally {
                            (context.transform as LayerScope).translate(-dLeft, -dTop)
                        }
                        mask.restore()
                        lm.density = d0
                        lm.layoutDirection = d1
                        lm.canvas = d2
                        lm.size = d3
                        // The finished bitmap is prepared and stored on imageCopy before being
                        // handed to DrawOp together with the bounds, texture size and tint filter.
                        key.bitmap.prepareToDraw()
                        imageCopy.l = key
                        scope.onDraw(DrawOp(bounds, imageCopy, textureBox, maskFilter))
                    } else {
                        scope.onDraw(
                            OutlineDraw(
                                22,
                                outline,
                                colorFilter
                            )
                        )
                    }
                } else if (r2 is RoundedOutline) {
                    val outMask = props.brush
                    val rr = r2.roundRect
                    // Rounded rectangles whose corners are all the same use RoundRectBorderDraw
                    // with the top-left radius. Others get a path built from the outer rounded
                    // rectangle.
                    if (Rects.isUniform(rr)) {
                        val style = StrokeStyle(radius, 0f, 0, 0, null, 30)
                        val cornerRadius = rr.topLeftRadius
                        scope.onDraw(
                            RoundRectBorderDraw(
                                cond,
                                outMask,
                                cornerRadius,
                                xOffset,
                                radius,
                                vec2,
                                vec3,
                                style
                            )
                        )
                    } else {
                        if (props.cache == null) {
                            props.cache = DrawCache()
                        }
                        val cache = props.cache!!
                        var path = cache.path
                        if (path == null) {
                            path = Graphics.newPath()
                            cache.path = path
                        }
                        val work = path as NativePath
                        work.reset()
                        GraphicsPath.addRoundRect(work, rr)
                        // When the stroke fits, an inner rounded rectangle is added as well. It
                        // starts at (stroke, stroke), its size is reduced by the stroke, its
                        // corner radii are shrunk by the stroke, and it is combined into the
                        // cached path.
                        if (!cond) {
                            val clipPath = Graphics.newPath()
                            val innerWidth = rr.width() - radius
                            val innerHeight = rr.height() - radius
                            val topLeftRadius = CornerMath.shrink(rr.topLeftRadius, radius)
                            val topRightRadius = CornerMath.shrink(rr.topRightRadius, radius)
                            val bottomLeftRadius = CornerMath.shrink(rr.bottomLeftRadius, radius)
                            val bottomRightRadius = CornerMath.shrink(rr.bottomRightRadius, radius)
                            GraphicsPath.addRoundRect(
                                clipPath,
                                RoundedRect(
                                    radius,
                                    radius,
                                    innerWidth,
                                    innerHeight,
                                    topLeftRadius,
                                    topRightRadius,
                                    bottomRightRadius,
                                    bottomLeftRadius
                                )
                            )
                            work.combine(work, clipPath, 0)
                        }
                        scope.onDraw(OutlineDraw(23, work, outMask))
                    }
                } else {
                    // Only rectangle outlines reach this point. Any other outline type throws.
                    if (r2 !is RectOutline) {
                        throw MissingBranchException(0)
                    }
                    val colorFilter = props.brush
                    // When cond is true the whole size is filled from offset 0. Otherwise a stroke
                    // is drawn at vec2 with size vec3, so on a 100 by 40 box with stroke 3 it runs
                    // from 1.5 to 98.5 across.
                    val offset = if (cond) 0L else vec2
                    val outViewportSize = if (cond) scope.params.size() else vec3
                    val style: PaintStyle = if (cond) FillStyle.INSTANCE else StrokeStyle(radius, 0f, 0, 0, null, 30)
                    scope.onDraw(
                        RectDraw(
                            colorFilter,
                            offset,
                            outViewportSize,
                            style,
                            1
                        )
                    )
                }
            } else {
                scope.onDraw(NoOpDraw.INSTANCE)
            }
        }

        19 -> {
            val node = captured as ClickableNode
            // Clicks are ignored while the node is disabled, and the branch still returns Unit
            // either way.
            if (node.enabled) {
                node.onClick.invoke()
            }
            Unit
        }

        20 -> {
            val despired = (input as Number).toFloat()
            val scrollerState = captured as ScrollerState
            // Adds the requested delta and the leftover fraction from earlier calls to the current
            // integer position, then clamps the result to the range from 0 to the maximum.
            val scrolledPx = scrollerState
                .value
                .intValue()
                .plus(despired)
                .plus(scrollerState.accumulated)
            val requestedConsumed = scrolledPx.coerceIn(0f, scrollerState.maxValue.intValue().toFloat())
            val consumed = scrolledPx == requestedConsumed
            val position = scrollerState.value
            val consumedValue = requestedConsumed - position.intValue()
            // Only whole pixels are applied to the position, and the rounding remainder is kept
            // for the next call. Example: position 10, maximum 100, delta 2.7 and no leftover give
            // 12.7, so the position becomes 13 and the leftover becomes -0.3.
            val toConsumeInt = Math.round(consumedValue)
            position.setIntValue(position.intValue() + (toConsumeInt))
            scrollerState.accumulated = consumedValue - toConsumeInt
            // Returns the full delta when no clamping happened and only the amount actually moved
            // when it did. Example: position 10, maximum 12, delta 5 and leftover 0.2 give 15.2,
            // which clamps to 12, so the call returns 2.
            if (!consumed) consumedValue else despired
        }

        21 -> {
            val selected = (input as Point).packedValue
            (captured as TapState).lastTap.value = TapPosition(selected)
            Unit
        }

        22 -> {
            val c = input as Throwable?
            val args = captured as PointerHandler
            // Cancels any pending work with the given cause, which may be null, and clears the
            // field so it is cancelled at most once.
            args.pending?.cancel(c)
            args.pending = null
            Unit
        }

        23 -> {
            val notifier = input as PointerUpdate
            // Only the vertical part of the pointer's position change is passed to the step. The
            // change is consumed afterwards, and only if the step returns normally.
            val next: Float = Point.yOf(PointerChanges.positionChange(notifier, false))
            (captured as SuspendStep).invoke(notifier, next)
            notifier.consume()
            Unit
        }

        24 -> {
            val contract = input as LayoutHandle
            (captured as TextFieldNode).state.coordinates = contract
            Unit
        }

        else -> {
            val n = (input as Point).packedValue
            val scroller = captured as LayoutAdjuster
            // Every branch number not matched above, including negative values, ends up here to
            // adjust a point against the captured layout state and bounds.
            Point(LayoutAdjuster.adjust(scroller, scroller.layoutState, n, scroller.bounds))
        }
    }
}
