/*
 * Maps a lazy-row item to its key; other kinds throw.
 */
package rowkeys

import re.solace.solacesdk.content.accessories.Filters

/**
 * The lazy rows' item keys; [kind] selects which: 17 = a filter of the filter panel's carousel
 * (AudioUiLambda kind 20) keys by its id.
 */
class RowKeyLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        // Ids must differ within a row, since lazy layouts reject duplicate keys.
        17 -> (item as Filters).id
        else -> throw UnsupportedOperationException("RowKeyLambda kind $kind")
    }
}
