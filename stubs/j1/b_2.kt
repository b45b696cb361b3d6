// Invented name for androidx.core.graphics.drawable.IconCompat's platform conversion
// (stand-in in stubs/androidx/core/graphics/drawable).
package j1

import android.content.Context
import android.graphics.drawable.Icon
import androidx.core.graphics.drawable.IconCompat

object b_2 {
    @JvmStatic
    fun f(icon: Any?, context: Context): Icon = (icon as IconCompat).toIcon(context)
}
