package Q0

import androidx.compose.ui.text.font.FontWeight

/** FontWeight's named weights under the names the decompiled code uses. */
object w_2 {
    @JvmField val p: FontWeight = FontWeight.Light
    @JvmField val q: FontWeight = FontWeight.Normal
    @JvmField val r: FontWeight = FontWeight.Medium
    @JvmField val s: FontWeight = FontWeight.SemiBold
    @JvmField val t: FontWeight = FontWeight.Bold
}
