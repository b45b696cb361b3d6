package app.rating

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.material3.Text
import app.generated.resources.SharedRes
import org.jetbrains.compose.resources.stringResource

/** Whether the user went through the rating flow. */
object RatingState {
    @JvmStatic var completed: Boolean = false

    /** Readers of [RatingChanges.version] see each change to the rating state. */
    @JvmField val listeners = RatingChanges()
}

/** A snapshot counter bumped on each change of the rating state. */
class RatingChanges {
    private val counter = mutableIntStateOf(0)
    val version: Int get() = counter.intValue

    fun notifyChanged() {
        counter.intValue++
    }
}

/** Whether the rating prompt was set up in this run. */
object RatingSession {
    @JvmStatic var initialized: Boolean = false
}

/** The notice shown once the user has rated the app. */
object RatingActions {
    @Suppress("UNCHECKED_CAST")
    val afterRated: Function3<*, *, *, Unit> =
        composableLambdaInstance(5, true, @Composable { _: Any? -> Text(stringResource(SharedRes.string("thanks_for_user_feedback"))) })
            as Function3<*, *, *, Unit>
}
