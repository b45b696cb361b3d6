package composeutil

import androidx.compose.runtime.Composer

/** The outlined group steps under the names UiLambda calls. */
object GroupHelpers {
    /** startReplaceGroup(key1); startReplaceGroup(key2); rememberedValue(), Composer.Empty for an empty slot. */
    @JvmStatic fun rememberedInGroups(key1: Int, key2: Int, composer: Composer): Any? = r8.Outlines.startGroupsAndRemember(key1, key2, composer)
}
