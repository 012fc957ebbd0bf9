/*
 * Sends one Umeng analytics event for each kind of content item. Each static method builds a new
 * map of string attributes from the model object, always including its id, and passes it to
 * MobclickAgent.onEvent with the context and an event name. No state is kept between calls. A null
 * model object throws as soon as its getters are called.
 */
package com.brisabex.standard.tracking.analytics;

import android.content.Context;

import com.brisabex.standard.model.Conference;
import com.brisabex.standard.model.Event;
import com.brisabex.standard.model.ExhibitingCompany;
import com.brisabex.standard.model.GeneralInfo;
import com.brisabex.standard.model.LocationFloorplan;
import com.brisabex.standard.model.Menu;
import com.brisabex.standard.model.Speaker;
import com.brisabex.standard.model.Sponsor;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class AnalyticsTracker {

    public static void trackSpeaker(Context context, Speaker speaker){
        HashMap<String, String> map = new HashMap<>();
        map.put("Name", speaker.getFullName());
        map.put("ID", speaker.getId());

        // The map goes straight to the SDK, and its keys become the attribute names recorded with
        // the event.
        MobclickAgent.onEvent(context, "Speaker", map);
    }

    public static void trackSponsor(Context context, Sponsor sponsor){
        HashMap<String, String> map = new HashMap<>();
        map.put("Name", sponsor.getName());
        map.put("ID", sponsor.getId());

        MobclickAgent.onEvent(context, "Sponsor", map);
    }

    public static void trackConference(Context context, Conference conference){
        HashMap<String, String> map = new HashMap<>();
        // Date, start time, end time and title join into one string. For example, date 12/3, times
        // 09:00 and 10:00 and title Keynote give "12/3 09:00-10:00 Keynote".
        map.put("FullTitle", String.format("%s %s-%s %s", conference.getDate(),
                conference.getStartTime(), conference.getEndTime(), conference.getTitle()));
        map.put("ID", conference.getId());

        MobclickAgent.onEvent(context, "FullTitle", map);
    }

    public static void trackEvent(Context context, Event event){
        HashMap<String, String> map = new HashMap<>();
        // Events carry a single time, so the string is date, time and title separated by spaces.
        map.put("FullTitle", String.format("%s %s %s", event.getDate(),
                event.getTime(), event.getTitle()));
        map.put("ID", event.getId());

        MobclickAgent.onEvent(context, "EventSchedule", map);
    }

    public static void trackExhibitor(Context context, ExhibitingCompany company){
        HashMap<String, String> map = new HashMap<>();
        // Hall and booth are sent as separate attributes next to the company name rather than
        // joined into one string.
        map.put("CompanyName", company.getName());
        map.put("Hall", company.getHall());
        map.put("Booth", company.getBoothId());
        map.put("ID", company.getId());

        MobclickAgent.onEvent(context, "Exhibitor", map);
    }

    public static void trackFloorplan(Context context, LocationFloorplan floorplan){
        HashMap<String, String> map = new HashMap<>();
        map.put("HallName", floorplan.getName());
        map.put("ID", floorplan.getId());

        MobclickAgent.onEvent(context, "FloorPlan", map);
    }

    public static void trackGeneralInfo(Context context, GeneralInfo generalInfo){
        HashMap<String, String> map = new HashMap<>();
        map.put("Title", generalInfo.getTitle());
        map.put("ID", generalInfo.getId());

        MobclickAgent.onEvent(context, "GeneralInformation", map);
    }

    public static void trackMenu(Context context, Menu menu){
        HashMap<String, String> map = new HashMap<>();
        map.put("Menu", menu.getEnTitle());
        map.put("ID", menu.getId());

        MobclickAgent.onEvent(context, "Menu", map);
    }

}
