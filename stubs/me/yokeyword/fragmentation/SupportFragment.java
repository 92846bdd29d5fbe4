// Stands in for Fragmentation's SupportFragment (me.yokeyword.fragmentation, not served by the
// registry): an AndroidX fragment that SupportActivity can load and that may handle back presses.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragment extends Fragment implements ISupportFragment {

    /**
     * Back presses go on to the activity unless a subclass handles them.
     */
    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    /**
     * Nothing here animates fragment transactions, so the animator is only kept for subclasses to
     * name.
     */
    public FragmentAnimator onCreateFragmentAnimator() {
        return null;
    }
}
