package app.ui

/**
 * The toast host's body ([kind] 0): the screen content it wraps, composed inside the host's
 * layout scope.
 */
class ToastSheetContent(private val kind: Int, private val content: Function2<*, *, *>) :
    Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        return Unit
    }
}
