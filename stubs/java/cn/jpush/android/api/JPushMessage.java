package cn.jpush.android.api;

import java.util.Set;

/**
 * Stand-in for JPush's JPushMessage (the result of a tag, alias or mobile number operation; an
 * outside SDK that no registry serves), with only the members the app reads.
 */
public class JPushMessage {

    /**
     * Never assigned here, so every getter gives only null or 0, unlike JPush's filled results.
     */
    private Set<String> tags;
    private String checkTag;
    private String alias;
    private String mobileNumber;
    private int sequence;
    private int errorCode;

    public Set<String> getTags() {
        return tags;
    }

    public String getCheckTag() {
        return checkTag;
    }

    public String getAlias() {
        return alias;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public int getSequence() {
        return sequence;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
