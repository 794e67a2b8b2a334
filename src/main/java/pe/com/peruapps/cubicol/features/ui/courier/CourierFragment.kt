/*
 * Shows the courier layout and wires its menu button to DrawerOpenListener; CourierTest checks
 * that a click opens the start drawer.
 */
package pe.com.peruapps.cubicol.features.ui.courier

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import pe.cubicol.android.sdlasflores.R
import ui.courier.drawer.DrawerOpenListener

class CourierFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_courier, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnMenu).setOnClickListener(DrawerOpenListener(this))
    }
}
