/*
 * A mutable holder for one text value, which starts empty.
 */
package app.builders

/** The Realm configuration's log settings as the DI module builds them: a tag text, empty by default. */
class BuilderHolder {
    var text: String = ""
}
