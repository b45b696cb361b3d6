/*
 * Maps an integer, fixed when the object is built, to one of thirty text entries in a single
 * compiled strings file, and acts as a Kotlin no-argument function. The constructor records the
 * index. Each later invoke() call switches on that index and builds a fresh StringResource. The
 * resource's id is the key with a "string:" prefix, paired with the file path, a byte offset and a
 * byte length passed to ResourceItemSets.of. The only state is the final index, so an instance can
 * be invoked any number of times, and each call yields a new object.
 */
package app.resources;

import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.StringResource;

// Builds the string resource for the given index, pointing at its offset and size in the compiled strings file.
public final class StringResourcesPartOne implements Function0 {
  /**
   * Picks the entry that invoke() returns; it is final and set only by the constructor, so one
   * instance always resolves to the same key. Values 0 to 28 select explicit cases, and every
   * other value, negatives included, falls to the default entry.
   */
  public final int index;

  /**
   * No range check happens here, so an index such as 29 or -1 is accepted and only resolves, to
   * the default entry, when invoke() runs.
   */
  public StringResourcesPartOne(int i2) {
    this.index = i2;
  }

  /**
   * Declared against the raw Function0 type, so the result is typed Object and a caller must cast
   * it to use it as a StringResource.
   */
  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    // Case numbers follow neither key order nor file order, so renumbering a case changes which
    // text any existing index resolves to.
    switch (this.index) {
      case 0:
        // Offset 5808 plus length 584 reaches 6392, and case 1 starts at 6393. In these values
        // each entry begins one byte past the previous one's end, so changing one length without
        // moving the later offsets would misalign them.
        return new StringResource("string:lyric_editor_tip", "lyric_editor_tip", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 5808L, 584L));
      case 1:
        return new StringResource("string:lyric_intersection_error", "lyric_intersection_error", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 6393L, 64L));
      case 2:
        return new StringResource("string:lyric_save_remind", "lyric_save_remind", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 6458L, 165L));
      case 3:
        // Example: index 3 yields id "string:lyrics", key "lyrics" and a 22-byte slice starting at
        // byte 6624.
        return new StringResource("string:lyrics", "lyrics", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 6624L, 22L));
      case 4:
        return new StringResource("string:main_audio", "main_audio", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 6647L, 34L));
      case 5:
        return new StringResource("string:maintenance", "maintenance", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 6682L, 35L));
      case 6:
        return new StringResource("string:medium", "medium", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 6718L, 22L));
      case 7:
        // Out of file order: this entry occupies bytes 1020 to 1047, yet it is numbered between
        // entries stored near 6700 and 7600.
        return new StringResource("string:apply_to", "apply_to", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 1020L, 28L));
      case 8:
        return new StringResource("string:no_playlist_found", "no_playlist_found", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 7591L, 49L));
      case 9:
        return new StringResource("string:ogg_desc", "ogg_desc", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 7708L, 32L));
      case 10:
        return new StringResource("string:microphone", "microphone", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 6741L, 34L));
      case 11:
        return new StringResource("string:ogg_desc_extra", "ogg_desc_extra", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 7641L, 66L));
      case 12:
        return new StringResource("string:pause", "pause", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 7741L, 21L));
      case 13:
        return new StringResource("string:audio_saved_success", "audio_saved_success", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 1098L, 59L));
      case 14:
        return new StringResource("string:pitch", "pitch", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 7763L, 21L));
      case 15:
        return new StringResource("string:plan_already_purchased", "plan_already_purchased", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 7785L, 78L));
      case 16:
        // Stored after cases 17 to 20, whose last entry ends at 7996 plus 48, or 8044, so offsets
        // do not rise with the case number even within a run.
        return new StringResource("string:play", "play", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 8045L, 20L));
      case 17:
        return new StringResource("string:playing", "playing", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 7864L, 27L));
      case 18:
        return new StringResource("string:playlist_created", "playlist_created", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 7892L, 48L));
      case 19:
        return new StringResource("string:playlist_exist", "playlist_exist", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 7941L, 54L));
      case 20:
        return new StringResource("string:playlist_updated", "playlist_updated", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 7996L, 48L));
      case 21:
        return new StringResource("string:minutes", "minutes", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 6776L, 27L));
      case 22:
        return new StringResource("string:premium_plan_only", "premium_plan_only", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 8066L, 61L));
      case 23:
        return new StringResource("string:premium_version", "premium_version", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 8128L, 43L));
      case 24:
        return new StringResource("string:preview", "preview", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 8172L, 27L));
      case 25:
        return new StringResource("string:audio_timer_cancel", "audio_timer_cancel", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 1158L, 58L));
      case 26:
        return new StringResource("string:quality", "quality", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 8200L, 27L));
      case 27:
        return new StringResource("string:radio", "radio", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 8228L, 21L));
      case 28:
        return new StringResource("string:rate", "rate", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 8250L, 20L));
      // Reached for index 29 and for any index outside 0 to 28, so an invalid index returns this
      // 29-byte entry at 8271 instead of failing.
      default:
        return new StringResource("string:reloading", "reloading", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 8271L, 29L));
    }
  }
}
