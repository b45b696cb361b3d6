/*
 * Exposes Media.Audio's genres RealmList as a reference whose set takes a whole list, not single
 * entries.
 */
package app.media.property

import io.realm.kotlin.types.RealmList
import kotlin.reflect.KMutableProperty1
import re.solace.solacesdk.content.model.Media

val AudioGenresProperty: KMutableProperty1<Media.Audio, RealmList<String>> = Media.Audio::genres
