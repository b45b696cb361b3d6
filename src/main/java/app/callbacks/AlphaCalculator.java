/*
 * Computes an alpha value for one line item in a LineLayout, fading the item by how far its centre
 * lies from a point derived from the viewport size and scroll offset. invoke first looks up the
 * item whose index matches the stored index among the layout state's items, then applies the fade.
 * Kind 0 uses the lower 32 bits of the packed viewport size and fades by at most 0.25. Other kinds
 * use the upper 32 bits and fade by up to 0.4. An item that is not found gets a fixed alpha, and
 * the result is returned as a boxed Float.
 */
package app.callbacks;

import app.layout.LineItem;
import app.layout.LineLayout;
import app.ui.background.BackgroundKt;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

final public class AlphaCalculator implements Function0 {
   final public LineLayout layout;
final public int index;
final public int kind;

    public AlphaCalculator(LineLayout layout, int index,int kind) {
        this.kind = kind;
        this.layout = layout;
        this.index = index;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                LineLayout layout = this.layout;
                Iterable<LineItem>iterable = layout.getState().items;

                Iterator iterator = iterable.iterator();

                Object element;
                // This is a linear scan: the first item with a matching index is kept, and running
                // out of items leaves element null.
                while(true) {
                    if (iterator.hasNext()) {
                        element = iterator.next();
                        if (((LineItem)element).index != index) {
                            continue;
                        }



                        break;
                    }

                    element = null;
                    break;
                }

                LineItem it = (LineItem)element;
                float alpha;
                if (it == null) {
                    // If no current item has the index, a fixed 0.75 is used.
                    alpha = 0.75F;
                } else {
                    // lower half of the packed viewport size
                    int viewportEnd = (int) (BackgroundKt.getPackedSize(layout.getState().getViewport()) & 4294967295L) - (int) (-layout.getState().scrollOffset);
                    int itemCenter = it.start + (it.size / 2);
                    // Distance is relative to viewportEnd; for example, start 100 and size 40 give
                    // centre 120, and with viewportEnd 800 the distance is 680/800 = 0.85, so
                    // alpha is 1 - 0.85*0.25 = 0.7875.
                    float distance = (float) Math.abs(itemCenter - viewportEnd) / (float) viewportEnd;
                    // The distance is capped at 1, so alpha stays between 0.75 and 1.
                    alpha = 1.0F - Math.min(1.0F, distance) * 0.25F;
                }

                return alpha;
            }
            default: {
                LineLayout layout = this.layout;
                Iterable it = layout.getState().items;

                Object element = null;
                // This is the same first-match search as kind 0, written as a for-each loop.
                for (Object o : it) {
                    LineItem candidate = (LineItem) o;
                    if (candidate.index == index) {
                        element = o;
                        break;
                    }
                }

                LineItem item = (LineItem) element;
                float alpha;
                if (item == null) {
                    // If no item has the index, alpha is 0.6, lower than kind 0's fallback.
                    alpha = 0.6F;
                } else {
                    // upper half of the packed viewport size
                    int viewportEnd = (int) (BackgroundKt.getPackedSize(layout.getState().getViewport()) >> 32) - (int) (-layout.getState().scrollOffset);
                    int itemCenter = item.start + (item.size / 2);
                    float distance = (float) Math.abs(itemCenter - viewportEnd) / (float) viewportEnd;
                    // With the cap, alpha ranges from 0.6 to 1; a distance of 0.5 gives 0.8.
                    alpha = 1.0F - Math.min(1.0F, distance) * 0.4F;

                }
                return alpha;

            }

    }




    }
}
