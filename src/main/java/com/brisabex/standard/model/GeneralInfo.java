/*
 * Plain data holder for one GENERAL_INFO row: an id, the menuId it is filed under, a title and a
 * content string. It is filled either by the four-argument constructor or by the no-argument
 * constructor followed by the setters.
 */
package com.brisabex.standard.model;

public class GeneralInfo {
    private String id;
    private String menuId;
    private String title;
    private String content;


    /**
     * Parameter order id, menuId, title, content matches the cursor column order
     * GeneralInfoDao.readEntity passes, so reordering the parameters would silently swap fields.
     */
    public GeneralInfo(String id, String menuId, String title, String content) {
        this.id = id;
        this.menuId = menuId;
        this.title = title;
        this.content = content;
    }

    public GeneralInfo() {
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
