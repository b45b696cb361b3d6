package g

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

// The activity result API under the names the decompiled Kotlin uses.
typealias a_2 = ActivityResult
typealias b_2 = ActivityResultCallback<Any?>
