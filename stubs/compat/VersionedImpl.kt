// Stand-in for a library object that ObjectBridge's constructor(kind, marker) builds for a kind no app file uses (the library is not identified from the app's code); it only holds what it was built with.
package compat

/** Picked by platform level: 26 from API 28 on, 27 before. */
class VersionedImpl(val kind: Int)
