/*
 * Turns an integer, fixed at construction, into one of thirty entries of the shared compiled
 * strings file, acting as a Kotlin no-argument function. The constructor stores the index. Every
 * invoke() call switches on it and builds a new StringResource from an id (the key with a
 * "string:" prefix), the key itself, and the file path, byte offset and byte length given to
 * ResourceItemSets.of. Nothing is cached, so each call creates a separate object from the same
 * arguments.
 */
package app.resources;

import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.StringResource;

// Builds the string resource for the given index, pointing at its offset and size in the compiled strings file.
public final class StringResourcesPartThree implements Function0 {
  /**
   * Final, so the entry an instance resolves to never changes after construction. Values outside 0
   * to 28 are not rejected but all map to the default case.
   */
  public final int index;

  /**
   * Stores the argument as it is; the class never checks or clamps it.
   */
  public StringResourcesPartThree(int i2) {
    this.index = i2;
  }

  /**
   * The raw Function0 type makes the return type Object, so callers cast the result to
   * StringResource themselves.
   */
  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    // Indexes interleave distant parts of the file: case 1 reads from byte 1341, while cases 0 and
    // 2 read from 9525 and 9553.
    switch (this.index) {
      case 0:
        // Offset 9525 plus 27 reaches 9552, and case 2 starts at 9553, one byte further, as for
        // the other adjacent pairs here. If one length changes, every later offset must move with
        // it.
        return new StringResource("string:sped_up", "sped_up", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 9525L, 27L));
      case 1:
        return new StringResource("string:background_export_not_supported", "background_export_not_supported", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 1341L, 151L));
      case 2:
        return new StringResource("string:speed", "speed", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 9553L, 21L));
      case 3:
        return new StringResource("string:stop_timer", "stop_timer", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 9575L, 34L));
      case 4:
        return new StringResource("string:suggest_filter_applied", "suggest_filter_applied", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 9610L, 78L));
      case 5:
        return new StringResource("string:mp3_desc", "mp3_desc", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 7135L, 32L));
      case 6:
        return new StringResource("string:suggest_filter_saved", "suggest_filter_saved", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 9689L, 60L));
      case 7:
        // Comes after case 8 in the file: that entry spans 9750 plus 116, up to 9866, and this one
        // starts at 9867.
        return new StringResource("string:suggests_filter", "suggests_filter", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 9867L, 47L));
      case 8:
        return new StringResource("string:suggests_filter_tips", "suggests_filter_tips", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 9750L, 116L));
      case 9:
        return new StringResource("string:switch_view_mode", "switch_view_mode", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 9915L, 48L));
      case 10:
        return new StringResource("string:tag_ambient_unsupported", "tag_ambient_unsupported", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 9964L, 131L));
      case 11:
        return new StringResource("string:tag_update_failed", "tag_update_failed", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 10096L, 49L));
      case 12:
        return new StringResource("string:tag_updated", "tag_updated", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 10146L, 43L));
      case 13:
        return new StringResource("string:background_export_supported", "background_export_supported", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 1493L, 119L));
      case 14:
        return new StringResource("string:tag_wav_file_unsupported", "tag_wav_file_unsupported", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 10190L, 76L));
      case 15:
        return new StringResource("string:template", "template", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 10267L, 28L));
      case 16:
        // Neighbour of case 5 in the file: 7068 plus 66 is 7134, and case 5 begins at 7135, so
        // adjacent entries sit far apart in the switch.
        return new StringResource("string:mp3_desc_extra", "mp3_desc_extra", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 7068L, 66L));
      case 17:
        return new StringResource("string:timer", "timer", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 10296L, 21L));
      case 18:
        return new StringResource("string:underwater", "underwater", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 10318L, 34L));
      case 19:
        return new StringResource("string:unsupported_audio", "unsupported_audio", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 10353L, 73L));
      case 20:
        return new StringResource("string:upgrade", "upgrade", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 10427L, 27L));
      case 21:
        return new StringResource("string:user_current_hearts", "user_current_hearts", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 10455L, 63L));
      case 22:
        return new StringResource("string:view_by", "view_by", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 10519L, 27L));
      case 23:
        return new StringResource("string:view_mode_already_selected", "view_mode_already_selected", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 10547L, 82L));
      case 24:
        return new StringResource("string:volume", "volume", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 10630L, 22L));
      case 25:
        return new StringResource("string:bandpass", "bandpass", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 1661L, 28L));
      case 26:
        return new StringResource("string:watch_an_ad", "watch_an_ad", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 10725L, 35L));
      case 27:
        return new StringResource("string:muffled", "muffled", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 7184L, 27L));
      case 28:
        // Stored just before case 26: 10653 plus 71 gives 10724, and case 26 starts at 10725. This
        // entry in turn begins right after case 24, since 10630 plus 22 is 10652.
        return new StringResource("string:watch_an_ad_to_save", "watch_an_ad_to_save", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 10653L, 71L));
      // Index 29 and every out-of-range value land here. For example, index 42 also yields key
      // "wav" with 15 bytes at 10857, rather than raising an error.
      default:
        return new StringResource("string:wav", "wav", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 10857L, 15L));
    }
  }
}
