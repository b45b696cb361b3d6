package app.ui2

import app.media3.ParentDataSource

/** The parent data that ModelFactory's kind 0 gives a child: the [source] it was built with. */
class SourceParentData(@JvmField val source: ParentDataSource)
