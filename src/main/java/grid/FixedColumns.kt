package grid

/** GridCells.Fixed(count): a lazy grid of [count] equal columns. */
typealias FixedColumns = androidx.compose.foundation.lazy.grid.GridCells.Fixed
