// Stands in for Fragmentation's FragmentAnimator (me.yokeyword.fragmentation, not served by the
// registry): the four animation resources of a fragment transaction. SupportActivity runs
// transactions without animations, so these are held and never loaded.
package me.yokeyword.fragmentation.anim;

public class FragmentAnimator {
    private final int enter;
    private final int exit;
    private final int popEnter;
    private final int popExit;

    public FragmentAnimator(int enter, int exit, int popEnter, int popExit) {
        this.enter = enter;
        this.exit = exit;
        this.popEnter = popEnter;
        this.popExit = popExit;
    }
}
