package app.ads.listeners

// The statement of FilterActionCallback's mode 4 (a view mode picked that differs from the one in
// force) moved here unchanged: b9.a_2 (its a(0, false, block), the shape of SearchAction's
// ActionDispatcher.dispatch) and the D9.l_2 block are held nowhere in the first commit, under no
// other name either, and the view model's view mode has no setter; no job builds mode 4. Not compiled.
class FilterActionCallbackParts {
    fun invoke(name: String, sheetState: app.ui2.C0_2, item: j9.n_2, state: S.Y_2<Any?>) {
                    b9.a_2.a(0, false, D9.l_2(name, sheetState, item, state))
    }
}
