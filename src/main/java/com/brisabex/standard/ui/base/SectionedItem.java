/*
 * Item that exposes display text and the section name used for indexing.
 */
package com.brisabex.standard.ui.base;

public interface SectionedItem {
    String getText();
    String getSectionName();
}
