/*
 * Names Compose's GraphicsLayerScope LayerScope, the receiver of graphicsLayer settings.
 */
package layers

typealias LayerScope = androidx.compose.ui.graphics.GraphicsLayerScope
