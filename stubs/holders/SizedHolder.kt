// Compile-only stand-in for Realm Kotlin's sized native value array (a count and the array's
// first value struct, null when the native allocation failed).
package holders

import io.realm.kotlin.internal.interop.realm_value_t

class SizedHolder(@JvmField val size: Int, @JvmField val values: realm_value_t?, @JvmField val kind: Int)
