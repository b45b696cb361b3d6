/*
 * Resolves an integer, fixed when the object is created, to one of thirty text entries in the
 * compiled strings file, serving as a Kotlin no-argument function. The index is stored once. Each
 * invoke() call switches on it to construct a new StringResource whose id is "string:" followed by
 * the key, plus the key and a file path, byte offset and byte length handed to
 * ResourceItemSets.of. No other state exists, so calls can repeat freely and each returns a fresh
 * object.
 */
package app.resources;

import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.StringResource;

// Builds the string resource for the given index, pointing at its offset and size in the compiled strings file.
public final class StringResourcesPartTwo implements Function0 {
  /**
   * Chooses the entry and never changes after construction. Indexes 0 to 28 hit explicit cases,
   * and anything else, negatives included, hits the default.
   */
  public final int index;

  /**
   * Accepts any int without validation, so an out-of-range index surfaces only as the default
   * entry when invoke() runs.
   */
  public StringResourcesPartTwo(int i2) {
    this.index = i2;
  }

  /**
   * Typed Object because of the raw Function0 interface, so the caller needs a cast to
   * StringResource.
   */
  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    // Case numbers ignore file order: cases 2, 7, 13 and 24 read from offsets 6804, 1217, 7052 and
    // 7168, far from their numeric neighbours near 8300 to 9500.
    switch (this.index) {
      case 0:
        return new StringResource("string:removed_audios_from_playlist", "removed_audios_from_playlist", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 8301L, 76L));
      case 1:
        return new StringResource("string:repeat_all", "repeat_all", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 8378L, 34L));
      case 2:
        // The longest entry here: 6804 plus 247 reaches 7051, and case 13 begins at 7052, one byte
        // later.
        return new StringResource("string:missing_ambient_confirm", "missing_ambient_confirm", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 6804L, 247L));
      case 3:
        return new StringResource("string:repeat_none", "repeat_none", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 8413L, 31L));
      case 4:
        return new StringResource("string:repeat_one", "repeat_one", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 8445L, 34L));
      case 5:
        return new StringResource("string:reverb", "reverb", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 8522L, 22L));
      case 6:
        // Precedes case 5 in the file: 8480 plus 41 is 8521, and case 5 starts at 8522.
        return new StringResource("string:reverb_filter", "reverb_filter", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 8480L, 41L));
      case 7:
        // Followed in the file by case 19: 1217 plus 53 is 1270, and case 19 starts at 1271.
        return new StringResource("string:audio_timer_triggered", "audio_timer_triggered", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 1217L, 53L));
      case 8:
        return new StringResource("string:reward_canceled", "reward_canceled", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 8545L, 43L));
      case 9:
        return new StringResource("string:reward_collected", "reward_collected", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 8589L, 48L));
      case 10:
        return new StringResource("string:reward_unavailable", "reward_unavailable", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 8638L, 110L));
      case 11:
        return new StringResource("string:right", "right", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 8749L, 21L));
      case 12:
        return new StringResource("string:rolloff", "rolloff", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 8771L, 27L));
      case 13:
        return new StringResource("string:mix", "mix", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 7052L, 15L));
      case 14:
        return new StringResource("string:room", "room", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 8799L, 20L));
      case 15:
        return new StringResource("string:save_filter_as", "save_filter_as", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 8820L, 42L));
      case 16:
        return new StringResource("string:save_lyric_confirm", "save_lyric_confirm", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 8863L, 42L));
      case 17:
        return new StringResource("string:save_new_metadata", "save_new_metadata", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 8906L, 69L));
      case 18:
        return new StringResource("string:save_tag_confirm", "save_tag_confirm", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 8976L, 76L));
      case 19:
        return new StringResource("string:audio_timer_will_goes_off", "audio_timer_will_goes_off", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 1271L, 69L));
      case 20:
        return new StringResource("string:searching_for_lyrics", "searching_for_lyrics", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 9158L, 56L));
      case 21:
        // Stored before case 20: 9053 plus 104 is 9157, and case 20 starts at 9158.
        return new StringResource("string:searching_for_lyrics_tip", "searching_for_lyrics_tip", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 9053L, 104L));
      case 22:
        return new StringResource("string:select_audio", "select_audio", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 9215L, 40L));
      case 23:
        return new StringResource("string:select_output_format", "select_output_format", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 9256L, 64L));
      case 24:
        return new StringResource("string:mp3", "mp3", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 7168L, 15L));
      case 25:
        return new StringResource("string:shuffle_off", "shuffle_off", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 9321L, 35L));
      case 26:
        return new StringResource("string:shuffle_on", "shuffle_on", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 9357L, 34L));
      case 27:
        return new StringResource("string:skip", "skip", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 9458L, 20L));
      case 28:
        // Stored before case 27: 9392 plus 65 is 9457, and case 27 begins at 9458.
        return new StringResource("string:skip_desc", "skip_desc", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 9392L, 65L));
      // Index 29 or any value outside 0 to 28 returns this entry. Its offset 9479 follows case 27,
      // which starts at 9458, plus 20 bytes, plus the usual one-byte step.
      default:
        return new StringResource("string:slowed_and_reverb", "slowed_and_reverb", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 9479L, 45L));
    }
  }
}
