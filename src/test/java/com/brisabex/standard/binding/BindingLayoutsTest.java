package com.brisabex.standard.binding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.brisabex.standard.R;
import com.brisabex.standard.model.ColorScheme;
import com.brisabex.standard.model.Speaker;
import com.brisabex.standard.ui.base.adapter.BindingViewHolder;
import com.brisabex.standard.ui.base.adapter.ColorSchemeListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            R.style.Theme_AppCompat_Light_DarkActionBar);

    @Test
    public void everyBindingLayoutInflatesIntoTheBindingTheMapperNames() throws Exception {
        List<String> unmapped = new ArrayList<>();
        for (File file : new File("src/main/res/layout").listFiles()) {
            String name = file.getName().replace(".xml", "");
            int layoutId = R.layout.class.getField(name).getInt(null);
            XmlResourceParser parser = context.getResources().getLayout(layoutId);
            while (parser.next() != XmlPullParser.START_TAG) {
            }
            String tag = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "tag");
            if (tag == null || !tag.startsWith("layout/")) {
                continue;
            }
            assertEquals("layout/" + name + "_0", tag);
            // The binding's constructor throws on a missing tagged view or a view of another class.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId,
                    new FrameLayout(context), false);
            if (binding == null) {
                unmapped.add(name);
            }
        }
        assertEquals(Collections.emptyList(), unmapped);
    }

    @Test
    public void speakerRowShowsItsSpeakerUnderTheCategoryTheAdapterWrote() {
        ColorScheme scheme = new ColorScheme("", "#111111", "#222222", "#333333", "#444444", "#555555",
                "#666666", "#777777", "#888888", "#000001", "#000002", "#000003");
        ColorSchemeListAdapter<Speaker, SpeakerItemBase> adapter =
                new ColorSchemeListAdapter<>(R.layout.row_speaker_small, scheme, null);
        adapter.setItems(Collections.singletonList(new Speaker("1", "Ann Lee", "Acme", "Engineer", "", null)));
        BindingViewHolder<SpeakerItemBase> holder =
                adapter.createBindingViewHolder(new FrameLayout(context), R.layout.row_speaker_small);
        // conference.SpeakerAdapter writes the category into titleView while binding a row
        holder.binding.titleView.setText("Keynote");
        adapter.bindViewHolderWithPayloads(holder, 0, Collections.emptyList());

        assertEquals("Keynote", holder.binding.titleView.getText().toString());
        assertEquals(0xff000003, holder.binding.titleView.getCurrentTextColor());
        assertEquals("Ann Lee", holder.binding.companyView.getText().toString());
        assertEquals("Acme", holder.binding.sectionView.getText().toString());
        assertEquals("Engineer", holder.binding.jobView.getText().toString());
    }
}
