// Stand-in for Lottie's render mode (see LottieDrawable): the stand-in drawable draws nothing in any mode.
package com.airbnb.lottie;

public enum RenderMode {
    AUTOMATIC,
    HARDWARE,
    SOFTWARE
}
