// Written by tools/gen_holders.py.
package app.resources

import app.generated.resources.SharedRes
import app.generated.resources.count_format
import app.generated.resources.count_unit
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource

/** The app's resources under the names that its callers read them by. */
object AppStrings {
    /**
     * Getter entries like this one look the resource up through SharedRes.string on every read;
     * the Lazy entries further down resolve once, on first .value, and return that result
     * afterwards, so callers read them through .value.
     */
    val audioNameLabel: StringResource get() = SharedRes.string("name")
    val audioSourceLabel: StringResource get() = SharedRes.string("main_audio")
    val confirm: StringResource get() = SharedRes.string("confirm")
    val creditsFootnote: StringResource get() = SharedRes.string("heart_increase_tip")
    val creditsRefillInfo: StringResource get() = SharedRes.string("heart_explain")
    val currentPlan: StringResource get() = SharedRes.string("current_plan")
    val emptyList: StringResource get() = SharedRes.string("empty")
    /**
     * item1 and planTier3 name the same key, as do item2 and introMessage; changing a key here
     * changes only the entry it sits on.
     */
    val item1: StringResource get() = SharedRes.string("premium_version")
    val item2: StringResource get() = SharedRes.string("best_experience")
    val item3: StringResource get() = SharedRes.string("incoming_feature")
    val item4: StringResource get() = SharedRes.string("coming_soon")
    /**
     * planNone to planTier3 are four separate getters; nothing here maps a plan to its label, so
     * the caller chooses the entry.
     */
    val planNone: StringResource get() = SharedRes.string("free")
    val planTier1: StringResource get() = SharedRes.string("monthly")
    val planTier2: StringResource get() = SharedRes.string("yearly")
    val planTier3: StringResource get() = SharedRes.string("premium_version")
    val selectAudio: StringResource get() = SharedRes.string("select_audio")
    val subtitle: StringResource get() = SharedRes.string("premium_plan_only")
    val checkboxLabel: Lazy<StringResource> = lazy { SharedRes.string("do_not_remind") }
    val confirmCostMessage: Lazy<StringResource> = lazy { SharedRes.string("watch_an_ad_to_save") }
    /**
     * customButtonLabel and rewardButtonLabel share one key, yet each Lazy resolves on its own,
     * giving two lookups of the same key.
     */
    val customButtonLabel: Lazy<StringResource> = lazy { SharedRes.string("watch_an_ad") }
    val filterToastMessage: Lazy<StringResource> = lazy { SharedRes.string("filter_added") }
    val rewardButtonLabel: Lazy<StringResource> = lazy { SharedRes.string("watch_an_ad") }
    val toggleOptionLabel: Lazy<StringResource> = lazy { SharedRes.string("apply_all") }
    /**
     * finishMessage and finishTitle resolve the same key, so their texts can only differ once one
     * of these keys is changed.
     */
    val finishMessage: Lazy<StringResource> = lazy { SharedRes.string("done") }
    val finishTitle: Lazy<StringResource> = lazy { SharedRes.string("done") }
    val introMessage: Lazy<StringResource> = lazy { SharedRes.string("best_experience") }
    val introTitle: Lazy<StringResource> = lazy { SharedRes.string("about") }
    val requirementsTitle: Lazy<StringResource> = lazy { SharedRes.string("allow") }
    /**
     * The numbered requirement entries are separate properties, not a table indexed by number, and
     * requirement1006 shares its key with requirementsTitle; another one needs its own property.
     */
    val requirement1001: Lazy<StringResource> = lazy { SharedRes.string("read_audio") }
    val requirement1002: Lazy<StringResource> = lazy { SharedRes.string("read_external_storage") }
    val requirement1003: Lazy<StringResource> = lazy { SharedRes.string("read_image") }
    val requirement1004: Lazy<StringResource> = lazy { SharedRes.string("read_video") }
    val requirement1005: Lazy<StringResource> = lazy { SharedRes.string("grant") }
    val requirement1006: Lazy<StringResource> = lazy { SharedRes.string("allow") }
}

