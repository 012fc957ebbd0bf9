/*
 * Plain holder for one sponsor-to-conference link row: its own id, the sponsor id, a sponsor
 * category, the conference id, a delete flag and an update date. All of these are strings that are
 * stored and returned unchanged, so deleteFlag and updatedDate carry whatever text they were
 * given.
 */
package com.brisabex.standard.model;

public class ConferenceSponsors {
    private String id;
    private String sponsorId;
    private String sponsorCat;
    private String conferenceId;
    private String deleteFlag;
    private String updatedDate;


    /**
     * Argument order is id, sponsorId, sponsorCat, conferenceId, deleteFlag, updatedDate. All are
     * strings, so mixing up two of them still compiles.
     */
    public ConferenceSponsors(String id, String sponsorId, String sponsorCat, String conferenceId, String deleteFlag, String updatedDate) {
        this.id = id;
        this.sponsorId = sponsorId;
        this.sponsorCat = sponsorCat;
        this.conferenceId = conferenceId;
        this.deleteFlag = deleteFlag;
        this.updatedDate = updatedDate;
    }

    public ConferenceSponsors() {
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSponsorId() {
        return sponsorId;
    }

    public void setSponsorId(String sponsorId) {
        this.sponsorId = sponsorId;
    }

    public String getSponsorCat() {
        return sponsorCat;
    }

    public void setSponsorCat(String sponsorCat) {
        this.sponsorCat = sponsorCat;
    }

    public String getConferenceId() {
        return conferenceId;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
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

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }
}
