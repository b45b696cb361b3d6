package P

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults
import androidx.compose.ui.unit.dp

/** Material 3 button paddings as the decompiled code reads them: a is ButtonDefaults.ContentPadding, b the padding with this start (the masked sides stay 0). */
object f_2 {
    @JvmField val a: PaddingValues = ButtonDefaults.ContentPadding

    @JvmStatic fun b(start: Float, defaults: Int): PaddingValues = PaddingValues(start = start.dp)
}
