/*
 * Implemented by views so presenters can get their Context through getViewContext.
 */
package com.fenvidor.jump.wordrelax.crossword.base;

import android.content.Context;

public interface ViewContextProvider {
   Context getViewContext();
}
