/*
 * Turns a layout resource id into the binding object for an inflated view, and answers the reverse
 * lookups data binding needs: a root view's tag back to a layout id, and a variable id back to its
 * name. getDataBinder picks one fixed binding class per layout in a switch. getLayoutId resolves
 * the layout name by reflection on R.layout. convertBrIdToString indexes BR_NAMES. Nothing is
 * cached or shared between calls apart from the static name table, so the methods may be called in
 * any order.
 */
package android.databinding;

import android.view.View;

import com.brisabex.standard.R;
import com.brisabex.standard.binding.*;

/**
 * Hand-kept stand-in for the mapper the data-binding compiler generates: DataBindingUtil asks it
 * for the binding class of each inflated layout. Where several classes bind one layout, it names
 * the fullest.
 */
public class DataBinderMapper {

    /** The app's minSdkVersion; 14 or more keeps each binding in its root's R.id.dataBinding tag. */
    public static int TARGET_MIN_SDK = 19;

    /** Variable ids as the bindings pass them to notifyPropertyChanged. */
    private static final String[] BR_NAMES = {"_all", "venueBooth", "colorScheme", "conference",
            "item", "poster", "event", "exhibitor", "bookmarkActions", "sameSection", "inbox",
            "selected", "empty", "loaded", "searchText", "callback", "locationFloorplan", "news",
            "position", "speaker", "sponsor", "viewModel"};

    /**
     * Each call constructs a new binding object around the given root view, passing the component
     * on unchanged, so two calls for one view yield two distinct objects.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.fragment_base_list: return new ActivitySearchBindingImpl(bindingComponent, view);
            case R.layout.fragment_bookmark_list: return new BookmarkBinding(bindingComponent, view);
            case R.layout.row_bookmark: return new BookmarkRowBindingImpl(bindingComponent, view);
            case R.layout.fragment_conference_categories: return new ConferenceCategoriesBindingImpl(bindingComponent, view);
            case R.layout.fragment_eposter_categories: return new CategoryListBinding(bindingComponent, view);
            case R.layout.tab_comments: return new CommentsTabBinding(bindingComponent, view);
            case R.layout.fragment_conference: return new ConferenceFragmentBindingImpl(bindingComponent, view);
            case R.layout.row_conference: return new ConferenceRowBindingImpl(bindingComponent, view);
            case R.layout.row_eposter: return new EPosterBindingImpl(bindingComponent, view);
            case R.layout.fragment_eposter: return new EPosterFragmentBindingImpl(bindingComponent, view);
            case R.layout.fragment_event: return new EventBinding2(bindingComponent, view);
            case R.layout.row_event: return new EventItemBinding(bindingComponent, view);
            case R.layout.row_exhibitor: return new ExhibitingCompanyItemBinding(bindingComponent, view);
            case R.layout.fragment_exhibitor: return new ExhibitorDetailBinding(bindingComponent, view);
            case R.layout.fragment_exhibitor_login: return new ExhibitorLoginBindingImpl(bindingComponent, view);
            case R.layout.fragment_general_info_categories: return new GeneralInfoCategoriesBindingImpl(bindingComponent, view);
            case R.layout.fragment_home: return new HomeBindingImpl(bindingComponent, view);
            case R.layout.fragment_inbox: return new InboxBindingImpl(bindingComponent, view);
            case R.layout.fragment_speaker: return new FragmentSpeakerBindingImpl(bindingComponent, view);
            case R.layout.row_inbox: return new InboxItemBinding2(bindingComponent, view);
            case R.layout.fragment_inbox_list: return new InboxListBindingImpl(bindingComponent, view);
            case R.layout.grid_home: return new MenuItemBindingImpl(bindingComponent, view);
            case R.layout.fragment_news: return new NewsBindingImpl(bindingComponent, view);
            case R.layout.row_news: return new NewsItemBinding(bindingComponent, view);
            case R.layout.fragment_news_list: return new NewsListBindingImpl(bindingComponent, view);
            case R.layout.fragment_live_qa_list: return new PollingBindingImpl(bindingComponent, view);
            case R.layout.fragment_polling_list: return new PollingListBindingImpl(bindingComponent, view);
            case R.layout.row_polling: return new PollingConferenceItemBinding(bindingComponent, view);
            case R.layout.tab_abstract: return new PosterAbstractBinding(bindingComponent, view);
            case R.layout.tab_author: return new PosterAuthorBinding(bindingComponent, view);
            case R.layout.fragment_social_media: return new ToolbarBinding(bindingComponent, view);
            case R.layout.row_speaker: return new SpeakerItemBinding(bindingComponent, view);
            case R.layout.row_speaker_small: return new SpeakerItemBinding2(bindingComponent, view);
            case R.layout.fragment_sponsor: return new SponsorBindingImpl(bindingComponent, view);
            case R.layout.fragment_survey: return new SurveyBindingImpl(bindingComponent, view);
            case R.layout.row_conference_small: return new VenueBoothBindingImpl(bindingComponent, view);
            case R.layout.fragment_visitor_login: return new VisitorLoginBindingImpl(bindingComponent, view);
        }
        // Reached for any layout id not listed above; callers get null rather than an exception.
        return null;
    }

    /** No layout here has a merge root. */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Ignores its arguments: every layout id, listed or not, gives null here.
        return null;
    }

    /** Maps a root tag "layout/<name>_0" back to R.layout.<name>; 0 for any other tag. */
    public int getLayoutId(String tag) {
        // The prefix "layout/" is seven characters, so the last underscore must sit at index 7 or
        // later for a name to lie between them. A null tag, another prefix or no underscore after
        // the prefix gives 0 without any reflection.
        if (tag == null || !tag.startsWith("layout/") || tag.lastIndexOf('_') < 7) {
            return 0;
        }
        try {
            // Only the text after the last underscore is cut, so names that contain underscores
            // survive. For "layout/row_news_0" the last underscore is at index 15, and the
            // substring from 7 to 15 is "row_news". The public static field R.layout.row_news is
            // then read with getInt(null), because it belongs to no instance.
            return R.layout.class.getField(tag.substring(7, tag.lastIndexOf('_'))).getInt(null);
        } catch (ReflectiveOperationException e) {
            // A name with no matching field, or a field that cannot be read, ends as 0 like any
            // unknown tag.
            return 0;
        }
    }

    public String convertBrIdToString(int id) {
        // The id is the array index, so the order of BR_NAMES fixes every id: 0 gives "_all", 21
        // gives "viewModel", and negative ids or 22 and above give null.
        return id < 0 || id >= BR_NAMES.length ? null : BR_NAMES[id];
    }
}
