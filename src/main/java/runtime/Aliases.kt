/*
 * UiComposer and ComposerImpl are both S.p; Composers is ComposerConstants.
 */
package runtime

typealias UiComposer = S.p
typealias ComposerImpl = S.p
typealias Composers = ComposerConstants
