/*
 * Groups unrelated static helpers. One reader walks a big-endian font table directory down to an
 * emoji metadata entry and returns a MetadataTable that points into the same bytes. One call
 * remembers a ScrollPosition keyed on an int. One call builds member internal names, and one
 * attaches a modifier element. Only rememberCache and withCacheModifier relate: the first yields
 * the ScrollPosition that the second takes.
 */
package app.compose2

import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer

import app.vectorgraphics.Composer
import app.vectorgraphics.ComposerMarkers
import descriptors.ClassDescriptor
import fontdata.MetadataTable
import inspect.InspectorDefaults
import jvmnames.InternalNames
import lookup.NamingPolicies
import mapping.ClassMappings
import resolve.DescriptorNames
import ui.Modifier2
import ui.ModifierElements

public object ModifierPadding {
    @JvmStatic
    @Throws(IOException::class)
    public fun readMetadata(raf: MappedByteBuffer): MetadataTable {
        // Works on a duplicate so the caller's buffer keeps its own position and byte order, while
        // the returned record still reads the shared bytes.
        val data = raf.duplicate()
        data.order(ByteOrder.BIG_ENDIAN)
        data.position(data.position() + 4)
        // Reads the table count as an unsigned 16-bit value after skipping 4 bytes, and rejects
        // counts above 100.
        val omnitags: Int = data.getShort().toInt() and 0xffff
        if (omnitags > 100) {
            throw IOException("Cannot read metadata.")
        }
        data.position(data.position() + 6)
        var entry = 0
        var position = 0
        var omnitagsEndOffset: Long
        // Looks for the 'meta' table in the font's table directory.
        while (true) {
            if (position >= omnitags) {
                omnitagsEndOffset = -1L
                break
            }
            // Each 16-byte record is a tag, 4 skipped bytes, an unsigned 32-bit offset and 4 more
            // skipped bytes; the loop stops on the matching tag or sets -1 once every record is
            // read.
            val type = data.getInt()
            data.position(data.position() + 4)
            omnitagsEndOffset = data.getInt().toLong() and 0xffffffffL
            data.position(data.position() + 4)
            if (1835365473 == type) {
                break
            }
            position++
        }
        if (omnitagsEndOffset != -1L) {
            // Adding the offset minus the current position is the same as seeking straight to the
            // table's offset.
            val skip = (omnitagsEndOffset - data.position()).toInt()
            data.position(data.position() + skip)
            // Skips 12 bytes of the table header, then reads the unsigned entry count; each entry
            // is 12 bytes: a type, an offset relative to the table, and a value that is read and
            // dropped.
            data.position(data.position() + 12)
            val endOffset: Long = data.getInt().toLong() and 0xffffffffL
            while (entry < endOffset) {
                val type = data.getInt()
                val offsetS: Long = data.getInt().toLong() and 0xffffffffL
                data.getInt()
                // Only the emoji metadata entries are read.
                if (1164798569 != type && 1701669481 != type) {
                    entry++
                    continue
                }
                // Seeks to the entry's data; for example, a table at 1000 with an entry offset of
                // 40 gives position 1040.
                data.position((offsetS + omnitagsEndOffset).toInt())
                val record = MetadataTable()
                // Reads are little-endian from here on, and the record keeps this buffer with that
                // order.
                data.order(ByteOrder.LITTLE_ENDIAN)
                // The int at the entry start is a relative root offset, and the int at the root is
                // subtracted to find the vtable: at 1040, a root of 12 gives 1052, and a
                // back-offset of 8 gives a vtable at 1044.
                val rootOffset = data.getInt(data.position())
                val tablePosition = data.position() + rootOffset
                record.buffer = data
                record.position = tablePosition
                val vtableStart = tablePosition - data.getInt(tablePosition)
                record.vtableStart = vtableStart
                record.vtableSize = (record.buffer as ByteBuffer).getShort(vtableStart)
                return record
            }
        }
        // Reached when no table tag matches or the table holds no matching entry.
        throw IOException("Cannot read metadata.")
    }

    @JvmStatic
    public fun rememberCache(
        initialCapacity: Int,
        flags: Int,
        composer: Composer,
    ): ScrollPosition {
        var cacheKey = initialCapacity
        // Bit 1 of flags discards initialCapacity; for example, flags 1 with capacity 5 gives key
        // 0.
        if ((flags and 1) != 0) {
            cacheKey = 0
        }
        val objectNArrayOf = arrayOfNulls<Any>(0)
        val saver = ScrollPosition.Saver
        // A new CacheFactory is stored only when the key changed or nothing is remembered yet, so
        // an unchanged key reuses the old factory.
        val updateMarker: Boolean = composer.changedInt(cacheKey)
        var value: Any? = composer.rememberedValue()
        if (updateMarker || value === ComposerMarkers.EMPTY) {
            value = CacheFactory(cacheKey)
            composer.updateRememberedValue(value)
        }
        // Passes an empty key array, the ScrollPosition saver and the remembered factory, then
        // casts the result to ScrollPosition.
        return android.support.v4.media.a_2.S(objectNArrayOf, saver, null, value as Function0<*>, composer, 0, 4) as ScrollPosition
    }

    @JvmStatic
    public fun getInternalName(classDescriptor: ClassDescriptor, memberName: String): String {
        // Prefers the internal name of the mapped Java class id when the fully qualified name maps
        // to one; otherwise it derives the name from the descriptor under the default policy, then
        // appends a dot and memberName.
        val unsafeName = DescriptorNames.fqNameOf(classDescriptor).toUnsafe()
        val javaClassId = ClassMappings.mapToJava(unsafeName)
        val segments: String
        if (javaClassId != null) {
            segments = InternalNames.ofClassId(javaClassId)
        } else {
            segments = TypeNames.internalNameOf(classDescriptor, NamingPolicies.DEFAULT)
        }
        return segments + "." + memberName
    }

    @JvmStatic
    public fun withCacheModifier(
        modifier: Modifier2,
        cache: ScrollPosition,
        canvasOperations: Boolean,
        flags: Int,
    ): Modifier2 {
        // Bit 2 of flags forces enabled to true, so flags 2 with canvasOperations false still
        // enables.
        val enabled = if ((flags and 2) != 0) true else canvasOperations
        return ModifierElements.attach(
            modifier,
            InspectorDefaults.NONE,
            androidx.compose.foundation.e_2(cache, false, null, enabled),
        )
    }
}
