/*
 * GraphicsContext that delegates to a parent context and records every layer it creates.
 * createGraphicsLayer throws an IllegalStateException when no parent is set, then adds the new
 * layer to pendingItems, which is created on first use. releaseAll returns each recorded layer to
 * the parent and empties the list. Releasing a layer with no parent does nothing.
 */
package draw;

import collections.PreviewClassArrayUtils;

import androidx.compose.ui.graphics.GraphicsContext;

import androidx.compose.ui.graphics.layer.GraphicsLayer;

import androidx.collection.MutableObjectList;

public final class GraphicsContextHolder implements GraphicsContext {
    public GraphicsContext parentContext;
    public MutableObjectList pendingItems;

    @Override
    public final void releaseGraphicsLayer(GraphicsLayer layer) {
        GraphicsContext parent = this.parentContext;
        if (parent != null) {
            parent.releaseGraphicsLayer(layer);
        }
    }

    @Override
    public final GraphicsLayer createGraphicsLayer() {
        GraphicsContext parent = this.parentContext;
        if (parent == null) {
            checks.Preconditions.throwIllegalStateException("GraphicsContext not provided");
            throw null;
        }
        GraphicsLayer layer = parent.createGraphicsLayer();
        MutableObjectList items = this.pendingItems;
        if (items == null) {
            // The list is created with capacity 1 only when the first layer arrives, so a holder
            // that never creates layers allocates nothing.
            items = new MutableObjectList(1);
            items.add(layer);
            this.pendingItems = items;
        } else {
            items.add(layer);
        }
        return layer;
    }

    public final void releaseAll() {
        MutableObjectList items = this.pendingItems;
        if (items != null) {
            Object[] content = items.content;
            int size = items._size;
            // The loop reads content and size once beforehand, and each release goes through
            // releaseGraphicsLayer, so a missing parent turns it into a no-op.
            for (int i = 0; i < size; i++) {
                releaseGraphicsLayer((GraphicsLayer) content[i]);
            }
            // Nulling the used slots and resetting _size lets the list be reused without keeping
            // references to released layers.
            PreviewClassArrayUtils.fill(items.content, null, 0, items._size);
            items._size = 0;
        }
    }
}
