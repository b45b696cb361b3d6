/*
 * Reads one SharedPreferences file through nullable typed getters: each checks contains() first,
 * so a missing key gives null instead of the platform default, and the plain getX methods forward
 * to their OrNull forms.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64

/**
 * The app's settings file ("appdata", kept at shared_prefs/appdata.xml) with typed reads. A key
 * that is not stored reads as null; doubles are stored as their raw long bits and byte arrays as
 * Base64 text, as the save coroutines write them.
 */
class ElementWrapper(context: Context) {
    @JvmField
    val sharedPreferences: SharedPreferences = context.getSharedPreferences("appdata", Context.MODE_PRIVATE)

    /** The same preferences, under the name the save coroutines read. */
    @JvmField
    val preferences: SharedPreferences = sharedPreferences

    /**
     * Untyped read: the stored value comes back in whatever type it was written, or null.
     */
    fun read(key: String): Any? = sharedPreferences.all[key]

    /**
     * A key stored as another type makes getInt throw ClassCastException rather than give null;
     * the other typed getters behave alike.
     */
    fun getIntOrNull(key: String): Int? = if (sharedPreferences.contains(key)) sharedPreferences.getInt(key, 0) else null

    fun getLongOrNull(key: String): Long? = if (sharedPreferences.contains(key)) sharedPreferences.getLong(key, 0L) else null

    fun getFloatOrNull(key: String): Float? = if (sharedPreferences.contains(key)) sharedPreferences.getFloat(key, 0f) else null

    /**
     * The double sits in a long: stored 4607182418800017408, which is 0x3FF0000000000000, reads
     * back as 1.0.
     */
    fun getDoubleOrNull(key: String): Double? = getLongOrNull(key)?.let { Double.fromBits(it) }

    fun getStringOrNull(key: String): String? = if (sharedPreferences.contains(key)) sharedPreferences.getString(key, null) else null

    fun getBooleanOrNull(key: String): Boolean? = if (sharedPreferences.contains(key)) sharedPreferences.getBoolean(key, false) else null

    /**
     * Malformed Base64 makes decode throw IllegalArgumentException instead of returning null.
     */
    fun getBytesOrNull(key: String): ByteArray? = getStringOrNull(key)?.let { Base64.decode(it, Base64.DEFAULT) }

    fun getInt(key: String): Int? = getIntOrNull(key)

    fun getLong(key: String): Long? = getLongOrNull(key)

    fun getFloat(key: String): Float? = getFloatOrNull(key)

    fun getDouble(key: String): Double? = getDoubleOrNull(key)

    fun getString(key: String): String? = getStringOrNull(key)

    fun getBoolean(key: String): Boolean? = getBooleanOrNull(key)

    fun getBytes(key: String): ByteArray? = getBytesOrNull(key)
}
