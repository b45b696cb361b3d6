package app.audio.collection

import D0.d1_2
import androidx.lifecycle.N
import r5.u0_2

// Branches of MultiActionLambda's dispatch moved here unchanged: each uses classes that the first commit does
// not hold, under no other name either, so it can't compile; no job reaches it. Not compiled.
class MultiActionLambdaParts {
    fun dispatch(): Any? = when (kind) {
            0 -> {
                value as k0.c_2
                val viewModel = target as AudioCollectionViewModel
                viewModel.D.value = true
            }
            2 -> {
                val text = value as String
                val viewModel = target as o9.e_2
                val property = o9.e_2.m[0]
                viewModel.l.l0(property, text)
                a.a_2.A(N.i(viewModel), o9.d_2(viewModel, text, null))
            }
            3 -> {
                val store = value as u0_2
                target as d1_2
                q7.C_2.D(app.effects.E_2(store, null))
            }
            else -> null
        }
}
