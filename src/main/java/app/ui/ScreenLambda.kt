/*
 * Three composable bodies behind one class, chosen by kind. Kind 0 renders ApplicationContent for
 * a B_2 scope. Kind 1 emits a full-size layout node over a background built from overlayColor and
 * calls s2.f_2.a with AppTheme.indicatorColor inside it. Any other kind shows the emphasis button
 * label as text. The companion holds one instance per kind, each also exposed under an upper-case
 * alias. Every body lets composer.A() decide between composer.O() and building only when the
 * checked dirty bits match.
 */
package app.ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.BoxScope
import org.jetbrains.compose.resources.StringResource
import A.B_2
import A.s0_2
import app.main.ApplicationContent
import app.resources.ComposeResources
import app.ads.theme.AppTheme
import app.ads.theme.AppTypography
import app.ui2.K
class ScreenLambda(private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(receiver: Any?, composerArg: Any?, flags: Any?) {
        when (kind) {
            0 -> {
                val scope = receiver as B_2
                val composer = composerArg as S.p
                var dirty = (flags as Number).toInt()
                // Trace: flags 0 with composer.g(scope) false gives dirty 2, and 2 and 0x13 is 2,
                // so content is built with 2 and 0xe = 2. Flags 16 with g false gives 18, the one
                // case in which composer.A() is consulted.
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.g(scope)) 4 else 2
                }
                if ((dirty and 0x13) == 18 && composer.A()) {
                    composer.O()
                } else {
                    ApplicationContent.render(scope, composer, dirty and 0xe)
                }
            }
            1 -> {
                receiver as BoxScope
                val composer = composerArg as S.p
                val dirty = (flags as Number).toInt()
                if ((dirty and 0x11) == 16 && composer.A()) {
                    composer.O()
                } else {
                    val alignment = Alignment.Center
                    val modifier = Modifier
                    // The overlay color and 0.8f go through m8.b_2.L before being applied to the
                    // bare Modifier.
                    val background = W5.G_2.Q0(
                        composer,
                        androidx.compose.foundation.a_2.a(modifier, m8.b_2.L(AppTheme.overlayColor.value.toLong(), 0.8f), l0.q_2.a)
                    )
                    composer.U(-1162610046)
                    val layoutModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f).K(background)
                    val measurePolicy = A.q_2.e(alignment, false)
                    // Emits a full-size layout node over the dimmed background
                    val keyHash = composer.P
                    val locals = composer.n()
                    val materialized = e0.a_2.d(composer, layoutModifier)
                    val factory = C0.j.b
                    composer.Y()
                    // composer.O is read here as a property, separate from the O() call above.
                    // When it is true, the node is created through composer.m(factory); otherwise
                    // composer.h0() is called.
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.h0()
                    }
                    S.d_2.Z(composer, measurePolicy, C0.j.f)
                    S.d_2.Z(composer, locals, C0.j.e)
                    val setKeyHash = C0.j.g
                    // keyHash is pushed again only when composer.O is true or composer.J() returns
                    // something other than the composer.P value read earlier.
                    if (composer.O || composer.J() != keyHash) {
                        r8.a_2.n(keyHash, composer, keyHash, setKeyHash)
                    }
                    S.d_2.Z(composer, materialized, C0.j.d)
                    s2.f_2.a(AppTheme.indicatorColor, false, composer, 6, 2)
                    composer.r(true)
                    composer.r(false)
                }
            }
            else -> {
                receiver as s0_2
                val composer = composerArg as S.p
                val dirty = (flags as Number).toInt()
                // Unlike kind 0, dirty is taken from flags unchanged, and composer.A() is
                // consulted only when dirty and 0x11 equals 16.
                if ((dirty and 0x11) == 16 && composer.A()) {
                    composer.O()
                } else {
                    val text = s2.f_2.O(ComposeResources.emphasisButtonLabel.value as StringResource, composer, 0)
                    val style = AppTypography.TitleNormal
                    // Only the text, color and style are set; every other parameter is left as
                    // null, 0 or false.
                    P.W_2.b(
                        text,
                        null,
                        AppTheme.colors().emphasisText,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        composer,
                        0,
                        0,
                        65530
                    )
                }
            }
        }
    }

    companion object {
        /**
         * These are the instances for kinds 0, 1 and 2. Any kind other than 0 or 1 would behave
         * like emphasisButton.
         */
        @JvmField
        val applicationUi = ScreenLambda(0)

        @JvmField
        val dialog = ScreenLambda(1)

        @JvmField
        val emphasisButton = ScreenLambda(2)

        // The same three under the names that ComposableLambdas reads.
        @JvmField val APPLICATION_UI = applicationUi
        @JvmField val DIALOG = dialog
        @JvmField val EMPHASIS_BUTTON = emphasisButton
    }
}
