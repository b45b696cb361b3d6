/*
 * Draws the detail body for an audio collection that may not have loaded yet, as a three-argument
 * function object taking the collection, the composer and change bits. A null collection gets a
 * box with a loading indicator. A loaded one gets a column with the collection name as its title
 * and a content area. That area is built by CollectionContentLambda, which receives every field of
 * this object.
 */
package app.audio.ui3

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import catalog.CatalogViewModel
import composition.CompositionHelpers
import sheet.SheetController
import sheet.SheetScope
import widgets.Widgets

import kotlin.Unit

import re.solace.solacesdk.content.model.AudioCollection

/**
 * The fields are passed on by position. Here palette becomes layoutHost and layoutHost becomes
 * palette. viewModel becomes onSelect, onSelect becomes selectedState, onClick becomes showExtras
 * and item becomes collectionState in CollectionContentLambda.
 */
internal class CollectionDetailLambda(
    val palette: SheetScope,
    val layoutHost: SheetController,
    val viewModel: Function1<AudioCollection, Unit>,
    val onSelect: CatalogViewModel,
    val onClick: Boolean,
    val item: Function1<Boolean, Unit>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        val collection = p1 as AudioCollection?
        val composer = p2 as S.p
        val changed = (p3 as Number).toInt()
        // This is the same bit check as in CollectionListContentLambda, but it tests the
        // collection with composer.g. Example: changed = 16 with g false gives 18, so the body may
        // be passed over; g true gives 20, so the body runs.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.g(collection)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && composer.A()) {
            composer.O()
        } else {
            val modifier = Modifier
            // A null collection counts as still loading, so no title or items appear until a
            // collection is passed in.
            if (collection == null) {
                composer.U(-221997687)
                val boxModifier =
                    androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 0.4f)
                val boxPolicy = A.q_2.e(Alignment.TopStart, false)
                val hash = composer.P
                val locals = composer.n()
                val materialized = e0.a_2.d(composer, boxModifier)
                val constructor = C0.j.b
                composer.Y()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.h0()
                }
                S.d_2.Z(composer, boxPolicy, C0.j.f)
                S.d_2.Z(composer, locals, C0.j.e)
                val setHash = C0.j.g
                if (composer.O || composer.J() != hash) {
                    CompositionHelpers.updateCompositeKeyHash(hash, composer, hash, setHash)
                }
                S.d_2.Z(composer, materialized, C0.j.d)
                Widgets.LoadingIndicator(0L, false, composer, 6, 3)
                composer.r(true)
                composer.r(false)
            } else {
                composer.U(-221789646)
                val columnPolicy = A.y_2.a(A.j.c, Alignment.Start, composer, 0)
                val hash = composer.P
                val locals = composer.n()
                val materialized = e0.a_2.d(composer, modifier)
                val constructor = C0.j.b
                composer.Y()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.h0()
                }
                S.d_2.Z(composer, columnPolicy, C0.j.f)
                S.d_2.Z(composer, locals, C0.j.e)
                val setHash = C0.j.g
                if (composer.O || composer.J() != hash) {
                    CompositionHelpers.updateCompositeKeyHash(hash, composer, hash, setHash)
                }
                S.d_2.Z(composer, materialized, C0.j.d)
                val title = collection.name
                val scope = palette
                // Title and Content are both called on palette, so the name and the items share
                // one sheet scope.
                scope.Title(title, SheetScope.titleStyle(composer), 2, false, null, null, composer, 384, 56)
                val contentPadding = androidx.compose.foundation.layout.a_2.b(0.0f, 2.0f, 1)
                scope.Content(
                    contentPadding,
                    null,
                    null,
                    a0.t_2.b(
                        676194800,
                        CollectionContentLambda(scope, layoutHost, viewModel, collection, onSelect, onClick, item),
                        composer,
                    ),
                    composer,
                    3078,
                    6,
                )
                composer.r(true)
                composer.r(false)
            }
        }
        return Unit
    }
}
