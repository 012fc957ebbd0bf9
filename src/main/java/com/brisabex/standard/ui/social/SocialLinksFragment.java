package com.brisabex.standard.ui.social;

import android.app.ActivityOptions;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisabex.standard.R;
import com.brisabex.standard.binding.SocialMediaBinding;
import com.brisabex.standard.ui.base.BaseFragment;

/**
 * Shows the social buttons. Each tap first tries the url for that network, then falls back to
 * fallbackUrl.
 */
public class SocialLinksFragment extends BaseFragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SocialMediaBinding binding = SocialMediaBinding.inflate(inflater, container, false);
        binding.setColorScheme(colorScheme);
        binding.shareLabel.setText(getActivityTitle());
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        // The same slide animation bundle is passed to both the first attempt and the fallback.
        Bundle options = ActivityOptions.makeCustomAnimation(getContext(), R.anim.slide_in_left, R.anim.slide_out_left).toBundle();
        String url = "";
        String fallbackUrl = "";

        switch (view.getId()) {
            case R.id.twitter_button:
                url = "http://twitter.com/ExampleTweets";
                fallbackUrl = "https://twitter.com/ExampleTweets";
                break;
            case R.id.facebook_button:
                url = "fb://profile/examplemembers";
                fallbackUrl = "http://m.facebook.com/examplemembers";
                break;
            case R.id.linkedin_button:
                url = "linkedin://Example-Group-00000";
                fallbackUrl = "http://www.linkedin.com/groups/Example-Group-00000/about";
                break;
            case R.id.google_plus_button:
                url = "https://plus.google.com/+ExampleGroup";
                fallbackUrl = "https://plus.google.com/+ExampleGroup";
                break;
            case R.id.youtube_button:
                url = "http://www.youtube.com/ExampleChannel";
                fallbackUrl = "http://www.youtube.com/ExampleChannel";
                break;
        }

        // startActivity throws ActivityNotFoundException when no installed app handles the url's
        // scheme, for example a profile link without that app installed. The catch then opens
        // fallbackUrl instead. Any exception from the fallback call is not caught here.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), options);
        } catch (Exception e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl)), options);
        }
    }
}
