/*
 * Holds one speaker's profile as six strings, the same six columns SpeakerDao persists, plus
 * helpers for display and list ordering. getBioToDisplay renders the bio as styled text. getText
 * and getSectionName supply a name and a one-character group for a sectioned list. getUrl returns
 * the profile picture, and compareTo orders speakers by name.
 */
package com.brisabex.standard.model;

import android.text.Html;
import android.text.Spanned;

import com.brisabex.standard.data.remote.WithImage;
import com.brisabex.standard.ui.base.SectionedItem;
import com.brisabex.standard.ui.base.adapter.Identifiable;

public class Speaker implements Identifiable<Speaker>, SectionedItem, WithImage {
    private String id;
    private String fullName;
    private String company;
    private String job;
    private String bio;
    private String profilePic;


    public Speaker(String id, String fullName, String company, String job, String bio, String profilePic) {
        this.id = id;
        this.fullName = fullName;
        this.company = company;
        this.job = job;
        this.bio = bio;
        this.profilePic = profilePic;
    }

    public Speaker() {
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    /** bio holds HTML. */
    public Spanned getBioToDisplay() {
        return Html.fromHtml(bio);
    }

    /** The text the side index letters come from: the list is ordered by it. */
    public String getText() {
        return fullName;
    }

    /** The first letter, upper case; names that start with anything else share the section "#". */
    public String getSectionName() {
        // A null or empty name falls back to '#'; otherwise the first character is upper-cased,
        // e.g. "zoe" gives 'Z'.
        char first = fullName == null || fullName.isEmpty() ? '#' : Character.toUpperCase(fullName.charAt(0));
        // The letter check runs after upper-casing, so a name like "42nd" gives '4', which is not
        // a letter, and lands in "#".
        return Character.isLetter(first) ? String.valueOf(first) : "#";
    }

    @Override
    public String getUrl() {
        return profilePic;
    }

    @Override
    public int compareTo(Speaker o) {
        // Case is ignored, so "anna" and "Anna" compare as 0; both fullName values must be
        // non-null or this throws NullPointerException.
        return fullName.compareToIgnoreCase(o.fullName);
    }
}
