/*
 * Gives list items a string id and a natural sort order.
 */
package com.brisabex.standard.ui.base.adapter;

public interface Identifiable<T> extends Comparable<T> {

    String getId();
}
