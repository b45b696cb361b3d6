/*
 * Loads the app's resources under a plain Application, so no app startup runs, and checks the app
 * name and that one drawable's numeric id still resolves to ic_stop.
 */
package re.solace.sol

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourcesTest {
    @Test
    fun appResourcesLoad() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals("Sol", app.getString(R.string.app_name))
        // The notification icons keep the ids that the code writes as numbers.
        assertEquals("ic_stop", app.resources.getResourceEntryName(2131165277))
    }
}
