package filters

/** The filters screens' one view model, under the name these callers use. */
typealias FiltersViewModel = app.compose.FiltersViewModel
