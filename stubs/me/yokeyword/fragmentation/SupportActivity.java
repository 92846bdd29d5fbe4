// Stands in for Fragmentation's SupportActivity (me.yokeyword.fragmentation, not served by the
// registry): an AppCompat activity that loads ISupportFragments into a container, finds them
// again by class, and lets the top one handle back presses first.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class SupportActivity extends AppCompatActivity {

    /**
     * Adds the fragment to the container as the first entry of the back stack, tagged with its
     * class name so findFragment can get it back after the activity is recreated.
     */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        String tag = toFragment.getClass().getName();
        getSupportFragmentManager().beginTransaction()
                .add(containerId, (Fragment) toFragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /**
     * Puts the fragment in the container of the current top fragment, in its place. With no
     * fragment loaded yet there is no container, and nothing happens.
     */
    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        Fragment top = (Fragment) getTopFragment();
        if (top == null) {
            return;
        }
        String tag = toFragment.getClass().getName();
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(top.getId(), (Fragment) toFragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }

    @SuppressWarnings("unchecked")
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return (T) getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    /**
     * The most recently added fragment that is an ISupportFragment; dialogs and other plain
     * fragments are passed over.
     */
    public ISupportFragment getTopFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment) {
                return (ISupportFragment) fragment;
            }
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        ISupportFragment top = getTopFragment();
        if (top != null && top.onBackPressedSupport()) {
            return;
        }
        onBackPressedSupport();
    }

    /**
     * Pops the back stack down to its root fragment; at the root, or with no fragments, the
     * activity finishes.
     */
    public void onBackPressedSupport() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 1) {
            manager.popBackStack();
        } else {
            finish();
        }
    }
}
