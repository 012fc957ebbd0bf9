/*
 * Collects a company name and email and validates them on submit, and also lets the user enter the
 * app as a guest. Guest entry stores the role in the user session, persists it, starts the main
 * activity and closes the current one. The back button hands control to the activity's own back
 * handling, which pops the back stack entry added when this screen was opened.
 */
package com.brisabex.standard.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.brisabex.standard.R;
import com.brisabex.standard.binding.VisitorLoginBinding;
import com.brisabex.standard.share.UserSession;
import com.brisabex.standard.ui.base.BaseFragment;
import com.brisabex.standard.ui.home.MainActivity;

public class GuestLoginFragment extends BaseFragment {

    private EditText companyInput;
    private EditText emailInput;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VisitorLoginBinding binding = VisitorLoginBinding.inflate(inflater, container, false);
        binding.setColorScheme(colorScheme);
        companyInput = binding.companyNameInput;
        emailInput = binding.companyEmailInput;

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When both fields pass, this shows only a short confirmation toast; nothing else
                // is sent from here.
                if (isCompanyAndEmailValid()) {

                    Toast.makeText(getContext(), "Ok", Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        binding.guestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserSession.getInstance().setRole("Guest");
                // The role is written to preferences before the main activity starts and the login
                // activity finishes.
                UserSession.getInstance().saveToPrefs(getActivity().getApplicationContext());
                Intent intent = new Intent(getActivity(), MainActivity.class);
                startActivity(intent);
                // Finishing removes the login activity, so pressing back from the main screen does
                // not return to it.
                getActivity().finish();
            }
        });
        return binding.getRoot();
    }

    private boolean isCompanyAndEmailValid() {
        // Errors from a previous attempt are cleared first, so only problems in the current input
        // stay marked. Both fields are checked on every call, so an empty company and a bad email
        // are flagged together. The email is pattern-checked only when it is not empty: "abc" gets
        // the invalid-email message, while an empty field gets the empty-email message.
        companyInput.setError(null);
        emailInput.setError(null);

        String company = companyInput.getText().toString();
        String email = emailInput.getText().toString();

        boolean result = true;

        if (company.isEmpty()) {
            companyInput.setError(getString(R.string.error_empty_company));
            result = false;
        }

        if (email.isEmpty()) {
            emailInput.setError(getString(R.string.error_empty_email));
            result = false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailInput.setError(getString(R.string.error_invalid_email));
            result = false;
        }

        return result;
    }
}
