/*
 * Abstract binding for the visitor login fragment. It keeps the back, guest and submit buttons and
 * the company name and email inputs passed up by a subclass, declares the color scheme setter, and
 * inflates fragment_visitor_login through DataBindingUtil, casting the result to this type.
 * Nothing here reads the inputs or attaches listeners; that is left to whoever holds the binding.
 */
package com.brisabex.standard.binding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class VisitorLoginBinding extends ViewDataBinding {
    public final android.widget.Button backButton;
    public final android.widget.EditText companyNameInput;
    public final android.widget.EditText companyEmailInput;
    public final android.widget.Button guestButton;
    public final android.widget.Button submitButton;
    protected com.brisabex.standard.model.ColorScheme mColorScheme;

    protected VisitorLoginBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button backButton
        , android.widget.EditText companyNameInput
        , android.widget.EditText companyEmailInput
        , android.widget.Button guestButton
        , android.widget.Button submitButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.companyNameInput = companyNameInput;
        this.companyEmailInput = companyEmailInput;
        this.guestButton = guestButton;
        this.submitButton = submitButton;
    }
    public abstract void setColorScheme(com.brisabex.standard.model.ColorScheme ColorScheme);

    public static VisitorLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's current default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VisitorLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast depends on fragment_visitor_login being bound to a VisitorLoginBinding
        // subclass.
        return (VisitorLoginBinding)android.databinding.DataBindingUtil.inflate(inflater, com.brisabex.standard.R.layout.fragment_visitor_login, root, attachToRoot, bindingComponent);
    }
}
