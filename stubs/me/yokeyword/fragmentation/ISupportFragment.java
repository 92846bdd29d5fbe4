// Stands in for Fragmentation's ISupportFragment (me.yokeyword.fragmentation, not served by the
// registry): a fragment that a SupportActivity loads, finds and asks first about back presses.
package me.yokeyword.fragmentation;

public interface ISupportFragment {
    /**
     * True when the fragment has handled the back press itself.
     */
    boolean onBackPressedSupport();
}
