package filterlist

/** The filters screens' one view model, under the name these callers use. */
typealias FilterListViewModel = app.compose.FiltersViewModel
