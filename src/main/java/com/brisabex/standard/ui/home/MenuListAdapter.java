/*
 * Feeds an animated expandable list with a two-level menu tree. Menus flagged as groups become the
 * top rows, and every other menu is filed under the group whose id equals its parent id. The
 * constructor splits the flat list once into a group list and a parent-id map, and every count,
 * lookup and id is then derived from those two structures. Group and child rows share one layout
 * and view holder and are tinted from the color scheme. Group rows for the inbox page also show an
 * unread count read live from the database.
 */
package com.brisabex.standard.ui.home;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brisabex.standard.R;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.DaoSession;
import com.brisabex.standard.model.InboxDao;
import com.brisabex.standard.model.Menu;
import com.brisabex.standard.widget.AnimatedExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;

public class MenuListAdapter extends AnimatedExpandableListView.BaseExpandableAdapter {

    /**
     * Stored as the row's tag so a recycled row reuses its looked-up views instead of calling
     * findViewById again; menu records what the row currently shows.
     */
    static class MenuViewHolder {
        View itemView;
        ImageView icon;
        TextView title;
        TextView badge;
        Menu menu;
    }

    private Context context;
    private ColorScheme colorScheme;
    private DaoSession daoSession;
    /**
     * Maps a parent id to its children in input order. A group with no children has no entry at
     * all rather than an empty list.
     */
    private HashMap<String, ArrayList<Menu>> childrenByParent;
    /**
     * Groups in input order; every groupPosition argument is an index into this list.
     */
    private ArrayList<Menu> groups;
    /**
     * White while the row is activated, otherwise the scheme's first font color. It is built once
     * and shared by every group and child title.
     */
    private final ColorStateList childTextColors;

