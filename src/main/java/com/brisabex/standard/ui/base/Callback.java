/*
 * Generic one-argument callback that receives a single item of type T.
 */
package com.brisabex.standard.ui.base;

public interface Callback<T> {
    void accept(T item);
}
