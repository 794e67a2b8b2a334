/*
 * Builds a single tutorial page. newInstance stores four resource ids in fields. onViewCreated
 * paints the background from a color string in the arguments bundle, then loads the images and
 * texts from those ids.
 */
package ui.tutorial

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import pe.cubicol.android.sdlasflores.R

class TutorialFragment : Fragment() {
    /**
     * These resource ids default to 0 and are set only by newInstance; they are not saved in the
     * arguments bundle.
     */
    var mainImageRes = 0
    var profileImageRes = 0
    var titleRes = 0
    var descriptionRes = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_general_tutorial, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // newInstance sets no arguments, so the caller must supply a bundle with priBGBundle, for
        // example "#1E88E5"; parseColor throws IllegalArgumentException on a malformed string.
        val priBG = requireArguments().get("priBGBundle") as String

        requireView().findViewById<ConstraintLayout>(R.id.constTutorial).setBackgroundColor(Color.parseColor(priBG))

        // When this returns early, the background is already painted and the images and texts stay
        // as the layout defines them.
        if(!isAdded) {
            return
        }

        requireView().findViewById<AppCompatImageView>(R.id.imgMainTutorial).setImageResource(mainImageRes)
        requireView().findViewById<AppCompatImageView>(R.id.imgProfileTutorial).setImageResource(profileImageRes)
        requireView().findViewById<TextView>(R.id.txtTitleTutorial).text = context?.getText(titleRes)
        requireView().findViewById<TextView>(R.id.txtDescriptionTutorial).text = context?.getText(descriptionRes)
    }

    companion object {
        private val TAG: String = TutorialFragment::class.java.simpleName

        fun newInstance(mainImageRes: Int, profileImageRes: Int, titleRes: Int, descriptionRes: Int): TutorialFragment {
            val fragment = TutorialFragment()
            fragment.mainImageRes = mainImageRes
            fragment.profileImageRes = profileImageRes
            fragment.titleRes = titleRes
            fragment.descriptionRes = descriptionRes
            return fragment
        }
    }
}
