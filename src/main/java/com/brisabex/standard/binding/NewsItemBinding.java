/*
 * Shows one news item in a row: title, HTML content, a relative time, and a picture that is hidden
 * when the item has none, with all texts in the scheme's first font colour. Setters record what
 * changed as bits in mDirtyFlags and request a rebind. executeBindings takes those bits under lock
 * and touches only the views they cover. invalidateAll marks the full-rebind bit, which every mask
 * includes, and that bit also attaches the click listener to the root layout. Clicks reach
 * onItemClick, which hands the current news item to the callback if one is set.
 */
package com.brisabex.standard.binding;

public class NewsItemBinding extends NewsBindingBase implements com.brisabex.standard.listener.ClickPositionListener.ItemClickCallback {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Returns false because the binding observes no fields, so only the setters mark it dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // 0x1 callback, 0x2 colour scheme, 0x4 news, 0x8 full rebind
    private long mDirtyFlags = -1;

    /**
     * Root of the row at binding index 0; it is kept only to receive the click listener.
     */
    private final android.widget.LinearLayout rootLayout;
    private final android.view.View.OnClickListener mCallback;

    public NewsItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Five binding slots, indexes 0 to 4, all found by binding tag; there are no includes and
        // no views mapped by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NewsItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root,
                              Object[] bindings) {
        // Slot order is content 3, date 4, picture 2 and title 1, following the parameter order of
        // NewsBindingBase.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText.setTag(null);
        this.dateText.setTag(null);
        this.pictureView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);

        mCallback = new com.brisabex.standard.listener.ClickPositionListener(this,1);
        // Runs after mCallback is assigned, because the full pass it schedules attaches mCallback
        // to rootLayout.
        invalidateAll();
    }

    /**
     * 0x8 alone is enough: masks 0xa and 0xc both contain it, so one pass recomputes both colours
     * and content.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setNewsCallback((com.brisabex.standard.ui.base.Callback<com.brisabex.standard.model.News>) variable);
        }
        else if (2 == variableId) {
            setColorScheme((com.brisabex.standard.model.ColorScheme) variable);
        }
        else if (4 == variableId) {
            setNews((com.brisabex.standard.model.News) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No view depends on the callback bit, so the requested pass updates nothing; clicks read
     * newsCallback directly.
     */
    public void setNewsCallback(com.brisabex.standard.ui.base.Callback<com.brisabex.standard.model.News> newsCallback) {
        this.newsCallback = newsCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setColorScheme(com.brisabex.standard.model.ColorScheme colorScheme) {
        this.colorScheme = colorScheme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setNews(com.brisabex.standard.model.News news) {
        this.news = news;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one locked step means a setter racing this pass re-marks
        // its bit and schedules a new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsTitle = null;
        java.lang.String newsPicture = null;
        java.lang.String newsContent = null;
        java.util.Calendar newsCalendar = null;
        int newsPictureImageViewGONEImageViewVISIBLE = 0;
        com.brisabex.standard.ui.base.Callback<com.brisabex.standard.model.News> newsCallback = this.newsCallback;
        com.brisabex.standard.model.News news = this.news;
        int colorSchemeColorFont1Code = 0;
        boolean newsPictureJavaLangObjectNull = false;
        com.brisabex.standard.model.ColorScheme colorScheme = this.colorScheme;

        // Colour scheme (0x2) or full rebind (0x8). A null scheme leaves the code at 0, a fully
        // transparent ARGB colour.
        if ((dirtyFlags & 0xaL) != 0) {
                if(colorScheme != null) {
                    colorSchemeColorFont1Code = colorScheme.getColorFont1Code();
                }
        }
        // News (0x4) or full rebind (0x8). A null item leaves every value null, so newsPicture is
        // null and the picture is hidden.
        if ((dirtyFlags & 0xcL) != 0) {
                if(news != null) {
                    newsTitle = news.getTitle();
                    newsPicture = news.getPicture();
                    newsContent = news.getContent();
                    newsCalendar = news.getCalendar();
                }
                newsPictureJavaLangObjectNull = (newsPicture) == (null);
                if((dirtyFlags & 0xcL) != 0) {
                    if(newsPictureJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            // GONE rather than INVISIBLE, so a row without a picture reserves no space for it.
            // Example: getPicture returning null gives GONE, and any non-null value gives VISIBLE.
            if(newsPictureJavaLangObjectNull) {
                    newsPictureImageViewGONEImageViewVISIBLE = android.view.View.GONE;
            }
            else {
                    newsPictureImageViewGONEImageViewVISIBLE = android.view.View.VISIBLE;
            }
        }
        // mCallback is fixed after construction, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
                this.rootLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // loadImage is called even when the picture is null; the visibility set just after
                // comes from the same value.
                com.brisabex.standard.util.ViewBindings.setHtmlText(this.contentText, newsContent);
                // The date view receives the Calendar itself, which ViewBindings.setTimeAgo turns
                // into text.
                com.brisabex.standard.util.ViewBindings.setTimeAgo(this.dateText, newsCalendar);
                com.brisabex.standard.util.ViewBindings.loadImage(this.pictureView, newsPicture);
            this.pictureView.setVisibility(newsPictureImageViewGONEImageViewVISIBLE);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, newsTitle);
        }
        // All three texts, the date included, share the scheme's first font colour.
        if ((dirtyFlags & 0xaL) != 0) {
                this.contentText.setTextColor(colorSchemeColorFont1Code);
                this.dateText.setTextColor(colorSchemeColorFont1Code);
                this.titleText.setTextColor(colorSchemeColorFont1Code);
        }
    }

    // Passes the bound news item to the callback on click
    @Override
    public final void onItemClick(int position,android.view.View view) {
        // Values are read at click time, so a callback or item set after the last pass still
        // applies; with no callback the click is ignored.
        com.brisabex.standard.ui.base.Callback<com.brisabex.standard.model.News> newsCallback = this.newsCallback;
        boolean newsCallbackJavaLangObjectNull = false;
        com.brisabex.standard.model.News news = this.news;

        newsCallbackJavaLangObjectNull = (newsCallback) != (null);
        if (newsCallbackJavaLangObjectNull) {
            newsCallback.accept(news);
        }
    }
}
