/*
 * Implemented by activities that can run the Facebook share for share tasks.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.dailycashtask;

public interface ShareController {
    void shareToFacebook();
}
