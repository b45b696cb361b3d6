package graphics

import android.graphics.Bitmap

/** A decoded picture (album art, artwork) as the callers pass it around: the Android [bitmap] it holds. */
class BitmapHolder(val bitmap: Bitmap)
