package app.compose

/** The filters screens' one view model, under the name these callers use. */
typealias FilterViewModel = app.compose.FiltersViewModel
