package g

import androidx.activity.result.ActivityResultCallback

// The activity result API under the names the decompiled Kotlin uses.
typealias b_2 = ActivityResultCallback<Any?>
