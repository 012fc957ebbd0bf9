/*
 * Binds the Home quick-menu grid through the colour-scheme list adapter and adds one step on top
 * of the base binding. For the Inbox item, it counts unread inbox rows on every bind and shows
 * that count on the badge.
 */
package com.brisabex.standard.ui.home;

import android.view.View;

import com.brisabex.standard.binding.MenuItemBinding;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.DaoSession;
import com.brisabex.standard.model.InboxDao;
import com.brisabex.standard.model.Menu;
import com.brisabex.standard.ui.base.Callback;
import com.brisabex.standard.ui.base.adapter.BindingViewHolder;
import com.brisabex.standard.ui.base.adapter.ColorSchemeListAdapter;

import java.util.List;

/**
 * Quick-menu grid on Home. The Inbox entry shows the number of unread messages on its badge; the
 * badge is hidden on every other entry, so a reused row never keeps the count.
 */
public class InboxMenuAdapter extends ColorSchemeListAdapter<Menu, MenuItemBinding> {

    /**
     * Used only to count unread inbox rows while binding.
     */
    private DaoSession daoSession;

    public InboxMenuAdapter(int layoutId, ColorScheme colorScheme, Callback<Menu> listener, DaoSession daoSession) {
        super(layoutId, colorScheme, listener);
        this.daoSession = daoSession;
    }

    @Override
    protected void bindItem(BindingViewHolder<MenuItemBinding> holder, int position, List<Object> payloads) {
        // The base adapter binds the item first, and the badge is then set on top of that binding.
        super.bindItem(holder, position, payloads);
        // The page type must not be null, and the match is exact and case-sensitive.
        if (getItems().get(position).getPageType().equals("Inbox")) {
            // A COUNT query runs on every bind, so the number changes only when the item is
            // rebound, for example after notifyDataSetChanged. Three unread rows show "3".
            long unreadCount = daoSession.getInboxDao().queryBuilder().where(InboxDao.Properties.IsRead.eq(false)).count();
            holder.binding.badgeView.setText(String.valueOf(unreadCount));
            // With zero unread rows the text becomes "0", but the badge is hidden.
            holder.binding.badgeView.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
        } else {
            holder.binding.badgeView.setVisibility(View.GONE);
        }
    }
}
