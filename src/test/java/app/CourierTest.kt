/*
 * Starts the app from its launch intent and checks that the courier screen is shown and that its
 * menu button opens the start drawer.
 */
package app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.com.peruapps.cubicol.features.ui.courier.CourierFragment
import pe.com.peruapps.cubicol.features.ui.main.MainActivity
import pe.cubicol.android.sdlasflores.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CourierTest {
    @Test
    fun launcherShowsCourierScreenWhoseMenuOpensTheStartDrawer() {
        val activity = startApp() as FragmentActivity
        assertTrue(activity is MainActivity)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is CourierFragment)
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawerLayout)
        // The drawer must start closed, or the later check would prove nothing.
        assertFalse(drawer.isDrawerOpen(Gravity.START))

        activity.findViewById<View>(R.id.btnMenu).performClick()
        // A small canvas is enough, because the drawing only drives the views and no pixels are
        // checked.
        val canvas = Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888))
        // Idling the looper and drawing at each step lets the drawer's slide animation run to its
        // end; five steps of 200 ms give one second.
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            activity.window.decorView.draw(canvas)
        }

        assertTrue(drawer.isDrawerOpen(Gravity.START))
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(Gravity.END))
    }
}
