/*
 * Wraps another RecyclerView.Adapter and inserts header rows at given data offsets in a grid,
 * where each header spans the full row. The sections map is keyed by each header's adapter
 * position, and toDataPosition maps the other positions back to wrapped positions by counting the
 * headers at or before them. View type 0 is kept for headers, and the wrapped adapter's types are
 * shifted up by one. An observer on the wrapped adapter keeps hasContent current; when it is
 * false, the whole list, headers included, reports zero items.
 */
package com.brisabex.standard.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisabex.standard.model.ColorScheme;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class SectionedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private boolean hasContent = true;

    private RecyclerView.Adapter wrappedAdapter;
    private int headerLayoutId;
    private int headerTextId;
    private RecyclerView recyclerView;
    private final Context context;
    private SparseArray<Section> sections = new SparseArray<>();
    private ColorScheme colorScheme;

    public SectionedAdapter(Context context, int headerLayoutId, int headerTextId, RecyclerView recyclerView, RecyclerView.Adapter wrappedAdapter, final ColorScheme colorScheme) {
        this.headerLayoutId = headerLayoutId;
        this.headerTextId = headerTextId;
        this.wrappedAdapter = wrappedAdapter;
        this.context = context;
        this.recyclerView = recyclerView;
        this.colorScheme = colorScheme;
        // This is only the count at construction time; the observer below updates it on each
        // change.
        this.hasContent = wrappedAdapter.getItemCount() > 0;

        // Headers sit between the data rows, so while sections are set a data range is no
        // adapter range, and every change redraws the whole list.
        this.wrappedAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                hasContent = SectionedAdapter.this.wrappedAdapter.getItemCount() > 0;
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                hasContent = SectionedAdapter.this.wrappedAdapter.getItemCount() > 0;
                if (sections.size() > 0) {
                    notifyDataSetChanged();
                } else {
                    // With no sections, adapter and data positions match, so range notifications
                    // pass through unchanged.
                    notifyItemRangeChanged(positionStart, itemCount);
                }
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                hasContent = SectionedAdapter.this.wrappedAdapter.getItemCount() > 0;
                if (sections.size() > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyItemRangeInserted(positionStart, itemCount);
                }
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                hasContent = SectionedAdapter.this.wrappedAdapter.getItemCount() > 0;
                if (sections.size() > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }
            }
        });

        // The cast throws ClassCastException if the RecyclerView uses any other layout manager.
        final GridLayoutManager layoutManager = ((GridLayoutManager) this.recyclerView
                .getLayoutManager());
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Headers take every span so each fills its own row; data items take one cell.
                return isHeaderPosition(position) ? layoutManager.getSpanCount() : 1;
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View layout = LayoutInflater.from(context)
                    .inflate(this.headerLayoutId, parent, false);
            return new HeaderViewHolder(layout,headerTextId);
        }

        // This undoes the +1 from getItemViewType. A wrapped type of -1 would become 0 and be
        // taken for a header.
        return this.wrappedAdapter.onCreateViewHolder(parent, viewType - 1);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(isHeaderPosition(position)){
            ((HeaderViewHolder)holder).titleView.setText(sections.get(position).title);
            ((HeaderViewHolder)holder).titleView.setTextColor(colorScheme.getColorFont3Code());
        }else{
            // The empty payload list makes the default three-argument onBindViewHolder forward to
            // the wrapped adapter's two-argument form.
            wrappedAdapter.onBindViewHolder(holder, toDataPosition(position), new ArrayList<Object>());
        }
    }

    @Override
    public int getItemViewType(int position) {
        return isHeaderPosition(position) ? 0 :
                wrappedAdapter.getItemViewType(toDataPosition(position)) + 1;
    }

    /**
     * The caller's array is sorted in place by offset. Each header's position is its offset plus
     * the number of headers before it. For offsets 0, 3 and 5 the headers land at 0, 4 and 7, data
     * 0–2 at 1–3, and data 3–4 at 5–6. Equal offsets give adjacent headers.
     */
    public void setSections(Section[] sects){
        sections.clear();

        Arrays.sort(sects, new Comparator<Section>() {
            @Override
            public int compare(Section o, Section o1) {
                return (o.offset == o1.offset
                        ? 0
                        : (o.offset < o1.offset ? -1 : 1));

            }
        });

        int offset = 0;
        for (Section section : sects) {
            section.position = section.offset + offset;
            // Keys arrive in ascending order, so append keeps the SparseArray sorted.
            // toDataPosition relies on that order.
            sections.append(section.position, section);
            offset++;
        }

        notifyDataSetChanged();
    }

    public int toDataPosition(int position){
        if(isHeaderPosition(position)){
            // Headers have no data position.
            return -1;
        }

        int offset = 0;
        // This subtracts one for each header at or before the position and stops at the first
        // later header. With headers at 0, 4 and 7, position 6 counts two headers and maps to data
        // 4.
        for(int i = 0 ; i < sections.size();i++){
            Section section = sections.valueAt(i);
            if(section.position <= position){
                offset--;
            }else{break;}
        }

        return position + offset;
    }

    public boolean isHeaderPosition(int position){
        return sections.get(position) != null;
    }


    @Override
    public long getItemId(int position) {
        // Header ids count down from Integer.MAX_VALUE by header index. Wrapped item ids must stay
        // out of that range to remain distinct.
        return isHeaderPosition(position)
                ? Integer.MAX_VALUE - sections.indexOfKey(position)
                : wrappedAdapter.getItemId(toDataPosition(position));

    }

    @Override
    public int getItemCount() {
        // When the wrapped adapter is empty, the headers are hidden too.
        return hasContent ? (wrappedAdapter.getItemCount() + sections.size()) : 0;
    }

    /**
     * offset is the data position the header comes before; position is the adapter position that
     * setSections computes.
     */
    public static class Section{
        int position;
        int offset;
        CharSequence title;

        public Section(int offset,CharSequence title){
            this.offset = offset;
            this.title = title;
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public HeaderViewHolder(View view, int textViewId) {
            super(view);
           // onBindViewHolder writes the title and color into this view, found by the id the
           // adapter was given.
           titleView = view.findViewById(textViewId);
        }
    }
}
