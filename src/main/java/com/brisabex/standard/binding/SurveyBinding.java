/*
 * Abstract binding for the survey fragment layout. It keeps the title view passed up by a
 * subclass, declares the color scheme setter, and inflates fragment_survey through
 * DataBindingUtil, casting the result to this type. The three-argument inflate delegates to the
 * four-argument one with DataBindingUtil's current default component.
 */
package com.brisabex.standard.binding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class SurveyBinding extends ViewDataBinding {
    public final android.widget.TextView titleView;
    protected com.brisabex.standard.model.ColorScheme mColorScheme;

    protected SurveyBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
    public abstract void setColorScheme(com.brisabex.standard.model.ColorScheme ColorScheme);

    public static SurveyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SurveyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // A ClassCastException here would mean fragment_survey was bound by something other than a
        // SurveyBinding subclass.
        return (SurveyBinding)android.databinding.DataBindingUtil.inflate(inflater, com.brisabex.standard.R.layout.fragment_survey, root, attachToRoot, bindingComponent);
    }
}