    MenuListAdapter(Context context, ArrayList<Menu> menus, ColorScheme colorScheme, DaoSession daoSession) {
        this.context = context;
        this.groups = new ArrayList<>();
        this.childrenByParent = new HashMap<>();

        // organize the children of menus according to their parent IDs
        for (int i = 0; i < menus.size(); i++) {
            if (menus.get(i).isGroup()) {
                groups.add(menus.get(i));
            } else {
                String parentId = menus.get(i).getParentId();
                ArrayList<Menu> children = childrenByParent.get(parentId);
                if (children == null) {
                    children = new ArrayList<>();
                }
                children.add(menus.get(i));
                // The put is needed for a newly created list and is harmless for one already in
                // the map.
                childrenByParent.put(parentId, children);
            }
        }

        this.colorScheme = colorScheme;
        this.daoSession = daoSession;
        int[][] states = new int[][] {
                new int[]{android.R.attr.state_activated}, // activated
                new int[]{}, // default
        };
        int[] colors = new int[] {
                Color.WHITE, // activated
                colorScheme.getColorFont1Code() // default
        };
        this.childTextColors = new ColorStateList(states, colors);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildMenu(groupPosition, childPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupMenu(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildItemCount(int groupPosition) {
        // A group with no map entry reports zero children.
        String groupId = groups.get(groupPosition).getId();
        ArrayList<Menu> children = childrenByParent.get(groupId);
        if (children == null) {
            return 0;
        }
        return children.size();
    }

    public Menu getGroupMenu(int groupPosition) {
        return groups.get(groupPosition);
    }

    public Menu getChildMenu(int groupPosition, int childPosition) {
        String groupId = groups.get(groupPosition).getId();
        // Unlike getChildItemCount there is no null check here, so childPosition must lie within
        // that count for the group.
        return childrenByParent.get(groupId).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The id is the menu's hashCode widened to long; hasStableIds tells the list to treat
        // equal ids as the same item across refreshes.
        return getGroupMenu(groupPosition).hashCode();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return getChildMenu(groupPosition, childPosition).hashCode();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        MenuViewHolder holder;
        // A new row is inflated and its views are cached in a holder only when the list has no
        // view to recycle.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row_menu_item, parent, false);
            holder = new MenuViewHolder();
            holder.itemView = convertView;
            holder.icon = convertView.findViewById(R.id.menu_icon);
            holder.title = convertView.findViewById(R.id.menu_title);
            holder.badge = convertView.findViewById(R.id.badge);
            convertView.setTag(holder);
        } else {
            holder = (MenuViewHolder) convertView.getTag();
        }

        holder.menu = getGroupMenu(groupPosition);
        // The row background must be a StateListDrawable whose first state drawable is a
        // ColorDrawable. That entry is recolored with the scheme's first button color on every
        // bind.
        DrawableContainer.DrawableContainerState drawableContainer = (DrawableContainer.DrawableContainerState) ((StateListDrawable) holder.itemView.getBackground()).getConstantState();
        Drawable[] children = drawableContainer != null? drawableContainer.getChildren() : new Drawable[0];
        ColorDrawable selectedState = (ColorDrawable) children[0];
        selectedState.setColor(colorScheme.getColorButton1Code());

        // Glide shows the default menu icon until the remote icon loads, and caches it on disk.
        Glide.with(context)
                .load(holder.menu.getIconUrl())
                .apply(new RequestOptions().placeholder(R.drawable.ic_menu_item_default).diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(holder.icon);
        holder.title.setText(holder.menu.getEnTitle());
        holder.title.setTextColor(childTextColors);

        // Only a page type of exactly "Inbox" gets a badge, and the unread count is re-queried on
        // every bind, so it stays current after list refreshes.
        if (holder.menu.getPageType().equals("Inbox")) {
            long unreadCount = daoSession.getInboxDao().queryBuilder().where(InboxDao.Properties.IsRead.eq(false)).count();
            if (unreadCount > 0) {
                holder.badge.setVisibility(View.VISIBLE);
                holder.badge.setText(String.valueOf(unreadCount));
            } else {
                holder.badge.setVisibility(View.GONE);
            }
        } else {
            // Every non-badge path hides the badge explicitly, because a recycled row may still
            // show a count left over from an earlier inbox row.
            holder.badge.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public View getChildItemView(int groupPosition, int childPosition, boolean isLastChild,
                                 View convertView, ViewGroup parent) {
        MenuViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row_menu_item, parent, false);
            holder = new MenuViewHolder();
            holder.itemView = convertView;
            holder.icon = convertView.findViewById(R.id.menu_icon);
            holder.title = convertView.findViewById(R.id.menu_title);
            // Child rows never look up the badge view, so holder.badge stays unset for rows
            // inflated here.
            convertView.setTag(holder);
        } else {
            holder = (MenuViewHolder) convertView.getTag();
        }

        DrawableContainer.DrawableContainerState drawableContainer = (DrawableContainer.DrawableContainerState) ((StateListDrawable) holder.itemView.getBackground()).getConstantState();
        Drawable[] children = drawableContainer != null? drawableContainer.getChildren() : new Drawable[0];
        ColorDrawable selectedState = (ColorDrawable) children[0];
        selectedState.setColor(colorScheme.getColorButton1Code());
        // The background is tinted the same way as group rows before the child menu is attached to
        // the holder.
        holder.menu = getChildMenu(groupPosition, childPosition);

        // Child rows show only a title. The icon view is found but no image is loaded into it.
        holder.title.setText(holder.menu.getEnTitle());
        holder.title.setTextColor(childTextColors);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Reports every child as selectable whenever its group has a children entry, regardless of
        // childPosition.
        String parentId = groups.get(groupPosition).getId();
        ArrayList<Menu> children = childrenByParent.get(parentId);
        return children != null;
    }

    /**
     * Relies on List.indexOf and so on Menu.equals; it returns -1 for a menu that is not among the
     * groups.
     */
    public int indexOfMenu(Menu menu) {
        return groups.indexOf(menu);
    }

    public boolean hasChildren(int groupPosition) {
        return getChildItemCount(groupPosition) > 0;
    }

    public boolean hasChildItems(Menu menu) {
        // isGroup is tested first, so a non-group menu returns false without passing the -1 from
        // indexOfMenu into hasChildren.
        return (menu.isGroup() && hasChildren(indexOfMenu(menu)));
    }
}
