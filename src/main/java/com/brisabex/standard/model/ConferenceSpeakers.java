/*
 * Links one speaker to one conference, with category and sequence text, and fetches the linked
 * Speaker through a DaoSession on first use. The session must be handed in through __setDaoSession
 * before getSpeaker is called, or getSpeaker throws DaoException. The cached Speaker is tied to
 * the speakerId it was loaded for, so changing speakerId makes the next getSpeaker load again.
 * setSpeaker and setConference update an id and its cache together. Instances sort by
 * speakerCategorySeq and then by speakerCategory.
 */
package com.brisabex.standard.model;

import org.greenrobot.greendao.DaoException;

public class ConferenceSpeakers implements Comparable<ConferenceSpeakers> {
    private String id;
    private String speakerId;
    private String speakerCategory;
    private String speakerCategorySeq;
    private String conferenceId;
    private String conferenceCategory;
    private String deleteFlag;
    private String updatedDate;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    private Speaker speaker;
    /**
     * Records which speakerId the cached speaker belongs to. Being transient, it and daoSession
     * are left out of Java serialization.
     */
    private transient String speaker__resolvedKey;

    private Conference conference;
    private transient String conference__resolvedKey;


    public ConferenceSpeakers(String id, String speakerId, String speakerCategory, String speakerCategorySeq, String conferenceId, String conferenceCategory, String deleteFlag, String updatedDate) {
        this.id = id;
        this.speakerId = speakerId;
        this.speakerCategory = speakerCategory;
        this.speakerCategorySeq = speakerCategorySeq;
        this.conferenceId = conferenceId;
        this.conferenceCategory = conferenceCategory;
        this.deleteFlag = deleteFlag;
        this.updatedDate = updatedDate;
    }

    public ConferenceSpeakers() {
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSpeakerId() {
        return speakerId;
    }

    public void setSpeakerId(String speakerId) {
        this.speakerId = speakerId;
    }

    public String getSpeakerCategory() {
        return speakerCategory;
    }

    public void setSpeakerCategory(String speakerCategory) {
        this.speakerCategory = speakerCategory;
    }

    public String getSpeakerCategorySeq() {
        return speakerCategorySeq;
    }

    public void setSpeakerCategorySeq(String speakerCategorySeq) {
        this.speakerCategorySeq = speakerCategorySeq;
    }

    public String getConferenceId() {
        return conferenceId;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public String getConferenceCategory() {
        return conferenceCategory;
    }

    public void setConferenceCategory(String conferenceCategory) {
        this.conferenceCategory = conferenceCategory;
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

    /** To-one relationship, resolved on first access. */
    public Speaker getSpeaker() {
        String __key = this.speakerId;
        // Loads when nothing is cached yet or speakerId has changed: a resolved key of "5" with
        // speakerId now "7" loads speaker 7. When speakerId is null, the resolved key stays null,
        // so this test passes and the lookup runs on every call.
        if (speaker__resolvedKey == null || !speaker__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The load runs outside the lock; only storing the result and its key is synchronized,
            // so the two are always set as a pair.
            Speaker speakerNew = daoSession.getSpeakerDao().load(__key);
            synchronized (this) {
                speaker = speakerNew;
                speaker__resolvedKey = __key;
            }
        }
        return speaker;
    }

    public void setSpeaker(Speaker speaker) {
        synchronized (this) {
            this.speaker = speaker;
            // A null speaker also clears speakerId. Setting the resolved key to the new id lets
            // the next getSpeaker return this object without a lookup.
            speakerId = speaker == null ? null : speaker.getId();
            speaker__resolvedKey = speakerId;
        }
    }

    public void setConference(Conference conference) {
        synchronized (this) {
            this.conference = conference;
            // Keeps conferenceId equal to the given conference's id, or null, and marks that key
            // as resolved for the cached conference.
            conferenceId = conference == null ? null : conference.getId();
            conference__resolvedKey = conferenceId;
        }
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /**
     * By category sequence, then category, so that the speakers of one category stay together.
     */
    @Override
    public int compareTo(ConferenceSpeakers o) {
        // Both fields compare as text, character by character, so "10" sorts before "9". Both
        // objects need a non-null speakerCategorySeq, and a non-null speakerCategory when the
        // sequences tie, or String.compareTo throws NullPointerException.
        int bySeq = speakerCategorySeq.compareTo(o.speakerCategorySeq);
        return bySeq != 0 ? bySeq : speakerCategory.compareTo(o.speakerCategory);
    }
}
