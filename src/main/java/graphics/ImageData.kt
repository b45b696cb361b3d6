package graphics

/** A loaded picture (a playlist's artwork) is the decoded picture holder. */
typealias ImageData = BitmapHolder
