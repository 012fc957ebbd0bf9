/*
 * Turns a flat list of conferences into a two-level list for AnimatedExpandableListView. A
 * conference with an empty main-conference id becomes a group; the others are children filed under
 * their main conference's id. setConferences rebuilds both structures, sorts them and notifies the
 * list. The getters then read by position from the sorted roots and the per-root child lists.
 * Group rows show an up or down arrow only when the group has children, and groups and children
 * use two different scheme colors.
 */
package com.brisabex.standard.ui.conference;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisabex.standard.R;
import com.brisabex.standard.binding.ConferenceRowBinding;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.Conference;
import com.brisabex.standard.widget.AnimatedExpandableListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConferenceExpandableAdapter extends AnimatedExpandableListView.BaseExpandableAdapter {

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildConference(groupPosition, childPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupConference(groupPosition);
    }

    private Context context;
    private ColorScheme colorScheme;
    /**
     * Roots are kept in sorted order. The map is keyed by conference id, and each root has an
     * entry, possibly empty.
     */
    private List<Conference> rootConferences = new ArrayList<>();
    private HashMap<String, List<Conference>> childrenByParent = new HashMap<>();

    ConferenceExpandableAdapter(Context context, ColorScheme colorScheme) {
        this.context = context;
        this.colorScheme = colorScheme;
    }

    @Override
    public int getGroupCount() {
        return rootConferences.size();
    }

    @Override
    public int getChildItemCount(int groupPosition) {
        String rootConferenceId = rootConferences.get(groupPosition).getId();
        // Never null for a valid group position, because setConferences creates a list for every
        // root.
        return childrenByParent.get(rootConferenceId).size();
    }

    public Conference getGroupConference(int groupPosition) {
        return rootConferences.get(groupPosition);
    }

    public Conference getChildConference(int groupPosition, int childPosition) {
        String rootConferenceId = rootConferences.get(groupPosition).getId();
        return childrenByParent.get(rootConferenceId).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The id is Conference.hashCode() widened to long; hasStableIds below tells the list view
        // to rely on it.
        return getGroupConference(groupPosition).hashCode();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return getChildConference(groupPosition, childPosition).hashCode();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ConferenceRowBinding binding;
        // The binding is stored as the row's tag, so a recycled row reuses it instead of inflating
        // again.
        if (convertView == null) {
            binding = ConferenceRowBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        }
        else {
            binding = (ConferenceRowBinding) convertView.getTag();
        }

        binding.setColorScheme(colorScheme);

        Conference conference = rootConferences.get(groupPosition);
        binding.setConference(conference);
        // Group rows take column-2 color and child rows column-1 color, which tells the two levels
        // apart.
        binding.getRoot().setBackgroundColor(colorScheme.getColorColumn2Code());

        if (hasChildren(groupPosition)) {
            binding.roomImage.setVisibility(View.VISIBLE);
            // The arrow points up while the group is expanded and down while it is collapsed.
            binding.roomImage.setImageResource(isExpanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
        }
        else {
            binding.roomImage.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public View getChildItemView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ConferenceRowBinding binding;
        if (convertView == null) {
            binding = ConferenceRowBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        }
        else {
            binding = (ConferenceRowBinding) convertView.getTag();
        }

        binding.setColorScheme(colorScheme);

        String rootConferenceId = rootConferences.get(groupPosition).getId();
        Conference conference = childrenByParent.get(rootConferenceId).get(childPosition);
        binding.setConference(conference);

        binding.getRoot().setBackgroundColor(colorScheme.getColorColumn1Code());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public void setConferences(List<Conference> all) {
        // Replaces the collections instead of clearing them, so lists taken from an earlier call
        // are not changed.
        reset();

        // conferences without a main conference are groups, the others are children of their main conference
        for (Conference conference : all) {
            if (TextUtils.isEmpty(conference.getMainConferenceId())) {
                rootConferences.add(conference);
                // An empty list is created even for a group with no children, so getChildItemCount
                // returns 0 instead of failing.
                getOrCreateChildren(conference.getId());
            }
            else {
                // Input order does not matter: a child seen before its root goes into the same
                // list the root later reuses. A child whose main conference is not in the input is
                // stored under that id but is never shown, since no group has that id. For
                // example, C with main id X and no X in the list.
                getOrCreateChildren(conference.getMainConferenceId()).add(conference);
            }
        }

        sortConferences();
        // Tells the list view to re-query groups and children after the rebuild.
        notifyDataSetChanged();
    }

    public boolean hasChildren(int groupPosition) {
        return getChildItemCount(groupPosition) > 0;
    }

    private void sortConferences() {
        Collections.sort(rootConferences);
        // Sorts every child list, including ones filed under ids that have no group.
        for(Map.Entry<String, List<Conference>> entry : childrenByParent.entrySet()) {
            Collections.sort(entry.getValue());
        }
    }

    private List<Conference> getOrCreateChildren(String conferenceId) {
        List<Conference> children = childrenByParent.get(conferenceId);
        if (children == null) {
            children = new ArrayList<>();
            childrenByParent.put(conferenceId, children);
        }
        return children;
    }

    private void reset() {
        rootConferences = new ArrayList<>();
        childrenByParent = new HashMap<>();
    }
}
