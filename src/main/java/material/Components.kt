package material

/** Material 3 Text in the compiled form (colour packed or as a Color), under the name UiLambda uses. */
typealias TextComponent = P.MediaText

/** Material 3 Icon(painter) in the compiled form, under the name UiLambda uses. */
typealias IconComponent = Icons
