package input

typealias PointerKeys = pointer.PointerKeys
