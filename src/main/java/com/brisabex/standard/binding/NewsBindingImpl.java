/*
 * Shows a news item's date, picture and title in the news layout. setNews stores the item, sets
 * dirty bit 1 and requests a rebind. executeBindings then snapshots and clears the bits under the
 * lock. When bit 1 or the full-invalidation bit 4 is set, it reads the item's calendar, title and
 * picture URL and passes them to the views and the ViewBindings helpers.
 */
package com.brisabex.standard.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisabex.standard.R;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.News;
import com.brisabex.standard.util.ViewBindings;

import java.util.Calendar;

public class NewsBindingImpl extends NewsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mRoot;

    private long mDirtyFlags = -1L;

    static {
        // The web view has no binding tag, so it is found by id and lands in slot 4.
        sViewsWithIds.put(R.id.news_content, 4);
    }

    public NewsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 are the tagged title, date and picture views; the web view is exposed but
        // not bound in this class.
        super(bindingComponent, root, 0, (WebView) bindings[4], (TextView) bindings[2], (ImageView) bindings[3], (TextView) bindings[1]);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.dateText.setTag(null);
        this.pictureView.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough, because executeBindings tests every view against mask 5.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 4 sets the news and id 2 the color scheme. Other ids return false.
        if (4 == variableId) {
            this.setNews((News) variable);
        } else if (2 == variableId) {
            this.setColorScheme((ColorScheme) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setNews(News news) {
        this.news = news;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setColorScheme(ColorScheme colorScheme) {
        this.colorScheme = colorScheme;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        News news = this.news;

        int pictureVisibility = View.VISIBLE;
        Calendar calendar = null;
        String pictureUrl = null;
        String title = null;
        // Example: after construction the flags are 4, and setNews(null) makes them 5. Since 5 & 5
        // is non-zero and news is null, calendar, title and picture URL all stay null, and the
        // picture ends up GONE.
        if ((dirtyFlags & 5L) != 0L) {
            if (news != null) {
                calendar = news.getCalendar();
                title = news.getTitle();
                pictureUrl = news.getPicture();
            }

            boolean pictureMissing = pictureUrl == null;
            if ((dirtyFlags & 5L) != 0L) {
                // Marks only the local copy, 16 for a missing picture and 8 for a present one;
                // mDirtyFlags is unaffected.
                dirtyFlags |= pictureMissing ? 16L : 8L;
            }
            // The picture is hidden when the news has none
            if (pictureMissing) {
                pictureVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 5L) != 0L) {
            // Each view is written on every pass with mask 5 set, with null values passed through
            // when the news item is null.
            ViewBindings.setTimeAgo(this.dateText, calendar);
            ViewBindings.loadImage(this.pictureView, pictureUrl);
            this.pictureView.setVisibility(pictureVisibility);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
