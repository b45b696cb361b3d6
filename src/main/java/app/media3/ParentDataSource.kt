package app.media3

/**
 * What app.ui2.ModelFactory's kind 0 hands to its children as parent data (wrapped in
 * app.ui2.SourceParentData). The first commit calls no member of it.
 */
interface ParentDataSource
