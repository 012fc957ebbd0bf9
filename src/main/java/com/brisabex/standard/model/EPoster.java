package com.brisabex.standard.model;

import com.brisabex.standard.ui.base.SectionedItem;
import com.brisabex.standard.ui.base.adapter.Identifiable;

/**
 * Holds one poster: id, title, author, venue, category and abstract, with plain accessors. It also
 * supplies what sectioned lists need. getText and getSectionName both use the author, and
 * compareTo orders posters by author ignoring case. Posters that share a first letter therefore
 * sit together under one section.
 */
public class EPoster implements Identifiable<EPoster>, SectionedItem {
    private String id;
    private String title;
    private String author;
    private String venue;
    private String category;
    private String posterAbstract;


    public EPoster(String id, String title, String author, String venue, String category, String posterAbstract) {
        this.id = id;
        this.title = title;
        this.author = author;
        this.venue = venue;
        this.category = category;
        this.posterAbstract = posterAbstract;
    }

    public EPoster() {
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getPosterAbstract() {
        return posterAbstract;
    }

    public void setPosterAbstract(String posterAbstract) {
        this.posterAbstract = posterAbstract;
    }

    /** The text the side index letters come from: the list is ordered by it. */
    public String getText() {
        return author;
    }

    /** The first letter, upper case; names that start with anything else share the section "#". */
    public String getSectionName() {
        // For example "miller" and "Miller" both give 'M'; "3D Lab" gives '3', and a null or empty
        // author gives '#', and both of those fail the letter test below.
        char first = author == null || author.isEmpty() ? '#' : Character.toUpperCase(author.charAt(0));
        return Character.isLetter(first) ? String.valueOf(first) : "#";
    }

    @Override
    public int compareTo(EPoster o) {
        // Case is ignored so that "adams" and "Baker" sort as A before B, matching the upper-cased
        // sections.
        return author.compareToIgnoreCase(o.author);
    }
}