/** The app's resources under the names that its callers read them by. */
object AppHellos {
    /**
     * AppHellos reads lowpass and highpass through getters, while StringValues below holds the
     * same keys in Lazy entries; both ask SharedRes.string for the same keys.
     */
    val chorusLabel: StringResource get() = SharedRes.string("chorus")
    val titleStart: StringResource get() = SharedRes.string("lowpass")
    val titleEnd: StringResource get() = SharedRes.string("highpass")
}

/** The app's resources under the names that its callers read them by. */
object AppIcons {
    val close: DrawableResource get() = SharedRes.drawable("close")
    val credits: DrawableResource get() = SharedRes.drawable("heart")
    /**
     * close and credits are getters while preview is Lazy, so only preview needs .value.
     */
    val preview: Lazy<DrawableResource> = lazy { SharedRes.drawable("play") }
}

/** The app's resources under the names that its callers read them by. */
object DrawableRes {
    /**
     * Toggle icons come in On/Off pairs; the caller picks one of a pair by its own state.
     */
    val primaryToggleOn: Lazy<DrawableResource> = lazy { SharedRes.drawable("nice_shuffle") }
    val primaryToggleOff: Lazy<DrawableResource> = lazy { SharedRes.drawable("shuffle") }
    /**
     * repeat_one and repeat_all are also string keys in StringRes below; drawable and string
     * lookups return different resource types, so each is looked up separately.
     */
    val secondaryToggleOn: Lazy<DrawableResource> = lazy { SharedRes.drawable("repeat_one") }
    val secondaryToggleOff: Lazy<DrawableResource> = lazy { SharedRes.drawable("repeat_all") }
    val coverPlaceholder: Lazy<DrawableResource> = lazy { SharedRes.drawable("vinyl") }
}

/** The app's resources under the names that its callers read them by. */
object StringRes {
    val alert: Lazy<StringResource> = lazy { SharedRes.string("no_internet") }
    val notice: Lazy<StringResource> = lazy { SharedRes.string("notice") }
    /**
     * countFormat and countUnit come from the generated accessors imported above instead of a key
     * lookup, so a missing one stops compilation, while a key given to SharedRes.string is only
     * looked up when read.
     */
    val countFormat: Lazy<StringResource> = lazy { app.generated.resources.Res.string.count_format }
    val countUnit: Lazy<StringResource> = lazy { app.generated.resources.Res.string.count_unit }
    /**
     * The repeat-mode labels sit under default, negative and positive names; callers use these
     * names, not the keys.
     */
    val repeatModeDefault: Lazy<StringResource> = lazy { SharedRes.string("repeat_all") }
    val repeatModeNegative: Lazy<StringResource> = lazy { SharedRes.string("repeat_none") }
    val repeatModePositive: Lazy<StringResource> = lazy { SharedRes.string("repeat_one") }
    val shuffleOff: Lazy<StringResource> = lazy { SharedRes.string("shuffle_off") }
    val shuffleOn: Lazy<StringResource> = lazy { SharedRes.string("shuffle_on") }
    val playerTitle: Lazy<StringResource> = lazy { SharedRes.string("now_playing") }
}

/** The app's resources under the names that its callers read them by. */
object StringValues {
    /**
     * The dual, high-pass and low-pass titles and the two headers are five separate Lazy lookups;
     * headers and titles use different keys.
     */
    val dualTitle: Lazy<StringResource> = lazy { SharedRes.string("bandpass_filter") }
    val highPassHeader: Lazy<StringResource> = lazy { SharedRes.string("highpass") }
    val highPassTitle: Lazy<StringResource> = lazy { SharedRes.string("highpass_filter") }
    val lowPassHeader: Lazy<StringResource> = lazy { SharedRes.string("lowpass") }
    val lowPassTitle: Lazy<StringResource> = lazy { SharedRes.string("lowpass_filter") }
    val slopeLabel: Lazy<StringResource> = lazy { SharedRes.string("rolloff") }
    val valueLabel: Lazy<StringResource> = lazy { SharedRes.string("frequency") }
}
