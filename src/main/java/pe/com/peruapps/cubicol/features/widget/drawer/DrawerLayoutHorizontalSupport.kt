/*
 * A DrawerLayout with no behaviour of its own; @JvmOverloads supplies the constructors that layout
 * inflation calls.
 */
package pe.com.peruapps.cubicol.features.widget.drawer

import android.content.Context
import android.util.AttributeSet
import androidx.drawerlayout.widget.DrawerLayout

class DrawerLayoutHorizontalSupport @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : DrawerLayout(context, attrs, defStyleAttr)
