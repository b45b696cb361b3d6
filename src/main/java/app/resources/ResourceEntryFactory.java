/*
 * Builds, on request, one of a fixed set of values chosen by the int index given at construction.
 * The values are string and plural resource descriptors, a font descriptor, two objects built from
 * realmcJNI constants, and Kotlin's Unit. Each descriptor gets an id, a key, and an item set that
 * ResourceItemSets.of builds from a path and two numbers. ComposeResources passes instances to
 * LazyFactory.lazy, so the index chosen there decides what each holder is built around.
 */
package app.resources;


import io.realm.kotlin.internal.interop.A_2;
import io.realm.kotlin.internal.interop.c_2;
import io.realm.kotlin.internal.interop.m_2;
import io.realm.kotlin.internal.interop.realmcJNI;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.PluralStringResource;

/**
 * Implements Function0 as a raw type, so invoke returns Object and callers cast the result.
 * ComposeResources casts its eager fields and declares the rest as LazyValue<StringResource>.
 */
public final class ResourceEntryFactory implements Function0 {
    /**
     * Set once in the constructor, so an instance always produces the same kind of value. Indices
     * 0 to 28 select explicit cases; any other value, including negatives and 999, reaches
     * default.
     */
    public final int index;

    public ResourceEntryFactory(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            // Cases 0 to 8 read the same strings file. Each id is the key with a "string:" prefix,
            // and the two numbers differ for every entry.
            case 0:
                return new StringResource("string:wav_desc", "wav_desc", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 10824L, 32L));
            case 1:
                return new StringResource("string:wav_desc_extra", "wav_desc_extra", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 10761L, 62L));
            case 2:
                return new StringResource("string:wet", "wet", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 10873L, 15L));
            case 3:
                return new StringResource("string:what_new", "what_new", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 10889L, 32L));
            case 4:
                return new StringResource("string:width", "width", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 10922L, 21L));
            case 5:
                return new StringResource("string:bandpass_filter", "bandpass_filter", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 1613L, 47L));
            case 6:
                return new StringResource("string:basic", "basic", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 1690L, 21L));
            case 7:
                return new StringResource("string:add_to_playlist", "add_to_playlist", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 657L, 43L));
            case 8:
                return new StringResource("string:name", "name", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 7212L, 20L));
            // Cases 9 to 14 return values that are not StringResource, so a holder declared for
            // StringResource, or a field cast to one, must not use these indices.
            case 9: {
                // read for its class initialization before the native call
                int ignored = A_2.a;
                return new c_2(realmcJNI.RLM_INVALID_CLASS_KEY_get());
            }
            case 10: {
                // read for its class initialization before the native call
                int ignored = A_2.a;
                return new m_2(realmcJNI.RLM_INVALID_PROPERTY_KEY_get());
            }
            case 11:
                // Unit.INSTANCE is Kotlin's singleton, so this case returns the same object on
                // every call.
                return Unit.INSTANCE;
            case 12:
                // The font entry points at a .ttf file rather than a strings file, and it passes
                // -1L for both numbers where every string entry passes its own pair.
                return new org.jetbrains.compose.resources.FontResource("font:medium", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/font/medium.ttf", -1L, -1L));
            case 13:
                // Plural entries use the "plurals:" id prefix and PluralStringResource instead of
                // StringResource.
                return new PluralStringResource("plurals:items", "items", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 10L, 53L));
            case 14:
                return new PluralStringResource("plurals:month", "month", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 64L, 57L));
            case 15:
                // Cases 12 to 28 and default read from the second resource directory rather than
                // the first.
                return new StringResource("string:about", "about", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 122L, 21L));
            case 16:
                return new StringResource("string:missing_resource", "missing_resource", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 4172L, 48L));
            case 17:
                return new StringResource("string:monthly", "monthly", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 4221L, 27L));
            case 18:
                return new StringResource("string:more", "more", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 4287L, 20L));
            case 19:
                return new StringResource("string:more_apps", "more_apps", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 4249L, 37L));
            // Uses the same key, "name", as case 8, but reads from the second directory with
            // different numbers, so indices 8 and 20 give two different resources.
            case 20:
                return new StringResource("string:name", "name", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 4308L, 20L));
            case 21:
                return new StringResource("string:artist", "artist", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 282L, 22L));
            case 22:
                return new StringResource("string:no_filter", "no_filter", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 4329L, 29L));
            case 23:
                return new StringResource("string:no_internet", "no_internet", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 4359L, 51L));
            case 24:
                return new StringResource("string:no_result", "no_result", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 4411L, 29L));
            case 25:
                return new StringResource("string:not_now", "not_now", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 4441L, 27L));
            case 26:
                return new StringResource("string:remove", "remove", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 6449L, 22L));
            case 27:
                return new StringResource("string:notice", "notice", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 4469L, 22L));
            case 28:
                return new StringResource("string:now_playing", "now_playing", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 4492L, 35L));
            // Reached by any index without a case, for example 999, 29 or -1; each of them yields
            // the "string:ok" resource.
            default:
                return new StringResource("string:ok", "ok", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 4528L, 14L));
        }
    }
}
