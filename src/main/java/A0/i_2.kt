package A0

import androidx.compose.ui.layout.ContentScale

/** ContentScale's constants as the decompiled code reads them: a is Crop. */
object i_2 {
    @JvmField val a: ContentScale = ContentScale.Crop
}
