package holders

/** Which app or device value a library-version entry reports (1 target SDK, 2 min SDK, 3 device type, else installer). */
class IntCallbackHolder(val kind: Int)
