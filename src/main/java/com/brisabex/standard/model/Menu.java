/*
 * Holds one menu entry: its id, a parentId, an English title, an icon URL, type, permission and
 * page-type strings, a group flag and an integer sequence. compareTo orders entries by sequence
 * alone, so sorting menus puts them in ascending sequence order whatever their titles or parents.
 */
package com.brisabex.standard.model;

import com.brisabex.standard.ui.base.adapter.Identifiable;

public class Menu implements Identifiable<Menu> {
    private String id;
    private String parentId;
    private String enTitle;
    private String iconUrl;
    private String menuType;
    private String permission;
    private String pageType;
    private boolean group;
    /**
     * The only field compareTo reads; two entries with equal sequence compare as 0 even if every
     * other field differs.
     */
    private int sequence;


    /**
     * The nine parameters are assigned in declaration order, so callers must pass id and parentId
     * first and the primitive group and sequence last.
     */
    public Menu(String id, String parentId, String enTitle, String iconUrl, String menuType, String permission, String pageType, boolean group, int sequence) {
        this.id = id;
        this.parentId = parentId;
        this.enTitle = enTitle;
        this.iconUrl = iconUrl;
        this.menuType = menuType;
        this.permission = permission;
        this.pageType = pageType;
        this.group = group;
        this.sequence = sequence;
    }

    /**
     * Leaves every String null, group false and sequence 0, so an entry built this way sorts with
     * any other sequence-0 entry until setSequence is called.
     */
    public Menu() {
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getEnTitle() {
        return enTitle;
    }

    public void setEnTitle(String enTitle) {
        this.enTitle = enTitle;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getMenuType() {
        return menuType;
    }

    public void setMenuType(String menuType) {
        this.menuType = menuType;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    @Override
    public int compareTo(Menu o) {
        // Integer.compare gives the right sign for any pair. Subtracting could overflow: with
        // sequences Integer.MIN_VALUE and 1, the difference wraps to a large positive number,
        // while Integer.compare returns a negative value.
        return Integer.compare(sequence, o.sequence);
    }
}
