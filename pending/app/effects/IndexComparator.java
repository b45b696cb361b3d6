/*
 * Orders AdStateKey objects by their index fields, passing both as Integer objects to a helper and
 * returning its result.
 */
package app.effects;

import java.util.Comparator;

public final class IndexComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return android.support.v4.media.a_2.q((Integer) ((base.AdStateKey) first).index, (Integer) ((base.AdStateKey) second).index);
    }
}
