package com.brisabex.standard.model;

import android.text.Html;
import android.text.Spanned;

import com.brisabex.standard.ui.base.SectionedItem;
import com.brisabex.standard.ui.base.adapter.Identifiable;

/**
 * Holds one exhibitor: name, booth, hall, country, products, market segment, trends, website and
 * an HTML profile. Two methods reshape stored text for display: one splits the comma-separated
 * products onto separate lines and the other parses the profile markup. getText, getSectionName
 * and compareTo all key on the name, so a sorted list groups exhibitors under the upper-cased
 * first letter of their name.
 */
public class ExhibitingCompany implements Identifiable<ExhibitingCompany>, SectionedItem {
    private String id;
    private String name;
    private String boothId;
    private String hall;
    private String country;
    private String product;
    private String marketSegment;
    private String trends;
    private String website;
    private String companyProfile;


    public ExhibitingCompany(String id, String name, String boothId, String hall, String country, String product, String marketSegment, String trends, String website, String companyProfile) {
        this.id = id;
        this.name = name;
        this.boothId = boothId;
        this.hall = hall;
        this.country = country;
        this.product = product;
        this.marketSegment = marketSegment;
        this.trends = trends;
        this.website = website;
        this.companyProfile = companyProfile;
    }

    public ExhibitingCompany() {
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBoothId() {
        return boothId;
    }

    public void setBoothId(String boothId) {
        this.boothId = boothId;
    }

    public String getHall() {
        return hall;
    }

    public void setHall(String hall) {
        this.hall = hall;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getMarketSegment() {
        return marketSegment;
    }

    public void setMarketSegment(String marketSegment) {
        this.marketSegment = marketSegment;
    }

    public String getTrends() {
        return trends;
    }

    public void setTrends(String trends) {
        this.trends = trends;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getCompanyProfile() {
        return companyProfile;
    }

    public void setCompanyProfile(String companyProfile) {
        this.companyProfile = companyProfile;
    }

    /** The products are stored comma-separated and shown one a line. */
    public String getProductToDisplay() {
        // The ", " replacement must run first: "Pumps, Valves,Seals" becomes "Pumps\nValves,Seals"
        // and then "Pumps\nValves\nSeals", whereas replacing "," alone would leave a space at the
        // start of "Valves". A null product stays null.
        return product == null ? null : product.replace(", ", "\n").replace(",", "\n");
    }

    /** companyProfile holds HTML. */
    public Spanned getCompanyProfileToDisplay() {
        // Html.fromHtml turns the profile markup into styled text, so tags render instead of
        // showing literally.
        return Html.fromHtml(companyProfile);
    }

    /** The text the side index letters come from: the list is ordered by it. */
    public String getText() {
        return name;
    }

    /** The first letter, upper case; names that start with anything else share the section "#". */
    public String getSectionName() {
        // For example "acme" and "Acme" both give "A"; "3M" gives '3', which fails the letter test
        // and lands in "#", as does a null or empty name.
        char first = name == null || name.isEmpty() ? '#' : Character.toUpperCase(name.charAt(0));
        return Character.isLetter(first) ? String.valueOf(first) : "#";
    }

    @Override
    public int compareTo(ExhibitingCompany o) {
        // Ignoring case keeps "apex" and "Borealis" in A-then-B order, consistent with the
        // upper-cased section letters.
        return name.compareToIgnoreCase(o.name);
    }
}
