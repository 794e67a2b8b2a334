/*
 * Click handler that, through the fragment's host activity, opens the drawer layout's start drawer
 * and locks its end drawer closed, so only the start side can be shown.
 */
package ui.courier.drawer

import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import pe.com.peruapps.cubicol.features.ui.courier.CourierFragment
import pe.com.peruapps.cubicol.features.ui.main.MainActivity
import pe.com.peruapps.cubicol.features.widget.drawer.DrawerLayoutHorizontalSupport
import pe.cubicol.android.sdlasflores.R

class DrawerOpenListener(val courierFragment:CourierFragment): View.OnClickListener {
    override fun onClick(view: View?) {
        // This cast throws if the fragment is detached or is hosted by any activity other than
        // MainActivity.
        val activity = this.courierFragment.activity as MainActivity
        activity.findViewById<DrawerLayoutHorizontalSupport>(R.id.drawerLayout).openDrawer(Gravity.START)
        activity.findViewById<DrawerLayoutHorizontalSupport>(R.id.drawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END)

    }
}
