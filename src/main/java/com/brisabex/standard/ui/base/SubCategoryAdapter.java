/*
 * Adapter for AdapterView lists that shows each string as a row from row_sub_category, with the
 * row background filled in the colour scheme's button colour. getView binds text and colour each
 * time, and ids are simply positions.
 */
package com.brisabex.standard.ui.base;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brisabex.standard.R;
import com.brisabex.standard.model.ColorScheme;

import java.util.ArrayList;

public class SubCategoryAdapter extends BaseAdapter {
    private ArrayList<String> items;
    private ColorScheme colorScheme;
    private Context context;

    @Override
    public Object getItem(int i) {
        return getItemAt(i);
    }

    public SubCategoryAdapter(Context context, ColorScheme scheme, ArrayList<String> items) {
        this.items = items;
        this.colorScheme = scheme;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public String getItemAt(int i) {
        return items.get(i);
    }

    /**
     * Reuses the passed-in row and its ViewHolder tag when present, so findViewById runs only for
     * newly inflated rows.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.row_sub_category, viewGroup, false);
            holder = new ViewHolder();
            holder.label = view.findViewById(android.R.id.text1);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.label.setText(items.get(i));
        // The row layout's background must be a GradientDrawable; it is recoloured on every bind.
        GradientDrawable d = (GradientDrawable) view.getBackground();
        d.setColor(colorScheme.getColorButton1Code());
        return view;
    }

    /**
     * Ids are positions, so the same string gets a different id if the list shifts.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    class ViewHolder {
        TextView label;
    }
}
