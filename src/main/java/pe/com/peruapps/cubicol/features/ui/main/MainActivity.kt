/*
 * The launcher screen, which hosts CourierFragment in its container.
 */
package pe.com.peruapps.cubicol.features.ui.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import pe.com.peruapps.cubicol.features.ui.courier.CourierFragment
import pe.cubicol.android.sdlasflores.R

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // After recreation the fragment manager restores the fragment itself, so replacing it
        // again would discard it for a fresh one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.container, CourierFragment()).commit()
        }
    }
}
