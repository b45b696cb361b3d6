package runtime

typealias UiComposer = S.p
