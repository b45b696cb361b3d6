package listcontent

/** The list contents built by kind (MultiCaseFunction1) under the name the collection list uses. */
typealias ListContentBuilder = app.effects.MultiCaseFunction1
