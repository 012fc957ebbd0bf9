/*
 * Shows a user id and password form styled with the first stored color scheme. The secondary
 * button validates the form and shows a toast when both fields are filled. The login button
 * replaces this fragment with the guest login screen and records the step on the back stack, so
 * pressing back returns here.
 */
package com.brisabex.standard.ui.login;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.brisabex.standard.R;
import com.brisabex.standard.binding.FragmentExhibitorLoginBinding;
import com.brisabex.standard.share.StandardApp;

public class LoginFormFragment extends Fragment {
    private EditText userIdInput;
    private EditText passwordInput;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentExhibitorLoginBinding binding = FragmentExhibitorLoginBinding.inflate(inflater, container, false);
        // Requires at least one stored color scheme row, because get(0) throws
        // IndexOutOfBoundsException on an empty result.
        binding.setColorScheme(((StandardApp) getActivity().getApplication()).getDaoSession().getColorSchemeDao().loadAll().get(0));
        userIdInput = binding.userIdInput;
        passwordInput = binding.passwordInput;

        binding.secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFormValid()) {
                    Toast.makeText(getContext(), "Ok", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GuestLoginFragment nextFrag = new GuestLoginFragment();
                // The four animations cover entering and exiting, plus the reverse pair used when
                // the back stack is popped.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.push_left_in, R.anim.push_left_out,
                                R.anim.push_right_in, R.anim.push_right_out)
                        .replace(R.id.fragment_container, nextFrag, nextFrag.getClass().toString())
                        .addToBackStack(LoginFormFragment.class.toString())
                        .commit();
            }
        });
        return binding.getRoot();
    }

    private boolean isFormValid() {
        // Old errors are cleared first so marks from a previous attempt do not stay on fields that
        // are now filled. Both fields are always checked, so two empty fields are flagged
        // together.
        userIdInput.setError(null);
        passwordInput.setError(null);

        String userId = userIdInput.getText().toString();
        String password = passwordInput.getText().toString();

        boolean result = true;

        if (userId.isEmpty()) {
            userIdInput.setError(getString(R.string.error_empty_user_id));
            result = false;
        }

        if (password.isEmpty()) {
            passwordInput.setError(getString(R.string.error_empty_password));
            result = false;
        }

        return result;
    }
}
