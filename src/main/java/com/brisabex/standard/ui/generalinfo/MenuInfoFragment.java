package com.brisabex.standard.ui.generalinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.brisabex.standard.binding.FragmentGeneralInfoCategoriesBinding;
import com.brisabex.standard.model.GeneralInfo;
import com.brisabex.standard.model.GeneralInfoDao;
import com.brisabex.standard.ui.base.BaseFragment;
import com.brisabex.standard.ui.base.SubCategoryAdapter;

import java.util.ArrayList;

/**
 * Lists the general info entries of one menu. An entry with content opens its detail; an entry
 * without content opens as a further menu.
 */
public class MenuInfoFragment extends BaseFragment {
  // the fragment initialization parameters
  private static final String ARG_PARAM1 = "param1";

  private String menuId;

  public MenuInfoFragment() {
  }

  public static MenuInfoFragment newInstance(String param1) {
    MenuInfoFragment fragment = new MenuInfoFragment();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM1, param1);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      menuId = getArguments().getString(ARG_PARAM1);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    FragmentGeneralInfoCategoriesBinding binding = FragmentGeneralInfoCategoriesBinding.inflate(inflater, container, false);

    binding.setColorScheme(colorScheme);
    binding.categoryTitle.setText(getActivityTitle());

    // The same list, in the same order, builds the titles below, so a list position indexes
    // straight into infos.
    final ArrayList<GeneralInfo> infos = (ArrayList<GeneralInfo>) daoSession.getGeneralInfoDao().queryBuilder()
      .where(GeneralInfoDao.Properties.MenuId.eq(menuId)).list();

    ArrayList<String> titles = new ArrayList<>();
    for (GeneralInfo info: infos) {
      titles.add(info.getTitle());
    }

    SubCategoryAdapter subCategoryAdapter = new SubCategoryAdapter(getContext(), colorScheme, titles);
    ListView listView = binding.categoryList;
    listView.setAdapter(subCategoryAdapter);
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        GeneralInfo selectedInfo = infos.get(position);
        // Empty content marks a submenu. Its title becomes the MenuId queried at the next level.
        if (selectedInfo.getContent().isEmpty()) {
          switchFragment(MenuInfoFragment.newInstance(selectedInfo.getTitle()));
        } else {
          switchFragment(GeneralInfoDetailFragment.newInstance(selectedInfo.getId()));
        }
      }
    });

    return binding.getRoot();
  }

  @Override
  public void onStart() {
    super.onStart();

    // Queried again on each start so the count reflects current data.
    ArrayList<GeneralInfo> infos = (ArrayList<GeneralInfo>) daoSession.getGeneralInfoDao().queryBuilder()
      .where(GeneralInfoDao.Properties.MenuId.eq(menuId)).list();
    // With exactly one entry, the list is skipped and that entry's detail opens directly.
    if (infos.size() == 1) {
      GeneralInfoDetailFragment fragment = GeneralInfoDetailFragment.newInstance(infos.get(0).getId());
      // Compares the detail class's toString form ("class " plus the full name) with this
      // fragment's tag. The switch happens only when they differ.
      if (!fragment.getClass().toString().equals(this.getTag())) {
        getActivity().e().c();
        switchFragment(fragment);
      }

    }
  }

}
