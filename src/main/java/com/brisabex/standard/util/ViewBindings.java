/*
 * Static helpers that put values into views: Glide image loads cached on disk with the ALL
 * strategy, relative time text from DateUtils, HTML text, visibility, and list items handed to a
 * ColorSchemeListAdapter. Each method acts only on the view passed in and keeps no state.
 */
package com.brisabex.standard.util;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brisabex.standard.R;
import com.brisabex.standard.ui.base.adapter.ColorSchemeListAdapter;
import com.brisabex.standard.ui.base.adapter.Identifiable;

import java.util.Calendar;
import java.util.List;

public final class ViewBindings {

    public static void loadImage(ImageView view, String url) {
        Glide.with(view).load(url).apply(new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into(view);
    }

    public static void loadImageWithPlaceholder(ImageView view, String url) {
        Glide.with(view).load(url).apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.ic_menu_item_default)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into(view);
    }

    public static void loadSpeakerImage(ImageView view, String url) {
        // Speaker images show a placeholder while loading, then are center-cropped and clipped to
        // a circle.
        Glide.with(view).load(url).apply(
                new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.speaker_placeholder).centerCrop().circleCrop()
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
        ).into(view);
    }

    public static void setTimeAgo(TextView view, Calendar calendar) {
        view.setText(DateUtils.formatTimeAgo(calendar.getTimeInMillis()));
    }

    public static void setHtmlText(TextView view, String htmlText) {
        // Nonempty input loses inline pixel widths, font families and background colors, and 12px
        // to 14px sizes become 18px. Empty input is appended unchanged, while null appends the
        // text "null". The wrapped document is then parsed into styled text.
        view.setText(Html.fromHtml(new StringBuilder()
                .append("<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />")
                .append("</head><body>")
                .append((htmlText != null && !htmlText.isEmpty()) ?
                        htmlText.replaceAll(" width: [0-9]*px;", "")
                                .replaceAll("font-family:[^;]*;", "")
                                .replaceAll("14px", "18px")
                                .replaceAll("13px", "18px")
                                .replaceAll("12px", "18px")
                                .replaceAll("background-color:[^;]*;", "")
                        : htmlText)
                .append("</body>")
                .append("</html>")
                .toString()));
    }

    public static void setVisible(View view, boolean visible) {
        // GONE takes the view out of layout instead of leaving blank space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static <T extends Identifiable<T>> void setItems(RecyclerView recyclerView, List<T> items) {
        // Any adapter other than a ColorSchemeListAdapter throws ClassCastException here, while a
        // missing adapter leaves the items unset.
        ColorSchemeListAdapter adapter = (ColorSchemeListAdapter) recyclerView.getAdapter();
        if (adapter != null) adapter.setItems(items);
    }

}
