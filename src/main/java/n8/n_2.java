/*
 * Two static Java entry points to Compose Resources' painterResource.
 */
package n8;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ImageResourcesKt;

/** painterResource for a drawable resource. */
public final class n_2 {
    private n_2() {}

    /**
     * Forwards the caller's changed flags, so Compose can skip work when it knows the resource is
     * unchanged.
     */
    public static Painter a(DrawableResource resource, Composer composer, int changed) {
        return ImageResourcesKt.painterResource(resource, composer, changed);
    }

    /**
     * Same as a, but with changed flags 0, so painterResource compares the resource itself.
     */
    public static Painter b(DrawableResource resource, Composer composer) {
        return ImageResourcesKt.painterResource(resource, composer, 0);
    }
}
