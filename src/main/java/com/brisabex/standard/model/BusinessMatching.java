/*
 * Holds one business-matching record as twelve text fields linking a visitor id to an exhibitor
 * id, with date, time, status, each side's comment and related details. No value is parsed,
 * checked or derived here; getters return exactly what was set.
 */
package com.brisabex.standard.model;

public class BusinessMatching {
    private String id;
    private String visitorId;
    private String exhibitorId;
    /**
     * date and time are separate strings with no enforced format, so comparing or sorting them
     * needs parsing outside this class.
     */
    private String date;
    private String time;
    private String status;
    private String exhibitorComment;
    private String requestedTime;
    private String visitorComment;
    private String interestedProduct;
    /**
     * deleteFlag is text, not a boolean, and nothing here interprets its value.
     */
    private String deleteFlag;
    private String updatedDate;


    /**
     * All twelve parameters are Strings, so arguments in the wrong order compile without
     * complaint. The order is id, visitorId, exhibitorId, date, time, status, exhibitorComment,
     * requestedTime, visitorComment, interestedProduct, deleteFlag, updatedDate.
     */
    public BusinessMatching(String id, String visitorId, String exhibitorId, String date, String time, String status, String exhibitorComment, String requestedTime, String visitorComment, String interestedProduct, String deleteFlag, String updatedDate) {
        this.id = id;
        this.visitorId = visitorId;
        this.exhibitorId = exhibitorId;
        this.date = date;
        this.time = time;
        this.status = status;
        this.exhibitorComment = exhibitorComment;
        this.requestedTime = requestedTime;
        this.visitorComment = visitorComment;
        this.interestedProduct = interestedProduct;
        this.deleteFlag = deleteFlag;
        this.updatedDate = updatedDate;
    }

    /**
     * Leaves every field null, for code that fills fields one by one after construction.
     */
    public BusinessMatching() {
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    public String getExhibitorId() {
        return exhibitorId;
    }

    public void setExhibitorId(String exhibitorId) {
        this.exhibitorId = exhibitorId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getExhibitorComment() {
        return exhibitorComment;
    }

    public void setExhibitorComment(String exhibitorComment) {
        this.exhibitorComment = exhibitorComment;
    }

    public String getRequestedTime() {
        return requestedTime;
    }

    public void setRequestedTime(String requestedTime) {
        this.requestedTime = requestedTime;
    }

    public String getVisitorComment() {
        return visitorComment;
    }

    public void setVisitorComment(String visitorComment) {
        this.visitorComment = visitorComment;
    }

    public String getInterestedProduct() {
        return interestedProduct;
    }

    public void setInterestedProduct(String interestedProduct) {
        this.interestedProduct = interestedProduct;
    }

    public String getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(String deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    /**
     * updatedDate is stored as given; this class never sets it on its own when other fields
     * change.
     */
    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }
}
