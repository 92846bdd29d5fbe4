/*
 * Single-method callback through which a chosen ProductItem is handed over for purchase.
 */
package com.fenvidor.jump.wordrelax.crossword.billing;

public interface PurchaseCallback {
    void purchase(ProductItem productItem);
}
