package app.ui2

/** The collapsing toolbar's state under the name its layout and measure policy use. */
typealias CollapsingToolbarState = ToolbarState
