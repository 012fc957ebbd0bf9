/*
 * Holds an app colour palette as hex text: two each of margin, button, column and background
 * colours, three font colours and a timestamp. The plain getters and setters keep the text. The
 * ...Code getters convert it with Color.parseColor each time they are called, so a bad value
 * surfaces only when a view asks for that colour.
 */
package com.brisabex.standard.model;

import android.graphics.Color;

public class ColorScheme {
    /**
     * timestamp is stored as text and never read by the colour methods.
     */
    private String timestamp;
    private String colorMargin1;
    private String colorMargin2;
    private String colorButton1;
    private String colorButton2;
    private String colorColumn1;
    private String colorColumn2;
    private String colorBackground1;
    private String colorBackground2;
    private String colorFont1;
    private String colorFont2;
    private String colorFont3;


    /**
     * Twelve String parameters in a fixed order, timestamp first and colorFont3 last; swapped
     * arguments compile but colour the wrong elements.
     */
    public ColorScheme(String timestamp, String colorMargin1, String colorMargin2, String colorButton1, String colorButton2, String colorColumn1, String colorColumn2, String colorBackground1, String colorBackground2, String colorFont1, String colorFont2, String colorFont3) {
        this.timestamp = timestamp;
        this.colorMargin1 = colorMargin1;
        this.colorMargin2 = colorMargin2;
        this.colorButton1 = colorButton1;
        this.colorButton2 = colorButton2;
        this.colorColumn1 = colorColumn1;
        this.colorColumn2 = colorColumn2;
        this.colorBackground1 = colorBackground1;
        this.colorBackground2 = colorBackground2;
        this.colorFont1 = colorFont1;
        this.colorFont2 = colorFont2;
        this.colorFont3 = colorFont3;
    }

    /**
     * Leaves every colour null; any ...Code getter called before the matching field is set throws.
     */
    public ColorScheme() {
    }


    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getColorMargin1() {
        return colorMargin1;
    }

    public void setColorMargin1(String colorMargin1) {
        this.colorMargin1 = colorMargin1;
    }

    public String getColorMargin2() {
        return colorMargin2;
    }

    public void setColorMargin2(String colorMargin2) {
        this.colorMargin2 = colorMargin2;
    }

    public String getColorButton1() {
        return colorButton1;
    }

    public void setColorButton1(String colorButton1) {
        this.colorButton1 = colorButton1;
    }

    public String getColorButton2() {
        return colorButton2;
    }

    public void setColorButton2(String colorButton2) {
        this.colorButton2 = colorButton2;
    }

    public String getColorColumn1() {
        return colorColumn1;
    }

    public void setColorColumn1(String colorColumn1) {
        this.colorColumn1 = colorColumn1;
    }

    public String getColorColumn2() {
        return colorColumn2;
    }

    public void setColorColumn2(String colorColumn2) {
        this.colorColumn2 = colorColumn2;
    }

    public String getColorBackground1() {
        return colorBackground1;
    }

    public void setColorBackground1(String colorBackground1) {
        this.colorBackground1 = colorBackground1;
    }

    public String getColorBackground2() {
        return colorBackground2;
    }

    public void setColorBackground2(String colorBackground2) {
        this.colorBackground2 = colorBackground2;
    }

    public String getColorFont1() {
        return colorFont1;
    }

    public void setColorFont1(String colorFont1) {
        this.colorFont1 = colorFont1;
    }

    public String getColorFont2() {
        return colorFont2;
    }

    public void setColorFont2(String colorFont2) {
        this.colorFont2 = colorFont2;
    }

    public String getColorFont3() {
        return colorFont3;
    }

    public void setColorFont3(String colorFont3) {
        this.colorFont3 = colorFont3;
    }

    // The colours are stored as "#RRGGBB" or "#AARRGGBB" text; views take them as ARGB ints.

    public int getColorMargin1Code() {
        // Parsed anew on every call, with nothing cached. "#FF0000" gives 0xFFFF0000 because a
        // six-digit value is made fully opaque, while "#80FF0000" keeps alpha 0x80.
        return Color.parseColor(colorMargin1);
    }

    /**
     * A malformed or unknown colour string makes parseColor throw IllegalArgumentException, here
     * and in every ...Code getter.
     */
    public int getColorButton1Code() {
        return Color.parseColor(colorButton1);
    }

    public int getColorButton2Code() {
        return Color.parseColor(colorButton2);
    }

    public int getColorColumn1Code() {
        return Color.parseColor(colorColumn1);
    }

    public int getColorColumn2Code() {
        return Color.parseColor(colorColumn2);
    }

    public int getColorBackground1Code() {
        return Color.parseColor(colorBackground1);
    }

    /**
     * Font colours convert the same way; a name such as "red" also parses, since parseColor
     * accepts a few named colours.
     */
    public int getColorFont1Code() {
        return Color.parseColor(colorFont1);
    }

    public int getColorFont3Code() {
        return Color.parseColor(colorFont3);
    }
}
