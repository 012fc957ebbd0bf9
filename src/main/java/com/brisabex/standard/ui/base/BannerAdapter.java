package com.brisabex.standard.ui.base;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brisabex.standard.R;
import com.brisabex.standard.data.remote.WithImage;

import java.util.ArrayList;

/**
 * Image pager for banners. In infinite mode it reports Integer.MAX_VALUE pages and maps each page
 * to an item by modulo.
 */
public class BannerAdapter<T extends WithImage> extends PagerAdapter {

    private int realCount;
    private ArrayList<T> items;
    private Context context;
    private Callback listener;
    private boolean infinite;
    private final ViewRecycler helper;

    public BannerAdapter(Context context, ArrayList<T> items, Callback<T> listener) {
        this.context = context;
        this.items = items;
        // realCount is fixed here. Later changes to the list affect getCount but not the infinite
        // mapping.
        this.realCount = items.size();
        this.listener = listener;
        this.infinite = false;
        helper = new ViewRecycler();
        helper.setViewTypeCount(getCacheSize());
    }

    @Override
    public int getCount() {
        // Outside infinite mode the count follows the live list size.
        return infinite ? Integer.MAX_VALUE : items.size();
    }

    private int toRealPosition(int position) {
        // For example, with 3 items, page 7 maps to item 1. Infinite mode needs at least one item,
        // because modulo by zero throws ArithmeticException.
        return infinite ? position % realCount : position;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int pos) {
        View v;
        int viewType = getItemViewType(pos);

        View scrap = null;
        // -1 would mark a view that cannot be recycled. getItemViewType always returns 0, so every
        // page view is kept for reuse.
        if (viewType != -1) {
            scrap = helper.getScrapView(pos, viewType);
        }

        // A reused view keeps its inflated layout. Only the image request and the click listener
        // are set again.
        v = createBannerView(pos, scrap, container);
        container.addView(v);

        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);

        // Recycle the removed view for reuse.
        int viewType = getItemViewType(position);
        if (viewType != -1) {
            // The removed page view goes to the recycler and serves the next instantiateItem.
            helper.addScrapView(view, position, viewType);
        }
    }

    private View createBannerView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row_banner, parent, false);
        }

        RequestOptions options = new RequestOptions();
        if (getPlaceholderResId() != 0) {
            options = options.placeholder(getPlaceholderResId());
        }

        // The listener is replaced on every bind, so a recycled view reports the item it now
        // shows.
        final T item = items.get(toRealPosition(position));
        Glide.with(context)
                .load(item.getUrl())
                .apply(options)
                .into((ImageView) convertView);

        // The click is dropped when no listener was given.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                   listener.accept(item);
                }
            }
        });

        return convertView;
    }

    /**
     * Controls whether the list has to be infinite, by altering the
     * return value of {@link #getCount()}.
     *
     * @param flag true for infinite, false for up-to-maximum value
     * @return a reference to the current adapter for chaining purpose
     */
    public BannerAdapter setInfinite(boolean flag) {
        infinite = flag;

        return this;
    }

    /**
     * Returns the view type of the view at a specific position, in order to
     * identify recyclable views when instantiating views.
     *
     * @param position the position of the view in the set
     * @return an integer representing the type of the view, or -1 if the
     * view is not recyclable
     */
    private int getItemViewType(int position) {
        return 0;
    }

    private int getCacheSize() {
        return 1;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are identified by the view itself, because instantiateItem returns the view.
        return view == object;
    }

    /**
     * The resource id of a drawable shown while the image is loading.
     *
     * @return a drawable resource id, or 0 if none is used
     */
    protected int getPlaceholderResId() {
        return 0;
    }

}
