package loading

/** The load status of a page of the player's pager: its content is shown once [Loaded]. */
enum class ContentState { Loading, Loaded }
